/*
 * Inflates or wraps a layout rooted in a LinearLayout and hands out twenty views found under that
 * root as typed, non-null public fields. Callers start with either inflate overload, and both end
 * in bind. bind resolves each id in the same order as the fields and passes the results to the
 * private constructor, so no instance exists with a missing view. The fields are mostly TextViews
 * and PublicEditView rows, plus a TopBar, a RecyclerView, an AddImageView and two
 * AppCompatImageViews. If any id is absent, bind throws a NullPointerException naming the first
 * missing resource.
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
import com.ypx.imagepicker.widget.AddImageView;

public final class ActivityOrderDetail2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the View declared
   * by ViewBinding. It is the same object bind received, cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Seven PublicEditView rows follow. Each must exist in the layout under its own id, and bind
   * checks them in this field order.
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
   * The field name is camel case but its resource id is tv_address, so the layout must keep that
   * snake-case id. tvName likewise maps to tv_name.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvdescription;

  @NonNull
  public final TextView tvxinxi;

  @NonNull
  public final AppCompatImageView video;

  /**
   * Private so that only bind can create instances. It stores the arguments unchanged and does no
   * checks of its own, relying on bind having already rejected every null lookup.
   */
  private ActivityOrderDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull RecyclerView goodsList,
      @NonNull AppCompatImageView imageIcon, @NonNull LinearLayout llAddress,
      @NonNull PublicEditView pevCompleteTime, @NonNull PublicEditView pevDeliveryMethod,
      @NonNull PublicEditView pevOrderNumber, @NonNull PublicEditView pevOrderTime,
      @NonNull PublicEditView pevPayTime, @NonNull PublicEditView pevPayWay,
      @NonNull PublicEditView pevRealPayment, @NonNull TopBar topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvChooseCoupon, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvdescription, @NonNull TextView tvxinxi,
      @NonNull AppCompatImageView video) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.goodsList = goodsList;
    this.imageIcon = imageIcon;
    this.llAddress = llAddress;
    this.pevCompleteTime = pevCompleteTime;
    this.pevDeliveryMethod = pevDeliveryMethod;
    this.pevOrderNumber = pevOrderNumber;
    this.pevOrderTime = pevOrderTime;
    this.pevPayTime = pevPayTime;
    this.pevPayWay = pevPayWay;
    this.pevRealPayment = pevRealPayment;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvdescription = tvdescription;
    this.tvxinxi = tvxinxi;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so bind always sees the same root and
    // the addView below does the attaching. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if addImageView and goodsList are found but
      // imageIcon is not, id still holds R.id.imageIcon when the block is left, and the later
      // views are never searched.
      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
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

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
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

      id = R.id.tvChooseCoupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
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

      id = R.id.tvdescription;
      TextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      id = R.id.tvxinxi;
      TextView tvxinxi = ViewBindings.findChildViewById(rootView, id);
      if (tvxinxi == null) {
        break missingId;
      }

      id = R.id.video;
      AppCompatImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, which is what lets each field carry
      // @NonNull.
      return new ActivityOrderDetail2Binding((LinearLayout) rootView, addImageView, goodsList,
          imageIcon, llAddress, pevCompleteTime, pevDeliveryMethod, pevOrderNumber, pevOrderTime,
          pevPayTime, pevPayWay, pevRealPayment, topbar, tvAddress, tvChooseCoupon, tvCopy, tvName,
          tvRemark, tvdescription, tvxinxi, video);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
