/*
 * Drives the registration screen: it copies launch extras into the view model and keeps the submit
 * button's look in step with three input fields. It also fetches the agreement and privacy texts
 * and builds the consent line, whose two bracketed titles open those texts in WebActivity. Code
 * and registration requests run in the view model; this screen reacts to its events by starting
 * the countdown view and flipping the consent check icon. A static reference to the live instance
 * lets the view model close this screen after registration succeeds, and only that same instance
 * clears it.
 */
package com.lq.enjoysound.ui.activity.user.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.PolicyBean;
import com.lq.enjoysound.bean.request.Request;
import com.lq.enjoysound.common.AppViewModelFactory;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivityRegisterBinding;
import com.lq.enjoysound.ui.activity.my.WebActivity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册
 *
 */

public class RegisterActivity extends MyActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * Binds the view model to the layout variable named viewModel, which the layout's two-way
     * fields and commands are read through.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Writes into viewModel and binding, so both must already be set when this runs.
     */
    @Override
    public void initData() {
        super.initData();
        instance = this;
        Intent intent = this.getIntent();
        // A missing intent or empty extras only logs a message, and the view model's profile
        // fields keep their default null.
        if(null!=intent) {
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                // getString returns null for any absent key, so a partial bundle still fills the
                // keys it has and leaves the rest null.
                viewModel.name = bundle.getString("name");
                viewModel.openid = bundle.getString("openid");
                viewModel.gender = bundle.getString("gender");
                viewModel.iconurl = bundle.getString("iconurl");
                viewModel.uniconid = bundle.getString("uniconid");
                Log.d("RegisterViewModel", String.valueOf(viewModel.name));
            } else {
                Log.d("RegisterViewModel", "bundle is empty");
            }
        } else {
            Log.d("RegisterViewModel", "intent is empty");
        }
        // In this method the service is used only by the agreement request further down.
        DemoApiService service = RetrofitClient.getInstance().create(DemoApiService.class);
        // 手机号输入监听
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three watchers checks all three fields, not just its own, because an
                // edit to any one of them can change the result. For example, clearing the code
                // while mobile and password are filled turns the button back to the unselected
                // background.
                if(binding.etMobile.getText().toString().length() > 0 && binding.etCode.getText().toString().length() > 0 && binding.etPassword.getText().toString().length()>0){
                    // Only background and text color change; the button stays clickable either
                    // way, and the consent check happens in registerOnClickCommand.
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //验证码输入监听
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same all-three test as the mobile watcher, so typing the last missing value here
                // is enough to select the button.
                if(binding.etMobile.getText().toString().length() > 0 && binding.etCode.getText().toString().length() > 0 && binding.etPassword.getText().toString().length()>0){
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //密码输入监听
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //手机号、验证码、密码都不为空时注册按钮显示选中背景，否则显示未选中背景
                if(binding.etMobile.getText().toString().length() > 0 && binding.etCode.getText().toString().length() > 0 && binding.etPassword.getText().toString().length()>0){
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_selected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.btnRegisterCommit.setBackgroundDrawable(getDrawable(R.drawable.bg_button_unselected));
                    binding.btnRegisterCommit.setTextColor(Color.parseColor("#ffffff"));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Request req = new Request();
        req.setId("1");
        String requestJson = toJson(req);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), requestJson);

        // Fetches both legal texts once per setup, using the headers from initHeader;
        // doOnSubscribe hands the subscription's Disposable to the view model.
        service.agreement(initHeader()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new DisposableObserver<PolicyBean>() {
                    @Override
                    public void onNext(PolicyBean bean) {
                        // Only a 200 reply fills agreement and privacy_policy. Until it arrives,
                        // or after an error, both stay null and a tap on either title opens
                        // WebActivity with null content.
                        if (bean.code == 200) {
                            privacy_policy =  bean.data.privacy.text;
                            agreement = bean.data.agreement.text;
                        } else {
                            toast(bean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // 生成一个SpannableString对象，并添加点击事件
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
// 设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            // Span over the leading words, indices 0 to 6, with an empty onClick; it exists only
            // to restyle that text.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super.updateDrawState applies the link color and underline first, so both lines
                // after it are needed to override them.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#474F66"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
            }

        }, 0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 7 to 13 cover 《用户协议》 including both brackets (index 7 is 《 and index 12 is 》,
        // end exclusive); a tap opens the agreement text in WebActivity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both clickable titles use the top_bg color, while the non-clickable spans use
                // the fixed hex color.
                ds.setColor(getActivity().getResources().getColor(R.color.top_bg));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("content",agreement);
                intent.putExtra("title","用户协议");
                intent.putExtra("type",WebActivity.TYPE_HTML);
                getActivity().startActivity(intent);

            }

        }, 7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 13 to 14 cover only 和 between the two titles; it is styled like the leading
        // words and does nothing on tap.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#474F66"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
            }

        }, 13,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 14 to 20 run to the end of the 20-character sentence and cover 《隐私政策》; changing
        // the sentence means recounting all four ranges.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.top_bg));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("content",privacy_policy);
                intent.putExtra("type",WebActivity.TYPE_HTML);
                getActivity().startActivity(intent);

            }

        }, 14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将SpannableString设置给TextView
        binding.tvAgree.append(spannableString);
        // Without a transparent highlight, a tapped span would flash the TextView's default
        // highlight color.
        binding.tvAgree.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan.onClick fires only when the TextView uses LinkMovementMethod; without this
        // line neither title responds to taps.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Expects a data-URI style value: a prefix, a comma, then Base64, and it decodes only the text
     * between the first and second comma. A null string, a value without a comma or invalid Base64
     * throws, and the exception is caught; bytes that are not an image make decodeByteArray return
     * null. In every one of these cases the method returns null.
     */
    public Bitmap stringToBitmap(String string) {
            Bitmap bitmap = null;
            try {
                // 将Base64编码的字符串转换为字节数组
                byte[] stringBytes = Base64.decode(string.split(",")[1], Base64.DEFAULT);
                // 将字节数组转换为Bitmap对象
                bitmap = BitmapFactory.decodeByteArray(stringBytes, 0, stringBytes.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
    }
    @Override
    public RegisterViewModel initViewModel() {
        // The factory receives this activity because RegisterViewModel's constructor takes an
        // Activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }
    /**
     * Turns the view model's one-shot events into view changes; the countdown observer ignores the
     * value it receives.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //验证码
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean change) {
                // Any delivery starts the countdown, whether it came from a successful SMS request
                // or from send_code.
                binding.cvRegisterCountdown.start();
            }
        });
        viewModel.uc.agreeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer number) {
                // The event carries the view model's current agree_type, and this code flips it: 1
                // becomes 0 with the empty radio icon, and anything else becomes 1 with the filled
                // one. Because agree_type starts at 0, the first tap checks the box.
                if(number==1){
                    viewModel.agree_type = 0;
                    Drawable drawable = getDrawable(R.mipmap.radio_unselected);
                    binding.tvAgree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // The icon sits left of the consent text, with 8 dp converted to pixels as the
                    // gap.
                    binding.tvAgree.setCompoundDrawablePadding(UIUtil.dip2px(getActivity(), 8.0));
                } else {
                    viewModel.agree_type = 1;
                    Drawable drawable = getDrawable(R.mipmap.radio_selected);
                    binding.tvAgree.setCompoundDrawablePadding(UIUtil.dip2px(getActivity(), 8.0));
                    binding.tvAgree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
    }

    /**
     * Read by RegisterViewModel to finish this screen after registering; cleared when this instance
     * is destroyed.
     */
    public static RegisterActivity instance= null;

    @Override
    protected void onDestroy() {
        // Clearing only when the field still points here keeps an older instance's late onDestroy
        // from wiping a newer instance that its own initData already stored.
        if (instance == this) instance = null;
        super.onDestroy();
    }
    /**
     * Filled by the agreement response in initData and read when a title is tapped; both are
     * passed to WebActivity as TYPE_HTML content.
     */
    private String agreement;
    private String privacy_policy;

}
