/*
 * Declares the binding for the activity_forgetpwd layout: thirteen view references, a slot for a
 * ForgetPasswordViewModel, and static factories that inflate or attach the layout. The constructor
 * only stores views that a subclass has already located. The subclass also supplies setVm, which
 * has to put the model in mVm because getVm simply reads that field back. Every inflate overload
 * ends in inflateInternal with R.layout.activity_forgetpwd, and both bind overloads pass that same
 * layout id, so each returned object belongs to that layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.forgetpassword.ForgetPasswordViewModel;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.ValidCodeButton;

public abstract class ActivityForgetpwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatEditText editpassword;

  @NonNull
  public final AppCompatEditText editpasswordAgain;

  @NonNull
  public final AppCompatEditText editphoneNumber;

  @NonNull
  public final AppCompatEditText editverificationCode;

  @NonNull
  public final ValidCodeButton getVerificationCode;

  @NonNull
  public final AppCompatImageView imageShowPassword;

  @NonNull
  public final AppCompatImageView imageShowPasswordAgain;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlPwdagain;

  @NonNull
  public final TopBar topbar;

  /**
   * Holds the model last passed to setVm and is null until then. The subclass reads it when it
   * pushes values into the views and when it writes edited text back.
   */
  protected ForgetPasswordViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed fields to
   * track. Each view argument is stored exactly as given.
   */
  public ActivityForgetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatEditText editpassword, AppCompatEditText editpasswordAgain,
      AppCompatEditText editphoneNumber, AppCompatEditText editverificationCode,
      ValidCodeButton getVerificationCode, AppCompatImageView imageShowPassword,
      AppCompatImageView imageShowPasswordAgain, RelativeLayout llPhone, RelativeLayout rlCode,
      RelativeLayout rlPwd, RelativeLayout rlPwdagain, TopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editpassword = editpassword;
    this.editpasswordAgain = editpasswordAgain;
    this.editphoneNumber = editphoneNumber;
    this.editverificationCode = editverificationCode;
    this.getVerificationCode = getVerificationCode;
    this.imageShowPassword = imageShowPassword;
    this.imageShowPasswordAgain = imageShowPasswordAgain;
    this.llPhone = llPhone;
    this.rlCode = rlCode;
    this.rlPwd = rlPwd;
    this.rlPwdagain = rlPwdagain;
    this.topbar = topbar;
  }

  /**
   * Implementations must assign mVm and schedule a rebind, so that the views show the new model's
   * values.
   */
  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. The default component is used
   * either way.
   */
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component, which may be null.
   */
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForgetpwdBinding)ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgetpwdBinding)ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityForgetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the lookup to activity_forgetpwd, whichever component is
    // supplied.
    return (ActivityForgetpwdBinding)bind(component, view, R.layout.activity_forgetpwd);
  }
}
