/*
 * Abstract binding for activity_search_student that holds the back image, the confirm text and the
 * recycler views plus the bindable BaseViewModel. A subclass supplies setViewModel and fills the
 * views. Every static factory ends in inflateInternal or bind with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_search_student: back image, confirm text and the result list.
 */
public abstract class ActivitySearchStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views are stored once
   * here and, being final, never reassigned.
   */
  protected ActivitySearchStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recycler, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; root also
   * supplies its layout params.
   */
  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated layout; the layout id decides which concrete
    // binding class is made.
    return ViewDataBinding.<ActivitySearchStudentBinding>inflateInternal(inflater, R.layout.activity_search_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ActivitySearchStudentBinding>inflateInternal(inflater, R.layout.activity_search_student, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one taken from a larger view tree.
   */
  public static ActivitySearchStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_search_student layout for the cast to hold.
    return (ActivitySearchStudentBinding)bind(component, view, R.layout.activity_search_student);
  }
}
