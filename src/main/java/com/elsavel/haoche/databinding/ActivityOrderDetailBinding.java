/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes twenty-three views found beneath
 * that root as typed, non-null fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves ids in the same order as the fields and only then calls the private
 * constructor. The fields are a RecyclerView, an AppCompatImageView, two LinearLayouts, seven
 * PublicEditView rows, a TopBar and eleven TextViews. Any id not found aborts binding with a
 * NullPointerException naming that resource, so callers never receive a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares. It is the very view passed to bind, cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * The id keeps the same mixed-case spelling, R.id.llOPtion, so a layout id spelled any other way
   * makes bind fail.
   */
  @NonNull
  public final LinearLayout llOPtion;

  /**
   * Seven PublicEditView fields follow. bind checks them in this order, between llOPtion and
   * topbar.
   */
  @NonNull
  public final PublicEditView pevCompleteTime;

  @NonNull
  public final PublicEditView pevDeliveryMethod;

  @NonNull
  public final PublicEditView pevOrderNumber;

  @NonNull
  public final PublicEditView pevOrderTime;

  @NonNull
  public final PublicEditView pevPayTime;

  @NonNull
  public final PublicEditView pevPayWay;

  @NonNull
  public final PublicEditView pevRealPayment;

  @NonNull
  public final TopBar topbar;

  /**
   * Camel-case field, snake-case id: tvAddress, tvName and tvStatus are looked up as tv_address,
   * tv_name and tv_status. The layout must keep those ids.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvConfirmReceiptGoods;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvViewProgress;

  /**
   * Private so that only bind constructs instances. It assigns the arguments as given and performs
   * no null checks, which bind has already done.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llOPtion,
      @NonNull PublicEditView pevCompleteTime, @NonNull PublicEditView pevDeliveryMethod,
      @NonNull PublicEditView pevOrderNumber, @NonNull PublicEditView pevOrderTime,
      @NonNull PublicEditView pevPayTime, @NonNull PublicEditView pevPayWay,
      @NonNull PublicEditView pevRealPayment, @NonNull TopBar topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChooseCoupon,
      @NonNull TextView tvConfirmPayment, @NonNull TextView tvConfirmReceiptGoods,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvToEvaluate,
      @NonNull TextView tvViewProgress) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.imageIcon = imageIcon;
    this.llAddress = llAddress;
    this.llOPtion = llOPtion;
    this.pevCompleteTime = pevCompleteTime;
    this.pevDeliveryMethod = pevDeliveryMethod;
    this.pevOrderNumber = pevOrderNumber;
    this.pevOrderTime = pevOrderTime;
    this.pevPayTime = pevPayTime;
    this.pevPayWay = pevPayWay;
    this.pevRealPayment = pevRealPayment;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvConfirmReceiptGoods = tvConfirmReceiptGoods;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvToEvaluate = tvToEvaluate;
    this.tvViewProgress = tvViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind runs on the returned root either way and addView below
    // does any attaching. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // With twenty-three lookups in a row, the first null decides the message. For example, if
      // every view through tvCopy exists but tv_name is missing, id holds R.id.tv_name at the
      // break, and tvRemark onward are never searched.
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

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llOPtion;
      LinearLayout llOPtion = ViewBindings.findChildViewById(rootView, id);
      if (llOPtion == null) {
        break missingId;
      }

      id = R.id.pevCompleteTime;
      PublicEditView pevCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (pevCompleteTime == null) {
        break missingId;
      }

      id = R.id.pevDeliveryMethod;
      PublicEditView pevDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (pevDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.pevOrderNumber;
      PublicEditView pevOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevOrderNumber == null) {
        break missingId;
      }

      id = R.id.pevOrderTime;
      PublicEditView pevOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (pevOrderTime == null) {
        break missingId;
      }

      id = R.id.pevPayTime;
      PublicEditView pevPayTime = ViewBindings.findChildViewById(rootView, id);
      if (pevPayTime == null) {
        break missingId;
      }

      id = R.id.pevPayWay;
      PublicEditView pevPayWay = ViewBindings.findChildViewById(rootView, id);
      if (pevPayWay == null) {
        break missingId;
      }

      id = R.id.pevRealPayment;
      PublicEditView pevRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (pevRealPayment == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvChooseCoupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tvConfirmPayment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tvConfirmReceiptGoods;
      TextView tvConfirmReceiptGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceiptGoods == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToEvaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      id = R.id.tvViewProgress;
      TextView tvViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProgress == null) {
        break missingId;
      }

      // Only reachable when all twenty-three lookups succeeded. It fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, goodsList, imageIcon,
          llAddress, llOPtion, pevCompleteTime, pevDeliveryMethod, pevOrderNumber, pevOrderTime,
          pevPayTime, pevPayWay, pevRealPayment, topbar, tvAddress, tvCancelOrder, tvChooseCoupon,
          tvConfirmPayment, tvConfirmReceiptGoods, tvCopy, tvName, tvRemark, tvStatus, tvToEvaluate,
          tvViewProgress);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing id
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
