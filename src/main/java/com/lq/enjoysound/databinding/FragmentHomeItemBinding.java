/*
 * Holds typed references to the refresh layout and the list of fragment_home_item, plus a view
 * model slot. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_home_item, and FragmentHomeItemBindingImpl fills the fields from the slots
 * that mapBindings finds.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for fragment_home_item: the refresh layout and the live grid of one category.
 */
public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array, the view with id recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from slot 1, the view with id smart, which comes first in the layout.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Written only by setViewModel and null until then; the layout has no expression that reads it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters follow field order, so FragmentHomeItemBindingImpl passes bindings[2] before
   * bindings[1].
   */
  protected FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smart = smart;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Gives back the last value stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_item under root and builds its binding, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }

  public static FragmentHomeItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_item layout for the cast to hold.
    return (FragmentHomeItemBinding)bind(component, view, R.layout.fragment_home_item);
  }
}
