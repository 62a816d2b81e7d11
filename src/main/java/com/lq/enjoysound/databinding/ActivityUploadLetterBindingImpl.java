/*
 * Wires the activity_upload_letter views into the binding. mapBindings walks the view tree once
 * and fills a six-slot array: slot 0 holds the root RelativeLayout and slots 1 to 5 hold the views
 * listed in sViewsWithIds. The constructor passes those slots to the superclass, stores this
 * binding on the root and marks it dirty. Because executeBindings only clears the dirty flags, no
 * view is ever updated from the view model.
 */
package com.lq.enjoysound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;

public class ActivityUploadLetterBindingImpl extends ActivityUploadLetterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.btn maps to slot 3,
    // which the constructor passes as the first view argument, btn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.head, 2);
    sViewsWithIds.put(R.id.btn, 3);
    sViewsWithIds.put(R.id.btn_send, 4);
    sViewsWithIds.put(R.id.tv_two, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityUploadLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 counts one root slot plus the five mapped ids, so it has to change whenever an id
    // is added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityUploadLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag once mapBindings has read it; setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single 0x2 flag under the lock, then requestRebind schedules executeBindings to
        // run later.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      // An object that is not a BaseViewModel throws ClassCastException at this cast. Any id other
      // than 1 makes the method return false, so callers can tell this layout has no such
      // variable.
      setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero local fields, so no observable is ever tracked and there is
    // never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
