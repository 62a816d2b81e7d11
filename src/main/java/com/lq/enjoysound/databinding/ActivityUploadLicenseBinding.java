/*
 * Gives typed access to the button, image and title bar of the activity_upload_license layout,
 * along with a BaseViewModel variable. Static inflate and bind factories all resolve to that
 * single layout id. The subclass created by ViewDataBinding fills the three final view fields
 * through the protected constructor.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityUploadLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the last view model passed to the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityUploadLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView head, TitleBar titleBar) {
    // The parameter order btn, head, titleBar must match the order the subclass passes its
    // bindings slots in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.head = head;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_license, null, false, component);
  }

  public static ActivityUploadLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for a view inflated from activity_upload_license; the cast
    // assumes that binding extends this class.
    return (ActivityUploadLicenseBinding)bind(component, view, R.layout.activity_upload_license);
  }
}
