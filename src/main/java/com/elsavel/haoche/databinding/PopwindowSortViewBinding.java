/*
 * Gives typed access to the two text views, tvAsc and tvDesc, of the popwindow_sort_view layout,
 * whose root is a LinearLayout. inflate builds the layout and hands its root to bind; bind finds
 * both children by ID and throws, naming the first one missing, if either is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAsc;

  @NonNull
  public final TextView tvDesc;

  private PopwindowSortViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAsc,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvAsc = tvAsc;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.popwindow_sort_view, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSortViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.tvAsc;
      TextView tvAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvAsc == null) {
        break missingId;
      }

      // The resource is tv_desc, not tvDesc, so that is the name an error message would show.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopwindowSortViewBinding((LinearLayout) rootView, tvAsc, tvDesc);
    }
    // id holds tvAsc's or tv_desc's ID, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
