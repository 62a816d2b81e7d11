/*
 * Shows the user's message list behind a pull-to-refresh layout and marks a message as read when
 * it is tapped. Each refresh requests the list with the headers from initHeader and, on code 200,
 * builds a new adapter over bean.data and attaches a tap listener to it. A tap sends the message
 * id as a JSON body to read_mesage. On code 200 the message is removed from bean.data, the list
 * handed to the adapter, and the adapter is told to redraw. Error messages and non-200 messages
 * appear as toasts.
 */
package com.lq.enjoysound.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.MessageAdapter;
import com.lq.enjoysound.bean.MessageListBean;
import com.lq.enjoysound.bean.ReadMessageBean;
import com.lq.enjoysound.bean.request.Request;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.FragmentMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.base.MyLazyFragment;
import me.goldze.mvvmhabit.helper.RefreshUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageFragment extends MyLazyFragment<FragmentMessageBinding, BaseViewModel, MyActivity> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // initData does not request the list itself. Loading happens only in onRefresh, so
        // whatever triggers a refresh of binding.smart decides when data first appears.
        RefreshUtil.initRefresh(binding.smart, getActivity(), true, false, new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new service is created on every refresh, and the tap handlers built below
                // capture it for their own read requests.
                DemoApiService service = RetrofitClient.getInstance().create(DemoApiService.class);
                service.message_list(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                        .subscribe(new DisposableObserver<MessageListBean>() {
                            @Override
                            public void onNext(MessageListBean bean) {
                                // For a code other than 200, the current list and adapter stay in
                                // place and only bean.msg is shown. The refresh still ends in
                                // onComplete, which follows onNext.
                                if(bean.code == 200)
                                {
                                    // Every successful refresh replaces the adapter and the layout
                                    // manager. Once the old adapter is detached, the click
                                    // listener set on it no longer receives taps.
                                    MessageAdapter messageAdapter = new MessageAdapter(bean.data,getActivity());
                                    binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    binding.recycler.setAdapter(messageAdapter);
                                    messageAdapter.setOnClickListener(new MessageAdapter.OnClickListener() {
                                        @Override
                                        public void setOnClick(View view, int position) {
                                            // 已读消息
                                            Request request = new Request();
                                            // The tapped message itself is kept: by the time the answer comes,
                                            // an earlier answer may have shifted the positions.
                                            MessageListBean.DataBean item = bean.data.get(position);
                                            // Appending an empty string turns the id into text, so
                                            // an id of 42 is sent as "42".
                                            request.setMsg_id(item.id + "");
                                            // The JSON text comes from toJson applied to the
                                            // request. It is sent with a UTF-8 JSON media type and
                                            // the same headers as the list request.
                                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(request));
                                            service.read_mesage(requestBody,initHeader())
                                                    .compose(RxUtils.schedulersTransformer())
                                                    .compose(RxUtils.exceptionTransformer())
                                                    .subscribe(new DisposableObserver<ReadMessageBean>() {
                                                        @Override
                                                        public void onNext(ReadMessageBean readBean) {
                                                            if(readBean.code == 200)
                                                            {
                                                                // Removal is by object, not by position. If no
                                                                // element equals the item, for example because an
                                                                // earlier answer already removed it, the list stays
                                                                // unchanged.
                                                                bean.data.remove(item);
                                                                // notifyDataSetChanged redraws the whole list rather
                                                                // than animating the one removal.
                                                                messageAdapter.notifyDataSetChanged();
                                                            }
                                                            else{
                                                                // When the read fails, the message stays in the list
                                                                // and only the server's msg is shown.
                                                                toast(readBean.msg);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            toast(e.getMessage());
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        }
                                    });

                                }else{
                                    toast(bean.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                toast(e.getMessage());
                                // onComplete never follows an error, so the refresh indicator has
                                // to be ended here as well or it would keep spinning.
                                binding.smart.finishRefresh();
                            }

                            @Override
                            public void onComplete() {
                                // The refresh indicator ends once the list request has answered.
                                binding.smart.finishRefresh();
                            }
                        });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

}
