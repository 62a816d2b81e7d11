// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Footer of three dots that pulse while loading.
 */
public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private boolean mLoading;
    private int mFrame;

    public BallPulseFooter(Context context) {
        super(context);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mLoading = newState == RefreshState.Loading;
        mFrame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = mRadius * 3;
        float cx = getWidth() / 2f - gap;
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            // while loading the dot of the current frame is drawn large
            float r = mLoading && mFrame % 3 == i ? mRadius * 1.5f : mRadius;
            mPaint.setColor(mLoading ? Color.parseColor("#FF6F1A") : Color.parseColor("#EEEEEE"));
            canvas.drawCircle(cx + i * gap, cy, r, mPaint);
        }
        if (mLoading) {
            mFrame++;
            // The pulse here is one dot enlarged per 150 ms frame, redrawn from onDraw while
            // Loading, unlike the library's BallPulseFooter, which scales its three balls with
            // animators.
            postInvalidateDelayed(150);
        }
    }
}
