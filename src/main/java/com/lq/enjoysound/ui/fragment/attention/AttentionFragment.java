/*
 * Shows, in a two-column grid, the live rooms of anchors the current user follows. Each resume
 * builds a fresh list and sets up pull-to-refresh. A refresh first asks TCVideoListMgr for the
 * current live rooms, then asks the server for the follow list and keeps only rooms whose numeric
 * owner id appears in it. An error code of -1 from the live fetch triggers an automatic login. The
 * refresh header is closed as soon as the live fetch answers, before the follow list returns.
 */
package com.lq.enjoysound.ui.fragment.attention;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.home.HomeAdapter;
import com.lq.enjoysound.bean.FollowLiveListBean;
import com.lq.enjoysound.bean.TCVideoInfo;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.common.TCVideoListMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.FragmentAttentionBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.base.MyLazyFragment;
import me.goldze.mvvmhabit.helper.RefreshUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONObject;

public class AttentionFragment extends MyLazyFragment<FragmentAttentionBinding, BaseViewModel, MyActivity> {
    private DemoApiService service;
    /**
     * Backs the grid adapter; it is replaced with a new list on each resume and again when a
     * non-empty follow list arrives.
     */
    private List<TCVideoInfo> mList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_attention;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the fragment starts from an empty list and
        // calls initRefresh again on the same layout.
        mList = new ArrayList<>();
        RefreshUtil.initRefresh(binding.smart, getActivity(), true, false, new OnRefreshLoadMoreListener() {
            // Load-more does nothing, so the grid changes only through a refresh.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TCVideoListMgr.getInstance().fetchLiveList(getActivity(), new TCVideoListMgr.Listener() {
                    @Override
                    public void onVideoList(int errCode, ArrayList<TCVideoInfo> result, boolean isRefresh) {
                        // Only a zero error code goes on to the follow-list request, and result
                        // holds the live rooms from this fetch.
                        if (errCode == 0) {
                            mList.clear();
                            // The grid is bound to the emptied list at once, so rows of an earlier
                            // refresh go even when this one finds no followed anchor live.
                            binding.recycler.setAdapter(new HomeAdapter(mList, getActivity()));
                            // A new service proxy is created on each successful refresh and stored
                            // in the field.
                            service = RetrofitClient.getInstance().create(DemoApiService.class);
                            // The request passes through the shared scheduler and exception
                            // transformers, and doOnSubscribe hands its Disposable to the view
                            // model.
                            service.follow_list(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                                    .doOnSubscribe(viewModel).subscribe(new DisposableObserver<FollowLiveListBean>() {

                                        @Override
                                        public void onNext(@NonNull FollowLiveListBean followLiveListBean) {
                                            if (followLiveListBean.code == 200) {
                                                if (followLiveListBean.data.size() > 0) {
                                                    // Matches go into a fresh list, so the adapter bound
                                                    // just above keeps the emptied one until the first
                                                    // match rebinds the grid.
                                                    mList = new ArrayList<>();
                                                    for (int i = 0; i < followLiveListBean.data.size(); i++) {
                                                        for (int j = 0; j < result.size(); j++) {
                                                            Log.d("HomeItemFragment", "result.get(j).userId" + result.get(j).userId);
                                                            Log.d("HomeItemFragment", "bean.data.get(i).user_id" + followLiveListBean.data.get(i).user_id);
                                                            // Live-room ids carry a xiangyin_ prefix, and
                                                            // stripping it leaves the number compared with
                                                            // user_id; for example, "xiangyin_42" becomes 42 and
                                                            // matches a followed user_id of 42. Text that is not
                                                            // a number after stripping makes parseInt throw
                                                            // NumberFormatException.
                                                            int userId = Integer.parseInt(result.get(j).userId.replace("xiangyin_", ""));
                                                            if (followLiveListBean.data.get(i).user_id == userId) {
                                                                // The nested loops add a room once per matching
                                                                // follow entry, so a user_id listed twice adds the
                                                                // room twice. The adapter and the two-column layout
                                                                // manager are rebuilt after every match.
                                                                mList.add(result.get(j));
                                                                //定义适配器
                                                                HomeAdapter adapter = new HomeAdapter(mList, getActivity());
                                                                //设置适配器
                                                                binding.recycler.setAdapter(adapter);
                                                                //设置布局管理器
                                                                binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                                            }
                                                        }

                                                    }
                                                }

                                            } else {
                                                // Any code other than 200 shows the server's message
                                                // and leaves the list empty.
                                                toast(followLiveListBean.msg);
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            // A network or server failure shows the throwable's
                                            // message, and the grid keeps the emptied list.
                                            toast(e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                        } else if (errCode == -1) {
                            // Both callbacks are empty, so after the automatic login the grid
                            // stays as it was until the next pull.
                            TCUserMgr.getInstance().autoLogin(new TCHTTPMgr.Callback() {
                                @Override
                                public void onSuccess(JSONObject data) {

                                }

                                @Override
                                public void onFailure(final int code, final String msg) {
                                }
                            });
                        }
                        // This runs for every error code, right after the follow-list request is
                        // started, and closes the refresh header after a 200 ms delay.
                        binding.smart.finishRefresh(200);
                    }
                });
            }
        });
    }
}
