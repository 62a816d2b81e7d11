/*
 * Drives the login screen on top of LoginViewModel. initData records the running instance, asks
 * the view model for a fresh picture code, and fetches the agreement and privacy texts into two
 * fields. It also builds the tappable consent line and wires the title bar. The login mode lives
 * in viewModel.type: login_type_visible reads it to attach text watchers that restyle the commit
 * button once the phone and either the password or the code are non-empty. initViewObservable
 * reacts to view-model events by starting the SMS countdown, masking or showing the password,
 * switching between password and code mode, and swapping the consent check icon.
 */
package com.lq.enjoysound.ui.activity.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.bar.OnTitleBarListener;
import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.PolicyBean;
import com.lq.enjoysound.bean.request.Request;
import com.lq.enjoysound.common.AppViewModelFactory;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityLoginBinding;
import com.lq.enjoysound.ui.activity.my.WebActivity;
import com.lq.enjoysound.ui.activity.user.register.RegisterActivity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends MyActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Set to the running instance in initData, so other screens can reach this activity
     * statically, and cleared when that instance is destroyed.
     */
    public static LoginActivity instance = null;

    @Override
    protected void onDestroy() {
        // Checking identity stops an older instance, destroyed after a newer one has registered,
        // from clearing the newer reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }


    /**
     * HTML text for the privacy link, filled by the agreement request; it stays null until that
     * reply arrives, so a tap before then opens WebActivity with a null content extra.
     */
    private String privacy_policy;
    /**
     * HTML text for the user-agreement link, filled by the same request and with the same null
     * window before the reply.
     */
    private String agreement;


    @Override
    public void initData() {
        super.initData();
        instance = this;

        // Requests a picture code as soon as the screen is set up, before the user taps anything.
        viewModel.image_code();

        // Calls the API service directly rather than through the repository and stores the result
        // in this activity's fields; doOnSubscribe(viewModel) hands the subscription's Disposable
        // to the view model.
        DemoApiService service = RetrofitClient.getInstance().create(DemoApiService.class);
        Request request = new Request();
        request.setId("1");
        String data = this.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        service.agreement(this.initHeader()).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(viewModel)
                .subscribe(new DisposableObserver<PolicyBean>() {
                    @Override
                    public void onNext(PolicyBean entity) {
                        // Only code 200 fills both texts; any other code leaves them unchanged and
                        // shows msg.
                        if (entity.code == 200) {
                            privacy_policy = entity.data.privacy.text;
                            agreement = entity.data.agreement.text;
                        } else
                            toast(entity.msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });

        // Span end offsets are exclusive. 0–6 covers the first six characters, 7–13 covers
        // "《用户协议》", 13–14 covers "和", and 14–20 covers "《隐私政策》". The string is 20 characters long,
        // so any change to the wording means recomputing every range.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        // ClickableSpans with an empty onClick are used on the plain parts only to paint them grey
        // without an underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#474F66"));//设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The agreement link is drawn in top_bg and opens WebActivity in HTML mode with the
        // agreement text and its title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getActivity().getResources().getColor(R.color.top_bg));//设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("content",agreement);
                intent.putExtra("title","用户协议");
                intent.putExtra("type",WebActivity.TYPE_HTML);
                getActivity().startActivity(intent);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#474F66"));//设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        },13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy link works like the agreement link but passes privacy_policy and its own
        // title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.top_bg));//设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("content",privacy_policy);
                intent.putExtra("type",WebActivity.TYPE_HTML);
                getActivity().startActivity(intent);
            }
        },14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds the spans after whatever text the layout already gives tvAgree.
        binding.tvAgree.append(spannableString);
        // A transparent highlight hides the background the TextView would otherwise flash behind a
        // tapped span.
        binding.tvAgree.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans,
        // and the links would not respond.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        //初始化登录方式为密码登录
        binding.etLoginPassword.setVisibility(View.VISIBLE);
        // The screen starts in password mode, with the password field shown and the code row
        // hidden; login_type_visible at the end then picks its watchers from viewModel.type.
        binding.llCode.setVisibility(View.GONE);
        // Left closes the screen, right opens registration, and a tap on the title does nothing.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                startActivity(RegisterActivity.class);
            }
        });
        login_type_visible();
    }

    /**
     * Attaches watchers for the current mode. "password" watches the phone and password fields;
     * any other type watches the phone and code fields. Each watcher rechecks both fields on every
     * change, so typing in either one updates the button. Example: phone "1" with an empty
     * password gives the unselected background, and typing one password character switches it to
     * selected.
     */
    private void login_type_visible() {
        if (viewModel.type.equals("password")) {

            binding.etLoginPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.etLoginPhone.getText().toString().length() > 0 && binding.etLoginPassword.getText().toString().length() > 0) {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        // The text stays white in both states, so only the background shows
                        // whether the form is ready.
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.etLoginPhone.getText().toString().length() > 0 && binding.etLoginPassword.getText().toString().length() > 0) {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Code mode follows the same rule, with etCode in place of the password field.
            binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.etLoginPhone.getText().toString().length() > 0 && binding.etCode.getText().toString().length() > 0) {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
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
                    if (binding.etLoginPhone.getText().toString().length() > 0 && binding.etCode.getText().toString().length() > 0) {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.btnLoginCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                        binding.btnLoginCommit.setTextColor(Color.parseColor("#ffffff"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout must declare the variable returned by initVariableId, and the views reached
        // through binding.
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // ID of the layout variable that the view model is bound to.
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用LoginViewModel(@NonNull Application application)构造方法
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication(),this);
        // ViewModelProviders scopes the instance to this activity, so it is kept across
        // configuration changes and the factory is used only when no instance exists yet.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //验证码倒计时 开始
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Starts the countdown on every event; the Boolean value is not examined.
                binding.cvRegisterCountdown.start();
            }
        });

        //密码开关状态监听
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the event's current value, which is the same value passed in as aBoolean:
                // true shows plain text and false masks it.
                if (viewModel.uc.pSwitchEvent.getValue()) {
                    //显示密码
                    binding.etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    binding.etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        //登录方式切换监听
        viewModel.uc.loginTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInteger) {
                // 1 selects password mode with login_type 0; any other value, such as 0 or 2,
                // selects code mode with login_type 1. type is set before login_type_visible runs
                // because that method chooses its watchers from it.
                if (aInteger == 1) {

                    viewModel.type = "password";

                    viewModel.login_type = 0;
                    //密码登录
                    viewModel.loginType.set("切换验证码登录");
                    binding.etLoginPassword.setVisibility(View.VISIBLE);
                    binding.llCode.setVisibility(View.GONE);
                    login_type_visible();
                } else {
                    viewModel.login_type = 1;
                    binding.etLoginPassword.setVisibility(View.GONE);
                    //验证码登录
                    viewModel.type = "code";
                    viewModel.loginType.set("切换账号密码登录");
                    binding.llCode.setVisibility(View.VISIBLE);
                    login_type_visible();
                }
                // The button look follows the fields of the new mode at once, not at the next keystroke.
                boolean filled = binding.etLoginPhone.length() > 0 && (aInteger == 1 ? binding.etLoginPassword : binding.etCode).length() > 0;
                // Example: switching to code mode with phone "138" and an empty code gives filled
                // false and the unselected background; the text color is left as the watchers set
                // it.
                binding.btnLoginCommit.setBackgroundDrawable(getDrawable(filled ? R.drawable.bg_button_selected : R.drawable.bg_button_unselected));
            }
        });
        //协议勾选状态监听
        viewModel.uc.agreeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInteger) {
                // The flag is inverted: an event of 1 stores agree_type 0 and shows the unchecked
                // icon, while any other value stores agree_type 1 and shows the checked icon.
                if (aInteger == 1) {
                    viewModel.agree_type = 0;
                    Drawable unchecked = getDrawable(R.mipmap.radio_unselected);
                    binding.tvAgree.setCompoundDrawablesWithIntrinsicBounds(unchecked, null, null, null);
                    // 8 dp of space between the icon and the text, converted to pixels for the
                    // screen's density.
                    binding.tvAgree.setCompoundDrawablePadding(UIUtil.dip2px(getActivity(), 8.0));
                } else {
                    viewModel.agree_type = 1;
                    Drawable checked = getDrawable(R.mipmap.radio_selected);
                    binding.tvAgree.setCompoundDrawablePadding(UIUtil.dip2px(getActivity(), 8.0));
                    binding.tvAgree.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
                }
            }
        });
    }
}
