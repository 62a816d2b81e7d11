/*
 * Abstract generated binding for activity_re_new that exposes two RecyclerViews, recyclerStudent
 * and recyclerTime, and holds a BaseViewModel variable. The static inflate and bind factories all
 * pass R.layout.activity_re_new to ViewDataBinding with the default component when none is given,
 * and return the concrete subclass. Adapters and layout managers for both lists are left to the
 * code that uses this binding.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_re_new: the student list and the horizontal time row.
 */
public abstract class ActivityReNewBinding extends ViewDataBinding {
  /**
   * Non-null once the binding is built; its adapter is not set here.
   */
  @NonNull
  public final RecyclerView recyclerStudent;

  /**
   * Set from the layout's recycler_time view; no orientation or adapter is applied by this class.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass must pass the two lists in this order, student first, then time.
   */
  protected ActivityReNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStudent, RecyclerView recyclerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStudent = recyclerStudent;
    this.recyclerTime = recyclerTime;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReNewBinding>inflateInternal(inflater, R.layout.activity_re_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ActivityReNewBinding>inflateInternal(inflater, R.layout.activity_re_new, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, instead of inflating a new one.
   */
  public static ActivityReNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_re_new layout for the cast to hold.
    return (ActivityReNewBinding)bind(component, view, R.layout.activity_re_new);
  }
}
