/*
 * Keeps the three login text fields in two-way sync with the view model's phone, password and
 * verification-code LiveData. The constructor finds the views through mapBindings into a 17-slot
 * array, hands them to the parent fields, and marks everything dirty with invalidateAll. Calling
 * setVm, or a change reported by an observed LiveData, sets bits in mDirtyFlags. executeBindings
 * then takes and clears those bits under the lock, re-registers the observers, reads the current
 * values and writes them into the edit texts. Text typed by the user flows back through three
 * InverseBindingListener fields into the matching MutableLiveData.
 */
package com.elsavel.haoche.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavel.haoche.BR;
import com.elsavel.haoche.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 16 of the bindings array. Slots 0 to 3 (the root and the three
     * edit texts) are not listed here; mapBindings finds them by their tags, and the constructor
     * clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.rl_pwd, 7);
        sViewsWithIds.put(R.id.imageViewEye, 8);
        sViewsWithIds.put(R.id.rl_code, 9);
        sViewsWithIds.put(R.id.getVerificationCode, 10);
        sViewsWithIds.put(R.id.ll_changeuser, 11);
        sViewsWithIds.put(R.id.tv_forget_password, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.checkAgreement, 14);
        sViewsWithIds.put(R.id.tvProtocol, 15);
        sViewsWithIds.put(R.id.tvurl, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData values, matching local field ids 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration. The slots feed the parent parameters in
        // their declared order, e.g. slot 14 is checkAgreement and slots 1, 2 and 3 are
        // etLoginPhone, etPassword and editverificationCode.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.elsavel.widget.ValidCodeButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.tablayout.CommonTabLayout) bindings[5]
            , (com.elsavel.widget.TopBar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.editverificationCode.setTag(null);
        this.etLoginPhone.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can look up the existing binding
        // from that view.
        setRootTag(root);
        // Must run last, once the fields are set, because the rebind it schedules reads the edit
        // text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with just 0x10. That
                // bit is in every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f) and is the only
                // bit tested by the watcher branch, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set counts as pending, whether it came from invalidateAll,
            // setVm or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this class uses for vm, the same id passed to notifyPropertyChanged below;
        // for any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setVm((com.elsavel.haoche.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elsavel.haoche.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model makes executeBindings fetch,
            // re-register and rewrite all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the verification
        // code, 1 for the password, 2 for the phone; any other slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerificationCode, int fieldId) {
        // Only a BR._all notification counts as a value change; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Outside the 0x1f gate, 0x1 is only in mask 0x19, so just the
                    // verification-code field is refreshed; the password and phone handlers set
                    // 0x2 and 0x4 in the same way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVerificationCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerificationCode = null;
        com.elsavel.haoche.ui.login.LoginViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when bit 0x1 (the LiveData changed), 0x8 (a new vm) or 0x10 (a full refresh) is
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.verificationCode
                        vmVerificationCode = vm.getVerificationCode();
                    }
                    // Called even when the value is null, so a null vm or LiveData removes the
                    // observer in slot 0, and a different LiveData instance replaces the old one.
                    updateLiveDataRegistration(0, vmVerificationCode);


                    // A null vm, a null LiveData or a null stored value all leave the text as
                    // null, which is then written into the field.
                    if (vmVerificationCode != null) {
                        // read vm.verificationCode.getValue()
                        vmVerificationCodeGet = vmVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGet = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(2, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGet = vmPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text, so a value the user just typed is not written back over itself.
            TextViewBindingAdapter.setText(this.editverificationCode, vmVerificationCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a 0x10 pass, and only invalidateAll sets 0x10, so
            // setVm and LiveData changes never add them again.
            TextViewBindingAdapter.setTextWatcher(this.editverificationCode, null, null, null, editverificationCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, null, etLoginPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etLoginPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener editverificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verificationCode.getValue()
            //         is vm.verificationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editverificationCode);
            // vm.verificationCode != null
            boolean vmVerificationCodeJavaLangObjectNull = false;
            // vm.verificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVerificationCode = null;
            // vm
            com.elsavel.haoche.ui.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If vm or its LiveData is null, the typed text is dropped and the model is not
            // changed.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerificationCode = vm.getVerificationCode();
                vmVerificationCodeJavaLangObjectNull = (vmVerificationCode) != (null);
                if (vmVerificationCodeJavaLangObjectNull) {




                    vmVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the verification-code listener, for the phone field and vm.getPhone().
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPhone);
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm
            com.elsavel.haoche.ui.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for the password field and vm.getPassword().
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // vm
            com.elsavel.haoche.ui.login.LoginViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verificationCode
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
