/*
 * Binding adapters that attach click and focus listeners which forward to BindingCommand objects
 * supplied by the layout. Click handling can optionally be throttled.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View 的绑定适配器，由生成的 Binding 类在 executeBindings 中调用。
 */
public class ViewAdapter {
    //防重复点击间隔(毫秒)
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 点击事件
     *
     * @param isThrottleFirst true 时间隔内的重复点击只响应第一次
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // With requireAll false, an absent isThrottleFirst arrives as false, so clicks are not
        // throttled unless the layout asks for it.
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one interval in the past so the first click always passes. At uptime 500, 500
            // - (-1000) = 1500, which is at least 1000.
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.uptimeMillis();
                    // Clicks at 5000 and 5600 ms: the second is dropped because 600 < 1000. A
                    // click at 6000 passes at exactly 1000. Dropped clicks do not move lastClick.
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * 焦点变化，回调参数为是否获得焦点
     */
    @BindingAdapter("onFocusChangeCommand")
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    // hasFocus is boxed to Boolean for the generic command.
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }
}
