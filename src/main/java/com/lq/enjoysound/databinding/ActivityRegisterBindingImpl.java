/*
 * Keeps the register screen's mobile, code and password boxes and its four commands in step with a
 * RegisterViewModel. Changes reach the binding as bits in mDirtyFlags. The bits are set by
 * invalidateAll, by setViewModel, or by the onChangeViewModel* callbacks when a registered
 * ObservableField fires. requestRebind then leads to executeBindings, which takes and clears the
 * bits and rewrites only the views whose masks match. Typing flows back the other way through the
 * three InverseBindingListeners, which write the box text into the model's fields. Every read and
 * write of mDirtyFlags happens under synchronized(this), so bits set during a pass are kept for
 * the next one.
 */
package com.lq.enjoysound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lq.enjoysound.ui.activity.user.register.RegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds RegisterViewModel onto the register layout. Phone, code and password text are two-way;
 * the send-code, register and agreement commands are attached as click handlers and focusChange
 * to the phone box.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null because the layout pulls in no included binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the binding carries an expression, so all are found by their binding_N
        // tags and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes, through the watcher attached on the 0x10 pass.
        // mViewModel is copied to a local so the null check and the write use the same object;
        // with no model or no code field, the edit is not stored.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.code
            String text = TextViewBindingAdapter.getTextString(etCode);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> code = viewModel.code;
                if (code != null) {
                    code.set(text);
                }
            }
        }
    };
    /**
     * Same shape as the code listener but for etMobile. The mobile field it writes is registered
     * at slot 0, so the set marks flag 0x1 and the next pass writes the text back to etMobile.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.mobile
            String text = TextViewBindingAdapter.getTextString(etMobile);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> mobile = viewModel.mobile;
                if (mobile != null) {
                    mobile.set(text);
                }
            }
        }
    };
    /**
     * Password counterpart; like the others it only stores text while a model with a non-null
     * password field is bound.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.password
            String text = TextViewBindingAdapter.getTextString(etPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills seven slots by tag: 0 the LinearLayout root, 1 etMobile, 2
     * etCode, 3 the countdown view, 4 etPassword, 5 the commit button and 6 tvAgree, matching the
     * casts below.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 6 the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the views in a different order from their slots (button,
     * countdown, code, mobile, password, agree), so each cast's index must follow the slot map,
     * not the argument position.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: mobile, code and password (local field ids 0 to 2).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (me.goldze.mvvmhabit.widget.CountdownView) bindings[3]
            , (me.goldze.mvvmhabit.widget.view.RegexEditText) bindings[2]
            , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[1]
            , (me.goldze.mvvmhabit.widget.PasswordEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views are found; the binding_N tags served only for lookup.
        this.btnRegisterCommit.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        // Links root to this binding so DataBindingUtil lookups on the root view return it.
        setRootTag(root);
        // Queues the first full pass, so the text watchers are attached even before a model is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because the 0x10 bit alone already matches every mask. During
     * construction this replaces the all-ones value from the field initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this pass binds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any invalidation until executeBindings has taken the flags; there are no child
     * bindings to ask.
     */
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
     * Variable id 1 is the viewModel; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lq.enjoysound.ui.activity.user.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lq.enjoysound.ui.activity.user.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask (0x19, 0x1a, 0x1c) and in 0x18, so a new model re-reads
            // all fields and re-attaches all commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that bindable property 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 mobile, 1 code, 2
     * password. Returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField.set notifies with; any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: typing into etCode calls code.set, which sets 0x2. Then 0x1f matches, so the model
     * is read. 0x1a matches, so slot 1 is re-registered and the code is read and written to
     * etCode. The 0x19, 0x1c, 0x18 and 0x10 blocks are skipped. After setViewModel(null) the flags
     * are 0x8: every field and command stays null, the three boxes get null text and the four
     * handlers get null commands.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so any bit set while this pass runs survives for the next
        // rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lq.enjoysound.ui.activity.user.register.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        BindingCommand sendCodeOnClickCommand = null;
        BindingCommand registerOnClickCommand = null;
        BindingCommand agreeOnClickCommand = null;
        BindingCommand<java.lang.Boolean> focusChange = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


                // With no model all locals stay null, which later clears the box text, drops the
                // field registrations and attaches null commands.
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.sendCodeOnClickCommand
                    sendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                    // read viewModel.registerOnClickCommand
                    registerOnClickCommand = viewModel.registerOnClickCommand;
                    // read viewModel.agreeOnClickCommand
                    agreeOnClickCommand = viewModel.agreeOnClickCommand;
                    // read viewModel.focusChange
                    focusChange = viewModel.focusChange;
                }


                // 0x19 is mobile (0x1), model (0x8) and full invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        // Moves the slot 0 listener onto the model's current mobile field; with
                        // null it unregisters, so the old model's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, viewModelMobile);

                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        // Commands follow the model only, not single field changes.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegisterCommit, registerOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvRegisterCountdown, sendCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etMobile, focusChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgree, agreeOnClickCommand, false);
        }
        // Runs after the field blocks above, which fill viewModelCodeGet under the same 0x1a mask,
        // so the value is read before it is written.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Watchers are attached once; each listener reads mViewModel when the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null before, on and after callbacks leave only the inverse listener, so each
            // text change in the box calls its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
