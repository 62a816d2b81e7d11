// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its child in the layout) between a header and a footer. Pulling the
 * content down past the header's height and letting go refreshes (the refresh listener is called);
 * pulling up at the end, when load-more is on, loads more. autoRefresh() refreshes without a pull.
 * The header and footer snap into place (no animation).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mDefaultHeight;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private RefreshState mState = RefreshState.None;
    /** How far the content is pulled: above 0 down (header shows), below 0 up (footer shows). */
    private int mSpinner;
    private float mDownY;
    private int mDownSpinner;
    private boolean mDragging;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
            }
            moveSpinner(0);
            setState(RefreshState.None);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    /** The first child that is not the header or the footer is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && (mHeader == null || child != mHeader.getView())
                && (mFooter == null || child != mFooter.getView())) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, mDefaultHeight));
        header.onStateChanged(this, RefreshState.None, mState);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mDefaultHeight));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Refreshes on the next turn of the main thread (so a listener set just after this call is the
     * one called), whatever the current state: the header shows and the refresh listener is called.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh) {
            return false;
        }
        // This stub starts a refresh whatever the current state, even during a refresh or a load,
        // and jumps the header open; SmartRefreshLayout auto-refreshes only from the idle state,
        // returning false otherwise, and animates the header down before calling the listener.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        mHandler.removeCallbacks(mFinishRefresh);
        moveSpinner(headerHeight());
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        moveSpinner(-footerHeight());
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after delayed ms: the header shows "done" and hides. */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.removeCallbacks(mFinishRefresh);
        mHandler.postDelayed(mFinishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private int headerHeight() {
        return mHeader == null ? mDefaultHeight : mHeader.getView().getLayoutParams().height;
    }

    private int footerHeight() {
        return mFooter == null ? mDefaultHeight : mFooter.getView().getLayoutParams().height;
    }

    private void moveSpinner(int spinner) {
        if (mSpinner != spinner) {
            mSpinner = spinner;
            requestLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mFinishRefresh);
        super.onDetachedFromWindow();
    }

    // ---- measuring and placing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(
                    extentOf(mHeader.getSpinnerStyle(), Math.max(mSpinner, 0), headerHeight()), MeasureSpec.EXACTLY));
        }
        if (mFooter != null) {
            mFooter.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(
                    extentOf(mFooter.getSpinnerStyle(), Math.max(-mSpinner, 0), footerHeight()), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /** Scale: as tall as the pulled distance; Translate: its own height. */
    private static int extentOf(SpinnerStyle style, int pulled, int ownHeight) {
        return style == SpinnerStyle.Scale ? pulled : ownHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top + mSpinner, left + mContent.getMeasuredWidth(),
                    top + mSpinner + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            int headerBottom = top + Math.max(mSpinner, 0);
            header.layout(left, headerBottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), headerBottom);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            int footerTop = bottom + Math.min(mSpinner, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownSpinner = mSpinner;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    boolean down = dy > 0 && mEnableRefresh && !canContentScroll(-1);
                    boolean up = dy < 0 && mEnableLoadMore && !canContentScroll(1);
                    mDragging = down || up;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownSpinner = mSpinner;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None && !isPulling()) {
                    return true;
                }
                int spinner = mDownSpinner + (int) ((ev.getY() - mDownY) * DRAG_RATE);
                if (spinner > 0 && mEnableRefresh) {
                    moveSpinner(spinner);
                    setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0 && mEnableLoadMore) {
                    moveSpinner(spinner);
                    setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (isPulling()) {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isPulling() {
        return mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }
}
