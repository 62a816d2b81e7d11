// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ClassicsText;

/**
 * Footer with the text of the load-more state.
 */
public class ClassicsFooter extends ClassicsText implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        setStyle(style);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected String textFor(RefreshState state) {
        // All other states show the pull-up text; the library's ClassicsFooter also has finished,
        // failed and no-more-data texts.
        switch (state) {
            case ReleaseToLoad:
                return "释放立即加载";
            case Loading:
                return "正在加载...";
            default:
                return "上拉加载更多";
        }
    }
}
