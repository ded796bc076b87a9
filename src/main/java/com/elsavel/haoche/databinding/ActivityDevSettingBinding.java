/*
 * Holds typed references to the views of the activity_dev_setting layout, so callers do not need
 * to look views up by ID again. Either inflate overload inflates that layout and passes its root
 * to bind. bind finds each required child by ID and hands them all to the private constructor, and
 * it can also be called directly on a root inflated elsewhere. After a successful bind every field
 * is non-null and fixed. A missing child ends in a NullPointerException that names its ID, and a
 * root that is not a ConstraintLayout ends in a ClassCastException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

public final class ActivityDevSettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached only through getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTUICall;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * bind finds this view under ID pev_base_api_url, while pevOrderingSystemUrl and
   * pevWisdomRepairSystemUrl use IDs spelled exactly like their fields, so an ID cannot be
   * inferred from a field name.
   */
  @NonNull
  public final PublicVerticalEditView pevBaseApiUrl;

  @NonNull
  public final PublicVerticalEditView pevBaseH5Url;

  @NonNull
  public final PublicVerticalEditView pevContractCarServiceAdminUrl;

  @NonNull
  public final PublicVerticalEditView pevGiftCouponsAdminUrl;

  @NonNull
  public final PublicVerticalEditView pevMarketServiceAdminUrl;

  @NonNull
  public final PublicVerticalEditView pevOneOpenUrl;

  @NonNull
  public final PublicVerticalEditView pevOrderingSystemUrl;

  @NonNull
  public final PublicVerticalEditView pevTireH5ServiceAdminUrl;

  @NonNull
  public final PublicVerticalEditView pevWisdomRepairSystemUrl;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TopBar topbar;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them.
   */
  private ActivityDevSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTUICall,
      @NonNull NestedScrollView nsv, @NonNull PublicVerticalEditView pevBaseApiUrl,
      @NonNull PublicVerticalEditView pevBaseH5Url,
      @NonNull PublicVerticalEditView pevContractCarServiceAdminUrl,
      @NonNull PublicVerticalEditView pevGiftCouponsAdminUrl,
      @NonNull PublicVerticalEditView pevMarketServiceAdminUrl,
      @NonNull PublicVerticalEditView pevOneOpenUrl,
      @NonNull PublicVerticalEditView pevOrderingSystemUrl,
      @NonNull PublicVerticalEditView pevTireH5ServiceAdminUrl,
      @NonNull PublicVerticalEditView pevWisdomRepairSystemUrl, @NonNull AppCompatButton save,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.btnTUICall = btnTUICall;
    this.nsv = nsv;
    this.pevBaseApiUrl = pevBaseApiUrl;
    this.pevBaseH5Url = pevBaseH5Url;
    this.pevContractCarServiceAdminUrl = pevContractCarServiceAdminUrl;
    this.pevGiftCouponsAdminUrl = pevGiftCouponsAdminUrl;
    this.pevMarketServiceAdminUrl = pevMarketServiceAdminUrl;
    this.pevOneOpenUrl = pevOneOpenUrl;
    this.pevOrderingSystemUrl = pevOrderingSystemUrl;
    this.pevTireH5ServiceAdminUrl = pevTireH5ServiceAdminUrl;
    this.pevWisdomRepairSystemUrl = pevWisdomRepairSystemUrl;
    this.save = save;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attachment stays false
    // and is done by hand below, because inflating with attach set to true would return the parent
    // instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_dev_setting, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs; findChildViewById searches the
   * descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityDevSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This is a labeled block: a failed lookup breaks out of it to the throw below, while success
    // returns from inside and never reaches the throw.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; if
      // btnTUICall is found but nsv is not, id stays R.id.nsv.
      id = R.id.btnTUICall;
      Button btnTUICall = ViewBindings.findChildViewById(rootView, id);
      if (btnTUICall == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pev_base_api_url;
      PublicVerticalEditView pevBaseApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevBaseApiUrl == null) {
        break missingId;
      }

      id = R.id.pev_base_h5_url;
      PublicVerticalEditView pevBaseH5Url = ViewBindings.findChildViewById(rootView, id);
      if (pevBaseH5Url == null) {
        break missingId;
      }

      id = R.id.pev_contract_car_service_admin_url;
      PublicVerticalEditView pevContractCarServiceAdminUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevContractCarServiceAdminUrl == null) {
        break missingId;
      }

      id = R.id.pev_gift_coupons_admin_url;
      PublicVerticalEditView pevGiftCouponsAdminUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevGiftCouponsAdminUrl == null) {
        break missingId;
      }

      id = R.id.pev_market_service_admin_url;
      PublicVerticalEditView pevMarketServiceAdminUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevMarketServiceAdminUrl == null) {
        break missingId;
      }

      id = R.id.pev_one_open_url;
      PublicVerticalEditView pevOneOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevOneOpenUrl == null) {
        break missingId;
      }

      id = R.id.pevOrderingSystemUrl;
      PublicVerticalEditView pevOrderingSystemUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevOrderingSystemUrl == null) {
        break missingId;
      }

      id = R.id.pev_tire_h5_service_admin_url;
      PublicVerticalEditView pevTireH5ServiceAdminUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevTireH5ServiceAdminUrl == null) {
        break missingId;
      }

      id = R.id.pevWisdomRepairSystemUrl;
      PublicVerticalEditView pevWisdomRepairSystemUrl = ViewBindings.findChildViewById(rootView, id);
      if (pevWisdomRepairSystemUrl == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new ActivityDevSettingBinding((ConstraintLayout) rootView, btnTUICall, nsv,
          pevBaseApiUrl, pevBaseH5Url, pevContractCarServiceAdminUrl, pevGiftCouponsAdminUrl,
          pevMarketServiceAdminUrl, pevOneOpenUrl, pevOrderingSystemUrl, pevTireH5ServiceAdminUrl,
          pevWisdomRepairSystemUrl, save, topbar);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry, so
    // for nsv the message ends in id/nsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
