/*
 * Holds direct references to the child views of the activity_tyre_order_details layout so callers
 * can use them without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout, optionally adds it to a parent and hands the root to bind, or from bind alone on a view
 * tree that already exists. bind finds every required child by id and passes them all to the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
 * After that the object only hands out the stored views and keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 轮胎订单详细
 */
public final class ActivityTyreOrderDetailsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, kept private and returned by getRoot as the view a
   * caller places on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, assigned once in the constructor, and non-null after bind returns,
   * because bind will not build the object when any of these views is absent.
   */
  @NonNull
  public final PublicVerticalEditView PVEDescription;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final TextView btCancelOrder;

  @NonNull
  public final TextView btOpenOrder;

  @NonNull
  public final CardView cvFH;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lfh;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout lpt;

  @NonNull
  public final PublicEditView pevDeliveryMethod;

  @NonNull
  public final PublicEditView pevDeliveryTime;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCarrierCompany;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvShipmentTime;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Private, so every instance comes through bind and its null checks; it only stores the
   * arguments and does no lookups.
   */
  private ActivityTyreOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PublicVerticalEditView PVEDescription, @NonNull LinearLayout bt,
      @NonNull TextView btCancelOrder, @NonNull TextView btOpenOrder, @NonNull CardView cvFH,
      @NonNull RecyclerView goodsList, @NonNull AppCompatImageView imageIcon,
      @NonNull ImageView ivCopy, @NonNull ImageView ivS, @NonNull LinearLayout lDescription,
      @NonNull LinearLayout lfh, @NonNull LinearLayout llAddress, @NonNull LinearLayout lpt,
      @NonNull PublicEditView pevDeliveryMethod, @NonNull PublicEditView pevDeliveryTime,
      @NonNull LinearLayout rl, @NonNull TopBar topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCarrierCompany,
      @NonNull TextView tvChooseCoupon, @NonNull TextView tvCreateTime, @NonNull TextView tvDdh,
      @NonNull TextView tvName, @NonNull TextView tvPayTime, @NonNull TextView tvRemark,
      @NonNull TextView tvRestTime, @NonNull TextView tvShipmentTime,
      @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.PVEDescription = PVEDescription;
    this.bt = bt;
    this.btCancelOrder = btCancelOrder;
    this.btOpenOrder = btOpenOrder;
    this.cvFH = cvFH;
    this.goodsList = goodsList;
    this.imageIcon = imageIcon;
    this.ivCopy = ivCopy;
    this.ivS = ivS;
    this.lDescription = lDescription;
    this.lfh = lfh;
    this.llAddress = llAddress;
    this.lpt = lpt;
    this.pevDeliveryMethod = pevDeliveryMethod;
    this.pevDeliveryTime = pevDeliveryTime;
    this.rl = rl;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvCarrierCompany = tvCarrierCompany;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvCreateTime = tvCreateTime;
    this.tvDdh = tvDdh;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
    this.tvRestTime = tvRestTime;
    this.tvShipmentTime = tvShipmentTime;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  /**
   * Returns the same root on each call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ActivityTyreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build suitable layout params, and attaching is done
   * separately. attachToParent true needs a non-null parent, since the code then calls
   * parent.addView.
   */
  @NonNull
  public static ActivityTyreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps root pointing at the inflated layout
    // rather than at the parent, which the inflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_tyre_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though root has already
    // been placed in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not just one built by inflate; rootView
   * itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityTyreOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // The labelled block lets each failed check jump past the return straight to the error code,
    // with id still holding the id that was just searched for.
    missingId: {
      // Each lookup searches the views under rootView, and the result is cast to the declared type
      // on assignment, so a view with the right id but another class raises ClassCastException
      // instead of reaching the null check.
      id = R.id.PVEDescription;
      PublicVerticalEditView PVEDescription = ViewBindings.findChildViewById(rootView, id);
      if (PVEDescription == null) {
        break missingId;
      }

      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.btCancelOrder;
      TextView btCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.btOpenOrder;
      TextView btOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOpenOrder == null) {
        break missingId;
      }

      id = R.id.cvFH;
      CardView cvFH = ViewBindings.findChildViewById(rootView, id);
      if (cvFH == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivS;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.lfh;
      LinearLayout lfh = ViewBindings.findChildViewById(rootView, id);
      if (lfh == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.lpt;
      LinearLayout lpt = ViewBindings.findChildViewById(rootView, id);
      if (lpt == null) {
        break missingId;
      }

      id = R.id.pevDeliveryMethod;
      PublicEditView pevDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (pevDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.pevDeliveryTime;
      PublicEditView pevDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (pevDeliveryTime == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCarrierCompany;
      TextView tvCarrierCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCompany == null) {
        break missingId;
      }

      id = R.id.tvChooseCoupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tvShipmentTime;
      TextView tvShipmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTime == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a LinearLayout,
      // matching the return type of getRoot.
      return new ActivityTyreOrderDetailsBinding((LinearLayout) rootView, PVEDescription, bt,
          btCancelOrder, btOpenOrder, cvFH, goodsList, imageIcon, ivCopy, ivS, lDescription, lfh,
          llAddress, lpt, pevDeliveryMethod, pevDeliveryTime, rl, topbar, tvAddress, tvAllPrice,
          tvCarrierCompany, tvChooseCoupon, tvCreateTime, tvDdh, tvName, tvPayTime, tvRemark,
          tvRestTime, tvShipmentTime, tvTrackingNumber);
    }
    // id is the last id tried, which is the first one not found; getResourceName turns it into a
    // readable name such as com.elsavel.haoche:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks tvName, the checks for PVEDescription through tvDdh pass, id is
    // set to R.id.tvName, the break fires, and the message ends in id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
