/*
 * Read-only enterprise details screen. initData requests enterprise_info once, and on code 200
 * with data it copies address, company name, license, website, contact phone and remarks into text
 * views. It also loads the license image into img through GlideUtil. Any other code shows the
 * server's msg, and a failed request shows the throwable's message.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.EnterPriseCertificationBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityEnterPriseInfoBinding;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.GlideUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

public class EnterPriseInfoActivity extends MyActivity<ActivityEnterPriseInfoBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enter_prise_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A local service is enough because this is the screen's only request.
        DemoApiService service = RetrofitClient.getInstance().create(DemoApiService.class);
        service.enterprise_info(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe(new DisposableObserver<EnterPriseCertificationBean>() {
            @Override
            public void onNext(EnterPriseCertificationBean enterPriseCertificationBean) {
                if (enterPriseCertificationBean.code == 200){
                    // A 200 response with null data leaves every view as the layout defined it.
                    if (enterPriseCertificationBean.data!=null){
                        binding.tvAddress.setText(enterPriseCertificationBean.data.address);
                        binding.tvCompanyName.setText(enterPriseCertificationBean.data.company_name);
                        binding.tvCode.setText(enterPriseCertificationBean.data.license);
                        binding.tvUrl.setText(enterPriseCertificationBean.data.website);
                        binding.tvPhone.setText(enterPriseCertificationBean.data.contact_phone);
                        binding.tvIntroduce.setText(enterPriseCertificationBean.data.remarks);
                        // license_img is the field the certification screen fills from the license
                        // upload result.
                        GlideUtil.loadImage(binding.img,enterPriseCertificationBean.data.license_img);
                    }
                }else {
                    toast(enterPriseCertificationBean.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures that pass through RxUtils.exceptionTransformer arrive here and are
                // shown as a toast.
                toast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
