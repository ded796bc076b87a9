/*
 * Turns a view inflated from a fixed layout resource into one object with a typed, final reference
 * for each of its eleven required child views. The layout is a LinearLayout root holding text
 * fields, an audio/video radio group and labels. Both inflate overloads end in bind, and a caller
 * that already has the inflated view can call bind directly. bind finds every child before the
 * private constructor runs, so an instance never holds a null field. Apart from those references
 * the object keeps no state.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the public final fields
 * let callers use the views without calling findViewById again.
 */
public final class AppActivityGroupCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final EditText etGroupId;

  @NonNull
  public final EditText etUserIdList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgMediaType;

  @NonNull
  public final TextView tvGroupCallGroupId;

  @NonNull
  public final TextView tvGroupCallUserId;

  @NonNull
  public final TextView tvJoinGroupCall;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private AppActivityGroupCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull EditText etGroupId, @NonNull EditText etUserIdList, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSetting, @NonNull RadioButton rbAudio, @NonNull RadioButton rbVideo,
      @NonNull RadioGroup rgMediaType, @NonNull TextView tvGroupCallGroupId,
      @NonNull TextView tvGroupCallUserId, @NonNull TextView tvJoinGroupCall) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.etGroupId = etGroupId;
    this.etUserIdList = etUserIdList;
    this.ivBack = ivBack;
    this.llSetting = llSetting;
    this.rbAudio = rbAudio;
    this.rbVideo = rbVideo;
    this.rgMediaType = rgMediaType;
    this.tvGroupCallGroupId = tvGroupCallGroupId;
    this.tvGroupCallUserId = tvGroupCallUserId;
    this.tvJoinGroupCall = tvJoinGroupCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot set, inflate would return the
    // parent, and bind would then search the wrong view; the parent still supplies layout params
    // here.
    View root = inflater.inflate(2131558621, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found, and the remaining lookups are skipped. Example: btn_call and et_group_id are found,
    // et_user_id_list is not; id holds R.id.et_user_id_list and only that view is reported.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.et_group_id;
      EditText etGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etGroupId == null) {
        break missingId;
      }

      id = R.id.et_user_id_list;
      EditText etUserIdList = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      RadioButton rbAudio = ViewBindings.findChildViewById(rootView, id);
      if (rbAudio == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_media_type;
      RadioGroup rgMediaType = ViewBindings.findChildViewById(rootView, id);
      if (rgMediaType == null) {
        break missingId;
      }

      id = R.id.tv_group_call_group_id;
      TextView tvGroupCallGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCallGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_call_user_id;
      TextView tvGroupCallUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCallUserId == null) {
        break missingId;
      }

      id = R.id.tv_join_group_call;
      TextView tvJoinGroupCall = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroupCall == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AppActivityGroupCallBinding((LinearLayout) rootView, btnCall, etGroupId,
          etUserIdList, ivBack, llSetting, rbAudio, rbVideo, rgMediaType, tvGroupCallGroupId,
          tvGroupCallUserId, tvJoinGroupCall);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
