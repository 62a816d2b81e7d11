package com.lq.enjoysound.ui.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.UploadBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityUploadLetterBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.GlideEngine;
import me.goldze.mvvmhabit.utils.GlideUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传商业函：选择图片并上传，成功后以结果码 3、extra "letter_image" 返回图片地址；可把模板发送到邮箱
 */
public class UploadLetterActivity extends MyActivity<ActivityUploadLetterBinding, BaseViewModel> {
    private DemoApiService service;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_letter;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        service = RetrofitClient.getInstance().create(DemoApiService.class);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(UploadLetterActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWithVideoImage(false)
                        .maxSelectNum(1)
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isEnablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .forResult(new MyResultCallback());
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SendLetterActivity.class);
            }
        });
    }

    /**
     * 图片选择结果回调：上传选中的图片
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                File file;
                if (media.getOriginalPath() == null) {
                    file = new File(media.getAndroidQToPath());
                } else {
                    file = new File(media.getOriginalPath());
                }
                RequestBody imageBody = RequestBody.create(null, file);
                MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("image", file.getName(), imageBody);
                service.uploadImage2IM(imageBodyPart, initHeader())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new DisposableObserver<UploadBean>() {
                            @Override
                            public void onNext(UploadBean respose) {
                                if (respose.code == 200) {
                                    GlideUtil.loadImage(binding.head, respose.data);
                                    setResult(3, new Intent().putExtra("letter_image", respose.data));
                                    finish();
                                } else {
                                    toast(respose.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("UploadLetterActivity", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }
}
