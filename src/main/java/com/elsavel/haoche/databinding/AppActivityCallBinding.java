/*
 * Binds the app_activity_call layout. inflate creates the tree from R.layout.app_activity_call,
 * and bind resolves nine child views. They are a button, a text field, a back image, a settings
 * container, two text labels, and a radio group with two radio buttons. The fields expose these
 * widgets directly. Which radio button is checked, or what the text field holds, is read through
 * the widgets and not tracked here. A binding exists only when every listed child is present and
 * the root is a LinearLayout.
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

public final class AppActivityCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivBack;

  /**
   * llSetting is a LinearLayout like the root, but it is a separate child found by id, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView mainTitle;

  /**
   * rbAudio and rbVideo are looked up from the root independently of rgMediaType, so the fields
   * alone do not show whether they sit inside that group.
   */
  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgMediaType;

  @NonNull
  public final TextView tvCallUserLabel;

  /**
   * Private so that every instance comes from bind with all nine views already found. The two
   * RadioButton and two TextView parameters are not adjacent, but the call in bind must still
   * follow this exact order.
   */
  private AppActivityCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull EditText etUserId, @NonNull ImageView ivBack, @NonNull LinearLayout llSetting,
      @NonNull TextView mainTitle, @NonNull RadioButton rbAudio, @NonNull RadioButton rbVideo,
      @NonNull RadioGroup rgMediaType, @NonNull TextView tvCallUserLabel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.etUserId = etUserId;
    this.ivBack = ivBack;
    this.llSetting = llSetting;
    this.mainTitle = mainTitle;
    this.rbAudio = rbAudio;
    this.rbVideo = rbVideo;
    this.rgMediaType = rgMediaType;
    this.tvCallUserLabel = tvCallUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params are applied and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.app_activity_call, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out of this block keeps the first missing id
    // for the message below. Later lookups are skipped.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.et_userId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      // The generic lookup casts to RadioButton at this assignment. A different view class under
      // rb_audio throws a ClassCastException rather than being reported as missing.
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

      id = R.id.tv_call_user_label;
      TextView tvCallUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUserLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new AppActivityCallBinding((LinearLayout) rootView, btnCall, etUserId, ivBack,
          llSetting, mainTitle, rbAudio, rbVideo, rgMediaType, tvCallUserLabel);
    }
    // If, say, the radio group is absent, id holds R.id.rg_media_type, and the message ends with
    // its resource name, such as package:id/rg_media_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
