/*
 * Binds the four child views of the layout_cust_settlement_view layout to typed, final fields.
 * inflate puts the layout into a parent the caller supplies and binds that parent. bind resolves
 * the ids in order and throws with the resource name of the first one that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;

public final class LayoutCustSettlementViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PublicEditView pickUpAudit;

  @NonNull
  public final LinearLayout rlStoreConstruction;

  /**
   * This is declared as a plain View, so any kind of view carrying the space id satisfies the
   * lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final PublicEditView tvSettlementVouchers;

  private LayoutCustSettlementViewBinding(@NonNull View rootView,
      @NonNull PublicEditView pickUpAudit, @NonNull LinearLayout rlStoreConstruction,
      @NonNull View space, @NonNull PublicEditView tvSettlementVouchers) {
    this.rootView = rootView;
    this.pickUpAudit = pickUpAudit;
    this.rlStoreConstruction = rlStoreConstruction;
    this.space = space;
    this.tvSettlementVouchers = tvSettlementVouchers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustSettlementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since @NonNull does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cust_settlement_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustSettlementViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pickUpAudit;
      PublicEditView pickUpAudit = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAudit == null) {
        break missingId;
      }

      id = R.id.rlStoreConstruction;
      LinearLayout rlStoreConstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreConstruction == null) {
        break missingId;
      }

      id = R.id.space;
      // Because the declared type is View, this lookup can fail only when the id is absent, never
      // through a cast.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvSettlementVouchers;
      PublicEditView tvSettlementVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementVouchers == null) {
        break missingId;
      }

      // pickUpAudit and tvSettlementVouchers are both PublicEditView, so swapping them would
      // compile but bind each field to the other view.
      return new LayoutCustSettlementViewBinding(rootView, pickUpAudit, rlStoreConstruction, space,
          tvSettlementVouchers);
    }
    // This is reached only through a break, with id naming the failed lookup; if only
    // tvSettlementVouchers is absent, the first three lookups succeed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
