/*
 * Keeps the update-password form and an UpdatePasswordViewModel in step in both directions.
 * executeBindings pushes four observable strings into the edit texts and three click commands onto
 * the button, the countdown view and the image. Three InverseBindingListeners write typed text
 * back into confirm_password, mobile and image_code. A single long of dirty bits records what
 * changed: observable callbacks arrive through onFieldChange, while setViewModel and invalidateAll
 * set their own bits. executeBindings takes a snapshot of the bits and clears them under the lock
 * before touching any view.
 */
package com.lq.enjoysound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lq.enjoysound.R;
import com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 to 7 are the root and the seven views that executeBindings updates, so the id-only
    // views take 8 to 12. These numbers must match the bindings indexes cast in the private
    // constructor.
    sViewsWithIds.put(R.id.title_bar, 8);
    sViewsWithIds.put(R.id.ll_login_body, 9);
    sViewsWithIds.put(R.id.ll_code, 10);
    sViewsWithIds.put(R.id.ll_forget, 11);
    sViewsWithIds.put(R.id.et_login_password, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener etImageCodeandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etImageCode's text changes, through the watcher installed in executeBindings. It
    // copies the current text into viewModel.image_code, and does nothing while the view model or
    // that field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.image_code.get()
      //         is viewModel.image_code.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
      // localize variables for thread safety
      // viewModel.image_code
      androidx.databinding.ObservableField<java.lang.String> viewModelImageCode = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelImageCode = viewModel.image_code;

        boolean viewModelImageCodeJavaLangObjectNull = false;



        viewModelImageCodeJavaLangObjectNull = (viewModelImageCode) != (null);
        if (viewModelImageCodeJavaLangObjectNull) {




          // Setting the field notifies its observers, which reaches onChangeViewModelImageCode and
          // marks bit 0x4. The rebind then hands the same text to setText, which leaves unchanged
          // text alone, so the round trip does not loop.
          viewModelImageCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etLoginConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
    // Same pattern as the image-code listener, for etLoginConfirmPassword and
    // viewModel.confirm_password, whose change callback marks bit 0x1.
    @Override
    public void onChange() {
      // Inverse of viewModel.confirm_password.get()
      //         is viewModel.confirm_password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginConfirmPassword);
      // localize variables for thread safety
      // viewModel.confirm_password
      androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelConfirmPassword = viewModel.confirm_password;

        boolean viewModelConfirmPasswordJavaLangObjectNull = false;



        viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {




          viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
    // Same pattern again, for etLoginPhone and viewModel.mobile (bit 0x2). No such listener exists
    // for etRegisterPhone, so its text only flows from viewModel.code to the view and is never
    // written back.
    @Override
    public void onChange() {
      // Inverse of viewModel.mobile.get()
      //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mobile
      androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
      // viewModel
      com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelMobile = viewModel.mobile;

        boolean viewModelMobileJavaLangObjectNull = false;



        viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
        if (viewModelMobileJavaLangObjectNull) {




          viewModelMobile.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 13 covers the root, the seven updated views and the five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 4 reserves observer slots 0 to 3, which executeBindings registers for
    // confirm_password, mobile, image_code and code.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (me.goldze.mvvmhabit.widget.CountdownView) bindings[5]
        , (me.goldze.mvvmhabit.widget.PasswordEditText) bindings[2]
        , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[6]
        , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[12]
        , (me.goldze.mvvmhabit.widget.view.ClearEditText) bindings[1]
        , (me.goldze.mvvmhabit.widget.view.RegexEditText) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (com.hjq.bar.TitleBar) bindings[8]
        );
    // Only the views that executeBindings updates have their tags cleared. etLoginPassword comes
    // from the id map at slot 12 and is never touched again.
    this.btnLoginCommit.setTag(null);
    this.cvRegisterCountdown.setTag(null);
    this.etImageCode.setTag(null);
    this.etLoginConfirmPassword.setTag(null);
    this.etLoginPhone.setTag(null);
    this.etRegisterPhone.setTag(null);
    this.imgCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first executeBindings therefore reads every view model value and installs the three text
    // watchers. The all-ones initial value of mDirtyFlags has already been overwritten by the time
    // this runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 stands for no single source, but every mask tested in executeBindings includes it,
        // so this forces a full rebind. It is also the only bit that reinstalls the text watchers.
        mDirtyFlags = 0x20L;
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
    // Id 1 is the same id setViewModel passes to notifyPropertyChanged. A value of another type
    // throws ClassCastException at the cast.
    if (1 == variableId) {
      setViewModel((com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpdatePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass re-read every field and command from the new view model. For
      // example, with flags 0x10, the check 0x10 & 0x31 is non-zero, so confirm_password is read
      // again and its registration moves to the new field. 0x10 & 0x20 is zero, so the existing
      // text watchers stay.
      mDirtyFlags |= 0x10L;
    }
    // Reports property 1 to property listeners, then schedules the pass that applies bit 0x10.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 confirm_password,
    // 1 mobile, 2 image_code, 3 code. Returning true makes the base class request a rebind, and
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelImageCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPassword(
      androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
    // fieldId 0 is what an ObservableField reports when set is called, so a value change marks bit
    // 0x1. Any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMobile(
      androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is read back through the 0x32 mask, which refreshes etLoginPhone.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageCode(
      androidx.databinding.ObservableField<java.lang.String> ViewModelImageCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 is read back through the 0x34 mask, which refreshes etImageCode.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(
      androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x8 is read back only through the 0x38 mask, which refreshes etRegisterPhone from
        // viewModel.code.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while views are being
    // updated therefore sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConfirmPasswordGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageCodeOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    java.lang.String viewModelCodeGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetOnClickCommand = null;
    com.lq.enjoysound.ui.activity.user.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeOnClickCommand = null;
    java.lang.String viewModelMobileGet = null;
    java.lang.String viewModelImageCodeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageCode = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

    // 0x3f is the union of all six bits. When none is set no value is read, and every later check
    // also fails.
    if ((dirtyFlags & 0x3fL) != 0) {


      // Commands are plain fields, not observables, so they are re-read only for a new view model
      // (0x10) or a full rebind (0x20).
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.imageCodeOnClickCommand
          viewModelImageCodeOnClickCommand = viewModel.imageCodeOnClickCommand;
          // read viewModel.sendCodeOnClickCommand
          viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
          // read viewModel.forgetOnClickCommand
          viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {


        if (viewModel != null) {
          // read viewModel.confirm_password
          viewModelConfirmPassword = viewModel.confirm_password;
        }
        // Registration runs even when the field is null, so switching to a view model without
        // confirm_password drops the observer on the old field. The text then falls back to null.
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
        // Moves slot 1's observer to the current mobile field, so later sets on it arrive as
        // onFieldChange with localFieldId 1.
        updateRegistration(1, viewModelMobile);


        if (viewModelMobile != null) {
          // read viewModel.mobile.get()
          viewModelMobileGet = viewModelMobile.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {


        if (viewModel != null) {
          // read viewModel.image_code
          viewModelImageCode = viewModel.image_code;
        }
        // Moves slot 2's observer to the current image_code field, matching case 2 in
        // onFieldChange.
        updateRegistration(2, viewModelImageCode);


        if (viewModelImageCode != null) {
          // read viewModel.image_code.get()
          viewModelImageCodeGet = viewModelImageCode.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {


        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.code;
        }
        // Moves slot 3's observer to the current code field. Its value is shown only in
        // etRegisterPhone.
        updateRegistration(3, viewModelCode);


        if (viewModelCode != null) {
          // read viewModel.code.get()
          viewModelCodeGet = viewModelCode.get();
        }
      }
    }
    // The forget command goes to btnLoginCommit, the send-code command to the countdown view and
    // the image-code command to imgCode. When the view model is null, each command is passed as
    // null.
    if ((dirtyFlags & 0x30L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginCommit, viewModelForgetOnClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvRegisterCountdown, viewModelSendCodeOnClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgCode, viewModelImageCodeOnClickCommand, false);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, viewModelImageCodeGet);
    }
    // Watchers are attached only under 0x20, which only invalidateAll sets. They keep working
    // after a view model swap because each listener reads mViewModel when it fires.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginConfirmPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginConfirmPassword, viewModelConfirmPasswordGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelMobileGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // etRegisterPhone shows viewModel.code in one direction only.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPhone, viewModelCodeGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.confirm_password
      flag 1 (0x2L): viewModel.mobile
      flag 2 (0x4L): viewModel.image_code
      flag 3 (0x8L): viewModel.code
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
