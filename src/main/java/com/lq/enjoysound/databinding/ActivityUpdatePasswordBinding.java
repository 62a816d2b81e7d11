/*
 * Declares the views of the update-password layout that code may reach, each typed to the custom
 * widget the layout uses. It also declares the static factories that inflate a new binding or
 * attach one to an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_update_password and every bind in bind with the same id, with the
 * non-deprecated overloads supplying DataBindingUtil's default component. The view model is an
 * UpdatePasswordViewModel held in mViewModel. The subclass decides what setting it triggers, and
 * getViewModel only returns the stored reference.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel;

import me.goldze.mvvmhabit.widget.CountdownView;
import me.goldze.mvvmhabit.widget.PasswordEditText;
import me.goldze.mvvmhabit.widget.view.ClearEditText;
import me.goldze.mvvmhabit.widget.view.RegexEditText;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginCommit;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final PasswordEditText etImageCode;

  @NonNull
  public final ClearEditText etLoginConfirmPassword;

  @NonNull
  public final ClearEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final RegexEditText etRegisterPhone;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the matching final field. The subclass supplies them cast
   * from the mapped view array, so if the layout changes a view's type, construction fails at that
   * cast.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLoginCommit, CountdownView cvRegisterCountdown,
      PasswordEditText etImageCode, ClearEditText etLoginConfirmPassword,
      ClearEditText etLoginPassword, ClearEditText etLoginPhone, RegexEditText etRegisterPhone,
      ImageView imgCode, LinearLayout llCode, LinearLayout llForget, LinearLayout llLoginBody,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etImageCode = etImageCode;
    this.etLoginConfirmPassword = etLoginConfirmPassword;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etRegisterPhone = etRegisterPhone;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.llForget = llForget;
    this.llLoginBody = llLoginBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout is inflated detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout inflated from activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
