/*
 * Binds the item_list_discount_application layout, a LinearLayout root holding one
 * AppCompatTextView. bind exposes the root both through getRoot and as llRoot. It looks up only
 * tvname and throws with that id's name when tvname is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListDiscountApplicationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRoot;

  public final AppCompatTextView tvname;

  private ItemListDiscountApplicationBinding(LinearLayout rootView, LinearLayout llRoot,
      AppCompatTextView tvname) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvname = tvname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemListDiscountApplicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListDiscountApplicationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The addView below runs only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_discount_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListDiscountApplicationBinding bind(View rootView) {
    // The root layout itself doubles as llRoot.
    int id;
    missingId: {
      // No id is set before this cast, so a root that is not a LinearLayout shows up as
      // ClassCastException. The missing-view path can only ever report tvname.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvname;
      AppCompatTextView tvname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemListDiscountApplicationBinding((LinearLayout) rootView, llRoot, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
