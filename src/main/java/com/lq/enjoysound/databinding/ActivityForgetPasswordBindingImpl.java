/*
 * Keeps a forgot-password form's views in step with a ForgetPasswordViewModel in both directions.
 * Setting the view model, or a change in one of its four observed text fields, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the parts whose bits are set, re-registers listeners on the current fields,
 * and pushes their text into the edit fields and the two click commands onto the button and
 * countdown. Edits typed by the user flow back through three InverseBindingListener objects into
 * confirm_password, new_password and mobile, while code only flows from the model to the view. The
 * constructor must map the views and call invalidateAll so the first pass binds everything.
 */
package com.lq.enjoysound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions take slots 7 to 10 of the 11-slot array
        // that mapBindings fills. Slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_login_body, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.ll_forget, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.confirm_password
            String textString = TextViewBindingAdapter.getTextString(etLoginConfirmPassword);
            // The view model is read once into a local so the null checks and the set act on the
            // same instance. With no view model or a null field, the edit is dropped and nothing
            // is written.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirm_password;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back as above, but the password field feeds new_password.
     */
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.new_password
            String textString = TextViewBindingAdapter.getTextString(etLoginPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword = viewModel.new_password;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for the phone field, which feeds mobile.
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mobile
            String textString = TextViewBindingAdapter.getTextString(etLoginPhone);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and places each view into one of 11 slots, using the tags and the
     * sViewsWithIds table.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, local ids 0 to 3, as used
        // by updateRegistration and onFieldChange. The casts take each slot by index, so their
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (me.goldze.mvvmhabit.widget.CountdownView) bindings[3]
            , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[2]
            , (me.goldze.mvvmhabit.widget.view.RegexEditText) bindings[5]
            , (me.goldze.mvvmhabit.widget.view.RegexEditText) bindings[4]
            , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the tags no longer mark them.
        this.btnLoginCommit.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etLoginConfirmPassword.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This overwrites the all-ones starting value of
        // mDirtyFlags with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) is part of every mask tested in executeBindings, so this one
                // bit makes every section run, including the one-time text watcher setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, so the caller learns that this layout does not take that
        // variable.
        if (1 == variableId) {
            setViewModel((com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new view model
            // refreshes every field and both commands. It is not in 0x20, so the text watchers are
            // not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is confirm_password, 1 is
        // mobile, 2 is code and 3 is new_password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // An ObservableField reports a change of its value with field id 0. Only that id marks the
        // field dirty, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated then sets fresh bits and causes another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelCodeGet = null;
        com.lq.enjoysound.ui.activity.user.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeOnClickCommand = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;

        // 0x3f covers all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The commands are plain fields, not observables, so they are re-read only when
                // the view model is replaced or on full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.forgetOnClickCommand
                            viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
                            // read viewModel.sendCodeOnClickCommand
                            viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirm_password
                            viewModelConfirmPassword = viewModel.confirm_password;
                        }
                        // Moves the slot-0 listener onto the current field, or drops it when the
                        // field is null, so fields of a replaced view model stop triggering
                        // rebinds.
                        updateRegistration(0, viewModelConfirmPassword);
                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirm_password.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                        updateRegistration(1, viewModelMobile);
                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                // Example: if only code changed, dirtyFlags is 0x4. Of the read blocks, only this
                // one (0x34) passes, since 0x4 & 0x31, 0x32 and 0x38 are all 0. Only etCode is
                // then updated, at the 0x34 check below.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.code;
                        }
                        updateRegistration(2, viewModelCode);
                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.new_password
                            viewModelNewPassword = viewModel.new_password;
                        }
                        updateRegistration(3, viewModelNewPassword);
                        if (viewModelNewPassword != null) {
                            // read viewModel.new_password.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                }
        }
        // Re-attaches both click commands whenever the view model is replaced or everything is
        // invalidated. The commands may be null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginCommit, viewModelForgetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvRegisterCountdown, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // etCode gets no text watcher below, so typing in it never updates viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginConfirmPassword, viewModelConfirmPasswordGet);
        }
        // The watchers are attached only on full invalidation, so each edit field gets its inverse
        // listener once, at the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelMobileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirm_password
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.new_password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
