/*
 * Holds the password-change form fields as bindable strings and exposes click commands for the
 * screen's buttons. Sending a code only checks that the mobile field is non-empty, clears the
 * typed code and fires an event that the activity turns into a countdown. The forget button opens
 * the login screen and closes this one.
 */
package com.lq.enjoysound.ui.activity.user.updatepassword;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lq.enjoysound.data.repository.DemoRepository;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UpdatePasswordViewModel extends BaseViewModel<DemoRepository> {
    /**
     * This field starts as an empty string so sendCode can call isEmpty() before the user types
     * anything, while the other fields start as null.
     */
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> image_code = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> confirm_password = new ObservableField<>();
    public ObservableField<String> new_password = new ObservableField<>();


    public UIChangeObservable uc =new UIChangeObservable();
    /**
     * Carries one-shot events from the view model to the activity, and the activity observes
     * sendCodeEvent to run the countdown.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<Boolean> pSwitchEvent= new SingleLiveEvent<>();//密码开关观察者
        public SingleLiveEvent<Boolean> sendCodeEvent= new SingleLiveEvent<>();//验证码发送观观察者
        public SingleLiveEvent<String> imageCodeEvent= new SingleLiveEvent<>();//图形验证码发送观观察者
    }

    public UpdatePasswordViewModel(@NonNull Application application, DemoRepository model, Activity activity) {
        super(application, model);
    }

    public BindingCommand imageCodeOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            image_code();
        }
    });

    public BindingCommand sendCodeOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    public BindingCommand forgetOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            forget();
        }
    });

    /**
     * This only fires imageCodeEvent; no request is made here.
     */
    public void image_code(){
        //请求图形验证码
       uc.imageCodeEvent.setValue("");
    }

    private void sendCode() {
        // An empty mobile field stops here with a toast, and neither the code nor the event is
        // touched.
        if(!mobile.get().isEmpty()){
            code.set("");
            // A null previous value gives true, and once the value is true the expression stays
            // true, so with no other writer in this class each send posts true.
            uc.sendCodeEvent.setValue(uc.sendCodeEvent.getValue() == null || uc.sendCodeEvent.getValue());
        }else {
            toast("手机号为空");
        }
    }

    /**
     * Leaves by opening the login screen and finishing the current activity, without sending any
     * of the form fields.
     */
    private void forget() {
        startActivity(LoginActivity.class);
        finish();
    }
}
