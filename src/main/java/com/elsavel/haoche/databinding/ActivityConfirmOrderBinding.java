/*
 * Binds the confirm-order layout to typed fields. An inflate overload builds
 * R.layout.activity_confirm_order and hands its root to bind. bind finds twelve child views by id,
 * including a card, a goods RecyclerView, an AmountView, address and name text, a remark field,
 * and submit and total-price text. It then passes them with the root to the private constructor. A
 * missing child stops the process with a NullPointerException naming that child's id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.AmountView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNumberOfPackages;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * llAddress is a LinearLayout found inside the root, separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final AmountView pevNum;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvName;

  /**
   * Despite its tv prefix, tvRemark is declared as a PublicVerticalEditView, so callers use that
   * type's API rather than TextView's.
   */
  @NonNull
  public final PublicVerticalEditView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller, and every field of a returned binding refers to a view
   * found under rootView.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNumberOfPackages, @NonNull RecyclerView goodsList,
      @NonNull AppCompatImageView imageIcon, @NonNull LinearLayout llAddress,
      @NonNull AmountView pevNum, @NonNull TopBar topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvChooseCoupon, @NonNull TextView tvName,
      @NonNull PublicVerticalEditView tvRemark, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardNumberOfPackages = cardNumberOfPackages;
    this.goodsList = goodsList;
    this.imageIcon = imageIcon;
    this.llAddress = llAddress;
    this.pevNum = pevNum;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView attaches the root
    // instead, and parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView and not rootView itself, so the ids
   * below must belong to children of the root.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so the code after the
    // block always sees the id of the view that failed.
    missingId: {
      id = R.id.cardNumberOfPackages;
      CardView cardNumberOfPackages = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberOfPackages == null) {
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

      id = R.id.pevNum;
      AmountView pevNum = ViewBindings.findChildViewById(rootView, id);
      if (pevNum == null) {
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

      id = R.id.tvChooseCoupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      PublicVerticalEditView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tvTotalPrice is the last check. If only it is absent, all eleven earlier lookups succeed,
      // id ends as R.id.tvTotalPrice, and the message ends in id/tvTotalPrice.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found; a root of
      // another type fails here with a ClassCastException.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, cardNumberOfPackages,
          goodsList, imageIcon, llAddress, pevNum, topbar, tvAddress, tvChooseCoupon, tvName,
          tvRemark, tvSubmit, tvTotalPrice);
    }
    // getResourceName resolves the failed id through rootView's resources into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
