/*
 * Declares the typed view fields and view model slot for the enterprise info screen, plus static
 * factories that inflate or bind its layout. The inflate overloads without a component delegate to
 * the component-taking ones with DataBindingUtil's default component. Those call inflateInternal
 * with the fixed layout resource and cast the result, and the bind overloads do the same for a
 * view already inflated. Subclasses supply setViewModel and fill the view fields through the
 * protected constructor.
 */
package com.lq.enjoysound.databinding;

import android.view.View;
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

public abstract class ActivityEnterPriseInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView img;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvCompanyName;
  @NonNull
  public final TextView tvIntroduce;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvUrl;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The view arguments are assigned in the order given, so a subclass must pass each view in its
   * matching parameter position.
   */
  protected ActivityEnterPriseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TitleBar titleBar, TextView tvAddress, TextView tvCode, TextView tvCompanyName,
      TextView tvIntroduce, TextView tvPhone, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvIntroduce = tvIntroduce;
    this.tvPhone = tvPhone;
    this.tvUrl = tvUrl;
  }
  public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityEnterPriseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnterPriseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEnterPriseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_prise_info, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityEnterPriseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnterPriseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // container and the caller must add it.
    return (ActivityEnterPriseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_prise_info, null, false, component);
  }
  public static ActivityEnterPriseInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEnterPriseInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Builds the binding for activity_enter_prise_info over the given view. The cast assumes the
    // view is that layout's root.
    return (ActivityEnterPriseInfoBinding)bind(component, view, R.layout.activity_enter_prise_info);
  }
}
