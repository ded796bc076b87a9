/*
 * Declares the login screen's data-binding class: typed view fields plus one bindable variable,
 * mVm, holding the LoginViewModel. A concrete subclass supplies setVm and the code that applies
 * values to the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and both bind overloads end in the base class bind with the same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.login.LoginViewModel;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.ValidCodeButton;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Abstract, so callers receive the implementation that the data-binding runtime registers for
 * activity_login, typed as this class.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkAgreement;

  @NonNull
  public final AppCompatEditText editverificationCode;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ValidCodeButton getVerificationCode;

  @NonNull
  public final AppCompatImageView imageViewEye;

  @NonNull
  public final RelativeLayout llChangeuser;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvurl;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The
   * views arrive already found and are stored exactly as given.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkAgreement, AppCompatEditText editverificationCode,
      AppCompatEditText etLoginPhone, AppCompatEditText etPassword,
      ValidCodeButton getVerificationCode, AppCompatImageView imageViewEye,
      RelativeLayout llChangeuser, RelativeLayout rlCode, RelativeLayout rlPhone,
      RelativeLayout rlPwd, CommonTabLayout tabLayout, TopBar topbar, TextView tvForgetPassword,
      TextView tvLogin, TextView tvProtocol, TextView tvurl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgreement = checkAgreement;
    this.editverificationCode = editverificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etPassword = etPassword;
    this.getVerificationCode = getVerificationCode;
    this.imageViewEye = imageViewEye;
    this.llChangeuser = llChangeuser;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvurl = tvurl;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null is allowed
   * by the annotation.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    // Returns null until setVm has been called with a model, or after it was called with null.
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the binding the runtime creates for it, cast to this
    // type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
