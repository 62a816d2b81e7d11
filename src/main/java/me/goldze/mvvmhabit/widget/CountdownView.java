/*
 * Runs a 60-second countdown on the view itself. start saves the current text and disables the
 * view, run reposts itself every 1000 ms through the view, and stop removes the pending post and
 * restores the text and the enabled state. mCurrentSecond both counts down and tells start and
 * onDetachedFromWindow whether a countdown is running.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时按钮：start() 后显示 "60s" 并逐秒递减，倒计时期间不可点击，
 * 结束后恢复原来的文字并重新可点击
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时总秒数 */
    private static final int TOTAL_SECOND = 60;
    /** 剩余秒数，0 表示没有在倒计时 */
    private int mCurrentSecond;
    /** 开始前的文字 */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时，倒计时中再次调用不会重新开始
     */
    public void start() {
        if (mCurrentSecond > 0) {
            return;
        }
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        run();
    }

    /**
     * 结束倒计时，恢复原文字
     */
    public void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
        } else {
            // The number is shown before it is decremented, so the view reads 60s down to 1s. The
            // run that finds 0, one second later, calls stop.
            setText(mCurrentSecond + "s");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 页面关闭时停止计时，避免泄漏
        if (mCurrentSecond > 0) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}
