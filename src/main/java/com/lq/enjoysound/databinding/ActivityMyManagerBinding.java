/*
 * Typed binding for the activity_my_manager layout, holding references to a title bar, a TextView
 * named btn and six rows, each with a RelativeLayout, two ImageViews and a TextView, plus a
 * BaseViewModel variable. The constructor takes every view in one fixed argument order and stores
 * each in a final field. The static inflate and bind overloads resolve through the base-class
 * helpers with the layout id, and a subclass supplies setViewModel.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityMyManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  /**
   * The img fields pair one-to-one by suffix with the rl, next and tv fields below: About,
   * CertificationEnterprise, Contact, EditInfo, StudentManager and UseHelp.
   */
  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgCertificationEnterprise;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgEditInfo;

  @NonNull
  public final ImageView imgStudentManager;

  @NonNull
  public final ImageView imgUseHelp;

  @NonNull
  public final ImageView nextAbout;

  @NonNull
  public final ImageView nextCertificationEnterprise;

  @NonNull
  public final ImageView nextContact;

  @NonNull
  public final ImageView nextEditInfo;

  @NonNull
  public final ImageView nextStudentManager;

  @NonNull
  public final ImageView nextUseHelp;

  /**
   * Row containers, the natural views for click handling, since no commands are bound in this
   * class.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCertificationEnterprise;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlEditInfo;

  @NonNull
  public final RelativeLayout rlStudentManager;

  @NonNull
  public final RelativeLayout rlUseHelp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCertificationEnterprise;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvStudentManager;

  @NonNull
  public final TextView tvUseHelp;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters are positional, so the subclass must pass views in exactly this order. Swapping two
   * of the same type, such as two ImageViews, still compiles but puts each view in the wrong
   * field.
   */
  protected ActivityMyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView imgAbout, ImageView imgCertificationEnterprise, ImageView imgContact,
      ImageView imgEditInfo, ImageView imgStudentManager, ImageView imgUseHelp,
      ImageView nextAbout, ImageView nextCertificationEnterprise, ImageView nextContact,
      ImageView nextEditInfo, ImageView nextStudentManager, ImageView nextUseHelp,
      RelativeLayout rlAbout, RelativeLayout rlCertificationEnterprise, RelativeLayout rlContact,
      RelativeLayout rlEditInfo, RelativeLayout rlStudentManager, RelativeLayout rlUseHelp,
      TitleBar titleBar, TextView tvAbout, TextView tvCertificationEnterprise, TextView tvContact,
      TextView tvEditInfo, TextView tvStudentManager, TextView tvUseHelp) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgAbout = imgAbout;
    this.imgCertificationEnterprise = imgCertificationEnterprise;
    this.imgContact = imgContact;
    this.imgEditInfo = imgEditInfo;
    this.imgStudentManager = imgStudentManager;
    this.imgUseHelp = imgUseHelp;
    this.nextAbout = nextAbout;
    this.nextCertificationEnterprise = nextCertificationEnterprise;
    this.nextContact = nextContact;
    this.nextEditInfo = nextEditInfo;
    this.nextStudentManager = nextStudentManager;
    this.nextUseHelp = nextUseHelp;
    this.rlAbout = rlAbout;
    this.rlCertificationEnterprise = rlCertificationEnterprise;
    this.rlContact = rlContact;
    this.rlEditInfo = rlEditInfo;
    this.rlStudentManager = rlStudentManager;
    this.rlUseHelp = rlUseHelp;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCertificationEnterprise = tvCertificationEnterprise;
    this.tvContact = tvContact;
    this.tvEditInfo = tvEditInfo;
    this.tvStudentManager = tvStudentManager;
    this.tvUseHelp = tvUseHelp;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, root only
   * supplies layout params, as LayoutInflater does.
   */
  @NonNull
  public static ActivityMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_manager and returns the binding built for it, using the
    // given component.
    return ViewDataBinding.<ActivityMyManagerBinding>inflateInternal(inflater, R.layout.activity_my_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result must be attached by the caller.
   */
  @NonNull
  public static ActivityMyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyManagerBinding>inflateInternal(inflater, R.layout.activity_my_manager, null, false, component);
  }

  /**
   * Wraps an existing view tree, whose root must come from activity_my_manager, with the default
   * component.
   */
  public static ActivityMyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; a view from another layout yields
    // a different binding type and the cast fails.
    return (ActivityMyManagerBinding)bind(component, view, R.layout.activity_my_manager);
  }
}
