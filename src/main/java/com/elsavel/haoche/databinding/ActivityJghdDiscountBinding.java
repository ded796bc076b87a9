/*
 * Wraps the layout R.layout.activity_jghd_discount and gives callers typed references to
 * twenty-one of its child views. Inflation creates the view tree, attaches it to a parent if
 * asked, and hands the root to bind. bind resolves each child by its resource id in a fixed order
 * and constructs the binding only when every lookup succeeds. If a view is missing, the id that
 * failed is turned into its resource name and thrown inside a NullPointerException, so a layout
 * edit that drops or renames an id fails at bind time and not when the field is first used.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.elsavel.widget.TopBar;

/**
 * Instances are immutable once built: every view field is final and non-null, and the private
 * constructor is reached only from bind after all the lookups have passed.
 */
public final class ActivityJghdDiscountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there, so the layout's root element has to stay a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the underscores of their resource ids and capitalize the next letter, so
   * LDeductionAmount, LFinishTime and LInTime come from L_DeductionAmount, L_finishTime and
   * L_inTime; search the layout under the id form.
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
  public final CardView cvRecordList;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvCourierTime;

  /**
   * Found under the id tv_ddh; tvPayTime and tvPrice map the same way from tv_payTime and
   * tv_price.
   */
  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityJghdDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LDeductionAmount, @NonNull LinearLayout LFinishTime,
      @NonNull LinearLayout LInTime, @NonNull Button btOpenOrder, @NonNull CardView cvRecordList,
      @NonNull ImageView ivCopy, @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivS,
      @NonNull RecyclerView list, @NonNull LinearLayout llTop, @NonNull TopBar topbar,
      @NonNull TextView tvCourierNumber, @NonNull TextView tvCourierTime, @NonNull TextView tvDdh,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvOrderName, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvService, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.LDeductionAmount = LDeductionAmount;
    this.LFinishTime = LFinishTime;
    this.LInTime = LInTime;
    this.btOpenOrder = btOpenOrder;
    this.cvRecordList = cvRecordList;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivS = ivS;
    this.list = list;
    this.llTop = llTop;
    this.topbar = topbar;
    this.tvCourierNumber = tvCourierNumber;
    this.tvCourierTime = tvCourierTime;
    this.tvDdh = tvDdh;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderName = tvOrderName;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJghdDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller owns placing the returned
    // root, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJghdDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it;
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_jghd_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJghdDiscountBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // The labelled block acts as a single exit for every failed lookup, so the twenty-one null
    // checks share the one error path after the block.
    missingId: {
      id = R.id.L_DeductionAmount;
      LinearLayout LDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (LDeductionAmount == null) {
        break missingId;
      }

      // The resource name in an error message uses the id form, for example L_finishTime, not the
      // field name LFinishTime.
      id = R.id.L_finishTime;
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

      id = R.id.cvRecordList;
      CardView cvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (cvRecordList == null) {
        break missingId;
      }

      // ivCopy, ivLogo and ivS come from the ids iv_copy, iv_logo and iv_s by the same
      // underscore-to-capital rule.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      // Looked up like every other child: it is found only if the RecyclerView with this id is
      // inside rootView's tree, and not in a separately inflated layout.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // topbar is declared as the custom TopBar type, so the view in the layout under this id has
      // to be that class or a subclass of it.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCourierNumber;
      TextView tvCourierNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tvCourierTime;
      TextView tvCourierTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTime == null) {
        break missingId;
      }

      id = R.id.tv_ddh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvDeductionAmount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_payTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order; many neighbours share the TextView
      // type, so swapping two of them would still compile but would bind each field to the wrong
      // view.
      return new ActivityJghdDiscountBinding((LinearLayout) rootView, LDeductionAmount, LFinishTime,
          LInTime, btOpenOrder, cvRecordList, ivCopy, ivLogo, ivS, list, llTop, topbar,
          tvCourierNumber, tvCourierTime, tvDdh, tvDeductionAmount, tvGoodsNum, tvOrderName,
          tvPayTime, tvPrice, tvService, tvTotalPrice);
    }
    // getResourceName returns "package:type/entry", so the message reads like
    // "com.elsavel.haoche:id/LFinishTime". It is thrown as NullPointerException, which callers need
    // not declare.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so id is always the id of the first missing
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
