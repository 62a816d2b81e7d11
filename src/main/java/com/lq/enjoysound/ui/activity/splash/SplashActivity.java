/*
 * Plays the splash Lottie animation and decides where the app goes once it ends. A stored GUID
 * sends the user straight to MainActivity; without one, SplashViewModel requests a GUID and does
 * the navigation itself.
 */
package com.lq.enjoysound.ui.activity.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.AppViewModelFactory;
import com.lq.enjoysound.databinding.ActivitySplashBinding;

import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.helper.SPUtil;

public class SplashActivity extends MyActivity<ActivitySplashBinding, SplashViewModel> {
    private static final String TAG = "SplashActivity";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 设置lottie动画监听
        binding.ivSplashLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!SPUtil.getGuid().isEmpty()){
                    startActivity(MainActivity.class);
                    finish();
                }else {
                    // The activity is not finished on this branch; the view model's
                    // startActivityFinish leaves the splash on success, and on failure only a
                    // toast appears.
                    viewModel.createGuid();
                }
            }
        });
    }

    @Override
    public SplashViewModel initViewModel() {
        // A custom factory is needed because SplashViewModel's constructor takes an Application, a
        // DemoRepository and an Activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(SplashViewModel.class);
    }
}
