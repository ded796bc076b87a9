/*
 * Binds the item_list_user_car layout, exposing two images and five text views as final fields.
 * inflate builds the view tree from the layout and hands it to bind, which resolves the seven
 * children one at a time and constructs the binding only when all of them exist. If any child is
 * missing, bind throws instead of returning a partial object, so fields never need null checks.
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

public final class ItemListUserCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageLV;

  @NonNull
  public final AppCompatImageView imageVehicleBrands;

  @NonNull
  public final TextView tvCarOwner;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUpdate;

  private ItemListUserCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageLV, @NonNull AppCompatImageView imageVehicleBrands,
      @NonNull TextView tvCarOwner, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imageLV = imageLV;
    this.imageVehicleBrands = imageVehicleBrands;
    this.tvCarOwner = tvCarOwner;
    this.tvGrowthValue = tvGrowthValue;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left detached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent on purpose; the flag is handled by the explicit addView
    // that follows, which runs only when it is true.
    View root = inflater.inflate(R.layout.item_list_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: imageLV, imageVehicleBrands, tvCarOwner, tvGrowthValue,
    // tvNumberPlate, tvPhoneNumber, tvUpdate. Only the first missing one is reported, so after
    // adding that view a second run can still fail on a later id.
    missingId: {
      id = R.id.imageLV;
      AppCompatImageView imageLV = ViewBindings.findChildViewById(rootView, id);
      if (imageLV == null) {
        break missingId;
      }

      id = R.id.imageVehicleBrands;
      AppCompatImageView imageVehicleBrands = ViewBindings.findChildViewById(rootView, id);
      if (imageVehicleBrands == null) {
        break missingId;
      }

      id = R.id.tvCarOwner;
      TextView tvCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwner == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // LinearLayout is the required root type here; any other root class fails at this cast even
      // when all seven children are present.
      return new ItemListUserCarBinding((LinearLayout) rootView, imageLV, imageVehicleBrands,
          tvCarOwner, tvGrowthValue, tvNumberPlate, tvPhoneNumber, tvUpdate);
    }
    // Example: if tvNumberPlate is absent, the break leaves id at R.id.tvNumberPlate, and the
    // thrown message ends with its resource name, such as com.elsavel.haoche:id/tvNumberPlate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
