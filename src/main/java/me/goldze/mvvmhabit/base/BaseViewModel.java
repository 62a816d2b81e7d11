/*
 * ViewModel base that turns navigation and finish requests into one-shot LiveData events. When
 * called off the main thread, those requests are posted to it first. It gathers Rx subscriptions
 * through accept and disposes them in onCleared. Once a page adds it as a lifecycle observer, the
 * owner's ON_DESTROY is forwarded to onDestroy.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * ViewModel 基类。页面跳转和关闭通过 UIChangeLiveData 交给观察它的 MyActivity / MyLazyFragment 执行，
 * 因为 ViewModel 只持有 Application。作为 Consumer&lt;Disposable&gt; 传给 doOnSubscribe，
 * 订阅在 onCleared 时统一取消。
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements Consumer<Disposable>, LifecycleEventObserver {
    /**
     * Optional data layer. It is null when the one-argument constructor is used.
     */
    protected M model;
    private final UIChangeLiveData uiChange = new UIChangeLiveData();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * MyActivity and MyLazyFragment observe the two events on this holder to carry out navigation
     * and finishing.
     */
    public UIChangeLiveData getUC() {
        return uiChange;
    }

    /**
     * doOnSubscribe(this) 时收集订阅
     */
    @Override
    public void accept(Disposable disposable) {
        // Each disposable collected here is disposed in onCleared.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Uses the Application context, so showing the toast needs no page reference.
     */
    public void toast(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 跳转页面
     */
    public void startActivity(final Class<?> clz) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                uiChange.startActivityEvent.setValue(clz);
            }
        });
    }

    /**
     * 跳转页面并关闭当前页面
     */
    public void startActivityFinish(Class<?> clz) {
        // Both requests go through runOnMain. On the main thread they run immediately in this
        // order. From other threads they are posted in the same order to the main looper.
        startActivity(clz);
        finish();
    }

    /**
     * 关闭当前页面
     */
    public void finish() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // call sets null, which still delivers once, because SingleLiveEvent tracks a
                // pending flag rather than comparing values.
                uiChange.finishEvent.call();
            }
        });
    }

    /**
     * 所在页面销毁时调用
     */
    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The observer removes itself from the destroyed owner before calling onDestroy. A
        // ViewModel kept across a configuration change is added again by the next page's onCreate.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription collected through accept.
        mCompositeDisposable.clear();
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline on the main thread. Otherwise it posts to a new Handler on the main looper,
        // because LiveData.setValue must run on that thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 页面需要执行的操作
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Class<?>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
