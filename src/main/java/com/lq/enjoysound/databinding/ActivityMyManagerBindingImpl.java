/*
 * Binds the activity_my_manager layout to its generated base class. A static table maps 26 view
 * ids to slots 1 to 26; the constructor has mapBindings fill a 27-slot array, with the root
 * LinearLayout in slot 0, and passes the views to the base constructor in its own parameter order.
 * Because the layout has no expressions, the dirty-flag methods only record whether a rebind is
 * pending, executeBindings just clears them, and setViewModel only stores the model.
 */
package com.lq.enjoysound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;

/**
 * activity_my_manager has ids only, no expressions, so no view is updated from the model.
 */
public class ActivityMyManagerBindingImpl extends ActivityMyManagerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 to 26 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_edit_info, 2);
        sViewsWithIds.put(R.id.img_edit_info, 3);
        sViewsWithIds.put(R.id.tv_edit_info, 4);
        sViewsWithIds.put(R.id.next_edit_info, 5);
        sViewsWithIds.put(R.id.rl_certification_enterprise, 6);
        sViewsWithIds.put(R.id.img_certification_enterprise, 7);
        sViewsWithIds.put(R.id.tv_certification_enterprise, 8);
        sViewsWithIds.put(R.id.next_certification_enterprise, 9);
        sViewsWithIds.put(R.id.rl_student_manager, 10);
        sViewsWithIds.put(R.id.img_student_manager, 11);
        sViewsWithIds.put(R.id.tv_student_manager, 12);
        sViewsWithIds.put(R.id.next_student_manager, 13);
        sViewsWithIds.put(R.id.rl_use_help, 14);
        sViewsWithIds.put(R.id.img_use_help, 15);
        sViewsWithIds.put(R.id.tv_use_help, 16);
        sViewsWithIds.put(R.id.next_use_help, 17);
        sViewsWithIds.put(R.id.rl_contact, 18);
        sViewsWithIds.put(R.id.img_contact, 19);
        sViewsWithIds.put(R.id.tv_contact, 20);
        sViewsWithIds.put(R.id.next_contact, 21);
        sViewsWithIds.put(R.id.rl_about, 22);
        sViewsWithIds.put(R.id.img_about, 23);
        sViewsWithIds.put(R.id.tv_about, 24);
        sViewsWithIds.put(R.id.next_about, 25);
        sViewsWithIds.put(R.id.btn, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 mapped ids; the array must reach the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: the first is
     * bindings[26] (btn) and the second bindings[23] (img_about). A swapped TextView and ImageView
     * would fail the cast with ClassCastException.
     */
    private ActivityMyManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is always the root; its tag is cleared, and setRootTag then stores this binding
        // on the root view so later bind calls can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 from the mapping below; setViewModel never sets flag 0x1, so a new
                // model does not trigger a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and stores
        // nothing, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        // Nothing in the layout reads the model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into the views, clearing the flags just marks the binding as
            // current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
