/*
 * Binds the item_list_vehicle_info layout, a LinearLayout row with a model image, a model name and
 * a number plate text view. inflate creates the tree and calls bind. bind fetches the three
 * children in declared order and builds the binding only when every one of them exists.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageModel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNumberPlate;

  private ItemListVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageModel, @NonNull TextView tvModel,
      @NonNull TextView tvNumberPlate) {
    this.rootView = rootView;
    this.imageModel = imageModel;
    this.tvModel = tvModel;
    this.tvNumberPlate = tvNumberPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result suits callers that attach the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, even when a parent is given, so parent.addView below
    // is the only attach path.
    View root = inflater.inflate(R.layout.item_list_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing child ends the block early through break; code after the block runs only in that
    // case, since the success path returns inside it.
    missingId: {
      id = R.id.imageModel;
      AppCompatImageView imageModel = ViewBindings.findChildViewById(rootView, id);
      if (imageModel == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is reported before a wrong root type.
      return new ItemListVehicleInfoBinding((LinearLayout) rootView, imageModel, tvModel,
          tvNumberPlate);
    }
    // The numeric id is turned into a resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
