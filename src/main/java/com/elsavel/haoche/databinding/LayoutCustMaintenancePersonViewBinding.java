/*
 * Binds the two PublicEditView children of the layout_cust_maintenance_person_view layout, either
 * after inflate attaches the layout to a parent or through bind on an existing view. A missing id
 * makes bind throw with that id's resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;

public final class LayoutCustMaintenancePersonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PublicEditView pevEstimatedFinishTime;

  @NonNull
  public final PublicEditView pevServiceman;

  private LayoutCustMaintenancePersonViewBinding(@NonNull View rootView,
      @NonNull PublicEditView pevEstimatedFinishTime, @NonNull PublicEditView pevServiceman) {
    this.rootView = rootView;
    this.pevEstimatedFinishTime = pevEstimatedFinishTime;
    this.pevServiceman = pevServiceman;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustMaintenancePersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here with the message "parent", because @NonNull is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cust_maintenance_person_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustMaintenancePersonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to it. If
    // pevEstimatedFinishTime is missing, pevServiceman is never searched for, and only the first
    // is reported.
    missingId: {
      id = R.id.pevEstimatedFinishTime;
      PublicEditView pevEstimatedFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (pevEstimatedFinishTime == null) {
        break missingId;
      }

      id = R.id.pevServiceman;
      PublicEditView pevServiceman = ViewBindings.findChildViewById(rootView, id);
      if (pevServiceman == null) {
        break missingId;
      }

      return new LayoutCustMaintenancePersonViewBinding(rootView, pevEstimatedFinishTime,
          pevServiceman);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
