/*
 * Wraps the activity_main layout, whose root is a FrameLayout holding btvScan, flContainer and
 * navigationBottomView, in typed final fields. Both inflate overloads build the view tree and hand
 * its root to bind, which can also take a tree inflated elsewhere. bind checks the three ids in a
 * fixed order and throws instead of returning when one is absent, so any instance it returns has
 * every field non-null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.bottomnavigation.view.BottomLayoutTextView;
import com.elsavel.widget.bottomnavigation.view.NavigationBottomView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomLayoutTextView btvScan;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationBottomView navigationBottomView;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomLayoutTextView btvScan,
      @NonNull FrameLayout flContainer, @NonNull NavigationBottomView navigationBottomView) {
    this.rootView = rootView;
    this.btvScan = btvScan;
    this.flContainer = flContainer;
    this.navigationBottomView = navigationBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach; attaching happens
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If both flContainer and navigationBottomView are absent, the checks stop at flContainer and
    // only its name is reported.
    missingId: {
      id = R.id.btvScan;
      BottomLayoutTextView btvScan = ViewBindings.findChildViewById(rootView, id);
      if (btvScan == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.navigationBottomView;
      NavigationBottomView navigationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottomView == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, btvScan, flContainer,
          navigationBottomView);
    }
    // The full resource name, in package:id/entry form, makes the message readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
