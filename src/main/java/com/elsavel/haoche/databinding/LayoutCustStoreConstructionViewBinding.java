/*
 * Binds the views of the layout_cust_store_construction_view layout to typed public fields, so
 * callers can reach them without calling findViewById themselves. inflate adds the layout's views
 * straight into the given parent and then passes that same parent to bind, so the parent becomes
 * the binding's root. bind looks up the 19 required child IDs in a fixed order and builds the
 * binding through the private constructor only after every lookup has found a view. The first ID
 * that finds nothing ends the lookups and raises a NullPointerException that names that ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.csdn.roundview.RoundImageView;

/**
 * Every field is final and set once by the constructor, and bind calls that constructor only after
 * all lookups succeed, so no field of a constructed binding holds null.
 */
public final class LayoutCustStoreConstructionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PublicEditView billingApproval;

  @NonNull
  public final AppCompatTextView btnSaveImage;

  @NonNull
  public final RoundImageView constructionAfterVideo;

  @NonNull
  public final RoundImageView imageKm2;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RoundImageView leftBackImg;

  @NonNull
  public final RoundImageView leftFrontImg;

  @NonNull
  public final LinearLayout llDeliveryCertificate;

  @NonNull
  public final LinearLayout llaftervideo;

  @NonNull
  public final RoundImageView rightBackImg;

  @NonNull
  public final RoundImageView rightFrontImg;

  @NonNull
  public final LinearLayout rlStoreConstruction;

  /**
   * Typed as plain View, so the lookup for this ID accepts any widget type.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView titleStoreConstruction;

  @NonNull
  public final PublicEditView tvProjectChecklist;

  @NonNull
  public final TextView tvleftBackTime;

  @NonNull
  public final TextView tvleftFrontTime;

  @NonNull
  public final TextView tvrightBackTime;

  @NonNull
  public final TextView tvrightFrontTime;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores the references it
   * is given and does no checks of its own.
   */
  private LayoutCustStoreConstructionViewBinding(@NonNull View rootView,
      @NonNull PublicEditView billingApproval, @NonNull AppCompatTextView btnSaveImage,
      @NonNull RoundImageView constructionAfterVideo, @NonNull RoundImageView imageKm2,
      @NonNull LinearLayout l1, @NonNull RoundImageView leftBackImg,
      @NonNull RoundImageView leftFrontImg, @NonNull LinearLayout llDeliveryCertificate,
      @NonNull LinearLayout llaftervideo, @NonNull RoundImageView rightBackImg,
      @NonNull RoundImageView rightFrontImg, @NonNull LinearLayout rlStoreConstruction,
      @NonNull View space, @NonNull TextView titleStoreConstruction,
      @NonNull PublicEditView tvProjectChecklist, @NonNull TextView tvleftBackTime,
      @NonNull TextView tvleftFrontTime, @NonNull TextView tvrightBackTime,
      @NonNull TextView tvrightFrontTime) {
    this.rootView = rootView;
    this.billingApproval = billingApproval;
    this.btnSaveImage = btnSaveImage;
    this.constructionAfterVideo = constructionAfterVideo;
    this.imageKm2 = imageKm2;
    this.l1 = l1;
    this.leftBackImg = leftBackImg;
    this.leftFrontImg = leftFrontImg;
    this.llDeliveryCertificate = llDeliveryCertificate;
    this.llaftervideo = llaftervideo;
    this.rightBackImg = rightBackImg;
    this.rightFrontImg = rightFrontImg;
    this.rlStoreConstruction = rlStoreConstruction;
    this.space = space;
    this.titleStoreConstruction = titleStoreConstruction;
    this.tvProjectChecklist = tvProjectChecklist;
    this.tvleftBackTime = tvleftBackTime;
    this.tvleftFrontTime = tvleftFrontTime;
    this.tvrightBackTime = tvrightBackTime;
    this.tvrightFrontTime = tvrightFrontTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view passed to bind when bind is called
    // directly.
    return rootView;
  }

  @NonNull
  public static LayoutCustStoreConstructionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check stops a null parent with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views to it. Calling
    // this method twice on the same parent adds a second copy of the layout.
    inflater.inflate(R.layout.layout_cust_store_construction_view, parent);
    // Binding starts from parent because the layout's views now sit directly under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustStoreConstructionViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it identifies the view
    // that was missing.
    int id;
    // A break out of this labeled block skips the return, so the throw below runs only when a
    // lookup came back null.
    missingId: {
      id = R.id.billingApproval;
      // findChildViewById is generic, so if the widget under this ID is not a PublicEditView, the
      // cast at this assignment throws ClassCastException instead of returning null.
      PublicEditView billingApproval = ViewBindings.findChildViewById(rootView, id);
      if (billingApproval == null) {
        break missingId;
      }

      id = R.id.btnSaveImage;
      AppCompatTextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.constructionAfterVideo;
      RoundImageView constructionAfterVideo = ViewBindings.findChildViewById(rootView, id);
      if (constructionAfterVideo == null) {
        break missingId;
      }

      id = R.id.imageKm2;
      RoundImageView imageKm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageKm2 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.leftBackImg;
      RoundImageView leftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (leftBackImg == null) {
        break missingId;
      }

      id = R.id.leftFrontImg;
      RoundImageView leftFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontImg == null) {
        break missingId;
      }

      id = R.id.llDeliveryCertificate;
      LinearLayout llDeliveryCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCertificate == null) {
        break missingId;
      }

      id = R.id.llaftervideo;
      LinearLayout llaftervideo = ViewBindings.findChildViewById(rootView, id);
      if (llaftervideo == null) {
        break missingId;
      }

      id = R.id.rightBackImg;
      RoundImageView rightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (rightBackImg == null) {
        break missingId;
      }

      id = R.id.rightFrontImg;
      RoundImageView rightFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFrontImg == null) {
        break missingId;
      }

      id = R.id.rlStoreConstruction;
      LinearLayout rlStoreConstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreConstruction == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleStoreConstruction;
      TextView titleStoreConstruction = ViewBindings.findChildViewById(rootView, id);
      if (titleStoreConstruction == null) {
        break missingId;
      }

      id = R.id.tvProjectChecklist;
      PublicEditView tvProjectChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectChecklist == null) {
        break missingId;
      }

      id = R.id.tvleftBackTime;
      TextView tvleftBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvleftBackTime == null) {
        break missingId;
      }

      id = R.id.tvleftFrontTime;
      TextView tvleftFrontTime = ViewBindings.findChildViewById(rootView, id);
      if (tvleftFrontTime == null) {
        break missingId;
      }

      id = R.id.tvrightBackTime;
      TextView tvrightBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvrightBackTime == null) {
        break missingId;
      }

      id = R.id.tvrightFrontTime;
      TextView tvrightFrontTime = ViewBindings.findChildViewById(rootView, id);
      if (tvrightFrontTime == null) {
        break missingId;
      }

      // This line is reached only when all 19 lookups have found a view. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new LayoutCustStoreConstructionViewBinding(rootView, billingApproval, btnSaveImage,
          constructionAfterVideo, imageKm2, l1, leftBackImg, leftFrontImg, llDeliveryCertificate,
          llaftervideo, rightBackImg, rightFrontImg, rlStoreConstruction, space,
          titleStoreConstruction, tvProjectChecklist, tvleftBackTime, tvleftFrontTime,
          tvrightBackTime, tvrightFrontTime);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // titleStoreConstruction produces a name ending in ":id/titleStoreConstruction".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because later IDs are never looked up; fixing one
    // missing view in the layout can therefore expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
