// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The view below the content, shown while pulling up and loading more.
 */
public interface RefreshFooter {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
