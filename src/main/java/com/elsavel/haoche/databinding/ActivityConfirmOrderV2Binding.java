/*
 * Inflates or wraps the confirm-order screen's layout and hands back one object that holds every
 * required child view as a typed, non-null field. Both inflate overloads go through
 * inflate(inflater, parent, attach), which always ends in bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only once every lookup has succeeded. The first
 * id that cannot be found stops the lookup, and bind then throws an exception that names that id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmOrderV2Binding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; it is typed LinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set exactly once by the constructor, so a binding keeps the
   * same view references, and keeps them reachable, for as long as it is held.
   */
  @NonNull
  public final AppCompatEditText editTransactionNo;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageViewPayRecord;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final PublicEditView pevChooseCoupon;

  @NonNull
  public final PublicEditView pevPrice;

  @NonNull
  public final PublicEditView pevTotalPrice;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAliPay;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final PublicVerticalEditView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind can build an instance, and bind calls it only after all nineteen
   * child lookups have returned non-null views.
   */
  private ActivityConfirmOrderV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editTransactionNo, @NonNull RecyclerView goodsListView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatImageView imageViewPayRecord,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPic,
      @NonNull PublicEditView pevChooseCoupon, @NonNull PublicEditView pevPrice,
      @NonNull PublicEditView pevTotalPrice, @NonNull TopBar topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditPay, @NonNull TextView tvName,
      @NonNull TextView tvPayAliPay, @NonNull TextView tvPayOther, @NonNull TextView tvPayWechat,
      @NonNull PublicVerticalEditView tvRemark, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editTransactionNo = editTransactionNo;
    this.goodsListView = goodsListView;
    this.imageIcon = imageIcon;
    this.imageViewPayRecord = imageViewPayRecord;
    this.llAddress = llAddress;
    this.llPic = llPic;
    this.pevChooseCoupon = pevChooseCoupon;
    this.pevPrice = pevPrice;
    this.pevTotalPrice = pevTotalPrice;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditPay = tvCreditPay;
    this.tvName = tvName;
    this.tvPayAliPay = tvPayAliPay;
    this.tvPayOther = tvPayOther;
    this.tvPayWechat = tvPayWechat;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout parameters are not resolved against any
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_confirm_order_v2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block; a successful run returns from inside
    // it, so reaching the code after the block always means a view was missing.
    missingId: {
      // The lookup order decides which id the error names: if goodsListView and tvSubmit are both
      // absent, the break happens at goodsListView, and id still holds R.id.goodsListView.
      id = R.id.editTransactionNo;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatEditText; only absence is reported through the missing-id path.
      AppCompatEditText editTransactionNo = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTransactionNo == null) {
        break missingId;
      }

      id = R.id.goodsListView;
      RecyclerView goodsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPayRecord;
      AppCompatImageView imageViewPayRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPayRecord == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.pevChooseCoupon;
      PublicEditView pevChooseCoupon = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevChooseCoupon == null) {
        break missingId;
      }

      id = R.id.pevPrice;
      PublicEditView pevPrice = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevPrice == null) {
        break missingId;
      }

      id = R.id.pevTotalPrice;
      PublicEditView pevTotalPrice = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevTotalPrice == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditPay;
      TextView tvCreditPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAliPay;
      TextView tvPayAliPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAliPay == null) {
        break missingId;
      }

      id = R.id.tvPayOther;
      TextView tvPayOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayOther == null) {
        break missingId;
      }

      id = R.id.tvPayWechat;
      TextView tvPayWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      // PublicVerticalEditView is a project widget, so the cast needs the layout to declare that
      // exact class (or a subclass) for this id.
      PublicVerticalEditView tvRemark = (PublicVerticalEditView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException if it is handed a
      // view of another type, even when every child is present.
      return new ActivityConfirmOrderV2Binding((LinearLayout) rootView, editTransactionNo,
          goodsListView, imageIcon, imageViewPayRecord, llAddress, llPic, pevChooseCoupon, pevPrice,
          pevTotalPrice, topbar, tvAddress, tvCreditAmount, tvCreditPay, tvName, tvPayAliPay,
          tvPayOther, tvPayWechat, tvRemark, tvSubmit);
    }
    // getResourceName turns the int id into the "package:type/entry" form, so the message shows a
    // readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, with the resolved id name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
