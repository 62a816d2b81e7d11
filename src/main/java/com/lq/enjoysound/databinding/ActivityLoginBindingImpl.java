/*
 * Keeps the login screen's views and a LoginViewModel in step through a bitmask of dirty flags.
 * Setting the view model, or a change in one of its four observed string fields, sets a bit and
 * asks for a rebind. executeBindings then snapshots and clears the mask, rereads the model, moves
 * listeners onto the current fields and writes only the values whose bits are set. Text typed into
 * the phone, password and code boxes travels back through three inverse listeners into userName,
 * password and sms_code. Command handlers are reattached only when the model itself changes or on
 * a full invalidation, and text watchers only on a full invalidation.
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

import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds LoginViewModel onto the login layout. Phone, password and sms_code text are two-way, loginType
 * only flows from the model to the view, and the nine commands are attached as click or
 * focus handlers.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to their slots in the bindings array; slots 0 to
     * 10 hold the root and tagged views, so these take 11 to 15, making the 16 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.iv_login_logo, 12);
        sViewsWithIds.put(R.id.ll_login_body, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.ll_login_other, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the box's current text and stores it in viewModel.password, doing nothing if the
        // model or the field is null. That set fires the field's change callback, which sets flag
        // 3 and writes the same text back; see the setText step in executeBindings for why this
        // does not loop.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.password
            String text = TextViewBindingAdapter.getTextString(etLoginPassword);
            // Reads mViewModel once into a local so the null check and the write act on the same
            // model even if setViewModel runs in between.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, but from etCode into viewModel.sms_code (flag 1).
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed code back into viewModel.sms_code
            String text = TextViewBindingAdapter.getTextString(etCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> smsCode = viewModel.sms_code;
                if (smsCode != null) {
                    smsCode.set(text);
                }
            }
        }
    };
    /**
     * Same round trip again, from etLoginPhone into viewModel.userName (flag 2).
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.userName
            String text = TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> userName = viewModel.userName;
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, by binding tag for tagged
     * views and by sViewsWithIds for the rest.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed fields, matching slots 0 to 3 in onFieldChange.
     * The casts are positional, so each index must line up with both the layout's view type and
     * the base-class parameter order.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (me.goldze.mvvmhabit.widget.CountdownView) bindings[4]
            , (me.goldze.mvvmhabit.widget.view.RegexEditText) bindings[3]
            , (me.goldze.mvvmhabit.widget.PasswordEditText) bindings[2]
            , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (me.goldze.mvvmhabit.widget.ScaleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tags mapBindings used to find each bound view, leaving the tag free
        // for other use.
        this.btnLoginCommit.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.ivLoginWechat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvLoginForget.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvQuickRegister.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    /**
     * Only flag 5 (0x20) is set, yet every mask in executeBindings includes it. For example, 0x20
     * & 0x31 is 0x20, so all four fields are reread, every command is reattached and, uniquely,
     * the text watchers are installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still owed; bits are cleared only at the start of
     * executeBindings.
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
     * Only variable id 1 is accepted, cast to LoginViewModel; a value of another type throws
     * ClassCastException. Any other id returns false so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lq.enjoysound.ui.activity.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) matches every field mask and the command mask, so the next pass rereads all
     * four fields and reattaches every handler. With a null model each of those values comes out
     * null. notifyPropertyChanged(1) tells observers of this binding that its view model changed.
     */
    @Override
    public void setViewModel(@Nullable com.lq.enjoysound.ui.activity.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration changes; localFieldId is the slot
     * given there: 0 loginType, 1 sms_code, 2 userName, 3 password. Returning true makes the base
     * class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports on set, so only that marks flag 0 and limits the
     * next pass to the loginType text.
     */
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginTypeGet = null;
        // Read once so the whole pass works from one model.
        com.lq.enjoysound.ui.activity.user.login.LoginViewModel viewModel = mViewModel;
        BindingCommand sendCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginType = null;
        BindingCommand<java.lang.Boolean> focusChange = null;
        BindingCommand agreeOnClickCommand = null;
        BindingCommand forgetOnClickCommand = null;
        java.lang.String viewModelSmsCodeGet = null;
        BindingCommand loginTypeOnClickCommand = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand quickRegisterOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        BindingCommand loginOnClickCommand = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        BindingCommand wechat_login = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x3f covers all six flags; with none set nothing is read and every later write is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null model every local stays null, and null is what reaches the
                // registrations, texts and command adapters below.
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                    // read viewModel.sms_code
                    viewModelSmsCode = viewModel.sms_code;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.sendCodeOnClickCommand
                    sendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                    // read viewModel.focusChange
                    focusChange = viewModel.focusChange;
                    // read viewModel.agreeOnClickCommand
                    agreeOnClickCommand = viewModel.agreeOnClickCommand;
                    // read viewModel.forgetOnClickCommand
                    forgetOnClickCommand = viewModel.forgetOnClickCommand;
                    // read viewModel.loginTypeOnClickCommand
                    loginTypeOnClickCommand = viewModel.loginTypeOnClickCommand;
                    // read viewModel.quickRegisterOnClickCommand
                    quickRegisterOnClickCommand = viewModel.quickRegisterOnClickCommand;
                    // read viewModel.loginOnClickCommand
                    loginOnClickCommand = viewModel.loginOnClickCommand;
                    // read viewModel.wechat_login
                    wechat_login = viewModel.wechat_login;
                }


                // 0x31 is the loginType bit plus both whole-model bits. After a userName edit the
                // mask is 0x4: 0x4 & 0x31 is 0, so loginType is skipped, while 0x4 & 0x34 is
                // nonzero, so userName is reread.
                if ((dirtyFlags & 0x31L) != 0) {
                        // Points listener slot 0 at the current loginType field, so a field held
                        // by a replaced or cleared model stops triggering rebinds here.
                        updateRegistration(0, viewModelLoginType);

                        if (viewModelLoginType != null) {
                            // read viewModel.loginType.get()
                            viewModelLoginTypeGet = viewModelLoginType.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, viewModelSmsCode);

                        if (viewModelSmsCode != null) {
                            // read viewModel.sms_code.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        // Commands are only read from the model, so they change only when the model is replaced
        // (flag 4) or on a full invalidation (flag 5); field edits leave the handlers alone.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginCommit, loginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvRegisterCountdown, sendCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etLoginPhone, focusChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLoginWechat, wechat_login, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgree, agreeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginForget, forgetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginType, loginTypeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuickRegister, quickRegisterOnClickCommand, false);
        }
        // Writes etCode only when its own bit or a whole-model bit is set, so a phone edit does
        // not touch the code box.
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops the inverse-listener round trip after one pass and leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, viewModelPasswordGet);
        }
        // Flag 5 is set only by invalidateAll, so each box gets its watcher on the first bind and
        // later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelUserNameGet);
        }
        // loginType has no inverse listener, so tvLoginType only displays the model's value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginType, viewModelLoginTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginType
        flag 1 (0x2L): viewModel.sms_code
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
