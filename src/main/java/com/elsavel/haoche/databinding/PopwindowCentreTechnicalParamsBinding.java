/*
 * Binds the centre technical parameters pop-up. inflate builds the layout, and bind looks up the
 * confirm, project specification and title text views beneath the root. The result also exposes
 * the root LinearLayout as centreTechnicalParams. Lookups stop at the first id not found, and that
 * id's resource name goes into a NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class PopwindowCentreTechnicalParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout centreTechnicalParams;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProjectSpecification;

  @NonNull
  public final TextView tvTitle;

  private PopwindowCentreTechnicalParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centreTechnicalParams, @NonNull TextView tvConfirm,
      @NonNull TextView tvProjectSpecification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centreTechnicalParams = centreTechnicalParams;
    this.tvConfirm = tvConfirm;
    this.tvProjectSpecification = tvProjectSpecification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCentreTechnicalParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCentreTechnicalParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only gives layout params. Calling addView by
    // hand means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_centre_technical_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCentreTechnicalParamsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root with a cast and no lookup, so it can never be the missing id, but a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout centreTechnicalParams = (LinearLayout) rootView;

      // This lookup uses the R.id field, so it follows the view's id in the built resources.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Checked between confirm and title. If both this view and tvTitle are missing, the error
      // names only this one, because the block exits at the first break.
      id = R.id.tvProjectSpecification;
      TextView tvProjectSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSpecification == null) {
        break missingId;
      }

      // This also uses the R.id field, so getResourceName below can name it if it is missing.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have passed at this point. The cast of rootView repeats the one above
      // and yields the same object for both the root and centreTechnicalParams.
      return new PopwindowCentreTechnicalParamsBinding((LinearLayout) rootView,
          centreTechnicalParams, tvConfirm, tvProjectSpecification, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
