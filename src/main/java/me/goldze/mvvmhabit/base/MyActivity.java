/*
 * Base activity for data-bound pages. Subclasses give a layout id and a BR variable id, and may
 * supply a ViewModel; otherwise one is built from the second type argument by reflection. onCreate
 * binds and registers the ViewModel before calling the hooks, so binding and viewModel are already
 * set inside initData and initViewObservable. Shared helpers build toasts, Gson JSON, class-based
 * intents and auth headers.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.helper.SPUtil;

/**
 * Activity 基类：通过 DataBindingUtil 设置布局，把 ViewModel 绑定到布局变量 initVariableId()，
 * 执行 ViewModel 发出的跳转/关闭，然后依次调用 initData() 和 initViewObservable()。
 */
public abstract class MyActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Both fields are null until onCreate has run initViewDataBinding.
     */
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        // Observers are registered before initData, so events a ViewModel raises during initData
        // reach the activity once it becomes active.
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // The fallback ViewModel is keyed to this activity, so after a configuration change the
        // provider returns the existing instance instead of creating a new one.
        if (viewModel == null) {
            // 未重写 initViewModel 时，用泛型中的 ViewModel 类（构造方法为 (Application)）
            viewModel = (VM) ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(viewModelClass(getClass(), MyActivity.class, 1));
        }
        // Binding the variable and the lifecycle owner lets LiveData used in the layout update the
        // views. Adding the ViewModel as an observer lets onStateChanged forward ON_DESTROY.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> clz) {
                startActivity(clz);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    /**
     * 找到 base 的泛型参数中的 ViewModel 类，找不到时为 BaseViewModel
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clazz, Class<?> base, int index) {
        // Walks up from the concrete class until it meets a superclass whose generic form is
        // base<...>, then takes the argument at index. For WebActivity extends
        // MyActivity<ActivityWebBinding, BaseViewModel>, the first step matches and index 1 gives
        // BaseViewModel. A parameterized argument such as X<Y> is reduced to X.
        for (Class<?> c = clazz; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends BaseViewModel>) arg;
                }
                // Only the first matching base is inspected. A type variable or non-ViewModel
                // argument ends the walk and yields BaseViewModel.
                break;
            }
        }
        return BaseViewModel.class;
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 布局中 ViewModel 变量的 id（BR.viewModel）
     */
    public abstract int initVariableId();

    /**
     * 返回 null 时使用默认的 ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public void toast(final String msg) {
        // runOnUiThread runs the toast at once on the UI thread and posts it from other threads,
        // so toast can be called from any callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void startActivity(Class<?> clz) {
        // Explicit intent with no extras.
        startActivity(new Intent(this, clz));
    }

    public String toJson(Object object) {
        // Creates a new Gson on each call, with default settings.
        return new Gson().toJson(object);
    }

    /**
     * 请求头：与 HttpDataSourceImpl.initHeader 相同
     */
    public Map<String, String> initHeader() {
        // Read from SPUtil on each call, so a token stored after login is used by later requests.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("access-token", SPUtil.getCookieStr());
        headers.put("access-guid", SPUtil.getGuid());
        return headers;
    }
}
