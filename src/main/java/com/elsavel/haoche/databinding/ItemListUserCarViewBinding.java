/*
 * Binds the item_list_user_car_view layout, which has a LinearLayout root holding one brand image
 * and one number plate text view. inflate creates the tree and passes it to bind. bind looks up
 * the two children and throws a NullPointerException that names the first one missing.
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

public final class ItemListUserCarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageVehicleBrands;

  @NonNull
  public final TextView tvNumberPlate;

  private ItemListUserCarViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageVehicleBrands, @NonNull TextView tvNumberPlate) {
    this.rootView = rootView;
    this.imageVehicleBrands = imageVehicleBrands;
    this.tvNumberPlate = tvNumberPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take sizing params from the parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.item_list_user_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserCarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the text view, so if both are missing the error names
      // imageVehicleBrands.
      id = R.id.imageVehicleBrands;
      AppCompatImageView imageVehicleBrands = ViewBindings.findChildViewById(rootView, id);
      if (imageVehicleBrands == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast straight to LinearLayout once both
      // children are found.
      return new ItemListUserCarViewBinding((LinearLayout) rootView, imageVehicleBrands,
          tvNumberPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
