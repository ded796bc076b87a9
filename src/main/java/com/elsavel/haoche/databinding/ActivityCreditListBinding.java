/*
 * Inflates or wraps the credit-list layout, exposing a search field, filter text, top bar and an
 * included refresh-list section. The included section is not stored as a raw view: bind wraps it
 * in FrameRefreshListBinding. As in the other bindings, inflate always ends in bind, and the first
 * missing id makes bind throw an exception naming it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class ActivityCreditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object, not a View; its inner views are reached through it.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvFilter;

  private ActivityCreditListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull LinearLayout llSearch,
      @NonNull AppCompatEditText searchText, @NonNull TopBar topbar, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.llSearch = llSearch;
    this.searchText = searchText;
    this.topbar = topbar;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // Kept as a plain View with no cast, because only FrameRefreshListBinding.bind needs it.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs only once the included view has been found; the outer lookups carry
      // on afterwards.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      // A literal id, looked up the same way as the named constants.
      id = 2131362747;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the nested binding is passed in where the
      // included view's slot is.
      return new ActivityCreditListBinding((LinearLayout) rootView, binding_layoutRv, llSearch,
          searchText, topbar, tvFilter);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
