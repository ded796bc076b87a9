/*
 * Gives typed access to the views of the popwindow_one_click_billing layout: a CardView root
 * containing a close icon and a RecyclerView. Both inflate overloads end in bind, and bind can
 * also wrap a view tree inflated elsewhere. It fills cardView from the root and looks up the other
 * two children, constructing the object only when both exist. Otherwise it throws
 * NullPointerException with the missing resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowOneClickBillingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot(), since bind fills it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView recyclerView;

  private PopwindowOneClickBillingBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ibClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ibClose = ibClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowOneClickBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to build LayoutParams from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowOneClickBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done by the addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_one_click_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowOneClickBillingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // A cast rather than a lookup: a root that is not a CardView throws ClassCastException
      // before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.ib_close;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopwindowOneClickBillingBinding((CardView) rootView, cardView, ibClose,
          recyclerView);
    }
    // Example: if ib_close exists but recyclerView does not, id is R.id.recyclerView at the break
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
