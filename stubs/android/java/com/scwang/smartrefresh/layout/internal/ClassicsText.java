// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header or footer that shows one line of text per state.
 */
public abstract class ClassicsText extends LinearLayout {
    private final TextView mTitle;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected ClassicsText(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#666666"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle.setText(textFor(RefreshState.None));
    }

    /** The text shown in a state. */
    protected abstract String textFor(RefreshState state);

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    protected void setStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
    }

    /**
     * Only the state text changes here. The library's classic header and footer also show an arrow
     * or progress image, and the header shows a last-update time.
     */
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mTitle.setText(textFor(newState));
    }
}
