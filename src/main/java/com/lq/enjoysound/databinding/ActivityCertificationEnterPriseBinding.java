/*
 * Typed handle for the activity_certification_enter_prise layout. It holds 24 view references:
 * text inputs, image views, linear and relative containers, a TitleBar, a submit button and two
 * plain Views. It also holds a bindable BaseViewModel. The static inflate and bind factories pass
 * the default component and this layout id to ViewDataBinding and cast the result back. A concrete
 * subclass fills the fields through the constructor and implements setViewModel. The deprecated
 * overloads take an explicit component, and the plain overloads forward to them.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.widget.view.ClearEditText;

/**
 * Abstract because storing the view model is left to a subclass. This class fixes only the set of
 * views and the factories.
 */
public abstract class ActivityCertificationEnterPriseBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatButton rather than Button, so the layout's view at this id must be that
   * type or a subclass of it.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * etAddress, etCompany, etCreditCode, etMobile and etUrl are all plain EditText fields. Only
   * etIntroduce uses a different class.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCreditCode;

  /**
   * Typed as mvvmhabit's ClearEditText, unlike the other inputs. Code that reads it gets that
   * class's API as well as EditText's.
   */
  @NonNull
  public final ClearEditText etIntroduce;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView hintIntroduce;

  /**
   * The four image fields imgOne, imgTwo, imgThree and imgReview are separate ImageViews, each set
   * once from the constructor.
   */
  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Three LinearLayout containers, llEdit, llReview and llReviewResult, are exposed so that
   * callers can work on each group as a whole.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReviewResult;

  /**
   * The two ImageViews nextUploadLetter and nextUploadLicense are paired with the containers
   * rlUploadLetter and rlUploadLicense and the labels tvUploadLetter and tvUploadLicense.
   */
  @NonNull
  public final ImageView nextUploadLetter;

  @NonNull
  public final ImageView nextUploadLicense;

  @NonNull
  public final RelativeLayout rlUploadLetter;

  @NonNull
  public final RelativeLayout rlUploadLicense;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUploadLetter;

  @NonNull
  public final TextView tvUploadLicense;

  /**
   * Typed only as View, so callers get no widget-specific methods on viewOne or viewTwo.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. This class never changes
   * it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The 24 views arrive in alphabetical field order. A subclass must pass them in exactly this
   * sequence, or fields with the same type, such as the EditTexts, are silently swapped.
   */
  protected ActivityCertificationEnterPriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, EditText etAddress, EditText etCompany,
      EditText etCreditCode, ClearEditText etIntroduce, EditText etMobile, EditText etUrl,
      TextView hintIntroduce, ImageView imgOne, ImageView imgReview, ImageView imgThree,
      ImageView imgTwo, LinearLayout llEdit, LinearLayout llReview, LinearLayout llReviewResult,
      ImageView nextUploadLetter, ImageView nextUploadLicense, RelativeLayout rlUploadLetter,
      RelativeLayout rlUploadLicense, TitleBar titleBar, TextView tvUploadLetter,
      TextView tvUploadLicense, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etCreditCode = etCreditCode;
    this.etIntroduce = etIntroduce;
    this.etMobile = etMobile;
    this.etUrl = etUrl;
    this.hintIntroduce = hintIntroduce;
    this.imgOne = imgOne;
    this.imgReview = imgReview;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llEdit = llEdit;
    this.llReview = llReview;
    this.llReviewResult = llReviewResult;
    this.nextUploadLetter = nextUploadLetter;
    this.nextUploadLicense = nextUploadLicense;
    this.rlUploadLetter = rlUploadLetter;
    this.rlUploadLicense = rlUploadLicense;
    this.titleBar = titleBar;
    this.tvUploadLetter = tvUploadLetter;
    this.tvUploadLicense = tvUploadLicense;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Each subclass decides whether setting the model also updates any views.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityCertificationEnterPriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for ActivityCertificationEnterPriseBinding
  */
  @NonNull
  @Deprecated
  public static ActivityCertificationEnterPriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through with this layout id. When attachToRoot is
    // true, the inflated root is added to root.
    return ViewDataBinding.<ActivityCertificationEnterPriseBinding>inflateInternal(inflater, R.layout.activity_certification_enter_prise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationEnterPriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for ActivityCertificationEnterPriseBinding
  */
  @NonNull
  @Deprecated
  public static ActivityCertificationEnterPriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which gives the detached result of the
    // single-argument inflate.
    return ViewDataBinding.<ActivityCertificationEnterPriseBinding>inflateInternal(inflater, R.layout.activity_certification_enter_prise, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_certification_enter_prise layout, because
   * the lookup is keyed by this layout id.
   */
  public static ActivityCertificationEnterPriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for ActivityCertificationEnterPriseBinding
  */
  @Deprecated
  public static ActivityCertificationEnterPriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup uses this layout's id.
    return (ActivityCertificationEnterPriseBinding)bind(component, view, R.layout.activity_certification_enter_prise);
  }
}
