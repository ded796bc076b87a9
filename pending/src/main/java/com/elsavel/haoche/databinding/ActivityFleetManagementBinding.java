package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

import p2.a_2;
import p2.b_2;

/**
 * layoutRv is a nested binding rather than a View. Its views are reached through that object.
 */
public final class ActivityFleetManagementBinding implements a_2 {
  private final LinearLayout rootView;

  public final FrameRefreshListBinding layoutRv;

  public final TextView searchBtn;

  public final AppCompatEditText searchText;

  public final TopBar topbar;

  private ActivityFleetManagementBinding(LinearLayout rootView,
      FrameRefreshListBinding layoutRv, TextView searchBtn,
      AppCompatEditText searchText, TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.topbar = topbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFleetManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent here, never by the inflater. attachToParent true requires a
   * non-null parent.
   */
  public static ActivityFleetManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fleet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFleetManagementBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_rv;
      // The included layout is fetched as a plain View and checked for null first. Only then is it
      // wrapped by FrameRefreshListBinding.bind.
      View layoutRv = b_2.a(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs before search_btn, search_text and topbar are checked. Whatever it
      // does on failure happens ahead of those lookups.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.search_btn;
      TextView searchBtn = (TextView) b_2.a(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = (AppCompatEditText) b_2.a(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) b_2.a(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This is checked only after all four lookups succeed.
      return new ActivityFleetManagementBinding((LinearLayout) rootView, binding_layoutRv,
          searchBtn, searchText, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
