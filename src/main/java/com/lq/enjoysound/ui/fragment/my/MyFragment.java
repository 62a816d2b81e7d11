/*
 * Fills the user's profile page and links to the management and enterprise screens. initData only
 * wires the click handlers: two of them open other activities, and the student manager row opens a
 * confirm dialog with instructions. onResume requests the detail info every time the fragment
 * resumes and fills the header views from the first user entry. For account type 2 the page lists
 * the party entries and shows the company remarks. Other account types hide the enterprise link
 * and the student manager row and show the company name instead.
 */
package com.lq.enjoysound.ui.fragment.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.adapter.my.StudentManagerAdapter;
import com.lq.enjoysound.bean.DetailInfoBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.FragmentMyBinding;
import com.lq.enjoysound.ui.activity.my.EnterPriseInfoActivity;
import com.lq.enjoysound.ui.activity.my.MyManagerActivity;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.base.MyLazyFragment;
import me.goldze.mvvmhabit.utils.GlideUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.widget.dialog.ErrorDialog;

public class MyFragment extends MyLazyFragment<FragmentMyBinding, BaseViewModel, MyActivity> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyManagerActivity.class);
            }
        });
        binding.tvLookEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(EnterPriseInfoActivity.class);
            }
        });
        binding.tvStudentManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener acts only when confirm is true, and then it dismisses the dialog.
                // When confirm is false it does nothing.
                new ErrorDialog(getActivity(), R.style.dialog, "请联系管理员微信example_admin01管理员会给您相关网站去操作",
                        new ErrorDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setPositiveButton("确定")
                        .setNegativeButton("取消")
                        .setTitle("提示").show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because this runs in onResume, the profile is reloaded on every resume, including on
        // return from the screens opened above. doOnSubscribe passes each subscription's
        // Disposable to the view model.
        RetrofitClient.getInstance().create(DemoApiService.class).detail_info(initHeader()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(viewModel).subscribe(new DisposableObserver<DetailInfoBean>() {
            @Override
            public void onNext(DetailInfoBean bean) {
                if(bean.code == 200)
                {
                    // Only the first userInfo entry is read. get(0) expects the list to hold at
                    // least one entry and throws on an empty list.
                    DetailInfoBean.DataBean.UserInfoBean userInfoBean = bean.data.userInfo.get(0);
                    // 加载头像
                    GlideUtil.loadCircleImage(getActivity(),userInfoBean.cover,binding.imgHead);
                    binding.tvName.setText(userInfoBean.nickname);
                    // Province and city are joined with one space, so province A and city B give
                    // "A B".
                    binding.tvAddress.setText(userInfoBean.province + " " +userInfoBean.city );
                    // The appended empty string makes the argument a String, so setText uses its
                    // text overload and does not read a number as a resource id.
                    binding.tvAttention.setText(userInfoBean.follow_count +"");
                    binding.tvFans.setText(userInfoBean.unfollow_count +"");
                    binding.tvScore.setText(userInfoBean.follow_count +"");
                    // 账号类型为 2 时按机构展示
                    if(bean.data.userInfo.get(0).account_type == 2)
                    {
                        // addAll copies the party entries into a new list, so the adapter gets its
                        // own list and not the response's.
                        List<DetailInfoBean.DataBean.PartyInfoBean> list = new ArrayList<>();
                        list.addAll(bean.data.partyInfo);
                        StudentManagerAdapter adapter = new StudentManagerAdapter(list,getActivity());
                        binding.recycler.setAdapter(adapter);
                        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // companyInfo is read only on this branch, so other account types never
                        // reach it.
                        binding.tvIntroduce.setText(userInfoBean.companyInfo.remarks);
                    }else{
                        // GONE hides these rows and also removes the space they took in the
                        // layout.
                        binding.tvLookEnterprise.setVisibility(View.GONE);
                        binding.tvIntroduce.setText("所属机构:"+userInfoBean.company_name);
                        binding.rlStudentManager.setVisibility(View.GONE);
                    }
                }else{
                    // With a non-200 code the previously shown profile stays as it was, and only
                    // bean.msg is shown.
                    toast(bean.msg);
                }
            }

            @Override
            public void onComplete() {

            }

            // Errors show their message, and the views keep whatever they showed before.
            @Override
            public void onError(Throwable e) {
                toast(e.getMessage());
            }
        });
    }
}
