/*
 * Enterprise certification screen: it loads the current review status, collects company details
 * and two uploaded images, and submits them as JSON. initData creates the API service, requests
 * certification_status to choose which step panel shows, and registers the click listeners; the
 * submit listener reuses the same service. Both upload rows start activities with request code 1,
 * and onActivityResult tells them apart by result code, keeping the returned strings for the next
 * submit. A progress indicator of three step icons and two connector views is switched by both the
 * status and the submit handlers.
 */
package com.lq.enjoysound.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.CertificationStatusBean;
import com.lq.enjoysound.bean.EnterPriseCertificationBean;
import com.lq.enjoysound.bean.request.CertificationRequest;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityCertificationEnterPriseBinding;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CertificationEnterPriseActivity extends MyActivity<ActivityCertificationEnterPriseBinding, BaseViewModel> {
    /**
     * Assigned in initData and used later by the submit listener, so submitting relies on initData
     * having run.
     */
    private DemoApiService service;
    /**
     * License image value from the upload screen (result code 2); null until that screen returns,
     * sent as license_img.
     */
    private String image;
    /**
     * Letter image value from the upload screen (result code 3); null until that screen returns,
     * sent as letter_img.
     */
    private String letter_image;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certification_enter_prise;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        service = RetrofitClient.getInstance().create(DemoApiService.class);

        // viewModel receives the Disposable when this request subscribes; exception and scheduler
        // handling come from the two RxUtils transformers.
        service.certification_status(initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(viewModel).subscribe(new DisposableObserver<CertificationStatusBean>() {
            @Override
            public void onNext(CertificationStatusBean certificationStatusBean) {
                // Only code 200 changes the panels; any other code shows msg. A 200 with null
                // data, or with is_verify other than 1 or 2, leaves the edit form as laid out.
                if (certificationStatusBean.code == 200){
                    if (certificationStatusBean.data!=null){
                        // is_verify 1: the form and submit button hide, the review panel shows,
                        // step one is marked done and step two becomes current.
                        if (certificationStatusBean.data.is_verify == 1){
                            binding.llEdit.setVisibility(View.GONE);
                            binding.llReview.setVisibility(View.VISIBLE);
                            binding.viewOne.setBackground(getDrawable(R.color.review_color_already));
                            binding.imgOne.setImageResource(R.mipmap.write_already);
                            binding.btnSubmit.setVisibility(View.GONE);
                            binding.imgTwo.setImageResource(R.mipmap.write);
                        }else if (certificationStatusBean.data.is_verify == 2){
                            binding.llEdit.setVisibility(View.GONE);
                            binding.llReview.setVisibility(View.GONE);
                            binding.llReviewResult.setVisibility(View.VISIBLE);
                            binding.viewOne.setBackground(getDrawable(R.color.review_color_already));
                            binding.viewTwo.setBackground(getDrawable(R.color.review_color_already));
                            binding.imgOne.setImageResource(R.mipmap.write_already);
                            binding.btnSubmit.setVisibility(View.GONE);
                            binding.imgTwo.setImageResource(R.mipmap.write_already);
                            binding.imgThree.setImageResource(R.mipmap.write);
                        }
                    }
                }else {
                    toast(certificationStatusBean.msg);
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

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                CertificationRequest request = new CertificationRequest();
                // Values are sent exactly as typed; nothing checks for empty fields before the
                // request.
                request.setAddress(binding.etAddress.getText().toString());
                request.setCompany_name(binding.etCompany.getText().toString());
                request.setLicense(binding.etCreditCode.getText().toString());
                request.setWebsite(binding.etUrl.getText().toString());
                request.setRemarks(binding.etIntroduce.getText().toString());
                request.setContact_phone(binding.etMobile.getText().toString());
                // These hold whatever the upload screens returned, or null if the user has not
                // uploaded yet.
                request.setLicense_img(image);
                request.setLetter_img(letter_image);

                // toJson serialises the request object, which is then sent as a UTF-8 JSON body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(request));
                service.certification(requestBody,initHeader()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe(new DisposableObserver<EnterPriseCertificationBean>() {
                    @Override
                    public void onNext(EnterPriseCertificationBean enterPriseCertificationBean) {
                        // On 200 the screen switches to the same step-two state that is_verify 1
                        // gives when the status loads, so a just-submitted screen matches a
                        // reopened one.
                        if (enterPriseCertificationBean.code ==200){
                            binding.llEdit.setVisibility(View.GONE);
                            binding.llReview.setVisibility(View.VISIBLE);
                            binding.viewOne.setBackground(getDrawable(R.color.review_color_already));
                            binding.imgOne.setImageResource(R.mipmap.write_already);

                            binding.btnSubmit.setVisibility(View.GONE);
                            binding.imgTwo.setImageResource(R.mipmap.write);
                        }
                        else {
                            toast(enterPriseCertificationBean.msg);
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
        binding.rlUploadLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both upload screens use request code 1, so only the result code identifies which
                // one returned.
                startActivityForResult( new Intent(getActivity(), UploadLicenseActivity.class),1);
            }
        });

        binding.rlUploadLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivityForResult( new Intent(getActivity(), UploadLetterActivity.class),1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 delivers the license image in extra "image", and result code 3 delivers
        // the letter image in extra "letter_image". Any other result, such as a cancel (0),
        // changes nothing.
        if (requestCode == 1 && resultCode == 2){//营业执照
            image = data.getStringExtra("image");
            binding.tvUploadLicense.setText("已上传");
        }else if (requestCode == 1 && resultCode == 3){//商业函
            letter_image = data.getStringExtra("letter_image");
            binding.tvUploadLetter.setText("已上传");
        }
    }
}
