/*
 * Maps the tree inflated from R.layout.activity_scanning onto ten typed fields under a
 * RelativeLayout root. The fields include a CameraX PreviewView, a ViewfinderView, a
 * CropFrameLayout, a CommonTabLayout, a TopBar, two ImageViews and three TextViews. inflate always
 * delegates to bind, and bind resolves each id in a fixed order before the private constructor
 * stores the results. A missing view makes bind throw NullPointerException naming the first absent
 * id, so a returned binding has every field set.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.scan.ViewfinderView;
import com.elsavel.haoche.widget.CropFrameLayout;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names here do not always match the ids. albumButton is found under R.id.album_button,
   * and lightButton, manualInput, viewFinder and viewfinderView likewise come from snake_case ids,
   * so searching the layout by field name misses them.
   */
  @NonNull
  public final TextView albumButton;

  @NonNull
  public final CropFrameLayout cropFrameLayout;

  @NonNull
  public final ImageView imageResult1;

  @NonNull
  public final ImageView imageResult2;

  @NonNull
  public final TextView lightButton;

  @NonNull
  public final TextView manualInput;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  /**
   * viewFinder (PreviewView, id view_finder) and viewfinderView (ViewfinderView, id
   * viewfinder_view) differ only in spelling, so check the type before using one.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Receives the views in the order bind found them. Several parameters share a type (three
   * TextViews, two ImageViews), so argument order is what keeps each field tied to its own view.
   */
  private ActivityScanningBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumButton,
      @NonNull CropFrameLayout cropFrameLayout, @NonNull ImageView imageResult1,
      @NonNull ImageView imageResult2, @NonNull TextView lightButton, @NonNull TextView manualInput,
      @NonNull CommonTabLayout tabLayout, @NonNull TopBar topbar, @NonNull PreviewView viewFinder,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.cropFrameLayout = cropFrameLayout;
    this.imageResult1 = imageResult1;
    this.imageResult2 = imageResult2;
    this.lightButton = lightButton;
    this.manualInput = manualInput;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.viewFinder = viewFinder;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the RelativeLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create fitting layout params while
    // still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order. The first null stops the search and turns into an exception.
   */
  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.album_button;
      // Searches the descendants of rootView. A view under this id that is not a TextView throws
      // ClassCastException here instead of reaching the null check.
      TextView albumButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.cropFrameLayout;
      CropFrameLayout cropFrameLayout = (CropFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageResult1;
      ImageView imageResult1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageResult1 == null) {
        break missingId;
      }

      id = R.id.imageResult2;
      ImageView imageResult2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageResult2 == null) {
        break missingId;
      }

      id = R.id.light_button;
      TextView lightButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.manual_input;
      TextView manualInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualInput == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Example: if the PreviewView is missing, id holds R.id.view_finder at the break. The
      // message names view_finder, and viewfinder_view is never searched.
      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The RelativeLayout cast fails if the root has a
      // different type.
      return new ActivityScanningBinding((RelativeLayout) rootView, albumButton, cropFrameLayout,
          imageResult1, imageResult2, lightButton, manualInput, tabLayout, topbar, viewFinder,
          viewfinderView);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
