/*
 * Lays out a RecyclerView's items in wrapping rows and scrolls them vertically. onLayoutChildren
 * places every item, not only the visible ones, and records the total height. scrollVerticallyBy
 * then only shifts the attached views within that height. Both share mScrollOffset, so a relayout
 * keeps the current scroll position.
 */
package me.goldze.mvvmhabit.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下时换到下一行；内容超出时可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** 已向上滚动的距离 */
    private int mScrollOffset;
    /** 所有子项排完后的总高度 */
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 当前行放不下则换行
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - mScrollOffset, x + width, y + height - mScrollOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mContentHeight = y + lineHeight + getPaddingBottom();
        // Clamps the offset when the content has shrunk. With content 500 and a view height of
        // 800, the upper bound is -300, so the offset becomes 0.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Limits the move to the scrollable range. With content 1200, height 800 and offset 350, a
        // dy of 100 consumes only 50, and the returned amount tells RecyclerView that the edge was
        // reached.
        int consumed = Math.max(-mScrollOffset, Math.min(dy, maxOffset - mScrollOffset));
        mScrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
