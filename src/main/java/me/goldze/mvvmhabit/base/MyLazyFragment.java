/*
 * Base fragment that splits the MyActivity setup across fragment callbacks. onCreateView inflates
 * the data-bound layout. onViewCreated obtains the ViewModel once per fragment instance, binds it
 * to each new view, observes its events against the view lifecycle, and then runs initData and
 * initViewObservable. The view can be recreated while the fragment survives, for example on the
 * back stack. For that reason, creating the ViewModel and registering it as a lifecycle observer
 * happen only while it is still null, whereas binding and event observers are redone for every
 * view.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.helper.SPUtil;

/**
 * Fragment 基类，与 MyActivity 相同：DataBindingUtil.inflate 布局、绑定 ViewModel，
 * 视图创建后调用 initData() 和 initViewObservable()。A 为所在的 Activity 类型。
 */
public abstract class MyLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel, A extends MyActivity> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This guard keeps the same ViewModel, and a single lifecycle registration, when the view
        // is recreated.
        if (viewModel == null) {
            viewModel = initViewModel();
            if (viewModel == null) {
                // Scoped to this fragment rather than the activity, so two fragments using the
                // same ViewModel class get separate instances. Index 1 of MyLazyFragment's type
                // arguments is the VM type.
                viewModel = (VM) ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                        .get(MyActivity.viewModelClass(getClass(), MyLazyFragment.class, 1));
            }
            // Observes the fragment's own lifecycle, so the ViewModel's onDestroy runs when the
            // fragment is destroyed, not when only its view is.
            getLifecycle().addObserver(viewModel);
        }
        binding.setVariable(initVariableId(), viewModel);
        // With the view lifecycle owner, LiveData stops updating this binding once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Registered again for each new view. LiveData removed the previous view's observers when
        // that view's lifecycle ended.
        uc.startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> clz) {
                startActivity(clz);
            }
        });
        uc.finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // finishEvent closes the whole host activity. getActivity is null when the
                // fragment is detached, and the event is then ignored.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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

    /**
     * 未依附到 Activity 时不提示
     */
    public void toast(final String msg) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The application context is captured so that a toast posted from another thread still
        // shows if the fragment detaches before it runs.
        final Context app = context.getApplicationContext();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public void startActivity(Class<?> clz) {
        // Goes through Fragment.startActivity, so the fragment must be attached when this is
        // called.
        startActivity(new Intent(getContext(), clz));
    }

    public String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * 请求头：与 HttpDataSourceImpl.initHeader 相同
     */
    public Map<String, String> initHeader() {
        // Same two headers as MyActivity.initHeader, read from SPUtil on each call.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("access-token", SPUtil.getCookieStr());
        headers.put("access-guid", SPUtil.getGuid());
        return headers;
    }
}
