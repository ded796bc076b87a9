/*
 * Binds R.layout.activity_set_up, whose LinearLayout root holds two RelativeLayouts, a TopBar and
 * five TextViews. inflate builds the tree and passes its root to bind. bind looks up the eight ids
 * in declaration order and constructs the binding from them. A missing id aborts bind with a
 * NullPointerException that reports the first one not found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlClearCache and rlNewVersionUpdate are the layout containers themselves, not their inner text
   * views; only the TextViews listed below are reachable as fields.
   */
  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlNewVersionUpdate;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Private and called only from bind, after all eight views have been found, so no field is ever
   * null.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlNewVersionUpdate,
      @NonNull TopBar topbar, @NonNull TextView tvAccountSecurity, @NonNull TextView tvCacheSize,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.rlClearCache = rlClearCache;
    this.rlNewVersionUpdate = rlNewVersionUpdate;
    this.topbar = topbar;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvCacheSize = tvCacheSize;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout; inflating with true would return
    // parent instead, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to its id; the return inside runs only when all
    // eight views were found.
    missingId: {
      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rlNewVersionUpdate;
      RelativeLayout rlNewVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlNewVersionUpdate == null) {
        break missingId;
      }

      // topbar is the third lookup, so if it is missing, the two RelativeLayouts were found but
      // the remaining TextViews are never checked.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAccountSecurity;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySetUpBinding((LinearLayout) rootView, rlClearCache, rlNewVersionUpdate,
          topbar, tvAccountSecurity, tvCacheSize, tvPrivacyAgreement, tvUserAgreement,
          tvVersionNumber);
    }
    // The int id becomes its full resource name here, so, for example, a missing tvCacheSize is
    // reported by name; an id absent from the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
