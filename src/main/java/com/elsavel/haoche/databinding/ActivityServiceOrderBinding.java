/*
 * Binds R.layout.activity_service_order, a LinearLayout root holding twenty-four views that are
 * referenced by id: layouts, a Button, ImageViews, two plain Views, two RecyclerViews, a TopBar
 * and TextViews. inflate produces the tree and passes its root to bind. bind runs twenty-four
 * lookups in field order, then feeds the results to the private constructor. The binding is
 * immutable once built. If a single id is absent, the whole bind fails with a NullPointerException
 * naming the first absent one, and no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LFinishTime and LInTime are bound from ids L_finishTime and L_inTime; the underscore and
   * first-letter case differ between field and id.
   */
  @NonNull
  public final LinearLayout LFinishTime;

  @NonNull
  public final LinearLayout LInTime;

  @NonNull
  public final Button btOpenOrder;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Bound from id iv_copy2, while ivCopy comes from id ivCopy, so the two ids do not follow one
   * naming pattern.
   */
  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayout lCarModel;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mark;

  @NonNull
  public final RelativeLayout rl;

  /**
   * rv1 and rv2 are two separate RecyclerViews, each found by its own id; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSum;

  /**
   * Takes the root plus twenty-four views; bind passes them in exactly this order, so adding a
   * view means changing the fields, this signature and the call in bind together.
   */
  private ActivityServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LFinishTime, @NonNull LinearLayout LInTime,
      @NonNull Button btOpenOrder, @NonNull ImageView call, @NonNull ImageView ivCopy,
      @NonNull ImageView ivCopy2, @NonNull ImageView ivS, @NonNull LinearLayout lCarModel,
      @NonNull View line, @NonNull View line2, @NonNull TextView mark, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TopBar topbar,
      @NonNull TextView tvCourier, @NonNull TextView tvCourierNumber, @NonNull TextView tvDdh,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.LFinishTime = LFinishTime;
    this.LInTime = LInTime;
    this.btOpenOrder = btOpenOrder;
    this.call = call;
    this.ivCopy = ivCopy;
    this.ivCopy2 = ivCopy2;
    this.ivS = ivS;
    this.lCarModel = lCarModel;
    this.line = line;
    this.line2 = line2;
    this.mark = mark;
    this.rl = rl;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.topbar = topbar;
    this.tvCourier = tvCourier;
    this.tvCourierNumber = tvCourierNumber;
    this.tvDdh = tvDdh;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not this layout's root, so false
    // is used, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_service_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // All twenty-four lookups share id, so when one breaks out of this block, id is left on the
    // failing view and becomes the error message.
    missingId: {
      id = R.id.L_finishTime;
      // findChildViewById returns null when rootView is not a ViewGroup, so a non-group root stops
      // at this first lookup.
      LinearLayout LFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (LFinishTime == null) {
        break missingId;
      }

      id = R.id.L_inTime;
      LinearLayout LInTime = ViewBindings.findChildViewById(rootView, id);
      if (LInTime == null) {
        break missingId;
      }

      id = R.id.btOpenOrder;
      Button btOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOpenOrder == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Looks up iv_copy2, not ivCopy2; a typo in the id form makes this lookup fail and reports
      // iv_copy2.
      id = R.id.iv_copy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.ivS;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.lCarModel;
      LinearLayout lCarModel = ViewBindings.findChildViewById(rootView, id);
      if (lCarModel == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type satisfies a plain View lookup, so only the id's presence is checked here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCourier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tvCourierNumber;
      TextView tvCourierNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; argument
      // order must match the constructor.
      return new ActivityServiceOrderBinding((LinearLayout) rootView, LFinishTime, LInTime,
          btOpenOrder, call, ivCopy, ivCopy2, ivS, lCarModel, line, line2, mark, rl, rv1, rv2,
          topbar, tvCourier, tvCourierNumber, tvDdh, tvModel, tvName, tvPayTime, tvPhone, tvPrice,
          tvSum);
    }
    // Converts the last id assigned before the break into its full resource name; for example, a
    // missing tvSum yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
