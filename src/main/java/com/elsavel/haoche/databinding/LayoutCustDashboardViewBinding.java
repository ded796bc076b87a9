/*
 * Gathers the fifteen child views of the layout_cust_dashboard_view layout into typed, final
 * fields, set once in the private constructor. inflate attaches the layout to a parent the caller
 * supplies and passes that parent to bind. bind searches for each id in declaration order, stops
 * at the first one it cannot find, and throws with that id's resource name. The binding keeps no
 * other state, and getRoot returns the view that bind received.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.PublicVerticalImageView;
import com.elsavel.widget.PublicEditView;
import com.csdn.roundview.RoundImageView;

public final class LayoutCustDashboardViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the parent container, so the layout's views
   * are siblings of whatever the parent already holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout editable;

  @NonNull
  public final PublicVerticalImageView imageKm1;

  @NonNull
  public final RoundImageView imageKm2;

  @NonNull
  public final RoundImageView imageOdometer;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lChoose;

  @NonNull
  public final LinearLayout lReplaceTheDashboard;

  @NonNull
  public final LinearLayout notEditable;

  @NonNull
  public final PublicEditView pevAllKilometers;

  @NonNull
  public final PublicEditView pevApproachKilometers;

  @NonNull
  public final PublicEditView pevApproachOldTable;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvTiTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  private LayoutCustDashboardViewBinding(@NonNull View rootView, @NonNull LinearLayout editable,
      @NonNull PublicVerticalImageView imageKm1, @NonNull RoundImageView imageKm2,
      @NonNull RoundImageView imageOdometer, @NonNull LinearLayout l1,
      @NonNull LinearLayout lChoose, @NonNull LinearLayout lReplaceTheDashboard,
      @NonNull LinearLayout notEditable, @NonNull PublicEditView pevAllKilometers,
      @NonNull PublicEditView pevApproachKilometers, @NonNull PublicEditView pevApproachOldTable,
      @NonNull TextView tvResponsibility, @NonNull TextView tvTiTitle, @NonNull TextView tvWu,
      @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.editable = editable;
    this.imageKm1 = imageKm1;
    this.imageKm2 = imageKm2;
    this.imageOdometer = imageOdometer;
    this.l1 = l1;
    this.lChoose = lChoose;
    this.lReplaceTheDashboard = lReplaceTheDashboard;
    this.notEditable = notEditable;
    this.pevAllKilometers = pevAllKilometers;
    this.pevApproachKilometers = pevApproachKilometers;
    this.pevApproachOldTable = pevApproachOldTable;
    this.tvResponsibility = tvResponsibility;
    this.tvTiTitle = tvTiTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of inside the inflater, since the
    // annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what makes bind(parent) find the new children, because the views
    // returned from inflate are not looked at again.
    inflater.inflate(R.layout.layout_cust_dashboard_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustDashboardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If l1 and
    // tvYou are both absent, the search stops at R.id.l1, the fifth lookup, and tvYou is never
    // checked, so only l1 is named in the exception.
    missingId: {
      id = R.id.editable;
      LinearLayout editable = ViewBindings.findChildViewById(rootView, id);
      if (editable == null) {
        break missingId;
      }

      id = R.id.imageKm1;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id that is not a PublicVerticalImageView causes a ClassCastException rather than the
      // missing-view message.
      PublicVerticalImageView imageKm1 = ViewBindings.findChildViewById(rootView, id);
      if (imageKm1 == null) {
        break missingId;
      }

      id = R.id.imageKm2;
      RoundImageView imageKm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageKm2 == null) {
        break missingId;
      }

      id = R.id.imageOdometer;
      RoundImageView imageOdometer = ViewBindings.findChildViewById(rootView, id);
      if (imageOdometer == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lChoose;
      LinearLayout lChoose = ViewBindings.findChildViewById(rootView, id);
      if (lChoose == null) {
        break missingId;
      }

      id = R.id.lReplaceTheDashboard;
      LinearLayout lReplaceTheDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lReplaceTheDashboard == null) {
        break missingId;
      }

      id = R.id.notEditable;
      LinearLayout notEditable = ViewBindings.findChildViewById(rootView, id);
      if (notEditable == null) {
        break missingId;
      }

      id = R.id.pevAllKilometers;
      PublicEditView pevAllKilometers = ViewBindings.findChildViewById(rootView, id);
      if (pevAllKilometers == null) {
        break missingId;
      }

      id = R.id.pevApproachKilometers;
      PublicEditView pevApproachKilometers = ViewBindings.findChildViewById(rootView, id);
      if (pevApproachKilometers == null) {
        break missingId;
      }

      id = R.id.pevApproachOldTable;
      PublicEditView pevApproachOldTable = ViewBindings.findChildViewById(rootView, id);
      if (pevApproachOldTable == null) {
        break missingId;
      }

      id = R.id.tvResponsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tvTiTitle;
      TextView tvTiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTitle == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Several parameters share a type (four LinearLayouts, four TextViews, three
      // PublicEditViews), so arguments in the wrong position would still compile but would bind
      // the wrong views; the order must match the constructor.
      return new LayoutCustDashboardViewBinding(rootView, editable, imageKm1, imageKm2,
          imageOdometer, l1, lChoose, lReplaceTheDashboard, notEditable, pevAllKilometers,
          pevApproachKilometers, pevApproachOldTable, tvResponsibility, tvTiTitle, tvWu, tvYou);
    }
    // The id still holds the value from the failed lookup, which gives the message, for example,
    // "Missing required view with ID: " followed by the package-qualified name of tvWu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
