/*
 * Abstract binding for activity_send_letter that exposes the btn text view and the etContent edit
 * box, with a bindable BaseViewModel slot. A subclass implements setViewModel. The static inflate
 * and bind overloads resolve to inflateInternal or bind with activity_send_letter, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_send_letter: the address box and the send button, which starts disabled.
 */
public abstract class ActivitySendLetterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etContent;

  /**
   * Holds whatever model setViewModel stored, possibly null; getViewModel returns it as is.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The base class keeps _localFieldCount slots for observed fields; btn and etContent are final
   * and set only here.
   */
  protected ActivitySendLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etContent = etContent;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the layout is added under root before the binding is returned.
   */
  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendLetterBinding>inflateInternal(inflater, R.layout.activity_send_letter, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the caller must add the binding's root view to a view tree itself.
   */
  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ActivitySendLetterBinding>inflateInternal(inflater, R.layout.activity_send_letter, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate.
   */
  public static ActivitySendLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_send_letter layout for the cast to hold.
    return (ActivitySendLetterBinding)bind(component, view, R.layout.activity_send_letter);
  }
}
