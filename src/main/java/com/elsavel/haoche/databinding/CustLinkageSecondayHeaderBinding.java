/*
 * Binds the secondary header layout, a LinearLayout root with one TextView child. The inflate
 * overloads build the tree, optionally attach it by hand, and pass the root to bind. bind looks up
 * the header label by id and either returns a binding with a non-null field or throws an exception
 * naming the id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class CustLinkageSecondayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondaryHeader;

  private CustLinkageSecondayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustLinkageSecondayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustLinkageSecondayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the LinearLayout root. Manual attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cust_linkage_seconday_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustLinkageSecondayHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to secondary_header, which the throw
    // after the block reports.
    missingId: {
      id = R.id.secondary_header;
      TextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws a
      // ClassCastException.
      return new CustLinkageSecondayHeaderBinding((LinearLayout) rootView, secondaryHeader);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
