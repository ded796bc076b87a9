/*
 * Wraps the activity_pick_up_billing layout in one object that holds the root LinearLayout and
 * typed references to 36 of its descendant views, so callers read them as fields instead of
 * looking them up by id. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally attaches it, and hands the root to bind. bind finds each child
 * by id, stops at the first one it cannot find and throws, and otherwise passes every view to the
 * private constructor. The fields are final and set once, so no state changes after construction.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPickUpBillingBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts whatever root it is given to LinearLayout, so a
   * different root type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final CardView cardviewBusinessPrincipal;

  @NonNull
  public final AppCompatEditText editFaultRepairDescription;

  @NonNull
  public final AppCompatEditText editFrameNumber;

  @NonNull
  public final AppCompatEditText editNumberPlate;

  @NonNull
  public final AppCompatImageView imageAddProject;

  @NonNull
  public final AppCompatImageView imageAddReplacement;

  @NonNull
  public final ImageView imageBand;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final TextView isTvAnIncidentTicket;

  @NonNull
  public final RecyclerView listReplacement;

  @NonNull
  public final RecyclerView listServiceItems;

  @NonNull
  public final LinearLayout llCarNumber;

  @NonNull
  public final LinearLayout llPartBottom;

  @NonNull
  public final LinearLayout llPartTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final PublicEditView pevDiscountAmount;

  @NonNull
  public final PublicEditView pevHourlyWageDiscountAmount;

  @NonNull
  public final PublicEditView pevHourlyWagePrice;

  @NonNull
  public final PublicEditView pevKilometersIntoTheFactory;

  @NonNull
  public final PublicEditView pevListDate;

  @NonNull
  public final PublicEditView pevReplacementPrice;

  @NonNull
  public final PublicEditView pevServiceItemsPrice;

  @NonNull
  public final PublicEditView pevToBePaid;

  @NonNull
  public final AppCompatImageView scanFrameNumber;

  @NonNull
  public final AppCompatImageView scanNumberPlate;

  @NonNull
  public final AppCompatTextView textProject;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  /**
   * Bound to R.id.tv_edit, not tvEdit. Snake_case ids become camelCase field names, so searching
   * the layout XML for the field name finds nothing.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvPaidPrice;

  /**
   * Bound to R.id.tv_quantity, with the same renaming as tvEdit.
   */
  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReceivablePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. By then every
   * argument has already been found and checked for null.
   */
  private ActivityPickUpBillingBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull CardView cardviewBusinessPrincipal,
      @NonNull AppCompatEditText editFaultRepairDescription,
      @NonNull AppCompatEditText editFrameNumber, @NonNull AppCompatEditText editNumberPlate,
      @NonNull AppCompatImageView imageAddProject, @NonNull AppCompatImageView imageAddReplacement,
      @NonNull ImageView imageBand, @NonNull TextView invitation, @NonNull LinearLayout invite,
      @NonNull TextView isTvAnIncidentTicket, @NonNull RecyclerView listReplacement,
      @NonNull RecyclerView listServiceItems, @NonNull LinearLayout llCarNumber,
      @NonNull LinearLayout llPartBottom, @NonNull LinearLayout llPartTitle, @NonNull TextView next,
      @NonNull PublicEditView pevDiscountAmount,
      @NonNull PublicEditView pevHourlyWageDiscountAmount,
      @NonNull PublicEditView pevHourlyWagePrice,
      @NonNull PublicEditView pevKilometersIntoTheFactory, @NonNull PublicEditView pevListDate,
      @NonNull PublicEditView pevReplacementPrice,
      @NonNull PublicEditView pevServiceItemsPrice, @NonNull PublicEditView pevToBePaid,
      @NonNull AppCompatImageView scanFrameNumber, @NonNull AppCompatImageView scanNumberPlate,
      @NonNull AppCompatTextView textProject, @NonNull TopBar topbar, @NonNull TextView tvCarModel,
      @NonNull AppCompatTextView tvEdit, @NonNull TextView tvNumberPlate,
      @NonNull TextView tvPaidPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvReceivablePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.cardviewBusinessPrincipal = cardviewBusinessPrincipal;
    this.editFaultRepairDescription = editFaultRepairDescription;
    this.editFrameNumber = editFrameNumber;
    this.editNumberPlate = editNumberPlate;
    this.imageAddProject = imageAddProject;
    this.imageAddReplacement = imageAddReplacement;
    this.imageBand = imageBand;
    this.invitation = invitation;
    this.invite = invite;
    this.isTvAnIncidentTicket = isTvAnIncidentTicket;
    this.listReplacement = listReplacement;
    this.listServiceItems = listServiceItems;
    this.llCarNumber = llCarNumber;
    this.llPartBottom = llPartBottom;
    this.llPartTitle = llPartTitle;
    this.next = next;
    this.pevDiscountAmount = pevDiscountAmount;
    this.pevHourlyWageDiscountAmount = pevHourlyWageDiscountAmount;
    this.pevHourlyWagePrice = pevHourlyWagePrice;
    this.pevKilometersIntoTheFactory = pevKilometersIntoTheFactory;
    this.pevListDate = pevListDate;
    this.pevReplacementPrice = pevReplacementPrice;
    this.pevServiceItemsPrice = pevServiceItemsPrice;
    this.pevToBePaid = pevToBePaid;
    this.scanFrameNumber = scanFrameNumber;
    this.scanNumberPlate = scanNumberPlate;
    this.textProject = textProject;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
    this.tvEdit = tvEdit;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPaidPrice = tvPaidPrice;
    this.tvQuantity = tvQuantity;
    this.tvReceivablePrice = tvReceivablePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_* attributes into LayoutParams.
   * The view gets its params from whatever container it is later added to.
   */
  @NonNull
  public static ActivityPickUpBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPickUpBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds LayoutParams for the root that suit the parent's
    // type. The flag is false because with true LayoutInflater returns the parent rather than the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pick_up_billing, parent, false);
    if (attachToParent) {
      // The view is attached after inflation, but it keeps the LayoutParams built in the inflate
      // call above.
      parent.addView(root);
    }
    // If any required child is absent, this throws, possibly after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. That view must be a LinearLayout whose
   * descendants hold every id below; ViewBindings.findChildViewById searches the children of
   * rootView, not rootView itself.
   */
  @NonNull
  public static ActivityPickUpBillingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path below. The block can only be left by that break or by the return at its end.
    missingId: {
      // Each lookup first stores its id in the shared variable. After a break, that variable names
      // exactly the view that was not found.
      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      // Checks run in constructor-parameter order, so only the first absent view is reported. For
      // example, if both tv_edit and tvTitle are missing, the message names tv_edit and the later
      // view is never looked up.
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.cardviewBusinessPrincipal;
      CardView cardviewBusinessPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBusinessPrincipal == null) {
        break missingId;
      }

      id = R.id.editFaultRepairDescription;
      AppCompatEditText editFaultRepairDescription = ViewBindings.findChildViewById(rootView, id);
      if (editFaultRepairDescription == null) {
        break missingId;
      }

      id = R.id.editFrameNumber;
      AppCompatEditText editFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (editFrameNumber == null) {
        break missingId;
      }

      id = R.id.editNumberPlate;
      AppCompatEditText editNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPlate == null) {
        break missingId;
      }

      id = R.id.imageAddProject;
      AppCompatImageView imageAddProject = ViewBindings.findChildViewById(rootView, id);
      if (imageAddProject == null) {
        break missingId;
      }

      id = R.id.imageAddReplacement;
      AppCompatImageView imageAddReplacement = ViewBindings.findChildViewById(rootView, id);
      if (imageAddReplacement == null) {
        break missingId;
      }

      id = R.id.imageBand;
      ImageView imageBand = ViewBindings.findChildViewById(rootView, id);
      if (imageBand == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.invite;
      LinearLayout invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.isTvAnIncidentTicket;
      TextView isTvAnIncidentTicket = ViewBindings.findChildViewById(rootView, id);
      if (isTvAnIncidentTicket == null) {
        break missingId;
      }

      id = R.id.listReplacement;
      RecyclerView listReplacement = ViewBindings.findChildViewById(rootView, id);
      if (listReplacement == null) {
        break missingId;
      }

      id = R.id.listServiceItems;
      RecyclerView listServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (listServiceItems == null) {
        break missingId;
      }

      id = R.id.llCarNumber;
      LinearLayout llCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCarNumber == null) {
        break missingId;
      }

      id = R.id.llPartBottom;
      LinearLayout llPartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPartBottom == null) {
        break missingId;
      }

      id = R.id.llPartTitle;
      LinearLayout llPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPartTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pevDiscountAmount;
      PublicEditView pevDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevDiscountAmount == null) {
        break missingId;
      }

      id = R.id.pevHourlyWageDiscountAmount;
      PublicEditView pevHourlyWageDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevHourlyWageDiscountAmount == null) {
        break missingId;
      }

      id = R.id.pevHourlyWagePrice;
      PublicEditView pevHourlyWagePrice = ViewBindings.findChildViewById(rootView, id);
      if (pevHourlyWagePrice == null) {
        break missingId;
      }

      id = R.id.pevKilometersIntoTheFactory;
      PublicEditView pevKilometersIntoTheFactory = ViewBindings.findChildViewById(rootView, id);
      if (pevKilometersIntoTheFactory == null) {
        break missingId;
      }

      id = R.id.pevListDate;
      PublicEditView pevListDate = ViewBindings.findChildViewById(rootView, id);
      if (pevListDate == null) {
        break missingId;
      }

      id = R.id.pevReplacementPrice;
      PublicEditView pevReplacementPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevReplacementPrice == null) {
        break missingId;
      }

      id = R.id.pevServiceItemsPrice;
      PublicEditView pevServiceItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevServiceItemsPrice == null) {
        break missingId;
      }

      id = R.id.pevToBePaid;
      PublicEditView pevToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (pevToBePaid == null) {
        break missingId;
      }

      id = R.id.scanFrameNumber;
      AppCompatImageView scanFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (scanFrameNumber == null) {
        break missingId;
      }

      id = R.id.scanNumberPlate;
      AppCompatImageView scanNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (scanNumberPlate == null) {
        break missingId;
      }

      id = R.id.textProject;
      AppCompatTextView textProject = ViewBindings.findChildViewById(rootView, id);
      if (textProject == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      // The id here is tv_edit while the local name is tvEdit. Matching by field name fails for
      // this view and for tv_quantity below.
      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvPaidPrice;
      TextView tvPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReceivablePrice;
      TextView tvReceivablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivablePrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned a view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityPickUpBillingBinding((LinearLayout) rootView, addImageView,
          cardviewBusinessPrincipal, editFaultRepairDescription, editFrameNumber, editNumberPlate,
          imageAddProject, imageAddReplacement, imageBand, invitation, invite,
          isTvAnIncidentTicket, listReplacement, listServiceItems, llCarNumber, llPartBottom,
          llPartTitle, next, pevDiscountAmount, pevHourlyWageDiscountAmount, pevHourlyWagePrice,
          pevKilometersIntoTheFactory, pevListDate, pevReplacementPrice, pevServiceItemsPrice,
          pevToBePaid, scanFrameNumber, scanNumberPlate, textProject, topbar, tvCarModel, tvEdit,
          tvNumberPlate, tvPaidPrice, tvQuantity, tvReceivablePrice, tvTitle);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, for
    // example ending in id/tv_edit. The local String can share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a mismatch between the layout and these lookups, not a null
    // argument. It is thrown before any instance exists, so a caller never gets a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
