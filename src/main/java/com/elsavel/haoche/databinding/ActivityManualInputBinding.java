/*
 * Wraps the activity_manual_input layout: a LinearLayout root with a ChePaiCheJiaView under
 * llcheliang, a TopBar and a tvSave TextView. Either inflate overload feeds bind, which resolves
 * the three ids in order and returns a binding only when all are present.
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
import com.elsavel.haoche.widget.ChePaiCheJiaView;
import com.elsavel.widget.TopBar;

public final class ActivityManualInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChePaiCheJiaView llcheliang;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvSave;

  private ActivityManualInputBinding(@NonNull LinearLayout rootView,
      @NonNull ChePaiCheJiaView llcheliang, @NonNull TopBar topbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llcheliang = llcheliang;
    this.topbar = topbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If only tvSave is missing, the first two lookups pass and id is left at R.id.tvSave for the
    // message.
    missingId: {
      id = R.id.llcheliang;
      // The assignment casts to ChePaiCheJiaView, so the view with this id in the layout has to be
      // of that class or a subclass.
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityManualInputBinding((LinearLayout) rootView, llcheliang, topbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
