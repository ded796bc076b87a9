/*
 * Wraps a LinearLayout-rooted view tree and exposes six children: a PublicVerticalEditView, a
 * TextView, a RecyclerView, a RelativeLayout, a Button and a TopBar. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks each child up in a fixed order and
 * calls the private constructor only once all six are found. The first lookup that returns null
 * stops the chain and is reported by resource name in a NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

public final class ActivityTireAftermarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicVerticalEditView PVEDescription;

  @NonNull
  public final TextView amountOfRefund;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final Button sub;

  @NonNull
  public final TopBar topbar;

  /**
   * Receives references that bind has already checked for null and keeps them as given, with no
   * further checks.
   */
  private ActivityTireAftermarketBinding(@NonNull LinearLayout rootView,
      @NonNull PublicVerticalEditView PVEDescription, @NonNull TextView amountOfRefund,
      @NonNull RecyclerView goodsList, @NonNull RelativeLayout rlSub, @NonNull Button sub,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.PVEDescription = PVEDescription;
    this.amountOfRefund = amountOfRefund;
    this.goodsList = goodsList;
    this.rlSub = rlSub;
    this.sub = sub;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireAftermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTireAftermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters; the view joins the parent through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(2131558592, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireAftermarketBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The lookup order follows the field order, so when several views are missing the exception
    // names the earliest one, such as PVEDescription before goodsList.
    missingId: {
      id = R.id.PVEDescription;
      PublicVerticalEditView PVEDescription = ViewBindings.findChildViewById(rootView, id);
      if (PVEDescription == null) {
        break missingId;
      }

      id = R.id.amountOfRefund;
      TextView amountOfRefund = ViewBindings.findChildViewById(rootView, id);
      if (amountOfRefund == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime and succeeds only when the layout's
      // top element is a LinearLayout.
      return new ActivityTireAftermarketBinding((LinearLayout) rootView, PVEDescription,
          amountOfRefund, goodsList, rlSub, sub, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
