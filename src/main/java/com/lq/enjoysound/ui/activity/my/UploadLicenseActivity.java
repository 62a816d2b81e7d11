/*
 * Lets the user pick one image from the gallery or camera, uploads it as a multipart form part and
 * hands the returned address back to the caller. initData wires the title bar's left button to
 * finish and the main button to pickAndUpload. UploadLetterActivity shares the static
 * pickAndUpload and passes its own result code and extra key. The picker callback starts a
 * Retrofit upload composed with RxUtils' transformers. On code 200, onNext loads the image into
 * the given ImageView, sets the result and finishes the activity. Other codes show the server's
 * message as a toast, and errors are only logged.
 */
package com.lq.enjoysound.ui.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.UploadBean;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityUploadLicenseBinding;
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
 * 上传营业执照：选择图片并上传，成功后以结果码 2、extra "image" 返回图片地址
 */
public class UploadLicenseActivity extends MyActivity<ActivityUploadLicenseBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_license;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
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
                // Result code 2 with the key image; the letter screen calls the same helper with 3
                // and letter_image.
                pickAndUpload(UploadLicenseActivity.this, binding.head, 2, "image");
            }
        });
    }

    /**
     * 从相册选一张图片上传，成功后显示在 head，并以 resultCode、extra 返回图片地址后关闭页面
     */
    static void pickAndUpload(final MyActivity<?, ?> activity, final ImageView head, final int resultCode, final String extra) {
        // Min and max select counts of one, with images only, mean the user confirms exactly one
        // picture; the camera tile is offered and the grid shows four columns.
        PictureSelector.create(activity)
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
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each chosen item gets its own upload request; the picker's cap of one
                        // keeps this to a single upload.
                        for (LocalMedia media : result) {
                            File file;
                            // Path choice: the original path when the picker gives one; otherwise
                            // the Android Q copy path if set; otherwise the plain path. For
                            // example, a media item with no original path but an AndroidQToPath
                            // uploads that copy.
                            if (media.getOriginalPath() == null) {
                                file = new File(media.getAndroidQToPath() != null ? media.getAndroidQToPath() : media.getPath());
                            } else {
                                file = new File(media.getOriginalPath());
                            }
                            // A null media type leaves the file body without a Content-Type, so
                            // the part sends only its Content-Disposition header.
                            RequestBody imageBody = RequestBody.create(null, file);
                            // The form field is named image, and the file's own name goes in as
                            // the filename.
                            MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("image", file.getName(), imageBody);
                            // The upload call also takes the header value from the activity's
                            // initHeader.
                            RetrofitClient.getInstance().create(DemoApiService.class).uploadImage2IM(imageBodyPart, activity.initHeader())
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new DisposableObserver<UploadBean>() {
                                        @Override
                                        public void onNext(UploadBean respose) {
                                            // Only code 200 counts as success; respose.data is
                                            // read as the image address and is used both for
                                            // display and for the result extra.
                                            if (respose.code == 200) {
                                                GlideUtil.loadImage(head, respose.data);
                                                // setResult must come before finish, so the caller
                                                // receives resultCode with the address under the
                                                // given key.
                                                activity.setResult(resultCode, new Intent().putExtra(extra, respose.data));
                                                activity.finish();
                                            } else {
                                                // Any other code keeps the screen open with no
                                                // result set, so the user can pick again.
                                                activity.toast(respose.msg);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Failures are only logged and the screen stays open;
                                            // String.valueOf turns a null message into the text
                                            // null.
                                            Log.d("UploadImage", String.valueOf(e.getMessage()));
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs; no result is set and the screen stays open.
                        Log.i("TAG", "PictureSelector Cancel");
                    }
                });
    }
}
