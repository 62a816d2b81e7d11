/*
 * Runs a two-step password reset. In the first step the phone number and SMS code are sent to
 * reset_check from the title bar's right action. A 200 reply stores reset_token in the view model
 * and swaps llLoginBody for llForget, which holds the new-password fields. Text watchers restyle
 * the right action and the commit button from whether their fields are filled. A sendCodeEvent
 * from the view model starts the countdown view.
 */
package com.lq.enjoysound.ui.activity.user.forgetpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.ResetTokenBean;
import com.lq.enjoysound.bean.request.LoginRequest;
import com.lq.enjoysound.common.AppViewModelFactory;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityForgetPasswordBinding;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPasswordActivity extends MyActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {
    /**
     * Created in initData and used only by the right-click handler, so it is null until initData
     * has run.
     */
    private DemoApiService service;

    @Override
    public ForgetPasswordViewModel initViewModel() {
        // Same factory pattern as the splash screen; the view model gets the Application and this
        // activity through AppViewModelFactory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(ForgetPasswordViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        super.initData();
        // The reset check calls the API service directly from the activity rather than through the
        // view model's repository.
        service = RetrofitClient.getInstance().create(DemoApiService.class);

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back action closes the screen without touching any pending request.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

                // Only emptiness is checked, not format: phone "138" with code "1" still sends a
                // request. If either field is empty, the else branch below only restyles the
                // button.
                if (binding.etLoginPhone.getText().toString().length()>0 && binding.etCode.getText().toString().length()>0){
                // 构建请求
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setMobile(binding.etLoginPhone.getText().toString());
                loginRequest.setCode(binding.etCode.getText().toString());
                // The value "reset" tells the check endpoint which SMS purpose the code belongs
                // to.
                loginRequest.setSmstype("reset");

                // json转request
                // The request is sent as a UTF-8 JSON body.
                RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(loginRequest));

                // initHeader supplies the headers. doOnSubscribe(viewModel) passes the Disposable
                // to the view model, so the request is registered there and not with the activity.
                service.reset_check(requestBody,initHeader())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(viewModel)
                        .subscribe(new DisposableObserver<ResetTokenBean>() {
                            @Override
                            public void onNext(ResetTokenBean value) {
                                // On 200 the token is kept in the observable field for the second
                                // step, and the layout switches forms instead of opening a new
                                // screen.
                                if (value.code==200){
                                    viewModel.reset_token.set(value.data.reset_token);
                                    binding.llLoginBody.setVisibility(View.GONE);
                                    binding.llForget.setVisibility(View.VISIBLE);
                                    binding.titleBar.getRightView().setText("");
                                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#FF6F1A"));
                                }else {
                                    // Any other code shows the server message and leaves the first
                                    // form in place.
                                    toast(value.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Stream errors surface only as a toast, and the form stays
                                // editable.
                                toast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                }else {
                    // With a field empty, the label is set back and the dimmed variant is applied;
                    // the #33 prefix adds an alpha byte to the same color.
                    binding.titleBar.getRightView().setText("下一步");
                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#33FF6F1A"));
                }
            }
        });

        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read from the views, not from s, because the rule needs the
                // phone and code together. Example: phone "1" and code "" give the dimmed color;
                // typing "5" into the code switches it to full color.
                if (binding.etLoginPhone.getText().toString().length()>0 && binding.etCode.getText().toString().length()>0){
                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#FF6F1A"));
                }else {
                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#33FF6F1A"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check as the phone watcher, so an edit in either field re-evaluates the
                // shared rule.
                if (binding.etLoginPhone.getText().toString().length()>0 && binding.etCode.getText().toString().length()>0){
                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#FF6F1A"));
                }else {
                    binding.titleBar.getRightView().setTextColor(Color.parseColor("#33FF6F1A"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background drawable differs between branches, since the text stays
                // white in both. The two passwords are checked for being non-empty, not for being
                // equal.
                if (binding.etLoginPassword.getText().toString().length()>0 && binding.etLoginConfirmPassword.getText().toString().length()>0){
                    binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                    binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                    binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etLoginConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the password watcher, so typing in either password field updates the
                // commit button.
                if (binding.etLoginPassword.getText().toString().length()>0 && binding.etLoginConfirmPassword.getText().toString().length()>0){
                    binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                    binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                    binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅LiveData
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
              // The Boolean value is ignored; every emission restarts the countdown.
              binding.cvRegisterCountdown.start();
            }
        });
    }


}
