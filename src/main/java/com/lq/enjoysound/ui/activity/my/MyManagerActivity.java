/*
 * Account menu with three rows that open the user info, enterprise certification and student
 * management screens, and a button that logs out. Logout clears the stored login flag, logs out
 * through TCUserMgr, closes the main activity and this screen, and opens the login screen in their
 * place.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.databinding.ActivityMyManagerBinding;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.helper.SPUtil;

/**
 * 我的
 */

public class MyManagerActivity extends MyActivity<ActivityMyManagerBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.rlEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UserInfoActivity.class);
            }
        });
        binding.rlCertificationEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CertificationEnterPriseActivity.class);
            }
        });
        binding.rlStudentManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(StudentManagerActivity.class);
            }
        });

        //退出登录
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.isLogin(false);
                TCUserMgr.getInstance().logout();
                // The main activity is closed through its static instance so that it does not stay
                // underneath the login screen.
                MainActivity.instance.finish();
                startActivity(LoginActivity.class);
                // This screen finishes after the login screen is started, so it is removed as
                // well.
                finish();

            }
        });
    }

}
