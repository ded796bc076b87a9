/*
 * Turns a view inflated from a fixed layout resource into one object with typed, final references
 * to its nine required child views. These include two text fields, an audio/video radio group and
 * an AppCompatSpinner, all under a LinearLayout root. Both inflate overloads lead to bind, which
 * finds every child before the private constructor stores them. Once built, the object only hands
 * back those references and the root.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * The private constructor means bind is the only way to get an instance, so the public fields can
 * be relied on to be non-null.
 */
public final class AppActivityJoinGroupCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final EditText etGroupId;

  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgMediaType;

  @NonNull
  public final AppCompatSpinner spinnerRoomId;

  @NonNull
  public final TextView tvJoinGroupCallLabel;

  private AppActivityJoinGroupCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull EditText etGroupId, @NonNull EditText etRoomId, @NonNull ImageView ivBack,
      @NonNull RadioButton rbAudio, @NonNull RadioButton rbVideo, @NonNull RadioGroup rgMediaType,
      @NonNull AppCompatSpinner spinnerRoomId, @NonNull TextView tvJoinGroupCallLabel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.etGroupId = etGroupId;
    this.etRoomId = etRoomId;
    this.ivBack = ivBack;
    this.rbAudio = rbAudio;
    this.rbVideo = rbVideo;
    this.rgMediaType = rgMediaType;
    this.spinnerRoomId = spinnerRoomId;
    this.tvJoinGroupCallLabel = tvJoinGroupCallLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityJoinGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root is left detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityJoinGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off even when attachToParent is true, so the returned view is the inflated
    // root itself and not the parent.
    View root = inflater.inflate(2131558622, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityJoinGroupCallBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first one that returns null, with id still
    // holding that view's id. Example: if all views before spinner_room_id are found but the
    // spinner is not, id is R.id.spinner_room_id. tv_join_group_call_label is never looked up in
    // that case.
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

      id = R.id.et_room_id;
      EditText etRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.spinner_room_id;
      AppCompatSpinner spinnerRoomId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoomId == null) {
        break missingId;
      }

      id = R.id.tv_join_group_call_label;
      TextView tvJoinGroupCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroupCallLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new AppActivityJoinGroupCallBinding((LinearLayout) rootView, btnCall, etGroupId,
          etRoomId, ivBack, rbAudio, rbVideo, rgMediaType, spinnerRoomId, tvJoinGroupCallLabel);
    }
    // Only a break reaches this point. getResourceName turns the stored id into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
