/*
 * Wraps the settings screen layout, whose root is a ScrollView, and gives callers typed references
 * to its 23 child views: edit texts, spinners, switches, clickable rows and labels. Callers get an
 * instance from one of the inflate overloads, which build the view tree and pass it to bind, or
 * they call bind directly on a tree that already exists. bind looks up every required child by id
 * and calls the private constructor only after all of them are found, so a returned binding never
 * holds a null field. The first child that cannot be found stops binding with an exception that
 * names its id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class AppActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, callers reach it through getRoot, and it is typed as
   * ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields below are final and set once in the constructor, so each keeps pointing at
   * the same view for the life of the binding. They are non-null because bind checks every lookup
   * before constructing.
   */
  @NonNull
  public final EditText etBeauty;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etRoomIdNum;

  @NonNull
  public final EditText etRoomIdStr;

  @NonNull
  public final EditText etTimeout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlOfflineMessage;

  @NonNull
  public final RelativeLayout rlRingPath;

  @NonNull
  public final RelativeLayout rlUserData;

  @NonNull
  public final AppCompatSpinner spinnerFitMode;

  @NonNull
  public final AppCompatSpinner spinnerResolution;

  @NonNull
  public final AppCompatSpinner spinnerResolutionMode;

  @NonNull
  public final AppCompatSpinner spinnerRotation;

  @NonNull
  public final SwitchCompat switchBlurBackground;

  @NonNull
  public final SwitchCompat switchFloating;

  @NonNull
  public final SwitchCompat switchIncomingBanner;

  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvOfflineMessage;

  @NonNull
  public final TextView tvRingPath;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvUserData;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores its arguments.
   */
  private AppActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull EditText etBeauty,
      @NonNull EditText etNickname, @NonNull EditText etRoomIdNum, @NonNull EditText etRoomIdStr,
      @NonNull EditText etTimeout, @NonNull ImageView ivBack, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlOfflineMessage, @NonNull RelativeLayout rlRingPath,
      @NonNull RelativeLayout rlUserData, @NonNull AppCompatSpinner spinnerFitMode,
      @NonNull AppCompatSpinner spinnerResolution, @NonNull AppCompatSpinner spinnerResolutionMode,
      @NonNull AppCompatSpinner spinnerRotation, @NonNull SwitchCompat switchBlurBackground,
      @NonNull SwitchCompat switchFloating, @NonNull SwitchCompat switchIncomingBanner,
      @NonNull SwitchCompat switchMute, @NonNull TextView tvAvatar,
      @NonNull TextView tvOfflineMessage, @NonNull TextView tvRingPath, @NonNull TextView tvTimeout,
      @NonNull TextView tvUserData) {
    this.rootView = rootView;
    this.etBeauty = etBeauty;
    this.etNickname = etNickname;
    this.etRoomIdNum = etRoomIdNum;
    this.etRoomIdStr = etRoomIdStr;
    this.etTimeout = etTimeout;
    this.ivBack = ivBack;
    this.rlAvatar = rlAvatar;
    this.rlOfflineMessage = rlOfflineMessage;
    this.rlRingPath = rlRingPath;
    this.rlUserData = rlUserData;
    this.spinnerFitMode = spinnerFitMode;
    this.spinnerResolution = spinnerResolution;
    this.spinnerResolutionMode = spinnerResolutionMode;
    this.spinnerRotation = spinnerRotation;
    this.switchBlurBackground = switchBlurBackground;
    this.switchFloating = switchFloating;
    this.switchIncomingBanner = switchIncomingBanner;
    this.switchMute = switchMute;
    this.tvAvatar = tvAvatar;
    this.tvOfflineMessage = tvOfflineMessage;
    this.tvRingPath = tvRingPath;
    this.tvTimeout = tvTimeout;
    this.tvUserData = tvUserData;
  }

  /**
   * Returns the same object bind received, narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static AppActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root. Attaching is done by hand below so that bind receives the layout's own
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.app_activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and builds the binding once all are found.
   * rootView must be this layout's ScrollView root, or the cast in the return throws a
   * ClassCastException.
   */
  @NonNull
  public static AppActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each lookup, so when a break
    // leaves the block it still names the view that was not found.
    int id;
    // The labeled block gives a single failure exit: every break skips the return and jumps to the
    // error code after the block.
    missingId: {
      // Example: if et_beauty is found but et_nickname is missing, id holds R.id.et_nickname when
      // the break runs, so the exception names et_nickname and none of the later lookups run.
      id = R.id.et_beauty;
      EditText etBeauty = ViewBindings.findChildViewById(rootView, id);
      if (etBeauty == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_room_id_num;
      EditText etRoomIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etRoomIdNum == null) {
        break missingId;
      }

      id = R.id.et_room_id_str;
      EditText etRoomIdStr = ViewBindings.findChildViewById(rootView, id);
      if (etRoomIdStr == null) {
        break missingId;
      }

      id = R.id.et_timeout;
      EditText etTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etTimeout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_offline_message;
      RelativeLayout rlOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineMessage == null) {
        break missingId;
      }

      id = R.id.rl_ring_path;
      RelativeLayout rlRingPath = ViewBindings.findChildViewById(rootView, id);
      if (rlRingPath == null) {
        break missingId;
      }

      id = R.id.rl_user_data;
      RelativeLayout rlUserData = ViewBindings.findChildViewById(rootView, id);
      if (rlUserData == null) {
        break missingId;
      }

      id = R.id.spinner_fit_mode;
      AppCompatSpinner spinnerFitMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFitMode == null) {
        break missingId;
      }

      id = R.id.spinner_resolution;
      AppCompatSpinner spinnerResolution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResolution == null) {
        break missingId;
      }

      id = R.id.spinner_resolution_mode;
      AppCompatSpinner spinnerResolutionMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResolutionMode == null) {
        break missingId;
      }

      id = R.id.spinner_rotation;
      AppCompatSpinner spinnerRotation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRotation == null) {
        break missingId;
      }

      id = R.id.switch_blur_background;
      SwitchCompat switchBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBlurBackground == null) {
        break missingId;
      }

      id = R.id.switch_floating;
      SwitchCompat switchFloating = ViewBindings.findChildViewById(rootView, id);
      if (switchFloating == null) {
        break missingId;
      }

      id = R.id.switch_incoming_banner;
      SwitchCompat switchIncomingBanner = ViewBindings.findChildViewById(rootView, id);
      if (switchIncomingBanner == null) {
        break missingId;
      }

      id = R.id.switch_mute;
      SwitchCompat switchMute = ViewBindings.findChildViewById(rootView, id);
      if (switchMute == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_offline_message;
      TextView tvOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMessage == null) {
        break missingId;
      }

      id = R.id.tv_ring_path;
      TextView tvRingPath = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPath == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvUserData == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new AppActivitySettingsBinding((ScrollView) rootView, etBeauty, etNickname,
          etRoomIdNum, etRoomIdStr, etTimeout, ivBack, rlAvatar, rlOfflineMessage, rlRingPath,
          rlUserData, spinnerFitMode, spinnerResolution, spinnerResolutionMode, spinnerRotation,
          switchBlurBackground, switchFloating, switchIncomingBanner, switchMute, tvAvatar,
          tvOfflineMessage, tvRingPath, tvTimeout, tvUserData);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown naming the first missing view; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
