// Stand-in for the EasyNavigationBar library (com.next.easynavigation): minimal working replacement, not the real library.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A content area above a row of bottom tabs (icon + title). Tab i shows fragment i of
 * {@link #fragmentList}; the {@link OnTabClickListener} may take a click so nothing switches.
 * Each tab view is clickable and has its title (or its index when the title is empty) as content
 * description.
 */
public class EasyNavigationBar extends LinearLayout {

    /** Plain tabs. */
    public static final int MODE_NORMAL = 0;
    /** The middle tab is an add button: a larger icon without title. */
    public static final int MODE_ADD = 1;

    public interface OnTabClickListener {
        /** @return true when the click is taken and the tab must not switch */
        boolean onTabClickEvent(View view, int position);
    }

    private final FrameLayout mContent;
    private final LinearLayout mTabRow;
    private final List<View> mTabs = new ArrayList<>();

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectIcons = new int[0];
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private OnTabClickListener mListener;
    private int mMode = MODE_NORMAL;
    private int mAddLayoutRule;
    private int mAddLayoutBottomDp;
    private boolean mAddAlignBottom;
    private boolean mAddAsFragment;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new FrameLayout(context);
        mContent.setId(View.generateViewId());
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        mMode = mode;
        return this;
    }

    /** 0: the add button sits in the tab row; 1: it may rise above the row (not clipped). */
    public EasyNavigationBar addLayoutRule(int rule) {
        mAddLayoutRule = rule;
        return this;
    }

    /** Bottom margin of the add button, in dp. */
    public EasyNavigationBar addLayoutBottom(int bottomDp) {
        mAddLayoutBottomDp = bottomDp;
        return this;
    }

    /** true: the add button is aligned to the bottom of its tab. */
    public EasyNavigationBar addAlignBottom(boolean alignBottom) {
        mAddAlignBottom = alignBottom;
        return this;
    }

    /** true: the add tab owns a fragment of the list like the others; false: the list skips it. */
    public EasyNavigationBar addAsFragment(boolean asFragment) {
        mAddAsFragment = asFragment;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
        return this;
    }

    /** Swiping between pages; the content here is not a pager, so pages change only by tab. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Makes the tabs, adds the fragments to the content area and shows tab 0.
     */
    public EasyNavigationBar build() {
        mTabRow.removeAllViews();
        mTabs.clear();
        if (mAddLayoutRule == 1) {
            setClipChildren(false);
            mTabRow.setClipChildren(false);
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabs.add(newTab(i));
        }
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < mTitles.length; i++) {
                Fragment fragment = fragmentAt(i);
                if (fragment != null && !fragment.isAdded()) {
                    transaction.add(mContent.getId(), fragment, "easy_navigation_" + i);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        select(0);
        return this;
    }

    private boolean isAddTab(int index) {
        return mMode == MODE_ADD && index == mTitles.length / 2;
    }

    private Fragment fragmentAt(int index) {
        if (mMode == MODE_ADD && !mAddAsFragment) {
            int middle = mTitles.length / 2;
            if (index == middle) {
                return null;
            }
            index = index > middle ? index - 1 : index;
        }
        return index < mFragments.size() ? mFragments.get(index) : null;
    }

    private View newTab(final int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL | (isAddTab(index) && mAddAlignBottom ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL));
        tab.setClickable(true);
        String title = mTitles[index];
        tab.setContentDescription(title == null || title.isEmpty() ? String.valueOf(index) : title);

        ImageView icon = new ImageView(getContext());
        int size = isAddTab(index) ? dp(44) : dp(24);
        LayoutParams iconParams = new LayoutParams(size, size);
        if (isAddTab(index)) {
            iconParams.bottomMargin = dp(mAddLayoutBottomDp);
        }
        tab.addView(icon, iconParams);

        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setGravity(Gravity.CENTER);
        text.setVisibility(isAddTab(index) ? GONE : VISIBLE);
        tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mListener.onTabClickEvent(v, index)) {
                    return;
                }
                select(index);
            }
        });
        mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    private void select(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            LinearLayout tab = (LinearLayout) mTabs.get(i);
            int[] icons = i == index ? mSelectIcons : mNormalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            tab.setSelected(i == index);
            ((TextView) tab.getChildAt(1)).setTextColor(Color.parseColor(i == index ? "#333333" : "#999999"));
        }
        if (mFragmentManager == null) {
            return;
        }
        Fragment shown = fragmentAt(index);
        if (shown == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment fragment = fragmentAt(i);
            if (fragment != null && fragment != shown && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.show(shown).commitNowAllowingStateLoss();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
