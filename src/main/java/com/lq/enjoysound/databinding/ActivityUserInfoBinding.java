/*
 * Exposes typed references to the twenty-six id-bearing views of the activity_user_info layout,
 * together with a BaseViewModel variable. Static factories inflate the layout or bind an existing
 * view, and every one of them reaches ViewDataBinding with the same layout id. The subclass built
 * there passes the views to the protected constructor in the same order as the fields it assigns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView hintCompany;

  @NonNull
  public final TextView hintNickname;

  /**
   * The rl, tv and next fields form sets that share a suffix (address, birthday, company, hobby,
   * nickname, sex, plus img with head), one RelativeLayout, a text view and an ImageView per set.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView nextAddress;

  @NonNull
  public final ImageView nextBirthday;

  @NonNull
  public final ImageView nextCompany;

  @NonNull
  public final ImageView nextHobby;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView nextNickname;

  @NonNull
  public final ImageView nextSex;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlHobby;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  /**
   * tvCompany and tvNickname are EditText, whereas the other tv fields are plain TextView, so only
   * these two can be read as editable text without a cast.
   */
  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel; null until
   * assigned.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order, not layout order. The subclass must supply them in
   * exactly this sequence, because two views of the same type placed in the wrong position would
   * compile but be stored in the wrong fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView head, TextView hintCompany, TextView hintNickname,
      LinearLayout ll, ImageView nextAddress, ImageView nextBirthday, ImageView nextCompany,
      ImageView nextHobby, ImageView nextImg, ImageView nextNickname, ImageView nextSex,
      RelativeLayout rlAddress, RelativeLayout rlBirthday, RelativeLayout rlCompany,
      RelativeLayout rlHobby, RelativeLayout rlImg, RelativeLayout rlNickname,
      RelativeLayout rlSex, TitleBar titleBar, TextView tvAddress, TextView tvBirthday,
      EditText tvCompany, TextView tvHobby, EditText tvNickname, TextView tvSex) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.head = head;
    this.hintCompany = hintCompany;
    this.hintNickname = hintNickname;
    this.ll = ll;
    this.nextAddress = nextAddress;
    this.nextBirthday = nextBirthday;
    this.nextCompany = nextCompany;
    this.nextHobby = nextHobby;
    this.nextImg = nextImg;
    this.nextNickname = nextNickname;
    this.nextSex = nextSex;
    this.rlAddress = rlAddress;
    this.rlBirthday = rlBirthday;
    this.rlCompany = rlCompany;
    this.rlHobby = rlHobby;
    this.rlImg = rlImg;
    this.rlNickname = rlNickname;
    this.rlSex = rlSex;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCompany = tvCompany;
    this.tvHobby = tvHobby;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The two-argument-plus-flag overload uses the app's default component and then reaches
    // inflateInternal through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which may be null, to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not applied against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component for the view lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_user_info; the cast depends on that
    // binding being a subclass of this one.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
