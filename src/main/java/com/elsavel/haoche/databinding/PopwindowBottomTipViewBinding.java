/*
 * Wraps the bottom tip pop-up layout, whose root is a LinearLayout with no child views bound.
 * inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

public final class PopwindowBottomTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopwindowBottomTipViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBottomTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBottomTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent can still give layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_bottom_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBottomTipViewBinding bind(@NonNull View rootView) {
    // A null is rejected explicitly with an exception named after the argument, because the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowBottomTipViewBinding((LinearLayout) rootView);
  }
}
