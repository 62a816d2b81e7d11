/*
 * Holds typed references to the views of fragment_attention and a view model slot. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.fragment_attention, and
 * FragmentAttentionBindingImpl fills the view fields from the slots that mapBindings finds.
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
 * Binding for fragment_attention: the refresh layout and the grid of followed live rooms.
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array, the view with id recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from slot 1, the view with id smart, which comes before recycler in the layout.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Written only by setViewModel and null until then; nothing in the layout reads it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters follow field order, not slot order, so FragmentAttentionBindingImpl passes
   * bindings[2] before bindings[1].
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smart = smart;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_attention under root and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_attention layout for the cast to hold.
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}
