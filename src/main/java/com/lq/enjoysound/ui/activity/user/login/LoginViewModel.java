/*
 * Drives a login screen through data binding: the layout's commands call into this view model,
 * which reads the bound phone number, password and SMS code fields and calls the repository's
 * send_sms or login requests. Password login and SMS login share one login method that branches on
 * login_type. A WeChat path first fetches the user's profile through the Umeng SDK, then calls the
 * same repository login with third-party fields. Every response here treats code 200 as success,
 * stores the returned token, sets the login flag and opens MainActivity, while one-shot events in
 * uc hand the remaining UI work to the observing view.
 */
package com.lq.enjoysound.ui.activity.user.login;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.Test;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.repository.DemoRepository;
import com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordActivity;
import com.lq.enjoysound.ui.activity.user.register.RegisterActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.helper.SPUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Two-way bound inputs that start as empty strings, so sendCode's isEmpty check works before
     * anything is typed.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> image_code = new ObservableField<>("");
    public ObservableField<String> sms_code = new ObservableField<>("");
    private List<Test.DeleteItemBean> mList;
    public ObservableField<String> loginType=new ObservableField<>("");
    /**
     * Selects the request in login(): 0 sends userName and password, any other value sends
     * userName and sms_code. Nothing in this class changes it.
     */
    int login_type = 0;
    private String  usersig;
    /**
     * Visibility of the clear-username button, driven by focusChange.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();
    public String type = "password";
    public String sms_type = "user-login";
    /**
     * Must equal 1 before loginOnClickCommand calls login(); agreeOnClickCommand only reports its
     * current value to the view.
     */
    int agree_type = 0;
    /**
     * Kept because Umeng's getPlatformInfo is given an Activity, not the application context.
     */
    private Activity activity;
    public LoginViewModel(Application application, DemoRepository model,Activity activity) {
        super(application, model);
        this.activity=activity;
        Log.d("LoginViewModel","guid:"+        SPUtil.getGuid());
        // Initial label of the login-type switch, set to match the starting password mode
        // (login_type 0).
        loginType.set("切换验证码登录");
    }

    /**
     * One-shot events that the view observes to carry out UI changes this view model cannot make
     * itself.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> imageCodeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> loginTypeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> agreeEvent = new SingleLiveEvent<>();

    }


    public UIChangeObservable uc = new UIChangeObservable();

    //清除用户名的点击事件
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });
    /**
     * Only signals the view through imageCodeEvent; this class makes no request for the image.
     */
    public void image_code() {
        uc.imageCodeEvent.setValue("");
    }
    /**
     * Requests an SMS code for the number in userName with purpose "login"; an empty number is
     * rejected locally with a toast before any request is made.
     */
    private void sendCode() {
        if (!userName.get().isEmpty()) {
            // Applies the library's scheduler and exception transformers and passes the
            // subscription to this view model through doOnSubscribe before subscribing.
            model.send_sms(userName.get(), "login").compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Any code other than 200 shows the server's msg instead of signalling
                            // the view.
                            if (baseBean.code == 200) {
                                // Posts true when the event was never set, otherwise re-posts its
                                // stored value (null→true, true→true), so the view's observer
                                // fires again on each successful send.
                                uc.sendCodeEvent.setValue(uc.sendCodeEvent.getValue() == null || uc.sendCodeEvent.getValue());
                            }else {
                                toast(baseBean.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport failures surface as a toast of the exception message.
                            toast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            toast("手机号为空");
        }
    }
    public BindingCommand sendCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           sendCode();
        }
    });
    public BindingCommand agreeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.agreeEvent.setValue(agree_type);
        }
    });
    public BindingCommand passwordShowHide = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same expression as sendCodeEvent: the first click posts true and later clicks
            // re-post the stored value, so the view's observer runs on every click.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || uc.pSwitchEvent.getValue());
        }
    });
    /**
     * Umeng authorizes and returns the profile asynchronously, and only inside that callback is
     * the repository login called with WeChat identity fields instead of credentials.
     */
    private void thirdPartyLogin(){
        UMShareConfig config = new UMShareConfig();
        // Makes getPlatformInfo authorize each time it fetches user info.
        config.isNeedAuthOnGetUserInfo(true);
        // The config is applied to the shared UMShareAPI instance before the request below so that
        // the request uses it.
        UMShareAPI.get(getApplication().getApplicationContext()).setShareConfig(config);
        UMShareAPI.get(getApplication().getApplicationContext()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("lee","onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the profile keys Umeng returns; a missing key yields null and is passed on
                // to the login request as is.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String name = data.get("name");

                String iconurl = data.get("iconurl");
                String gender = data.get("gender");
                Log.d("LoginActivity"," iconurl:"+iconurl+"name:"+name+"uid:"+uid+"gender:"+gender+"openid:"+openid);
                // The credential slots used by login() stay null; only the WeChat identity fields
                // and the device token are filled.
                model.login(null, null, null, null, openid, name, uid, iconurl, SPUtil.getDeviceToken())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(LoginViewModel.this)
                        .subscribe(new DisposableObserver<RegisterBean>() {
                            @Override
                            public void onNext(RegisterBean registerBean) {
                                // On success this path sets the login flag before saving the token
                                // and opens MainActivity with startActivity rather than
                                // startActivityFinish; unlike login() it makes no TCUserMgr calls.
                                if (registerBean.code == 200) {
                                    SPUtil.isLogin(true);
                                    SPUtil.saveCookieStr(registerBean.data.token);
                                    startActivity(MainActivity.class);
                                } else {
                                    toast(registerBean.msg);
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

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                // Authorization errors are only logged; the user sees no toast.
                Log.e("lee",throwable.getMessage());

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("lee","onCancel授权取消: " );
            }
        });
    }
    /**
     * Shows the clear button while the username field has focus; INVISIBLE rather than GONE keeps
     * the button's layout space, so the field does not shift when focus changes.
     */
    public BindingCommand<Boolean> focusChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isFocus) {
            if (isFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Login is blocked until agree_type is 1; any other value, including the initial 0,
            // only shows a toast.
            if (agree_type == 1) {
                login();
            } else {
                toast("请先同意协议");
            }

        }
    });
    /**
     * Only posts login_type to the view; this command does not change login_type itself.
     */
    public BindingCommand loginTypeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换类型
            uc.loginTypeEvent.setValue(login_type);

        }
    });
    public BindingCommand imageCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            image_code();
        }
    });
    public BindingCommand forgetOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgetPasswordActivity.class);
        }
    });
    public BindingCommand quickRegisterOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });
    public BindingCommand wechat_login = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            thirdPartyLogin();
        }
    });
    /**
     * Both branches call the same repository login with different argument slots filled and handle
     * success alike: save the token, set avatar and nickname, set the login flag, close this
     * screen and open MainActivity, then log in to TCUserMgr.
     */
    private void login() {
        if (login_type == 0) {
            // Password mode: first slot null, phone and password filled, SMS code slot null.
            model.login(null, userName.get(), password.get(), null, null, null, null, null,SPUtil.getDeviceToken())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<RegisterBean>() {
                        @Override
                        public void onNext(RegisterBean registerBean) {
                            if (registerBean.code == 200) {
                                SPUtil.saveCookieStr(registerBean.data.token);
                                // Avatar and nickname updates ignore both success and failure, so
                                // a failed update does not stop the login steps that follow.
                                TCUserMgr.getInstance().setAvatar(registerBean.data.model.cover, new TCHTTPMgr.Callback() {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                    }
                                    @Override
                                    public void onFailure(int code, final String msg) {

                                    }
                                });
                                TCUserMgr.getInstance().setNickName(registerBean.data.model.nickname, new TCHTTPMgr.Callback() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                }
                                @Override
                                public void onFailure(int code, final String msg) {

                                }
                            });
                                SPUtil.isLogin(true);
                                // finish() and startActivityFinish run before the TCUserMgr login
                                // below reports back, so that login's outcome can only reach the
                                // user as a toast.
                                finish();
                                startActivityFinish(MainActivity.class);
                                // The TCUserMgr account id is the server user id with the fixed
                                // prefix "xiangyin_", e.g. id 42 becomes "xiangyin_42", sent
                                // together with the password field.
                                TCUserMgr.getInstance().login("xiangyin_"+registerBean.data.model.id,
                                        password.get(),
                                        new TCHTTPMgr.Callback() {
                                            @Override
                                            public void onSuccess(JSONObject data) {
                                            }
                                            @Override
                                            public void onFailure(int code, final String msg) {
                                                Log.d("LoginViewModel",msg);
                                                // Failure is logged and toasted; the server token
                                                // and login flag already stored are left in place.
                                                toast(msg);
                                            }
                                        });
                            } else {
                                // Non-200 codes show the server's message and leave the user on
                                // this screen.
                                toast(registerBean.msg);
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
        } else {
            // SMS mode: first slot is "login", matching the purpose sendCode requested, and
            // sms_code takes the place of the password.
            model.login("login", userName.get(), null, sms_code.get(), null, null, null, null,SPUtil.getDeviceToken())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<RegisterBean>() {
                        @Override
                        public void onNext(RegisterBean registerBean) {
                            if (registerBean.code == 200) {
                                TCUserMgr.getInstance().setAvatar(registerBean.data.model.cover, new TCHTTPMgr.Callback() {
                                    @Override
                                    public void onSuccess(JSONObject data) {

                                    }
                                    @Override
                                    public void onFailure(int code, final String msg) {

                                    }
                                });
                                TCUserMgr.getInstance().setNickName(registerBean.data.model.nickname, new TCHTTPMgr.Callback() {
                                    @Override
                                    public void onSuccess(JSONObject data) {

                                    }
                                    @Override
                                    public void onFailure(int code, final String msg) {

                                    }
                                });
                                // Same success steps as the password branch, except the token is
                                // saved after the profile calls instead of before them.
                                SPUtil.saveCookieStr(registerBean.data.token);
                                SPUtil.isLogin(true);
                                finish();
                                startActivityFinish(MainActivity.class);
                                // Same prefixed account id as the password branch.
                                TCUserMgr.getInstance().login("xiangyin_"+registerBean.data.model.id,
                                        password.get(),
                                        new TCHTTPMgr.Callback() {
                                            @Override
                                            public void onSuccess(JSONObject data) {
                                            }
                                            @Override
                                            public void onFailure(int code, final String msg) {
                                                toast(msg);
                                            }
                                        });
                            } else {
                                toast(registerBean.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in the other requests, a thrown error becomes a toast of its
                            // message.
                            toast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }


    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class cleanup.
        super.onDestroy();

    }
}
