/*
 * Shows one category's live rooms in a two-column grid inside the home pager, sending the type set
 * by the parent with its live-list request. Each resume builds a fresh list and sets up
 * pull-to-refresh. A refresh asks TCVideoListMgr for the current live rooms and, on success, asks
 * the server for rooms of this type. It keeps only rooms whose numeric owner id appears in the
 * reply. Any non-zero error code from the live fetch sends the user to the login screen and
 * finishes the host activity.
 */
package com.lq.enjoysound.ui.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.home.HomeAdapter;
import com.lq.enjoysound.bean.LiveListBean;
import com.lq.enjoysound.bean.TCVideoInfo;
import com.lq.enjoysound.bean.request.LiveRequest;
import com.lq.enjoysound.common.TCVideoListMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.FragmentHomeItemBinding;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeItemFragment extends MyLazyFragment<FragmentHomeItemBinding, BaseViewModel, MyActivity> {
    private DemoApiService service;
    /**
     * This is the category id sent in the request body; it stays 0 if setType is never called, and
     * 0 is also what the home page gives its first tab.
     */
    int type;
    private List<TCVideoInfo> mList;

    /**
     * Must be called before the first refresh, because the request reads type when it is built.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_item;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, replacing the list and calling initRefresh again on the same
        // layout.
        mList = new ArrayList<>();
        RefreshUtil.initRefresh(binding.smart, getActivity(), true, false, new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TCVideoListMgr.getInstance().fetchLiveList(getActivity(), new TCVideoListMgr.Listener() {
                    @Override
                    public void onVideoList(int errCode, ArrayList<TCVideoInfo> result, boolean isRefresh) {
                        // A zero error code continues, and result holds the live rooms from
                        // TCVideoListMgr.
                        if (errCode == 0) {
                            mList.clear();
                            // The grid is bound to the emptied list at once, so rows of an earlier
                            // refresh go even when this reply matches no live room.
                            binding.recycler.setAdapter(new HomeAdapter(mList, getActivity()));
                            service = RetrofitClient.getInstance().create(DemoApiService.class);
                            LiveRequest liveRequest = new LiveRequest();
                            // The type is sent as text, so 3 becomes "3".
                            liveRequest.setType(type + "");
                            // The body is the JSON produced by toJson, labelled as UTF-8 JSON.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(liveRequest));
                            service.live_list(requestBody, initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                                    .subscribe(new DisposableObserver<LiveListBean>() {

                                        @Override
                                        public void onNext(@NonNull LiveListBean liveListBean) {
                                            if (liveListBean.code == 200) {
                                                // A non-empty reply shows the grid and an empty one
                                                // hides it, so the grid stays hidden until a later
                                                // refresh finds rooms.
                                                if (liveListBean.data.size() > 0) {
                                                    binding.recycler.setVisibility(View.VISIBLE);
                                                    for (int i = 0; i < liveListBean.data.size(); i++) {
                                                        for (int j = 0; j < result.size(); j++) {
                                                            Log.d("HomeItemFragment", "result.get(j).userId" + result.get(j).userId);
                                                            Log.d("HomeItemFragment", "bean.data.get(i).user_id" + liveListBean.data.get(i).user_id);

                                                            // Live-room ids carry a xiangyin_ prefix, and
                                                            // stripping it leaves the number compared with
                                                            // user_id; for example, "xiangyin_7" becomes 7. Text
                                                            // that is not a number after stripping makes
                                                            // parseInt throw NumberFormatException.
                                                            int userId = Integer.parseInt(result.get(j).userId.replace("xiangyin_", ""));
                                                            if (liveListBean.data.get(i).user_id == userId) {
                                                                // Matches go into the same list that was cleared and
                                                                // bound above. The adapter and layout manager are
                                                                // rebuilt after every match, and a user_id listed
                                                                // twice in the reply adds the room twice.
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
                                                } else {
                                                    binding.recycler.setVisibility(View.GONE);
                                                }

                                            } else {
                                                // Any code other than 200 leaves the grid empty and
                                                // shows the server's message.
                                                toast(liveListBean.msg);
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
                            // Both -1 and every other non-zero code take the same path: open the
                            // login screen and finish the activity hosting this fragment.
                            startActivity(LoginActivity.class);
                            getActivity().finish();
                        } else {
                            startActivity(LoginActivity.class);
                            getActivity().finish();
                        }
                        // This closes the refresh header after a 200 ms delay whatever the error
                        // code, without waiting for the live-list reply.
                        binding.smart.finishRefresh(200);
                    }
                });
            }
        });

    }
}
