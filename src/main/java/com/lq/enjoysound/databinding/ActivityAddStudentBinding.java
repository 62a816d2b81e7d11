/*
 * Typed handle for the activity_add_student layout. It exposes nine view references and a bindable
 * BaseViewModel, and offers static inflate and bind factories. The factories pass the default
 * component through to ViewDataBinding.inflateInternal or bind with this layout id. A concrete
 * subclass such as ActivityAddStudentBindingImpl supplies the views to the constructor and
 * implements setViewModel. The deprecated overloads take an explicit component, and the plain
 * overloads forward to them.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Abstract because storing the view model is left to the subclass. The view fields are the same
 * for every instance of this layout.
 */
public abstract class ActivityAddStudentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStudent;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddStudent;

  @NonNull
  public final TextView tvAddStudentHint;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSeatHint;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. Nothing else in this
   * class touches it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The shown subclass passes 0 because it
   * observes no fields.
   */
  protected ActivityAddStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStudent, RelativeLayout rl, RelativeLayout rlBottom,
      RelativeLayout rlHint, TitleBar titleBar, TextView tvAddStudent, TextView tvAddStudentHint,
      TextView tvBuy, TextView tvSeatHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStudent = recyclerStudent;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlHint = rlHint;
    this.titleBar = titleBar;
    this.tvAddStudent = tvAddStudent;
    this.tvAddStudentHint = tvAddStudentHint;
    this.tvBuy = tvBuy;
    this.tvSeatHint = tvSeatHint;
  }

  /**
   * Implementations decide whether setting the model also refreshes the views. The shown subclass
   * only stores it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for ActivityAddStudentBinding
  */
  @NonNull
  @Deprecated
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are handed on with this layout id. When attachToRoot is true,
    // the inflated root is added to root.
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for ActivityAddStudentBinding
  */
  @NonNull
  @Deprecated
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, which is how the single-argument inflate produces
    // a detached view.
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_student layout, because the layout id is
   * checked against it.
   */
  public static ActivityAddStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for ActivityAddStudentBinding
  */
  @Deprecated
  public static ActivityAddStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the lookup uses this layout's id.
    return (ActivityAddStudentBinding)bind(component, view, R.layout.activity_add_student);
  }
}
