/*
 * Keeps the four EditTexts of the activity_forgetpwd layout in two-way sync with
 * MutableLiveData<String> fields of a ForgetPasswordViewModel. In the model-to-view direction,
 * setVm, invalidateAll and LiveData change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, re-reads only the affected LiveData,
 * re-registers observers on it, and passes the values to the EditTexts. In the view-to-model
 * direction, four InverseBindingListeners are attached as text watchers on the first pass and copy
 * each field's text into the matching LiveData of the current mVm. mDirtyFlags is changed only
 * inside synchronized(this) blocks.
 */
package com.elsavel.haoche.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.TextViewBindings;
import app.forgetpassword.ForgetPasswordViewModel;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.ValidCodeButton;

public class ActivityForgetpwdBindingImpl extends ActivityForgetpwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 14-entry array that mapBindings fills. The constructor
        // casts slot 5 to TopBar, slots 6, 7, 9 and 11 to RelativeLayout, slot 8 to
        // ValidCodeButton, slots 10 and 12 to AppCompatImageView and slot 13 to AppCompatButton.
        // Slots 0 to 4 are left out of this map; they hold the root and the four EditTexts, which
        // are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(R.id.rl_pwd, 9);
        sViewsWithIds.put(2131362460, 10);
        sViewsWithIds.put(R.id.rl_pwdagain, 11);
        sViewsWithIds.put(2131362461, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editpasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes. mVm is read once into a local, so a setVm
        // call during this method cannot swap the model between the null check and the write.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.password
            String callbackArg_0 = TextViewBindings.getTextString(editpassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordNotNull = false;
            // vm.password
            MutableLiveData<String> vmPassword = null;
            // vm
            ForgetPasswordViewModel vm = mVm;



            // If no model is set, or its getPassword() LiveData is null, the typed text is not
            // stored anywhere but in the EditText.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordNotNull = (vmPassword) != (null);
                if (vmPasswordNotNull) {




                    // LiveData.setValue must be called on the main thread. The observer that
                    // executeBindings registered on this LiveData can then set flag 0x2, so the
                    // next pass hands the same text back to the field.
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editpasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the confirmation field, which writes into getConfirmPassword(), the
        // LiveData registered under local field id 3.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.confirmPassword
            String callbackArg_0 = TextViewBindings.getTextString(editpasswordAgain);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword
            MutableLiveData<String> vmConfirmPassword = null;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordNotNull = false;
            // vm
            ForgetPasswordViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordNotNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordNotNull) {




                    vmConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editphoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // editphoneNumber's text goes to getPhone(), the LiveData that executeBindings registers
        // under local field id 0.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.mobile
            String callbackArg_0 = TextViewBindings.getTextString(editphoneNumber);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ForgetPasswordViewModel vm = mVm;
            // vm.mobile != null
            boolean vmMobileNotNull = false;
            // vm.mobile
            MutableLiveData<String> vmMobile = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobile = vm.getPhone();

                vmMobileNotNull = (vmMobile) != (null);
                if (vmMobileNotNull) {




                    vmMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editverificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // editverificationCode's text goes to getCode(), the LiveData registered under local field
        // id 2.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.code
            String callbackArg_0 = TextViewBindings.getTextString(editverificationCode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ForgetPasswordViewModel vm = mVm;
            // vm.code
            MutableLiveData<String> vmCode = null;
            // vm.code != null
            boolean vmCodeNotNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeNotNull = (vmCode) != (null);
                if (vmCodeNotNull) {




                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field mask with bit flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 14 slots: tagged views go in by their tags, and the ids in
     * sViewsWithIds go into their mapped slots.
     */
    public ActivityForgetpwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData registrations. It matches ids 0 to 3, which
     * updateLiveDataRegistration and onFieldChange both use.
     */
    private ActivityForgetpwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[13]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (ValidCodeButton) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TopBar) bindings[5]
            );
        // Clears the binding tags that let mapBindings find these views. setRootTag then marks the
        // root with this binding.
        this.editpassword.setTag(null);
        this.editpasswordAgain.setTag(null);
        this.editphoneNumber.setTag(null);
        this.editverificationCode.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's initial -1 with 0x20, so the first executeBindings both reads all
        // four LiveData values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own forces a full pass, because it falls inside each of the masks
                // 0x31, 0x32, 0x34 and 0x38 and inside the 0x20 watcher mask. The plain assignment
                // drops any pending bits, but a full pass covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, for example after setVm and before the requested
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgetPasswordViewModel Vm) {
        // mVm is assigned before the flag is raised, so any pass that sees bit 0x10 also reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls inside all four field masks, so the next pass re-reads and re-registers
            // every LiveData of the new model. It is outside 0x20, so the watchers are not
            // reattached; they reach the new model through mVm when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobile((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmPasswordAgain((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobile(MutableLiveData<String> Vmobile, int fieldId) {
        // Only fieldId 0 marks the field dirty. Bit 0x1 re-runs the phone branch alone, because
        // 0x1 ANDed with 0x32, 0x34 or 0x38 gives zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> Vpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(MutableLiveData<String> Vcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordAgain(MutableLiveData<String> VconfirmPassword, int fieldId) {
        // Bit 0x8 is matched only by the 0x38 mask, so only the confirmation field is re-read and
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.confirmPassword
        MutableLiveData<String> vmConfirmPassword = null;
        // vm.confirmPassword.get()
        String vmConfirmPasswordGet = null;
        // vm
        ForgetPasswordViewModel vm = mVm;
        // vm.password
        MutableLiveData<String> vmPassword = null;
        // vm.code
        MutableLiveData<String> vmCode = null;
        // vm.mobile
        MutableLiveData<String> vmMobile = null;
        // vm.password.get()
        String vmPasswordGet = null;
        // vm.code.get()
        String vmCodeGet = null;
        // vm.mobile.get()
        String vmMobileGet = null;

        // 0x3f covers all six flags, so with no bits set nothing is read and every branch below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: when only the password LiveData changes, dirtyFlags is 0x2. Only 0x32
            // matches, so the password is re-read and written while the other three fields are
            // left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getPhone();
                    }
                    // Called even when vm is null. That replaces the observer on a previous
                    // model's LiveData with none, so changes there stop marking this binding
                    // dirty.
                    updateLiveDataRegistration(0, vmMobile);


                    // When vm or its LiveData is null, the value stays null and is still passed to
                    // the field below.
                    if ((vmMobile) != (null)) {
                        // read vm.mobile.get()
                        vmMobileGet = vmMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if ((vmPassword) != (null)) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateLiveDataRegistration(2, vmCode);


                    if ((vmCode) != (null)) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, vmConfirmPassword);


                    if ((vmConfirmPassword) != (null)) {
                        // read vm.confirmPassword.get()
                        vmConfirmPasswordGet = vmConfirmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindings.setTextIfChanged(this.editpassword, vmPasswordGet);
        }
        // Only passes where 0x20 is set attach the watchers: the first pass after construction,
        // and any pass after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindings.bindTextWatcher(this.editpassword, null, null, null, editpasswordandroidTextAttrChanged);
            TextViewBindings.bindTextWatcher(this.editpasswordAgain, null, null, null, editpasswordAgainandroidTextAttrChanged);
            TextViewBindings.bindTextWatcher(this.editphoneNumber, null, null, null, editphoneNumberandroidTextAttrChanged);
            TextViewBindings.bindTextWatcher(this.editverificationCode, null, null, null, editverificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each write uses the same mask as its read above, so a field is written only on
            // passes where its value was re-read.
            TextViewBindings.setTextIfChanged(this.editpasswordAgain, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindings.setTextIfChanged(this.editphoneNumber, vmMobileGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindings.setTextIfChanged(this.editverificationCode, vmCodeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.mobile
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm.confirmPassword
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
