/*
 * Abstract binding for activity_splash that exposes the Lottie animation view and the name text
 * view and stores a bindable SplashViewModel; a subclass implements setViewModel. All static
 * factories route to inflateInternal or bind with activity_splash, using DataBindingUtil's default
 * component when the caller gives none.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.splash.SplashViewModel;

/**
 * Binding for activity_splash: the lottie animation and the app name under it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup; callers drive the animation
   * through it.
   */
  @NonNull
  public final LottieAnimationView ivSplashLottie;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its observed-field table; the two views are
   * fixed for the binding's life.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivSplashLottie, AppCompatTextView ivSplashName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashLottie = ivSplashLottie;
    this.ivSplashName = ivSplashName;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  /**
   * Returns null until setViewModel stores a model, or after it stores null.
   */
  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument inflate; with attachToRoot true the layout is
   * added under root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Default-component form of bind, for a view already inflated from activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_splash layout for the cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
