/*
 * Gives typed access to twenty-two views inside the tree inflated from
 * R.layout.activity_return_car_look_view, under a LinearLayout root. The views are six
 * RoundImageViews, nine TextViews, three PublicEditViews, a RecyclerView, a Guideline, a TopBar
 * and a plain ImageView. Flow is the same for every entry point: inflate builds the tree and hands
 * the root to bind. bind finds each view by id in a fixed order, and then the private constructor
 * stores them. The class only stores references. It never sets text, images, adapters or listeners
 * on any view, so callers do all of that through the public fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReturnCarLookViewBinding implements ViewBinding {
  /**
   * The LinearLayout root. Every public field below refers to a view somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView examineImg;

  /**
   * Declared as RoundImageView here, while the add/edit binding types its imageKm as
   * PublicVerticalImageView. A view with this id but another class in this layout fails the cast
   * in bind.
   */
  @NonNull
  public final RoundImageView imageKm;

  @NonNull
  public final ImageView ivSeeHistory;

  @NonNull
  public final RoundImageView leftBackImg;

  @NonNull
  public final RoundImageView leftFrontImg;

  /**
   * Guideline is a ConstraintLayout helper view with an id, so bind finds and requires it exactly
   * like the visible views.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevVehicleKm;

  /**
   * Bound as a bare view. bind attaches no adapter or layout manager, and a RecyclerView shows no
   * items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView rightBackImg;

  @NonNull
  public final RoundImageView rightFrontImg;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvexamineTime;

  @NonNull
  public final TextView tvleftBackTime;

  @NonNull
  public final TextView tvleftFrontTime;

  @NonNull
  public final TextView tvrightBackTime;

  @NonNull
  public final TextView tvrightFrontTime;

  /**
   * Parameter order must match the argument list at the end of bind exactly. Many neighbours share
   * a type (six RoundImageViews, nine TextViews), so a swapped pair would still compile and store
   * the wrong view in a field.
   */
  private ActivityReturnCarLookViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView examineImg, @NonNull RoundImageView imageKm,
      @NonNull ImageView ivSeeHistory, @NonNull RoundImageView leftBackImg,
      @NonNull RoundImageView leftFrontImg, @NonNull Guideline line,
      @NonNull PublicEditView pevContactNumber, @NonNull PublicEditView pevRepairPerson,
      @NonNull PublicEditView pevVehicleKm, @NonNull RecyclerView recyclerView,
      @NonNull RoundImageView rightBackImg, @NonNull RoundImageView rightFrontImg,
      @NonNull TopBar topbar, @NonNull TextView tvCarModel, @NonNull TextView tvClient,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvVIN, @NonNull TextView tvexamineTime,
      @NonNull TextView tvleftBackTime, @NonNull TextView tvleftFrontTime,
      @NonNull TextView tvrightBackTime, @NonNull TextView tvrightFrontTime) {
    this.rootView = rootView;
    this.examineImg = examineImg;
    this.imageKm = imageKm;
    this.ivSeeHistory = ivSeeHistory;
    this.leftBackImg = leftBackImg;
    this.leftFrontImg = leftFrontImg;
    this.line = line;
    this.pevContactNumber = pevContactNumber;
    this.pevRepairPerson = pevRepairPerson;
    this.pevVehicleKm = pevVehicleKm;
    this.recyclerView = recyclerView;
    this.rightBackImg = rightBackImg;
    this.rightFrontImg = rightFrontImg;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
    this.tvClient = tvClient;
    this.tvNumberPlate = tvNumberPlate;
    this.tvVIN = tvVIN;
    this.tvexamineTime = tvexamineTime;
    this.tvleftBackTime = tvleftBackTime;
    this.tvleftFrontTime = tvleftFrontTime;
    this.tvrightBackTime = tvrightBackTime;
    this.tvrightFrontTime = tvrightFrontTime;
  }

  /**
   * Returns the stored LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach. Layout params declared on the root element are not applied until
   * the root is placed into some parent.
   */
  @NonNull
  public static ActivityReturnCarLookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnCarLookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the inflated root, and bind would then look up children relative to the parent and cast
    // the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_return_car_look_view, parent, false);
    // The caller promises a non-null parent whenever this is true. Otherwise addView is invoked on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps exactly the View just inflated, whether or not it was added to
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means. The same twenty-two checks run, and the first
   * miss aborts.
   */
  @NonNull
  public static ActivityReturnCarLookViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Every break lands after this block, where id is turned into an error message. Success leaves
    // only through the return inside.
    missingId: {
      id = R.id.examineImg;
      // The lookup covers descendants of rootView, not rootView itself. A wrong class under this
      // id throws ClassCastException at the cast, before the null check.
      RoundImageView examineImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (examineImg == null) {
        break missingId;
      }

      id = R.id.imageKm;
      RoundImageView imageKm = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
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

      // Example: all earlier views exist but the layout lacks the Guideline. id equals R.id.line
      // at the break, the error names line, and recyclerView and everything after it are never
      // searched.
      id = R.id.line;
      Guideline line = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The RecyclerView is required like any other view. Its absence fails the whole bind, not
      // just the list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvCarModel;
      TextView tvCarModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvexamineTime;
      TextView tvexamineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvexamineTime == null) {
        break missingId;
      }

      id = R.id.tvleftBackTime;
      TextView tvleftBackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvleftBackTime == null) {
        break missingId;
      }

      id = R.id.tvleftFrontTime;
      TextView tvleftFrontTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvleftFrontTime == null) {
        break missingId;
      }

      id = R.id.tvrightBackTime;
      TextView tvrightBackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrightBackTime == null) {
        break missingId;
      }

      id = R.id.tvrightFrontTime;
      TextView tvrightFrontTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrightFrontTime == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views. The LinearLayout cast
      // of rootView is the last check that can fail.
      return new ActivityReturnCarLookViewBinding((LinearLayout) rootView, examineImg, imageKm,
          ivSeeHistory, leftBackImg, leftFrontImg, line, pevContactNumber, pevRepairPerson,
          pevVehicleKm, recyclerView, rightBackImg, rightFrontImg, topbar, tvCarModel, tvClient,
          tvNumberPlate, tvVIN, tvexamineTime, tvleftBackTime, tvleftFrontTime, tvrightBackTime,
          tvrightFrontTime);
    }
    // id still holds the value set just before the failed lookup, so the resolved name is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id. A layout that lacks several required views
    // reports them one at a time across runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
