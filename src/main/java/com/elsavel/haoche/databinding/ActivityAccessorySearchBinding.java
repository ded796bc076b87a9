/*
 * View binding for the activity_accessory_search layout. inflate creates the view tree, and bind
 * finds seven required children in a fixed order, throwing a NullPointerException that names the
 * first missing id. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityAccessorySearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set only through the private constructor after bind has checked it, so never null, like the
   * other six public fields.
   */
  public final ConstraintLayout cHistory;

  public final ImageView delHistory;

  public final EditText etInput;

  public final FlexboxLayout flowLayout;

  public final LinearLayout lSearch;

  public final TopBar topbar;

  public final TextView tvSearchBtn;

  private ActivityAccessorySearchBinding(ConstraintLayout rootView,
      ConstraintLayout cHistory, ImageView delHistory, EditText etInput,
      FlexboxLayout flowLayout, LinearLayout lSearch, TopBar topbar,
      TextView tvSearchBtn) {
    this.rootView = rootView;
    this.cHistory = cHistory;
    this.delHistory = delHistory;
    this.etInput = etInput;
    this.flowLayout = flowLayout;
    this.lSearch = lSearch;
    this.topbar = topbar;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccessorySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccessorySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_accessory_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccessorySearchBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cHistory;
      ConstraintLayout cHistory = ViewBindings.findChildViewById(rootView, id);
      if (cHistory == null) {
        break missingId;
      }

      id = R.id.delHistory;
      ImageView delHistory = ViewBindings.findChildViewById(rootView, id);
      if (delHistory == null) {
        break missingId;
      }

      // The id is et_input, in snake case, while the field uses the camel-case name etInput.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The local variable is typed as FlexboxLayout, so the view with this id must be one, or the
      // assignment fails with a ClassCastException.
      id = R.id.flowLayout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.lSearch;
      LinearLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // All seven views were found; the root cast is the last step that can fail.
      return new ActivityAccessorySearchBinding((ConstraintLayout) rootView, cHistory, delHistory,
          etInput, flowLayout, lSearch, topbar, tvSearchBtn);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
