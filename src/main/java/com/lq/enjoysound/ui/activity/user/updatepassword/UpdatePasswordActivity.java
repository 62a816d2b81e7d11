/*
 * Hosts the password-change screen. It builds its view model through the app's factory and binds
 * the layout under the viewModel variable. It also starts the countdown view whenever the view
 * model fires its code-sent event.
 */
package com.lq.enjoysound.ui.activity.user.updatepassword;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.common.AppViewModelFactory;
import com.lq.enjoysound.databinding.ActivityUpdatePasswordBinding;

import me.goldze.mvvmhabit.base.MyActivity;

public class UpdatePasswordActivity extends MyActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel> {
    @Override
    public UpdatePasswordViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication(),getActivity());
        // Scoping the view model to the activity means repeated calls while the activity lives
        // return the same instance.
        return ViewModelProviders.of(getActivity(), factory).get(UpdatePasswordViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //验证码倒计时 开始
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                binding.cvRegisterCountdown.start();
            }
        });
    }

}
