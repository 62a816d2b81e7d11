/*
 * Sets up the letter-upload screen. The title bar's left button finishes it. The upload button
 * hands picking, uploading and returning the address to UploadLicenseActivity.pickAndUpload. The
 * send button opens SendLetterActivity.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.databinding.ActivityUploadLetterBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;

/**
 * 上传商业函：选择图片并上传，成功后以结果码 3、extra "letter_image" 返回图片地址；可把模板发送到邮箱
 */
public class UploadLetterActivity extends MyActivity<ActivityUploadLetterBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_letter;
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
                // The helper gets this activity so it can set the result and finish it after a
                // successful upload, and gets binding.head so the uploaded image shows there.
                UploadLicenseActivity.pickAndUpload(UploadLetterActivity.this, binding.head, 3, "letter_image");
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SendLetterActivity.class);
            }
        });
    }
}
