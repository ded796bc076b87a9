/*
 * Binds the activity_washing layout to typed fields, so callers reach its twenty required child
 * views without repeated lookups. An instance comes either from inflate, which builds the view
 * tree from the layout and passes its root on, or from bind, which takes a tree that is already
 * inflated. bind fetches each view by id in a fixed order and reaches the private constructor only
 * when all twenty are found; otherwise it throws, naming the first id it could not find. Every
 * field is final, so a binding never changes after construction.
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

public final class ActivityWashingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public fields directly; each is set once in the constructor and is non-null
   * whenever bind returns.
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
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor only stores the references.
   */
  private ActivityWashingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout LHexiao,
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

  /**
   * Returns the root held since construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityWashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so parent only supplies
    // layout parameters here; the explicit addView below does the attaching before binding.
    View root = inflater.inflate(R.layout.activity_washing, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup breaks out with id still set to it, and the
    // code after the block turns it into a name for the error.
    int id;
    // Lookups run in this fixed order and stop at the first miss: with tv_phone absent, the
    // sixteen before it succeed, the seventeenth breaks out, and tv_price, tv_quantity and tv_who
    // are never searched.
    missingId: {
      id = R.id.L_Hexiao;
      // findChildViewById searches the children of rootView and their descendants for the id,
      // returning null when none matches.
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

      // Reached only when all twenty lookups returned non-null; the cast requires the root view
      // itself to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityWashingBinding((LinearLayout) rootView, LHexiao, LPay, LPayTime, LPayType,
          btHexiao, hexiaoshijian, ivCopy, ivLogo, ivS, topbar, tvDdh, tvHxTime, tvName, tvPay,
          tvPayTime, tvPaytype, tvPhone, tvPrice, tvQuantity, tvWho);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a number; the method throws instead of returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
