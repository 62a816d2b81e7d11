/*
 * Backs a reset-password screen. Bound fields hold the phone number, the codes and the two
 * new-password entries, and click commands call private methods. Results come back as toasts, as
 * finish(), or as events on uc that the view observes. sendCode asks the repository for an SMS
 * code and signals a countdown on success. forget sends the new password with reset_token, but
 * only once both entries match. Each request passes through RxUtils's thread and error
 * transformers and is handed to this view model when it is subscribed.
 */
package com.lq.enjoysound.ui.activity.user.forgetpassword;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.data.repository.DemoRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ForgetPasswordViewModel extends BaseViewModel<DemoRepository> {
    public ObservableField<String>  mobile = new ObservableField<>();
    public ObservableField<String>  password = new ObservableField<>();
    public ObservableField<String>  image_code = new ObservableField<>();
    public ObservableField<String>  code = new ObservableField<>();
    /**
     * Starts as an empty string rather than null, as new_password does, so forget() can call
     * equals on them before the user has typed anything.
     */
    public ObservableField<String>  confirm_password = new ObservableField<>("");
    public ObservableField<String>  new_password = new ObservableField<>("");
    public ObservableField<String>  reset_token = new ObservableField<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
    public ForgetPasswordViewModel(@NonNull Application application, DemoRepository repository, Activity activity) {
        super(application,repository);
    }
    //图片验证码的点击事件
    public BindingCommand imageCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            image_code();
        }
    });

    /**
     * Public so a view can trigger it directly as well as through imageCodeOnClickCommand; it only
     * posts to imageCodeEvent for whoever observes uc.
     */
    public void image_code(){
        uc.imageCodeEvent.setValue("");
    }
    public BindingCommand sendCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    private void sendCode() {
        // An unset or empty number is rejected locally with a toast, and no request is made.
        if (mobile.get() != null && !mobile.get().isEmpty()) {
            //发起网络请求
            model.send_sms( mobile.get(),"reset").compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Only a body code of 200 counts as success; any other code shows the
                            // server's msg, and transport failures reach onError instead.
                            if (baseBean.code == 200) {
                                // Null becomes true on the first success, and afterwards the
                                // current value is set again, so observers get a fresh event on
                                // every success. Example: null gives true, then true gives true.
                                uc.sendCodeEvent.setValue(uc.sendCodeEvent.getValue() == null || uc.sendCodeEvent.getValue());
                            } else
                                toast(baseBean.msg);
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
            toast("手机号为空");
        }
    }

    //提交按钮的点击事件
    public BindingCommand forgetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            forget();
        }
    });



    private void forget() {
        // The check runs before any request; because both fields default to "", an untouched form
        // counts as matching and still sends the reset.
        if(new_password.get().equals(confirm_password.get())) {
            model.reset(new_password.get(),reset_token.get()).compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<BaseBean>() {
                        @Override
                        public void onNext(BaseBean data) {
                            if (data.code == 200) {
                                // A 200 reply closes the screen through the base class's finish();
                                // any other code keeps it open and shows msg.
                                finish();
                            } else
                                toast(data.msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{
            toast("两个词输入密码不一致");
        }
    }

    /**
     * A non-static inner class grouping the one-shot events the view listens to. SingleLiveEvent
     * delivers each setValue once, so re-observing after rotation does not replay a countdown or a
     * refresh.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        //验证码倒计时
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
        //刷新图片验证码
        public SingleLiveEvent<String> imageCodeEvent = new SingleLiveEvent<>();
    }
}
