/*
 * Configures a SmartRefreshLayout with a classic pull header and a scaling footer, then sets
 * refresh and load-more flags, attaches a listener and may start a refresh, depending on the
 * overload called. Each call builds new header and footer views from the given context, replacing
 * whatever the layout held before. The overloads differ in which flags they accept, whether they
 * take a refresh-only or a refresh-and-load-more listener, and whether they call autoRefresh.
 */
package me.goldze.mvvmhabit.helper;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * smartRefresh 封装类
 */
public class RefreshUtil {

    /**
     * Starts a refresh at once without attaching any listener, and the ball-pulse footer set after
     * autoRefresh is the footer the layout keeps.
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout , Context context ) {
        //设置下拉头/脚
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        //自动刷新
        refreshLayout.autoRefresh();
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
    }

    /**
     * Does not start a refresh; load-more follows the flag, and only refresh events reach the
     * listener since an OnRefreshListener has no load-more callback.
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout , Context context , boolean enableLoadMore , OnRefreshListener onRefreshListener ) {
        //设置下拉头/脚
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Starts a refresh right away and wires one listener for both pull-to-refresh and load-more,
     * leaving the layout's current load-more setting unchanged.
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout , Context context , OnRefreshLoadMoreListener onRefreshListener ) {
        //设置下拉头/脚
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(onRefreshListener);
    }

    /**
     * 初始化刷新控件
     * @param refreshLayout
     * @param context
     * @param enableRefresh
     * @param onRefreshListener
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout , Context context , boolean enableRefresh ,OnRefreshLoadMoreListener onRefreshListener){
        //设置下拉头/脚
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(enableRefresh);
        // Load-more is switched on here whatever value enableRefresh has, and no automatic refresh
        // is started.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(onRefreshListener);
    }

    public static void initRefresh(SmartRefreshLayout refreshLayout , Context context , boolean enableRefresh , boolean enableLoadMore , OnRefreshLoadMoreListener onRefreshListener){
        //设置下拉头/脚
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.autoRefresh();
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadMoreListener(onRefreshListener);
    }
}
