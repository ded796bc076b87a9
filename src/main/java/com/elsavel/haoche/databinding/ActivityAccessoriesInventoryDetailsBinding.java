/*
 * View binding for the activity_accessories_inventory_details layout. inflate creates the view
 * tree; bind looks up each required child by id and only then calls the private constructor, so
 * every public field of a returned binding is non-null. Lookups run in a fixed order inside a
 * labeled block. The first id not found breaks out of the block, and the code after it turns that
 * id into its resource name for a NullPointerException. The root must be a LinearLayout, or the
 * cast in bind fails with a ClassCastException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

public final class ActivityAccessoriesInventoryDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, typed as LinearLayout to match the cast in bind.
   */
  private final LinearLayout rootView;

  /**
   * Like the other sixteen public fields, set once in the constructor and never null.
   */
  public final RecyclerView businessEntityPartInventoryList;

  public final PublicEditView pevAccessoryBarcode;

  public final PublicEditView pevAccessoryCode;

  public final PublicEditView pevAccessoryName;

  public final PublicEditView pevAccessoryNickname;

  public final PublicEditView pevAvailableInventory;

  public final PublicEditView pevBrand;

  public final PublicEditView pevLastPurchasePrice;

  public final PublicEditView pevLocationCode;

  public final PublicEditView pevOE;

  public final PublicEditView pevPhysicalInventory;

  public final PublicEditView pevSellPrice;

  public final PublicEditView pevSpecificationModel;

  public final PublicEditView pevUnit;

  public final PublicEditView pevViewTheSalesTrendOfTheLast30Days;

  public final TopBar topbar;

  public final AppCompatTextView tvViewProductDetails;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * checked for null.
   */
  private ActivityAccessoriesInventoryDetailsBinding(LinearLayout rootView,
      RecyclerView businessEntityPartInventoryList,
      PublicEditView pevAccessoryBarcode, PublicEditView pevAccessoryCode,
      PublicEditView pevAccessoryName, PublicEditView pevAccessoryNickname,
      PublicEditView pevAvailableInventory, PublicEditView pevBrand,
      PublicEditView pevLastPurchasePrice, PublicEditView pevLocationCode,
      PublicEditView pevOE, PublicEditView pevPhysicalInventory,
      PublicEditView pevSellPrice, PublicEditView pevSpecificationModel,
      PublicEditView pevUnit,
      PublicEditView pevViewTheSalesTrendOfTheLast30Days, TopBar topbar,
      AppCompatTextView tvViewProductDetails) {
    this.rootView = rootView;
    this.businessEntityPartInventoryList = businessEntityPartInventoryList;
    this.pevAccessoryBarcode = pevAccessoryBarcode;
    this.pevAccessoryCode = pevAccessoryCode;
    this.pevAccessoryName = pevAccessoryName;
    this.pevAccessoryNickname = pevAccessoryNickname;
    this.pevAvailableInventory = pevAvailableInventory;
    this.pevBrand = pevBrand;
    this.pevLastPurchasePrice = pevLastPurchasePrice;
    this.pevLocationCode = pevLocationCode;
    this.pevOE = pevOE;
    this.pevPhysicalInventory = pevPhysicalInventory;
    this.pevSellPrice = pevSellPrice;
    this.pevSpecificationModel = pevSpecificationModel;
    this.pevUnit = pevUnit;
    this.pevViewTheSalesTrendOfTheLast30Days = pevViewTheSalesTrendOfTheLast30Days;
    this.topbar = topbar;
    this.tvViewProductDetails = tvViewProductDetails;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccessoriesInventoryDetailsBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAccessoriesInventoryDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the addView below; attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_accessories_inventory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, including one inflated elsewhere, such as by
   * an activity's setContentView.
   */
  public static ActivityAccessoriesInventoryDetailsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.businessEntityPartInventoryList;
      // A null result means no child with this id. When several ids are missing, only the first in
      // this order is reported: for example, with both pevBrand and topbar missing, the error
      // names pevBrand.
      RecyclerView businessEntityPartInventoryList = ViewBindings.findChildViewById(rootView, id);
      if (businessEntityPartInventoryList == null) {
        break missingId;
      }

      id = R.id.pevAccessoryBarcode;
      PublicEditView pevAccessoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryBarcode == null) {
        break missingId;
      }

      id = R.id.pevAccessoryCode;
      PublicEditView pevAccessoryCode = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryCode == null) {
        break missingId;
      }

      id = R.id.pevAccessoryName;
      PublicEditView pevAccessoryName = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryName == null) {
        break missingId;
      }

      id = R.id.pevAccessoryNickname;
      PublicEditView pevAccessoryNickname = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryNickname == null) {
        break missingId;
      }

      id = R.id.pevAvailableInventory;
      PublicEditView pevAvailableInventory = ViewBindings.findChildViewById(rootView, id);
      if (pevAvailableInventory == null) {
        break missingId;
      }

      id = R.id.pevBrand;
      PublicEditView pevBrand = ViewBindings.findChildViewById(rootView, id);
      if (pevBrand == null) {
        break missingId;
      }

      id = R.id.pevLastPurchasePrice;
      PublicEditView pevLastPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (pevLastPurchasePrice == null) {
        break missingId;
      }

      id = R.id.pevLocationCode;
      PublicEditView pevLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (pevLocationCode == null) {
        break missingId;
      }

      // Every lookup follows the same pattern, so a new view needs its id assignment, lookup and
      // null check placed in this block before the constructor call.
      id = R.id.pevOE;
      PublicEditView pevOE = ViewBindings.findChildViewById(rootView, id);
      if (pevOE == null) {
        break missingId;
      }

      id = R.id.pevPhysicalInventory;
      PublicEditView pevPhysicalInventory = ViewBindings.findChildViewById(rootView, id);
      if (pevPhysicalInventory == null) {
        break missingId;
      }

      id = R.id.pevSellPrice;
      PublicEditView pevSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevSellPrice == null) {
        break missingId;
      }

      id = R.id.pevSpecificationModel;
      PublicEditView pevSpecificationModel = ViewBindings.findChildViewById(rootView, id);
      if (pevSpecificationModel == null) {
        break missingId;
      }

      id = R.id.pevUnit;
      PublicEditView pevUnit = ViewBindings.findChildViewById(rootView, id);
      if (pevUnit == null) {
        break missingId;
      }

      id = R.id.pevViewTheSalesTrendOfTheLast30Days;
      PublicEditView pevViewTheSalesTrendOfTheLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (pevViewTheSalesTrendOfTheLast30Days == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvViewProductDetails;
      AppCompatTextView tvViewProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProductDetails == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityAccessoriesInventoryDetailsBinding((LinearLayout) rootView,
          businessEntityPartInventoryList, pevAccessoryBarcode, pevAccessoryCode, pevAccessoryName,
          pevAccessoryNickname, pevAvailableInventory, pevBrand, pevLastPurchasePrice,
          pevLocationCode, pevOE, pevPhysicalInventory, pevSellPrice, pevSpecificationModel, pevUnit,
          pevViewTheSalesTrendOfTheLast30Days, topbar, tvViewProductDetails);
    }
    // The local String can share the label's name, since Java keeps labels and variables in
    // separate namespaces; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
