/*
 * Gives typed access to the views of the popwindow_tip_dialog layout: an ImageButton and two text
 * views inside a LinearLayout root, which llRoot also exposes. inflate builds the layout and
 * passes its root to bind, which can also wrap an existing view from that layout. bind searches
 * for ibClose, tvOk and tvTip in that order and throws on the first one missing, naming its
 * resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.ib_close, the name an error for this view reports.
   */
  @NonNull
  public final ImageButton ibClose;

  /**
   * Holds the root itself, filled by a cast in bind rather than a child search.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  private PopwindowTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llRoot, @NonNull TextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.llRoot = llRoot;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popwindow_tip_dialog, parent, false);
    // Attaching is manual; a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTipDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the failed view's ID out of the block.
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Runs after ib_close is found and before tvOk is searched; a root of another type throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopwindowTipDialogBinding((LinearLayout) rootView, ibClose, llRoot, tvOk, tvTip);
    }
    // getResourceName gives the readable name of whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
