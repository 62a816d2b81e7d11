/*
 * Requests a new GUID from the repository for the splash screen and saves it through SPUtil. It
 * then routes the user to MainActivity when SPUtil reports a login, or to LoginActivity otherwise.
 * A non-200 code and a stream error are each reported only as a toast, and the splash stays open.
 */
package com.lq.enjoysound.ui.activity.splash;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.lq.enjoysound.MainActivity;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.data.repository.DemoRepository;
import com.lq.enjoysound.ui.activity.user.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.helper.SPUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SplashViewModel extends BaseViewModel<DemoRepository> {
    public SplashViewModel(Application application, DemoRepository model,Activity activity) {
        super(application, model);

    }

    /**
     * 获取GUID
     */
    public void createGuid(){
        // doOnSubscribe(this) hands the subscription's Disposable to this view model, which acts
        // as the Consumer for it.
        model.create_guid().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<GuidBean>() {
                    @Override
                    public void onNext(GuidBean value) {

                        // Only code 200 counts as success. The GUID is stored before navigating,
                        // so the next splash finds a non-empty value and skips this request.
                        if (value.code ==200){
                            SPUtil.setGuid(value.data);
                            if (SPUtil.isLogin()){
                                startActivityFinish(MainActivity.class);
                            }else {
                                startActivityFinish(LoginActivity.class);
                            }

                        }else {
                            // The server's own message is shown, and no navigation happens on this
                            // path.
                            toast(value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same error message is logged and toasted, and the user stays on the
                        // splash.
                        Log.d("SplashViewModel",e.getMessage());
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
