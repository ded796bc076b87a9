/*
 * Binds the activity_user_vip_card_detail layout: inflate creates it and bind gathers its children
 * into final fields. Unlike a flat layout, one child, layoutCard, is itself bound through
 * ItemListUserVipCardBinding, so the card's own views are reached through that nested object. bind
 * throws a NullPointerException naming the first id it cannot find, and otherwise returns an
 * instance holding only these references.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserVipCardDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, built by bind from the view found under
   * R.id.layoutCard.
   */
  @NonNull
  public final ItemListUserVipCardBinding layoutCard;

  @NonNull
  public final PublicEditView pevApplicableVehicle;

  @NonNull
  public final PublicEditView pevApplyForAStore;

  @NonNull
  public final PublicEditView pevCardInformation;

  @NonNull
  public final PublicEditView pevConsumableStores;

  @NonNull
  public final PublicEditView pevConsumerDetails;

  @NonNull
  public final PublicEditView pevName;

  @NonNull
  public final PublicEditView pevValidPeriod;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvManualWriteOff;

  @NonNull
  public final RecyclerView vipCardProjectList;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityUserVipCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListUserVipCardBinding layoutCard,
      @NonNull PublicEditView pevApplicableVehicle,
      @NonNull PublicEditView pevApplyForAStore, @NonNull PublicEditView pevCardInformation,
      @NonNull PublicEditView pevConsumableStores, @NonNull PublicEditView pevConsumerDetails,
      @NonNull PublicEditView pevName, @NonNull PublicEditView pevValidPeriod,
      @NonNull TopBar topbar, @NonNull AppCompatTextView tvManualWriteOff,
      @NonNull RecyclerView vipCardProjectList) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.pevApplicableVehicle = pevApplicableVehicle;
    this.pevApplyForAStore = pevApplyForAStore;
    this.pevCardInformation = pevCardInformation;
    this.pevConsumableStores = pevConsumableStores;
    this.pevConsumerDetails = pevConsumerDetails;
    this.pevName = pevName;
    this.pevValidPeriod = pevValidPeriod;
    this.topbar = topbar;
    this.tvManualWriteOff = tvManualWriteOff;
    this.vipCardProjectList = vipCardProjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflating with false and adding the view by
   * hand keeps root as the layout's own view.
   */
  @NonNull
  public static ActivityUserVipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_vip_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipCardDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // A break leaves id at the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.layoutCard;
      // Found as a plain View because it is handed on to the nested binding's bind rather than
      // stored directly.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises happens
      // before pevApplicableVehicle and the rest are searched.
      ItemListUserVipCardBinding binding_layoutCard = ItemListUserVipCardBinding.bind(layoutCard);

      id = R.id.pevApplicableVehicle;
      PublicEditView pevApplicableVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pevApplicableVehicle == null) {
        break missingId;
      }

      id = R.id.pevApplyForAStore;
      PublicEditView pevApplyForAStore = ViewBindings.findChildViewById(rootView, id);
      if (pevApplyForAStore == null) {
        break missingId;
      }

      id = R.id.pevCardInformation;
      PublicEditView pevCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (pevCardInformation == null) {
        break missingId;
      }

      id = R.id.pevConsumableStores;
      PublicEditView pevConsumableStores = ViewBindings.findChildViewById(rootView, id);
      if (pevConsumableStores == null) {
        break missingId;
      }

      id = R.id.pevConsumerDetails;
      PublicEditView pevConsumerDetails = ViewBindings.findChildViewById(rootView, id);
      if (pevConsumerDetails == null) {
        break missingId;
      }

      id = R.id.pevName;
      PublicEditView pevName = ViewBindings.findChildViewById(rootView, id);
      if (pevName == null) {
        break missingId;
      }

      id = R.id.pevValidPeriod;
      PublicEditView pevValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pevValidPeriod == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvManualWriteOff;
      AppCompatTextView tvManualWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvManualWriteOff == null) {
        break missingId;
      }

      id = R.id.vipCardProjectList;
      RecyclerView vipCardProjectList = ViewBindings.findChildViewById(rootView, id);
      if (vipCardProjectList == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root is cast to LinearLayout to
      // match getRoot.
      return new ActivityUserVipCardDetailBinding((LinearLayout) rootView, binding_layoutCard,
          pevApplicableVehicle, pevApplyForAStore, pevCardInformation, pevConsumableStores,
          pevConsumerDetails, pevName, pevValidPeriod, topbar, tvManualWriteOff, vipCardProjectList
          );
    }
    // Example: without tvManualWriteOff, the nine earlier lookups pass, id ends as
    // R.id.tvManualWriteOff and the thrown message names it; vipCardProjectList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
