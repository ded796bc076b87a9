/*
 * Gives typed access to the views of the popwindow_select_car_view layout, a CardView root with a
 * RecyclerView and a TextView inside. inflate builds the layout and passes the root to bind, which
 * may also be called on a view already built from that layout. bind looks up recyclerView and then
 * tvComplete, throwing with the resource name of the first one absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSelectCarViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child view: bind casts the root into this field, so it equals rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  private PopwindowSelectCarViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSelectCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the CardView root is returned; the parent, when
    // present, only gives layout params.
    View root = inflater.inflate(R.layout.popwindow_select_car_view, parent, false);
    // Attaching happens here by hand; passing true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectCarViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // Cast of the root itself, done before the child lookups; a root of another type throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new PopwindowSelectCarViewBinding((CardView) rootView, cardView, recyclerView,
          tvComplete);
    }
    // id still holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
