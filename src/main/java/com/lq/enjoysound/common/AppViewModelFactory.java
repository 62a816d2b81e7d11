/*
 * Builds the app's screen ViewModels and passes each one the Application, one shared repository
 * and the Activity that last asked for the factory. getInstance keeps one factory per Application,
 * builds the repository along with it, and swaps in the caller's Activity on every call; create
 * reads that Activity when the ViewModel is made. A class not in create's list gets an
 * IllegalArgumentException.
 */
package com.lq.enjoysound.common;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.repository.DemoRepository;
import com.lq.enjoysound.data.service.DemoApiService;
import com.lq.enjoysound.data.source.demo.HttpDataSourceImpl;
import com.lq.enjoysound.data.source.local.LocalDataSource;
import com.lq.enjoysound.ui.activity.splash.SplashViewModel;
import com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel;
import com.lq.enjoysound.ui.activity.user.login.LoginViewModel;
import com.lq.enjoysound.ui.activity.user.register.RegisterViewModel;
import com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.helper.SPUtil;

/**
 * 创建构造方法为 (Application, DemoRepository, Activity) 的 ViewModel。
 * 每次 getInstance 都换成请求它的 Activity，不会把旧页面交给新的 ViewModel。
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DemoRepository mRepository;
    /**
     * Weak, so the factory, which outlives screens, does not keep a closed Activity in memory;
     * get() returns null once that Activity has been collected.
     */
    private WeakReference<Activity> mActivity;

    public static AppViewModelFactory getInstance(Application application, Activity activity) {
        synchronized (AppViewModelFactory.class) {
            // A new factory, and with it a new repository, is made only on the first call or when
            // a different Application is passed; otherwise the existing one is reused.
            if (INSTANCE == null || INSTANCE.mApplication != application) {
                INSTANCE = new AppViewModelFactory(application, provideDemoRepository());
            }
            // Set on every call, inside the lock, so the next create sees the Activity that has
            // just asked.
            INSTANCE.mActivity = new WeakReference<>(activity);
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    private static DemoRepository provideDemoRepository() {
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);
        // Local data goes through the nested class below, which reads and writes through SPUtil.
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), new LocalDataSourceImpl());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Activity activity = mActivity == null ? null : mActivity.get();
        // Each test asks whether the requested class is that ViewModel or one of its supertypes,
        // and the first match wins, so the order of the branches decides what a request for a
        // shared base class returns.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository, activity);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository, activity);
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, mRepository, activity);
        } else if (modelClass.isAssignableFrom(ForgetPasswordViewModel.class)) {
            return (T) new ForgetPasswordViewModel(mApplication, mRepository, activity);
        } else if (modelClass.isAssignableFrom(UpdatePasswordViewModel.class)) {
            return (T) new UpdatePasswordViewModel(mApplication, mRepository, activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * 本地数据：用户名和密码保存在 SharedPreferences（SPUtil）
     */
    private static class LocalDataSourceImpl implements LocalDataSource {
        @Override
        public void saveUserName(String username) {
            SPUtil.setUserName(username);
        }

        @Override
        public void savePassword(String password) {
            SPUtil.setPassword(password);
        }

        @Override
        public String getUserName() {
            return SPUtil.getUserName();
        }

        @Override
        public String getPassword() {
            return SPUtil.getPassword();
        }
    }
}
