/*
 * Binds the activity_yymanagement layout. inflate creates the tree, and bind resolves twenty-four
 * child views under a LinearLayout root before the binding is built. Besides containers, an image,
 * an IndexView and a top bar, it holds nine MenuButtonView entries and nine views from the
 * yymanagement widget package. Some of those widget classes are used under more than one id. Every
 * field is final and non-null once constructed, so code holding the binding can use each view
 * without checks. The binding itself attaches no listeners and keeps no other state.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.yymanagement.widget.MenuButtonView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaDiscountView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaDisplayView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaFwddView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaHdView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaKtqxView;
import com.elsavel.haoche.ui.yymanagement.widget.YyManaWashView;
import com.elsavel.haoche.widget.IndexView;
import com.elsavel.widget.TopBar;

public final class ActivityYymanagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final IndexView mainLine;

  @NonNull
  public final MenuButtonView mbvbydd;

  @NonNull
  public final MenuButtonView mbvczcyhq;

  @NonNull
  public final MenuButtonView mbvfwdd;

  @NonNull
  public final MenuButtonView mbvfwhd;

  @NonNull
  public final MenuButtonView mbvjghd;

  @NonNull
  public final MenuButtonView mbvktqx;

  @NonNull
  public final MenuButtonView mbvwbyy;

  @NonNull
  public final MenuButtonView mbvxmdd;

  @NonNull
  public final MenuButtonView mbvyhqdd;

  @NonNull
  public final AppCompatImageView orderScan;

  @NonNull
  public final TopBar topbar;

  /**
   * yyManaBYView has the YyManaWashView class, the same as yyManaWashView. The two are separate
   * instances found under different ids.
   */
  @NonNull
  public final YyManaWashView yyManaBYView;

  /**
   * yyManaCzcyhqView, yyManaJghdView and yyManaKtqxView are all YyManaKtqxView instances, told
   * apart only by their ids.
   */
  @NonNull
  public final YyManaKtqxView yyManaCzcyhqView;

  @NonNull
  public final YyManaDiscountView yyManaDiscountView;

  @NonNull
  public final YyManaDisplayView yyManaDisplayView;

  @NonNull
  public final YyManaFwddView yyManaFwddView;

  @NonNull
  public final YyManaHdView yyManaHdView;

  @NonNull
  public final YyManaKtqxView yyManaJghdView;

  @NonNull
  public final YyManaKtqxView yyManaKtqxView;

  @NonNull
  public final YyManaWashView yyManaWashView;

  /**
   * Private so that instances come only from bind, after every argument was found. Long runs of
   * MenuButtonView and YyManaKtqxView parameters share a type, so the order in bind's call must
   * match this list exactly; a swap would compile and wire the wrong view to a field.
   */
  private ActivityYymanagementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frame,
      @NonNull HorizontalScrollView horizontal, @NonNull IndexView mainLine,
      @NonNull MenuButtonView mbvbydd, @NonNull MenuButtonView mbvczcyhq,
      @NonNull MenuButtonView mbvfwdd, @NonNull MenuButtonView mbvfwhd,
      @NonNull MenuButtonView mbvjghd, @NonNull MenuButtonView mbvktqx,
      @NonNull MenuButtonView mbvwbyy, @NonNull MenuButtonView mbvxmdd,
      @NonNull MenuButtonView mbvyhqdd, @NonNull AppCompatImageView orderScan,
      @NonNull TopBar topbar, @NonNull YyManaWashView yyManaBYView,
      @NonNull YyManaKtqxView yyManaCzcyhqView, @NonNull YyManaDiscountView yyManaDiscountView,
      @NonNull YyManaDisplayView yyManaDisplayView, @NonNull YyManaFwddView yyManaFwddView,
      @NonNull YyManaHdView yyManaHdView, @NonNull YyManaKtqxView yyManaJghdView,
      @NonNull YyManaKtqxView yyManaKtqxView, @NonNull YyManaWashView yyManaWashView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frame = frame;
    this.horizontal = horizontal;
    this.mainLine = mainLine;
    this.mbvbydd = mbvbydd;
    this.mbvczcyhq = mbvczcyhq;
    this.mbvfwdd = mbvfwdd;
    this.mbvfwhd = mbvfwhd;
    this.mbvjghd = mbvjghd;
    this.mbvktqx = mbvktqx;
    this.mbvwbyy = mbvwbyy;
    this.mbvxmdd = mbvxmdd;
    this.mbvyhqdd = mbvyhqdd;
    this.orderScan = orderScan;
    this.topbar = topbar;
    this.yyManaBYView = yyManaBYView;
    this.yyManaCzcyhqView = yyManaCzcyhqView;
    this.yyManaDiscountView = yyManaDiscountView;
    this.yyManaDisplayView = yyManaDisplayView;
    this.yyManaFwddView = yyManaFwddView;
    this.yyManaHdView = yyManaHdView;
    this.yyManaJghdView = yyManaJghdView;
    this.yyManaKtqxView = yyManaKtqxView;
    this.yyManaWashView = yyManaWashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_yymanagement, parent, false);
    // parent may only be null when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYymanagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its search, so a break leaves the first missing id in id. With
    // twenty-four lookups in sequence, only the earliest absent view is ever reported.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // This id constant is read from com.youth.banner.R rather than the app's R. The lookup
      // matches whichever view in the inflated tree carries that id value.
      id = com.youth.banner.R.id.horizontal;
      HorizontalScrollView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.main_line;
      IndexView mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.mbvbydd;
      // The nine MenuButtonView lookups run in alphabetical order of id and differ only in that
      // id.
      MenuButtonView mbvbydd = ViewBindings.findChildViewById(rootView, id);
      if (mbvbydd == null) {
        break missingId;
      }

      id = R.id.mbvczcyhq;
      MenuButtonView mbvczcyhq = ViewBindings.findChildViewById(rootView, id);
      if (mbvczcyhq == null) {
        break missingId;
      }

      id = R.id.mbvfwdd;
      MenuButtonView mbvfwdd = ViewBindings.findChildViewById(rootView, id);
      if (mbvfwdd == null) {
        break missingId;
      }

      id = R.id.mbvfwhd;
      MenuButtonView mbvfwhd = ViewBindings.findChildViewById(rootView, id);
      if (mbvfwhd == null) {
        break missingId;
      }

      id = R.id.mbvjghd;
      MenuButtonView mbvjghd = ViewBindings.findChildViewById(rootView, id);
      if (mbvjghd == null) {
        break missingId;
      }

      id = R.id.mbvktqx;
      MenuButtonView mbvktqx = ViewBindings.findChildViewById(rootView, id);
      if (mbvktqx == null) {
        break missingId;
      }

      id = R.id.mbvwbyy;
      MenuButtonView mbvwbyy = ViewBindings.findChildViewById(rootView, id);
      if (mbvwbyy == null) {
        break missingId;
      }

      id = R.id.mbvxmdd;
      MenuButtonView mbvxmdd = ViewBindings.findChildViewById(rootView, id);
      if (mbvxmdd == null) {
        break missingId;
      }

      id = R.id.mbvyhqdd;
      MenuButtonView mbvyhqdd = ViewBindings.findChildViewById(rootView, id);
      if (mbvyhqdd == null) {
        break missingId;
      }

      id = R.id.orderScan;
      AppCompatImageView orderScan = ViewBindings.findChildViewById(rootView, id);
      if (orderScan == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yyManaBYView;
      YyManaWashView yyManaBYView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaBYView == null) {
        break missingId;
      }

      id = R.id.yyManaCzcyhqView;
      // findChildViewById is generic, so this assignment casts to YyManaKtqxView. A view of
      // another class under this id throws a ClassCastException instead of taking the missing-view
      // path.
      YyManaKtqxView yyManaCzcyhqView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaCzcyhqView == null) {
        break missingId;
      }

      id = R.id.yyManaDiscountView;
      YyManaDiscountView yyManaDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaDiscountView == null) {
        break missingId;
      }

      id = R.id.yyManaDisplayView;
      YyManaDisplayView yyManaDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaDisplayView == null) {
        break missingId;
      }

      id = R.id.yyManaFwddView;
      YyManaFwddView yyManaFwddView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaFwddView == null) {
        break missingId;
      }

      id = R.id.yyManaHdView;
      YyManaHdView yyManaHdView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaHdView == null) {
        break missingId;
      }

      id = R.id.yyManaJghdView;
      YyManaKtqxView yyManaJghdView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaJghdView == null) {
        break missingId;
      }

      id = R.id.yyManaKtqxView;
      YyManaKtqxView yyManaKtqxView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaKtqxView == null) {
        break missingId;
      }

      id = R.id.yyManaWashView;
      YyManaWashView yyManaWashView = ViewBindings.findChildViewById(rootView, id);
      if (yyManaWashView == null) {
        break missingId;
      }

      // The root cast is the last check made. A root that is not a LinearLayout throws a
      // ClassCastException only after all twenty-four children were found.
      return new ActivityYymanagementBinding((LinearLayout) rootView, constraintLayout, frame,
          horizontal, mainLine, mbvbydd, mbvczcyhq, mbvfwdd, mbvfwhd, mbvjghd, mbvktqx, mbvwbyy,
          mbvxmdd, mbvyhqdd, orderScan, topbar, yyManaBYView, yyManaCzcyhqView, yyManaDiscountView,
          yyManaDisplayView, yyManaFwddView, yyManaHdView, yyManaJghdView, yyManaKtqxView,
          yyManaWashView);
    }
    // For example, with every view present except orderScan, id holds R.id.orderScan, and the
    // exception message ends with that id's resource name, such as package:id/orderScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
