/*
 * Abstract generated binding for activity_register that exposes six typed views and holds a
 * RegisterViewModel variable. The constructor receives the views already found by the concrete
 * subclass and keeps them in final public fields. The static inflate and bind factories pass
 * R.layout.activity_register to ViewDataBinding, with the default component when none is given,
 * and return that subclass, which implements setViewModel. The widget types come from the
 * mvvmhabit library and AppCompat, so a layout change must keep these types or the subclass's
 * casts will fail.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.register.RegisterViewModel;

import me.goldze.mvvmhabit.widget.CountdownView;
import me.goldze.mvvmhabit.widget.PasswordEditText;
import me.goldze.mvvmhabit.widget.view.ClearEditText;
import me.goldze.mvvmhabit.widget.view.RegexEditText;

/**
 * Base binding for activity_register: phone, code and password boxes, the countdown, the commit
 * button and the agreement line, with a RegisterViewModel variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The commit button; click handling is not wired in this class.
   */
  @NonNull
  public final AppCompatButton btnRegisterCommit;

  /**
   * The countdown widget; starting and stopping it is left to other code.
   */
  @NonNull
  public final CountdownView cvRegisterCountdown;

  /**
   * Code input, typed as RegexEditText from the layout.
   */
  @NonNull
  public final RegexEditText etCode;

  /**
   * Phone number input, typed as ClearEditText.
   */
  @NonNull
  public final ClearEditText etMobile;

  /**
   * Password input, typed as PasswordEditText.
   */
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextView tvAgree;

  /**
   * Typed as RegisterViewModel, so setVariable in the subclass casts to this class, not to
   * BaseViewModel.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The subclass must pass the six views in this exact order: button, countdown, code, mobile,
   * password, agreement text.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterCommit, CountdownView cvRegisterCountdown, RegexEditText etCode,
      ClearEditText etMobile, PasswordEditText etPassword, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterCommit = btnRegisterCommit;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.tvAgree = tvAgree;
  }

  /**
   * Implemented by the subclass; declared abstract here so callers can set the model through this
   * base type.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_register layout for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
