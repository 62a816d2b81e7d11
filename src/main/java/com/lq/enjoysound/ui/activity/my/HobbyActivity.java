/*
 * Lets the user pick one hobby from a list fetched from the server and hands the choice back to
 * the screen that opened it. initData reads the current hobby name from the launching intent,
 * requests the list, marks the entry with that name and shows all entries in a flow layout.
 * Tapping an entry makes it the only selected one and updates hobby and hobby_id. The submit
 * button returns those two fields with result code 2. The network callback, the item listener and
 * the submit listener all share these fields, so whichever set them last decides what is returned.
 */
package com.lq.enjoysound.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.HobbyAdapter;
import com.lq.enjoysound.bean.HobbyBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityHobbyBinding;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.widget.FlowLayoutManager;

public class HobbyActivity extends MyActivity<ActivityHobbyBinding, BaseViewModel> {

    private DemoApiService service;
    /**
     * Starts as the name passed in by the caller, and is replaced by the tapped item's name.
     */
    private String hobby;
    /**
     * Stays 0 until either an item's name matches the incoming hobby or the user taps an item.
     */
    private int hobby_id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hobby;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        service = RetrofitClient.getInstance().create(DemoApiService.class);
        hobby = getIntent().getStringExtra("hobby");
        // Only a response with code 200 builds the list. Any other code toasts the server's msg,
        // and a failed request toasts the exception message, leaving the list empty.
        service.hobby(initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<HobbyBean>() {
                    @Override
                    public void onNext(HobbyBean bean) {
                        if (bean.code == 200) {
                            // The beans are copied into a local list that the adapter and the item
                            // listener share, so selection flags set here are the ones the adapter
                            // draws.
                            List<HobbyBean.DataBean> mList = new ArrayList<>();
                            mList.addAll(bean.data);

                            // Every item whose name matches is marked, so duplicate names would
                            // all start out selected; hobby_id takes the last one's id.
                            for (int i = 0; i < mList.size(); i++) {
                                if (hobby.equals(mList.get(i).name)) {
                                    mList.get(i).setSelected(true);
                                    hobby_id = mList.get(i).id;
                                }
                            }
                            // The adapter is created after preselection, so the first draw already
                            // shows the matching item marked.
                            HobbyAdapter hobbyAdapter = new HobbyAdapter(mList, getActivity());
                            FlowLayoutManager manager = new FlowLayoutManager();
                            binding.recycler.setAdapter(hobbyAdapter);
                            binding.recycler.setLayoutManager(manager);
                            hobbyAdapter.setOnClickListener(new HobbyAdapter.OnClickListener() {
                                @Override
                                public void setOnClick(View view, int position) {
                                    // Clearing every flag before setting one keeps a single
                                    // selection; for example, after item 0 was preselected,
                                    // tapping position 2 leaves only item 2 marked.
                                    for (int i = 0; i < mList.size(); i++) {
                                        mList.get(i).setSelected(false);
                                    }
                                    mList.get(position).setSelected(true);
                                    hobby = mList.get(position).name;
                                    hobby_id = mList.get(position).id;
                                    // A full refresh is used because the previously selected item
                                    // can be at any position.
                                    hobbyAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            toast(bean.msg);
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
        // This listener is set right away, before the response arrives, so a tap that early
        // returns the incoming hobby with hobby_id 0.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns code 2 with both extras. If nothing was tapped, they are the preselected
                // item's, or the incoming hobby and 0 when no item matched.
                setResult(2, new Intent().putExtra("hobby", hobby).putExtra("hobby_id", hobby_id));
                finish();
            }
        });

    }


}
