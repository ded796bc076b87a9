/*
 * Binds fragment_car_model: a RelativeLayout root with an included list layout, a search bar made
 * of llSearch, searchText and tvSearchBtn, and a WaveSideBar. bind resolves the five children in
 * order and builds the nested FrameRefreshListBinding as soon as the include is found. It returns
 * a binding only if every lookup succeeds; any missing child makes bind throw a
 * NullPointerException naming its ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.gjiazhe.wavesidebar.WaveSideBar;

import app.binding2.FrameRefreshListBinding;

public final class FragmentCarModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvSearchBtn;

  private FragmentCarModelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull LinearLayout llSearch,
      @NonNull AppCompatEditText searchText, @NonNull WaveSideBar sideBar,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.llSearch = llSearch;
    this.searchText = searchText;
    this.sideBar = sideBar;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation: a non-null parent only supplies the root's layout params, and the
    // addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its own checks run even if a
      // later child such as side_bar turns out to be missing.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      // The IDs ll_search and side_bar are snake_case in the layout but exposed as llSearch and
      // sideBar.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Example: if only tvSearchBtn is absent, the four earlier lookups succeed, id is
      // R.id.tvSearchBtn at the break, and the message ends in "id/tvSearchBtn".
      return new FragmentCarModelBinding((RelativeLayout) rootView, binding_layoutRv, llSearch,
          searchText, sideBar, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
