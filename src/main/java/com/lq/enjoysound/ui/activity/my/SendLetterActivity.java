/*
 * Screen for sending an email. The send button is enabled only while the trimmed text of the
 * content field is non-empty. Tapping it posts that text as the email field of a JSON request. A
 * 200 response closes the screen. Any other code, or a failed request, shows a toast and keeps the
 * screen open so the user can try again.
 */
package com.lq.enjoysound.ui.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lq.enjoysound.BR;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.SendBean;
import com.lq.enjoysound.bean.request.Request;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.databinding.ActivitySendLetterBinding;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发送邮件
 */
public class SendLetterActivity extends MyActivity<ActivitySendLetterBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_letter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty; for example, "  " trims to length 0 and
                // the button is disabled. Any text with a visible character enables it.
                if (binding.etContent.getText().toString().trim().length() > 0) {
                    binding.btn.setEnabled(true);
                } else {
                    binding.btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DemoApiService service = RetrofitClient.getInstance().create(DemoApiService.class);
                Request request = new Request();
                // The text is sent untrimmed, so leading or trailing spaces still go out even
                // though they do not count when enabling the button.
                request.setEmail(binding.etContent.getText().toString());
                // The request is serialized with toJson and sent as a UTF-8 JSON body, together
                // with the headers from initHeader.
                service.send_email(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(request)), initHeader())
                        .compose(RxUtils.schedulersTransformer()).
                        compose(RxUtils.exceptionTransformer())
                        .subscribe(new DisposableObserver<SendBean>() {
                            @Override
                            public void onError(Throwable e) {
                                toast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(SendBean bean) {
                                if (bean.code == 200) {
                                    // The screen closes only on success, so the typed text is
                                    // still there after a failed send.
                                    finish();
                                } else {
                                    toast(bean.msg);
                                }

                            }
                        });

            }
        });
    }

}
