/*
 * Fills the activity_user_info binding from a single walk of the view tree into a 27-slot array.
 * Slot 0 is the root RelativeLayout and slots 1 to 26 follow the order of sViewsWithIds. The
 * constructor reorders those slots into the superclass's alphabetical parameter list, then tags
 * the root with this binding and schedules a pass. executeBindings reads no variable and only
 * resets the dirty flags, so the views keep their inflated state.
 */
package com.lq.enjoysound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the layout's order and have no gaps. For instance, R.id.tv_nickname maps
    // to slot 8, and the constructor casts that slot to EditText for the tvNickname parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.rl_img, 3);
    sViewsWithIds.put(R.id.head, 4);
    sViewsWithIds.put(R.id.next_img, 5);
    sViewsWithIds.put(R.id.rl_nickname, 6);
    sViewsWithIds.put(R.id.hint_nickname, 7);
    sViewsWithIds.put(R.id.tv_nickname, 8);
    sViewsWithIds.put(R.id.next_nickname, 9);
    sViewsWithIds.put(R.id.rl_sex, 10);
    sViewsWithIds.put(R.id.tv_sex, 11);
    sViewsWithIds.put(R.id.next_sex, 12);
    sViewsWithIds.put(R.id.rl_birthday, 13);
    sViewsWithIds.put(R.id.tv_birthday, 14);
    sViewsWithIds.put(R.id.next_birthday, 15);
    sViewsWithIds.put(R.id.rl_company, 16);
    sViewsWithIds.put(R.id.hint_company, 17);
    sViewsWithIds.put(R.id.tv_company, 18);
    sViewsWithIds.put(R.id.next_company, 19);
    sViewsWithIds.put(R.id.rl_address, 20);
    sViewsWithIds.put(R.id.tv_address, 21);
    sViewsWithIds.put(R.id.next_address, 22);
    sViewsWithIds.put(R.id.rl_hobby, 23);
    sViewsWithIds.put(R.id.tv_hobby, 24);
    sViewsWithIds.put(R.id.next_hobby, 25);
    sViewsWithIds.put(R.id.btn, 26);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one root slot plus the twenty-six mapped ids, so adding an id to sViewsWithIds means
    // raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are picked to match the superclass parameter order. For example, btn is slot 26
    // and comes first, and head is slot 4 and comes second. Each cast must match the view's actual
    // class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag mapBindings used on the root, leaving setRootTag to attach this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flags to the single 0x2 bit under the lock, then requestRebind queues
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Holding the lock while reading mDirtyFlags means a concurrent invalidateAll or
            // executeBindings is never seen halfway.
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
      // Throws ClassCastException for anything that is not a BaseViewModel; id 1 is the only
      // variable this layout accepts.
      setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
    // Stores only the reference; since no binding expression reads it, no dirty flag or rebind
    // follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable can notify this binding, so it always
    // answers false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
