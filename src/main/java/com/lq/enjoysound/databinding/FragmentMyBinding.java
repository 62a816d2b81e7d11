/*
 * Gives typed access to the views of the fragment_my layout and holds one nullable BaseViewModel
 * variable. Callers get an instance through the static inflate or bind factories, which all pass
 * R.layout.fragment_my to the data-binding runtime. The concrete subclass finds the views and
 * hands them to the constructor, and it implements setViewModel. The view fields are final and set
 * once at construction, so mViewModel is the only mutable state, and getViewModel reads it back.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintStudent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlStudentManager;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLookEnterprise;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentManager;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; the first three
   * arguments pass unchanged to ViewDataBinding.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintStudent, ImageView imgHead, ImageView imgRole, LinearLayout llOption,
      ImageView menu, RecyclerView recycler, RelativeLayout rlStudentManager,
      RelativeLayout rlUser, TextView tvAddress, TextView tvAttention, TextView tvFans,
      TextView tvIntroduce, TextView tvLookEnterprise, TextView tvName, TextView tvScore,
      TextView tvStudentManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintStudent = hintStudent;
    this.imgHead = imgHead;
    this.imgRole = imgRole;
    this.llOption = llOption;
    this.menu = menu;
    this.recycler = recycler;
    this.rlStudentManager = rlStudentManager;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvIntroduce = tvIntroduce;
    this.tvLookEnterprise = tvLookEnterprise;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStudentManager = tvStudentManager;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever value that implementation
   * last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated tree is added to root as its child.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_my and binds the result with the given component;
   * the overloads without a component argument are the non-deprecated entry points.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return the inflated view detached, so its root layout params
    // are not resolved against any container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere, using the default component.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
