/*
 * Wraps the view tree inflated from R.layout.activity_return_car_add_or_edit in an object whose
 * public final fields point straight at fifteen child views, so callers skip repeated findViewById
 * calls and casts. Both inflate overloads end in bind, and only bind calls the private
 * constructor. bind looks up every required child by id under the root and casts it to its
 * declared type. If any required view is absent, bind throws before an instance exists, so a
 * binding never holds a null field. The root must be a LinearLayout, because bind casts it to one.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.ChePaiCheJiaView;
import com.elsavel.haoche.widget.PublicVerticalImageView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReturnCarAddOrEditBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same View that was passed to bind, cast to LinearLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and set only by the constructor. It refers to the
   * live child view that bind found under the matching R.id name.
   */
  @NonNull
  public final RoundImageView examineImg;

  @NonNull
  public final PublicVerticalImageView imageKm;

  @NonNull
  public final ImageView ivSeeHistory;

  @NonNull
  public final RoundImageView leftBackImg;

  @NonNull
  public final RoundImageView leftFrontImg;

  @NonNull
  public final ChePaiCheJiaView llcheliang;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevVehicleKm;

  @NonNull
  public final PublicEditView pevVehicleType;

  @NonNull
  public final PublicEditView pevkehu;

  @NonNull
  public final RoundImageView rightBackImg;

  @NonNull
  public final RoundImageView rightFrontImg;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so instances come only from bind after every view has been checked. The parameters
   * arrive in the exact order bind looked the views up.
   */
  private ActivityReturnCarAddOrEditBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView examineImg, @NonNull PublicVerticalImageView imageKm,
      @NonNull ImageView ivSeeHistory, @NonNull RoundImageView leftBackImg,
      @NonNull RoundImageView leftFrontImg, @NonNull ChePaiCheJiaView llcheliang,
      @NonNull PublicEditView pevContactNumber, @NonNull PublicEditView pevRepairPerson,
      @NonNull PublicEditView pevVehicleKm, @NonNull PublicEditView pevVehicleType,
      @NonNull PublicEditView pevkehu, @NonNull RoundImageView rightBackImg,
      @NonNull RoundImageView rightFrontImg, @NonNull TopBar topbar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.examineImg = examineImg;
    this.imageKm = imageKm;
    this.ivSeeHistory = ivSeeHistory;
    this.leftBackImg = leftBackImg;
    this.leftFrontImg = leftFrontImg;
    this.llcheliang = llcheliang;
    this.pevContactNumber = pevContactNumber;
    this.pevRepairPerson = pevRepairPerson;
    this.pevVehicleKm = pevVehicleKm;
    this.pevVehicleType = pevVehicleType;
    this.pevkehu = pevkehu;
    this.rightBackImg = rightBackImg;
    this.rightFrontImg = rightFrontImg;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * parent, and the caller must add the root or set it as content itself.
   */
  @NonNull
  public static ActivityReturnCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build layout params that fit it.
    // Attaching is left to the addView below, which keeps the returned View the inflated root
    // rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_return_car_add_or_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A missing view therefore throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups follow field order and stop at
   * the first view that is not found.
   */
  @NonNull
  public static ActivityReturnCarAddOrEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor call and lands on
    // the error path. The return inside the block is the only normal exit.
    missingId: {
      id = R.id.examineImg;
      // findChildViewById searches below rootView, not rootView itself. If a view with this id
      // exists but has another class, the cast throws ClassCastException rather than the
      // missing-view error.
      RoundImageView examineImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (examineImg == null) {
        break missingId;
      }

      // Example: examineImg is found but imageKm is not. id still holds R.id.imageKm when the
      // break runs, so the message names imageKm, and the views after it are never searched.
      id = R.id.imageKm;
      PublicVerticalImageView imageKm = (PublicVerticalImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageKm == null) {
        break missingId;
      }

      id = R.id.ivSeeHistory;
      ImageView ivSeeHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHistory == null) {
        break missingId;
      }

      id = R.id.leftBackImg;
      RoundImageView leftBackImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBackImg == null) {
        break missingId;
      }

      id = R.id.leftFrontImg;
      RoundImageView leftFrontImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftFrontImg == null) {
        break missingId;
      }

      id = R.id.llcheliang;
      ChePaiCheJiaView llcheliang = (ChePaiCheJiaView) ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.pevContactNumber;
      PublicEditView pevContactNumber = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevContactNumber == null) {
        break missingId;
      }

      id = R.id.pevRepairPerson;
      PublicEditView pevRepairPerson = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevRepairPerson == null) {
        break missingId;
      }

      id = R.id.pevVehicleKm;
      PublicEditView pevVehicleKm = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleKm == null) {
        break missingId;
      }

      id = R.id.pevVehicleType;
      PublicEditView pevVehicleType = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleType == null) {
        break missingId;
      }

      id = R.id.pevkehu;
      PublicEditView pevkehu = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevkehu == null) {
        break missingId;
      }

      id = R.id.rightBackImg;
      RoundImageView rightBackImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBackImg == null) {
        break missingId;
      }

      id = R.id.rightFrontImg;
      RoundImageView rightFrontImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightFrontImg == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityReturnCarAddOrEditBinding((LinearLayout) rootView, examineImg, imageKm,
          ivSeeHistory, leftBackImg, leftFrontImg, llcheliang, pevContactNumber, pevRepairPerson,
          pevVehicleKm, pevVehicleType, pevkehu, rightBackImg, rightFrontImg, topbar, tvAdd);
    }
    // getResourceName turns the int id into its package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException. Only the first missing id
    // appears in the message, so when several are absent they surface one per failed call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
