/*
 * Gives typed access to the five id-bearing views of the activity_upload_letter layout, plus a
 * BaseViewModel variable. Static factories either inflate that layout or attach to a view that
 * already exists. Each factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The concrete subclass created there fills the final view fields through the protected
 * constructor.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityUploadLetterBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel hands it back unchanged,
   * so it stays null until a view model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityUploadLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, Button btnSend, ImageView head, TitleBar titleBar, TextView tvTwo) {
    // The view references are stored exactly as passed, so the subclass alone decides which bound
    // view reaches which parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnSend = btnSend;
    this.head = head;
    this.titleBar = titleBar;
    this.tvTwo = tvTwo;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadLetterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so they use
    // whatever component was registered for the app, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLetterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any parent and its XML
    // layout params are not resolved against one, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_letter, null, false, component);
  }

  public static ActivityUploadLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the cast relies on that
    // class extending this one.
    return (ActivityUploadLetterBinding)bind(component, view, R.layout.activity_upload_letter);
  }
}
