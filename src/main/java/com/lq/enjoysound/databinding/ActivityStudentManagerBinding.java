/*
 * Declares typed references to the views of the student manager layout, plus the static factories
 * that inflate a new binding or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_student_manager, and every bind overload
 * ends in bind with that same id. The concrete subclass for the layout supplies the views, cast
 * from its mapped array. The view model is kept in mViewModel behind an abstract setter, so each
 * subclass decides what storing it triggers.
 */
package com.lq.enjoysound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lq.enjoysound.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityStudentManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRenew;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView seatNum;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddStudent;

  @NonNull
  public final TextView tvBuySeat;

  @NonNull
  public final View view;

  /**
   * Holds the last view model passed to setViewModel. It is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Subclasses pass each view already cast from the mapped bindings array, and every view is
   * stored once in its final field. _localFieldCount sizes the number of observable slots the
   * subclass may register.
   */
  protected ActivityStudentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRenew, LinearLayout llInfo, RecyclerView recycler, TextView seatNum,
      TextView studentNum, TitleBar titleBar, TextView tvAddStudent, TextView tvBuySeat,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRenew = allRenew;
    this.llInfo = llInfo;
    this.recycler = recycler;
    this.seatNum = seatNum;
    this.studentNum = studentNum;
    this.titleBar = titleBar;
    this.tvAddStudent = tvAddStudent;
    this.tvBuySeat = tvBuySeat;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStudentManagerBinding>inflateInternal(inflater, R.layout.activity_student_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityStudentManagerBinding>inflateInternal(inflater, R.layout.activity_student_manager, null, false, component);
  }

  public static ActivityStudentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout inflated from activity_student_manager.
    return (ActivityStudentManagerBinding)bind(component, view, R.layout.activity_student_manager);
  }
}
