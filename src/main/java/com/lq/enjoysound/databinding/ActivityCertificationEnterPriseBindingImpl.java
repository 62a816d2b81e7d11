/*
 * Connects the certification form layout's views to their typed binding fields and holds a view
 * model reference without binding any expression to it. The static id table sends each view id to
 * a slot of the array that mapBindings fills, the private constructor casts those slots into the
 * superclass fields, and invalidateAll then marks the binding dirty. Because executeBindings only
 * clears the dirty flags and onFieldChange never reports a change, a rebind touches no view, and
 * setting the view model only stores it.
 */
package com.lq.enjoysound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.R;

public class ActivityCertificationEnterPriseBindingImpl extends ActivityCertificationEnterPriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img_one, 2);
        sViewsWithIds.put(R.id.view_one, 3);
        sViewsWithIds.put(R.id.img_two, 4);
        sViewsWithIds.put(R.id.view_two, 5);
        sViewsWithIds.put(R.id.img_three, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.et_company, 8);
        sViewsWithIds.put(R.id.et_credit_code, 9);
        sViewsWithIds.put(R.id.et_url, 10);
        sViewsWithIds.put(R.id.hint_introduce, 11);
        sViewsWithIds.put(R.id.et_introduce, 12);
        sViewsWithIds.put(R.id.et_address, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
        sViewsWithIds.put(R.id.rl_upload_license, 15);
        sViewsWithIds.put(R.id.tv_upload_license, 16);
        sViewsWithIds.put(R.id.next_upload_license, 17);
        sViewsWithIds.put(R.id.rl_upload_letter, 18);
        sViewsWithIds.put(R.id.tv_upload_letter, 19);
        sViewsWithIds.put(R.id.next_upload_letter, 20);
        sViewsWithIds.put(R.id.ll_review, 21);
        sViewsWithIds.put(R.id.ll_review_result, 22);
        sViewsWithIds.put(R.id.img_review, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCertificationEnterPriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 is the 24 mapped slots plus the root at index 0. A view id absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationEnterPriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to handle. Each cast must match the view class in the layout, or construction throws
        // ClassCastException. The order must follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carried on the root view, then setRootTag stores this binding
        // on the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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

    /**
     * Only variable id 1 is accepted. Its value is cast to BaseViewModel, so a value of another
     * type throws ClassCastException. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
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
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
