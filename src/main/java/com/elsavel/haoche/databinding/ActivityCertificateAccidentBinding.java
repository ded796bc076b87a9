/*
 * Binds the activity_certificate_accident layout to two typed fields, an AppCompatImageView and
 * the TopBar. The inflate methods build the tree and call bind, which finds both by id and passes
 * them with the root to the private constructor, or throws if either is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityCertificateAccidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageMaintenanceList;

  @NonNull
  public final TopBar topbar;

  /**
   * Private; only bind creates it, after both lookups succeed.
   */
  private ActivityCertificateAccidentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageMaintenanceList, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.imageMaintenanceList = imageMaintenanceList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent just supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_certificate_accident, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateAccidentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If imageMaintenanceList is found but topbar is not, id holds the topbar id at the break, and
    // that name ends up in the message.
    missingId: {
      id = R.id.imageMaintenanceList;
      AppCompatImageView imageMaintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (imageMaintenanceList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCertificateAccidentBinding((LinearLayout) rootView, imageMaintenanceList,
          topbar);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
