/*
 * Holds the registration form and its actions. Two-way fields store what the user types, binding
 * commands receive clicks, and the one-shot events in uc tell RegisterActivity to start the code
 * countdown or toggle the consent icon. A code request goes through model.send_sms and posts
 * sendCodeEvent on a 200 reply. Submitting needs agree_type to be 1, which the activity sets when
 * the box is checked. It then runs register, whose success path saves the session, closes the
 * login and register screens through their static instances and opens MainActivity.
 */
package com.lq.enjoysound.ui.activity.user.register;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.common.TCELKReportMgr;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.repository.DemoRepository;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.helper.SPUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONObject;

/**
 * 注册ViewModel
 *
 */

public class RegisterViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Written by RegisterActivity.initData from the launch extras; nothing in this class sets
     * them.
     */
    public String gender;
    public String iconurl;
    public String openid;
    public String uniconid;
    //用户输入的手机号
    public ObservableField<String> mobile = new ObservableField<>("");
    //再次确认密码
    public ObservableField<String> confirm_password = new ObservableField<>("");
    //用户输入的图片验证码
    public ObservableField<String> image_code = new ObservableField<>("");
    //用户输入的验证码
    public ObservableField<String> code = new ObservableField<>("");
    //用户输入的密码
    public ObservableField<String> password = new ObservableField<>("");
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //控件的显示与隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //控件焦点改变的事件
    public BindingCommand<Boolean> focusChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // True shows the clear button and false hides it; INVISIBLE rather than GONE keeps its
            // space, so the layout does not shift.
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    //文本改变的事件
    public BindingCommand<Boolean> textChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // Same mapping as focusChange, and both write the one shared clearBtnVisibility.
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    /**
     * Read from the name extra here in the constructor, and written again by RegisterActivity from
     * the same extra.
     */
    public String name;
    //注册按钮的点击事件
    public BindingCommand registerOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each consent tap flips agree_type in RegisterActivity, so it is 1 only after an odd
            // number of taps (0 to 1 to 0). In every other state no request is sent.
            if(agree_type == 1){
                register();
            }else {
                toast("请先同意协议");
            }

        }
    });
    //发送验证码的点击事件；
    public BindingCommand sendCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This path requests an SMS first, and the countdown starts only if the server answers
            // 200, unlike send_code.
            sendCode();
        }
    });
    //同意协议的点击事件
    public BindingCommand agreeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the current state, not the new one; RegisterActivity computes the flip and
            // writes agree_type back.
            uc.agreeEvent.setValue(agree_type);
        }
    });
    //图形验证码
    public BindingCommand imageCodeOnClickCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            image_code();
        }
    });
    /**
     * 0 means not agreed and 1 means agreed. It is package-private so RegisterActivity can write
     * it, and it defaults to 0, so the box starts unchecked.
     */
    int agree_type;
    //倒计时
    public BindingCommand send_code = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Evaluates to true when the event has never fired and otherwise repeats its last
            // value. The observer ignores the value, so this only starts the countdown, with no
            // SMS request.
            uc.sendCodeEvent.setValue(uc.sendCodeEvent.getValue() == null || uc.sendCodeEvent.getValue());
        }
    });
    /**
     * The Activity is only used to read its launching intent. It is not kept, since this view model
     * outlives it when the screen is recreated.
     */
    public RegisterViewModel(@NonNull Application application, DemoRepository model, Activity activity) {
        super(application, model);
        Intent intent = activity.getIntent();
        // A missing intent or empty extras only logs a message and leaves name null.
        if(null!=intent) {
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                name = bundle.getString("name");
                Log.d("RegisterViewModel", String.valueOf(name));
            } else {
                Log.d("RegisterViewModel", "bundle is empty");
            }
        } else {
            Log.d("RegisterViewModel", "intent is empty");
        }
    }

    public void image_code(){
        uc.imageCodeEvent.setValue("");
    }
    /**
     * Each SingleLiveEvent delivers one value per setValue, which suits actions such as starting a
     * countdown that should not replay.
     */
    public class UIChangeObservable {
        //发送验证码
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
        //验证码
        public SingleLiveEvent<String> imageCodeEvent = new SingleLiveEvent<>();
        //用户协议
        public SingleLiveEvent<Integer> agreeEvent = new SingleLiveEvent<>();
    }

    //请求获取验证码
    private void sendCode(){
        // Only emptiness is checked, so any non-empty text such as "123" is sent, and the server
        // decides whether it is valid.
        if(mobile.get().isEmpty()){
            toast("手机号为空");
            return;
        }
        // The second argument tags the code for registration; doOnSubscribe(this) passes the
        // Disposable to this view model.
        model.send_sms(mobile.get(),"register")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.code == 200){
                            // Same expression as send_code, so a successful request starts the
                            // countdown; a non-200 reply shows the server's msg instead, and no
                            // countdown starts.
                            uc.sendCodeEvent.setValue(uc.sendCodeEvent.getValue() == null || uc.sendCodeEvent.getValue());
                        }else {
                            toast(baseBean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //请求注册

    public void register() {
        // Registration has two stages. The backend must return 200, and then TCUserMgr registers
        // "xiangyin_" plus the returned id with the same password; for example id 42 gives
        // "xiangyin_42".
        // The password is checked first against the form's rule (at least 6 characters), which the
        // live account also applies, so a refused password leaves no backend account behind.
        if(password.get().length() < 6){
            toast("密码格式错误");
            return;
        }
        // Mobile and code are sent as typed, with no local check; the four trailing arguments are
        // null.
        model.register("register",mobile.get(),password.get(),code.get(),null,null,null, null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<RegisterBean>() {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // A non-200 backend reply stops here with its msg, and the second stage
                        // never runs.
                        if (registerBean.code == 200) {
                            TCUserMgr tcLoginMgr = TCUserMgr.getInstance();
                            // The id comes from the backend reply, so this second registration is
                            // attempted only after the backend has accepted the user.
                            tcLoginMgr.register("xiangyin_" + registerBean.data.model.id, password.get(), new TCHTTPMgr.Callback() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    // Missing code or message fields fall back to 0 and an empty
                                    // string, so such a reply goes to the failure branch with an
                                    // empty reason.
                                    int ret_code = data.optInt("code", 0);
                                    Log.d("RegisterViewModel", "retCode:"+ret_code);
                                    String message = data.optString("message", "");
                                    Log.d("RegisterViewModel", "message:"+message);
                                    if(ret_code == 200) {
                                        // 注册成功
                                        SPUtil.saveCookieStr(registerBean.data.token);
                                        // The token and the login flag are saved before any screen
                                        // changes.
                                        SPUtil.isLogin(true);
                                        // Either screen may be absent, hence the null checks;
                                        // closing both leaves neither form behind MainActivity.
                                        if (LoginActivity.instance != null) LoginActivity.instance.finish();
                                        if (RegisterActivity.instance != null) RegisterActivity.instance.finish();
                                        startActivity(MainActivity.class);

                                        // Login starts after MainActivity has already been
                                        // launched and only toasts its result; a failed login does
                                        // not undo the saved token or login flag.
                                        tcLoginMgr.login("xiangyin_" + registerBean.data.model.id, password.get(), new TCHTTPMgr.Callback() {

                                            @Override
                                            public void onSuccess(JSONObject data) {
                                                toast("自动登录成功");
                                            }
                                            @Override
                                            public void onFailure(int code, String msg) {
                                                toast("自动登录失败");
                                            }
                                        });
                                        // Reported right away with result 0, without waiting for
                                        // the login above to finish.
                                        TCELKReportMgr.getInstance().reportELK("register", mobile.get(), 0, "注册成功", null);

                                    }else {
                                        // Codes 610 to 612 get a fixed text and report -1, -2 or
                                        // -3. Any other code keeps the reply's message and reports
                                        // nothing; for example, code 500 with message "x" toasts
                                        // "注册失败 ：x".
                                        if (ret_code == 610) {
                                            message = "用户名格式错误";
                                            TCELKReportMgr.getInstance().reportELK("register", mobile.get(), -1, "用户名格式错误", null);
                                        } else if (ret_code == 611) {
                                            message = "密码格式错误";
                                            TCELKReportMgr.getInstance().reportELK("register", mobile.get(), -2, "密码格式错误", null);
                                        } else if (ret_code == 612) {
                                            message = "用户已存在";
                                            TCELKReportMgr.getInstance().reportELK("register", mobile.get(), -3, "用户已存在", null);
                                        }
                                        toast("注册失败 ："+message);

                                    }
                                }
                                @Override
                                public void onFailure(int code, String msg) {
                                    // Shows the callback's msg and reports nothing to
                                    // TCELKReportMgr.
                                    toast("注册失败 ："+msg);
                                }
                            });
                        }else {
                            toast(registerBean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in the first request ends here, so TCUserMgr is never called.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
