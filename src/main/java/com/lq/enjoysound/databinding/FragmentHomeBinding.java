/*
 * Holds typed references to the banner, indicator and pager of fragment_home, plus a view model
 * slot. Each inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_home,
 * and FragmentHomeBindingImpl fills the fields from the slots that mapBindings finds.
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
import androidx.viewpager.widget.ViewPager;

import com.lq.enjoysound.R;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_home: banner, category indicator and the category pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array, the view with id banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Filled from slot 2, the view with id magic.
   */
  @NonNull
  public final MagicIndicator magic;

  /**
   * Filled from slot 3, the view with id vp; here the field order matches the slot order.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Written only by setViewModel and null until then; no view expression in fragment_home reads
   * it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, MagicIndicator magic, ViewPager vp) {
    // The local field count passed in is 0, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.magic = magic;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and passes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home into root and builds its binding; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
