/*
 * Maps the item_yymanagent layout, a LinearLayout root with seven TextViews, to a holder that
 * exposes each as a public final field. inflate builds the tree from the layout resource, attaches
 * it to the parent only on request, and calls bind. bind checks the seven ids one after another
 * under the root and either returns the filled holder or throws a NullPointerException naming the
 * first id it could not resolve. Nothing is cached: every inflate or bind call produces a new,
 * independent holder.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYymanagentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionButtonDel;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOwnedTeam;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemYymanagentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionButtonDel, @NonNull TextView tvCar,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvOwnedTeam, @NonNull TextView tvService,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvActionButtonDel = tvActionButtonDel;
    this.tvCar = tvCar;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOwnedTeam = tvOwnedTeam;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYymanagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYymanagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as a hint for layout parameters here; attaching happens below, so the
    // same root is bound whether or not it is added.
    View root = inflater.inflate(R.layout.item_yymanagent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYymanagentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path.
    // For example, a missing tvTime still costs six successful searches before the throw.
    missingId: {
      id = R.id.tvActionButtonDel;
      TextView tvActionButtonDel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonDel == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvOwnedTeam;
      TextView tvOwnedTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnedTeam == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemYymanagentBinding((LinearLayout) rootView, tvActionButtonDel, tvCar,
          tvNumberPlate, tvOwnedTeam, tvService, tvStatus, tvTime);
    }
    // Reached only through a break, so id here is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
