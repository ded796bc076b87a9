/*
 * Holds typed references to sixteen required children of R.layout.activity_huo_dong under a
 * LinearLayout root. They include a RelativeLayout, three LinearLayouts, a Button, three
 * ImageViews, a RecyclerView, a TopBar and six TextViews. Both inflate overloads end in bind,
 * which checks each child in turn and constructs the binding only after every check passes, so a
 * caller never sees a partly filled instance. A layout that lacks any of these ids fails at bind
 * time with an exception naming the first absent id, not later at first use.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHuoDongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match the layout ids: LHexiao is bound from R.id.L_Hexiao, LPay from
   * R.id.L_pay, ivLogooo from R.id.iv_logooo and tvPay from R.id.tv_pay. Search the layout for the
   * id, not the field name.
   */
  @NonNull
  public final RelativeLayout LHexiao;

  @NonNull
  public final LinearLayout LPay;

  @NonNull
  public final LinearLayout LPayTime;

  @NonNull
  public final Button btHexiao;

  @NonNull
  public final LinearLayout hexiaoshijian;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogooo;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked, in the same
   * order as the fields.
   */
  private ActivityHuoDongBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout LHexiao,
      @NonNull LinearLayout LPay, @NonNull LinearLayout LPayTime, @NonNull Button btHexiao,
      @NonNull LinearLayout hexiaoshijian, @NonNull ImageView ivCopy, @NonNull ImageView ivLogooo,
      @NonNull ImageView ivS, @NonNull RecyclerView recyclerView, @NonNull TopBar topbar,
      @NonNull TextView tvDdh, @NonNull TextView tvHxTime, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.LHexiao = LHexiao;
    this.LPay = LPay;
    this.LPayTime = LPayTime;
    this.btHexiao = btHexiao;
    this.hexiaoshijian = hexiaoshijian;
    this.ivCopy = ivCopy;
    this.ivLogooo = ivLogooo;
    this.ivS = ivS;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvDdh = tvDdh;
    this.tvHxTime = tvHxTime;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the new root rather than the parent.
    // When the caller asks for attaching, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_huo_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoDongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, on a break, the name of this exact resource
      // goes into the exception.
      id = R.id.L_Hexiao;
      RelativeLayout LHexiao = ViewBindings.findChildViewById(rootView, id);
      if (LHexiao == null) {
        break missingId;
      }

      // This id ends in lower case while LPayTime below uses R.id.L_PayTime. They are separate
      // ids, and each must exist in the layout.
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

      id = R.id.btHexiao;
      // findChildViewById returns null when no child has the id. A view that has the id but a
      // class other than Button throws ClassCastException on assignment instead.
      Button btHexiao = ViewBindings.findChildViewById(rootView, id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.hexiaoshijian;
      LinearLayout hexiaoshijian = ViewBindings.findChildViewById(rootView, id);
      if (hexiaoshijian == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logooo;
      ImageView ivLogooo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogooo == null) {
        break missingId;
      }

      id = R.id.ivS;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvHxTime;
      TextView tvHxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tvName;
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivityHuoDongBinding((LinearLayout) rootView, LHexiao, LPay, LPayTime, btHexiao,
          hexiaoshijian, ivCopy, ivLogooo, ivS, recyclerView, topbar, tvDdh, tvHxTime, tvName,
          tvPay, tvPayTime, tvPrice);
    }
    // Turns the stored id into its full resource name for the message; reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
