/*
 * Abstract binding for the activity_login layout. It exposes fifteen of its views as final fields
 * assigned once in the constructor, and a bindable LoginViewModel. The concrete subclass builds
 * the views from its slot array, passes them to the constructor in the declared parameter order,
 * and implements setViewModel, which is expected to store into mViewModel so getViewModel can
 * return it. The static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * activity_login layout id. The bind overloads attach to an existing view of that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.login.LoginViewModel;

import me.goldze.mvvmhabit.widget.CountdownView;
import me.goldze.mvvmhabit.widget.PasswordEditText;
import me.goldze.mvvmhabit.widget.ScaleImageView;
import me.goldze.mvvmhabit.widget.view.ClearEditText;
import me.goldze.mvvmhabit.widget.view.RegexEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginCommit;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final ScaleImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final AppCompatTextView tvLoginForget;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final AppCompatTextView tvQuickRegister;

  /**
   * Holds the last view model given to the subclass's setViewModel, and stays null until one is
   * set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters are assigned to fields of the same name. A subclass must pass them in
   * exactly this order, since several share a type and a swap would not be caught at compile time.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginCommit, CountdownView cvRegisterCountdown, RegexEditText etCode,
      PasswordEditText etLoginPassword, ClearEditText etLoginPhone,
      AppCompatImageView ivLoginLogo, ScaleImageView ivLoginWechat, LinearLayout llCode,
      LinearLayout llLoginBody, LinearLayout llLoginOther, TitleBar titleBar, TextView tvAgree,
      AppCompatTextView tvLoginForget, TextView tvLoginType, AppCompatTextView tvQuickRegister) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etCode = etCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginWechat = ivLoginWechat;
    this.llCode = llCode;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginType = tvLoginType;
    this.tvQuickRegister = tvQuickRegister;
  }

  /**
   * Implementations store the view model and may mark bindings dirty so the form updates on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the stored reference directly, so it may be null.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root is only used
    // for layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the activity_login layout id, and its result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
