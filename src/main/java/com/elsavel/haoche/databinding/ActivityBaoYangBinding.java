/*
 * Binds the activity_bao_yang layout to final, typed fields so callers reach its views without
 * looking them up themselves. Both inflate methods build the view tree and pass its root to bind.
 * bind finds twenty views by id in a fixed order and hands them, with the root, to the private
 * constructor; code that already holds an inflated tree can call bind directly. If the layout
 * lacks any of those ids, bind throws rather than return a partly filled binding, and getRoot
 * gives back the root for the caller to place on screen or in a parent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityBaoYangBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed LinearLayout because bind casts the root to
   * that type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already
   * null-checked, so none of them is null on any returned binding.
   */
  @NonNull
  public final RelativeLayout LHexiao;

  @NonNull
  public final LinearLayout LPay;

  @NonNull
  public final LinearLayout LPayTime;

  @NonNull
  public final LinearLayout LPayType;

  @NonNull
  public final Button btHexiao;

  @NonNull
  public final LinearLayout hexiaoshijian;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvHxTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWho;

  /**
   * Private, so the only way to get an instance is through bind, and every instance has passed its
   * missing-view checks.
   */
  private ActivityBaoYangBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout LHexiao,
      @NonNull LinearLayout LPay, @NonNull LinearLayout LPayTime, @NonNull LinearLayout LPayType,
      @NonNull Button btHexiao, @NonNull LinearLayout hexiaoshijian, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLogo, @NonNull ImageView ivS, @NonNull TopBar topbar,
      @NonNull TextView tvDdh, @NonNull TextView tvHxTime, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPaytype,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvWho) {
    this.rootView = rootView;
    this.LHexiao = LHexiao;
    this.LPay = LPay;
    this.LPayTime = LPayTime;
    this.LPayType = LPayType;
    this.btHexiao = btHexiao;
    this.hexiaoshijian = hexiaoshijian;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivS = ivS;
    this.topbar = topbar;
    this.tvDdh = tvDdh;
    this.tvHxTime = tvHxTime;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPaytype = tvPaytype;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvWho = tvWho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityBaoYangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoYangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is kept off here and done by hand below, so one inflate call serves both values of
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_bao_yang, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly;
      // because this runs before bind, a bind failure leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoYangBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The order of the lookups decides the message: if the layout lacked both tv_name and
    // tv_phone, the tv_name check would break first with id still holding its value, so the
    // exception would name tv_name only, and tv_phone would surface after that one is put back.
    missingId: {
      id = R.id.L_Hexiao;
      RelativeLayout LHexiao = ViewBindings.findChildViewById(rootView, id);
      if (LHexiao == null) {
        break missingId;
      }

      id = R.id.L_pay;
      LinearLayout LPay = ViewBindings.findChildViewById(rootView, id);
      if (LPay == null) {
        break missingId;
      }

      id = R.id.L_PayTime;
      LinearLayout LPayTime = ViewBindings.findChildViewById(rootView, id);
      if (LPayTime == null) {
        break missingId;
      }

      id = R.id.L_payType;
      LinearLayout LPayType = ViewBindings.findChildViewById(rootView, id);
      if (LPayType == null) {
        break missingId;
      }

      id = R.id.bt_hexiao;
      Button btHexiao = ViewBindings.findChildViewById(rootView, id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.hexiaoshijian;
      LinearLayout hexiaoshijian = ViewBindings.findChildViewById(rootView, id);
      if (hexiaoshijian == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_ddh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvHxTime;
      TextView tvHxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_who;
      TextView tvWho = ViewBindings.findChildViewById(rootView, id);
      if (tvWho == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child exists.
      return new ActivityBaoYangBinding((LinearLayout) rootView, LHexiao, LPay, LPayTime, LPayType,
          btHexiao, hexiaoshijian, ivCopy, ivLogo, ivS, topbar, tvDdh, tvHxTime, tvName, tvPay,
          tvPayTime, tvPaytype, tvPhone, tvPrice, tvQuantity, tvWho);
    }
    // Turns the int id kept from the failed lookup into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose text is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
