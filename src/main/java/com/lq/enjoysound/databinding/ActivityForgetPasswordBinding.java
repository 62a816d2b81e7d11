/*
 * Declares the typed fields for the forget-password screen's views, including the code countdown
 * and the phone, code and two password inputs, along with a ForgetPasswordViewModel slot. Static
 * inflate and bind factories load or wrap the activity_forget_password layout. The component-less
 * overloads pass DataBindingUtil's default component to the deprecated ones that do the work. A
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 */
package com.lq.enjoysound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel;

import me.goldze.mvvmhabit.widget.CountdownView;
import me.goldze.mvvmhabit.widget.view.ClearEditText;
import me.goldze.mvvmhabit.widget.view.RegexEditText;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatButton btnLoginCommit;
  @NonNull
  public final CountdownView cvRegisterCountdown;
  @NonNull
  public final ClearEditText etCode;
  @NonNull
  public final RegexEditText etLoginConfirmPassword;
  @NonNull
  public final RegexEditText etLoginPassword;
  @NonNull
  public final ClearEditText etLoginPhone;
  @NonNull
  public final LinearLayout llCode;
  @NonNull
  public final LinearLayout llForget;
  @NonNull
  public final LinearLayout llLoginBody;
  @NonNull
  public final TitleBar titleBar;
  // variables
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this parameter order. The two RegexEditText password parameters sit side by side, so
   * swapping them would compile yet bind the wrong inputs.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginCommit, CountdownView cvRegisterCountdown, ClearEditText etCode,
      RegexEditText etLoginConfirmPassword, RegexEditText etLoginPassword,
      ClearEditText etLoginPhone, LinearLayout llCode, LinearLayout llForget,
      LinearLayout llLoginBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etCode = etCode;
    this.etLoginConfirmPassword = etLoginConfirmPassword;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.llCode = llCode;
    this.llForget = llForget;
    this.llLoginBody = llLoginBody;
    this.titleBar = titleBar;
  }
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel ViewModel);
  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which the four-argument overload forwards to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return (ActivityForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }
  public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Builds the binding for activity_forget_password over the given view. The cast assumes that
    // view is this layout's root.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
