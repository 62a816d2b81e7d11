/*
 * Adds text size changes to the indicator's colour-changing title, driven by the same callbacks.
 * onSelected and onDeselected jump straight to the max or normal size. With setSelectBig(true),
 * onLeave and onEnter also blend between the two sizes by the swipe fraction. Colour handling
 * stays with the parent class.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 分类导航标题：选中时文字放大到 setmMaxTextSize 的大小并显示选中颜色，未选中时恢复 setTextSize 的大小；
 * setSelectBig(true) 时滑动过程中文字大小也随滑动比例渐变
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /** 选中时的文字大小（sp） */
    private float mMaxTextSize = 16;
    /** 未选中时的文字大小（sp） */
    private float mNormalTextSize = 14;
    /** 滑动时是否渐变大小 */
    private boolean mSelectBig;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setmMaxTextSize(float maxTextSize) {
        mMaxTextSize = maxTextSize;
    }

    public void setSelectBig(boolean selectBig) {
        mSelectBig = selectBig;
    }

    /**
     * 设置未选中时的文字大小（sp）
     */
    @Override
    public void setTextSize(float size) {
        mNormalTextSize = size;
        super.setTextSize(size);
    }

    private void applySize(float sp) {
        // Calls the two-argument setTextSize, which this class does not override, so changing the
        // displayed size leaves mNormalTextSize as it was.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applySize(mMaxTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        applySize(mNormalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (mSelectBig) {
            // With max 16 and normal 14, a leavePercent of 0.5 gives 16 + (14 − 16) × 0.5 = 15 sp.
            // onEnter mirrors this, so an enterPercent of 0.25 gives 14.5 sp.
            applySize(mMaxTextSize + (mNormalTextSize - mMaxTextSize) * leavePercent);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (mSelectBig) {
            applySize(mNormalTextSize + (mMaxTextSize - mNormalTextSize) * enterPercent);
        }
    }
}
