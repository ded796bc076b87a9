/*
 * Inflates or wraps a discount or order-detail layout with nineteen required child views:
 * containers, a button, images and many text fields. Both inflate overloads end in bind, which
 * looks up every id in a fixed order and builds the object through the private constructor only
 * when all of them are present. When a view is missing, bind stops at the first such id and throws
 * an exception whose message carries its resource name.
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

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCzcDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three L-prefixed fields come from ids spelled with underscores (for example
   * L_DeductionAmount), so a search by field name will not match the layout id.
   */
  @NonNull
  public final LinearLayout LDeductionAmount;

  @NonNull
  public final LinearLayout LFinishTime;

  @NonNull
  public final LinearLayout LInTime;

  @NonNull
  public final Button btOpenOrder;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvCourierTime;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private ActivityCzcDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LDeductionAmount, @NonNull LinearLayout LFinishTime,
      @NonNull LinearLayout LInTime, @NonNull Button btOpenOrder, @NonNull ImageView ivCopy,
      @NonNull ImageView ivS, @NonNull LinearLayout llName1, @NonNull LinearLayout llPhone1,
      @NonNull RelativeLayout rl, @NonNull TopBar topbar, @NonNull TextView tvCourierNumber,
      @NonNull TextView tvCourierTime, @NonNull TextView tvDdh, @NonNull TextView tvDeductionAmount,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone1) {
    this.rootView = rootView;
    this.LDeductionAmount = LDeductionAmount;
    this.LFinishTime = LFinishTime;
    this.LInTime = LInTime;
    this.btOpenOrder = btOpenOrder;
    this.ivCopy = ivCopy;
    this.ivS = ivS;
    this.llName1 = llName1;
    this.llPhone1 = llPhone1;
    this.rl = rl;
    this.topbar = topbar;
    this.tvCourierNumber = tvCourierNumber;
    this.tvCourierTime = tvCourierTime;
    this.tvDdh = tvDdh;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzcDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzcDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; the add happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_czc_discount, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzcDiscountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view, and the code
    // after it turns that id into the error message.
    missingId: {
      // The error message reports the resource name, L_DeductionAmount, not the field name
      // LDeductionAmount.
      id = R.id.L_DeductionAmount;
      LinearLayout LDeductionAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LDeductionAmount == null) {
        break missingId;
      }

      id = R.id.L_finishTime;
      LinearLayout LFinishTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LFinishTime == null) {
        break missingId;
      }

      id = R.id.L_inTime;
      LinearLayout LInTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LInTime == null) {
        break missingId;
      }

      id = R.id.btOpenOrder;
      // The layout must declare a Button (or subclass) for this id, otherwise the cast throws
      // ClassCastException rather than taking the missing-id path.
      Button btOpenOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btOpenOrder == null) {
        break missingId;
      }

      // This id and the next are literal ints, not R.id constants, yet they are checked and
      // reported in the same way.
      id = 2131362561;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = 2131362544;
      ImageView ivS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.llName1;
      LinearLayout llName1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName1 == null) {
        break missingId;
      }

      id = R.id.llPhone1;
      LinearLayout llPhone1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone1 == null) {
        break missingId;
      }

      id = R.id.rl;
      // A RelativeLayout here, unlike the LinearLayout containers above, so the layout's element
      // type for rl must match.
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCourierNumber;
      TextView tvCourierNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tvCourierTime;
      TextView tvCourierTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTime == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvDeductionAmount;
      TextView tvDeductionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvName and tvName1 are distinct ids; a layout with only one of them fails here or above.
      id = R.id.tvName1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      TextView tvPhone1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      // The order must match the constructor's parameters; most of them are TextViews, so swapping
      // two, such as tvName and tvName1 or tvPhone and tvPhone1, would compile but bind the wrong
      // views.
      return new ActivityCzcDiscountBinding((LinearLayout) rootView, LDeductionAmount, LFinishTime,
          LInTime, btOpenOrder, ivCopy, ivS, llName1, llPhone1, rl, topbar, tvCourierNumber,
          tvCourierTime, tvDdh, tvDeductionAmount, tvName, tvName1, tvPayTime, tvPhone, tvPhone1);
    }
    // getResourceName gives the "package:type/entry" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
