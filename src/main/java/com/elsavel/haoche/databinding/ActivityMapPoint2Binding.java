/*
 * Looks up the seven views of the map-point layout under a root and hands them out as typed
 * fields. inflate builds the layout detached and then calls bind. bind finds each view by id in a
 * fixed order, stops at the first one absent and reports that id. A bind succeeds only when all
 * seven exist and the root is a RelativeLayout.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

/** Binding for R.layout.activity_map_point2: map on top, search box and place list in the lower half. */
public final class ActivityMapPoint2Binding implements ViewBinding {
  private final RelativeLayout rootView;
  public final TopBar topBar;
  public final TextView titleText;
  public final MapView mapView;
  public final LinearLayout lllist;
  public final EditText searchInput;
  public final ListView poiList;
  public final TextView confirmButton;

  private ActivityMapPoint2Binding(RelativeLayout rootView, TopBar topBar, TextView titleText, MapView mapView,
      LinearLayout lllist, EditText searchInput, ListView poiList, TextView confirmButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.titleText = titleText;
    this.mapView = mapView;
    this.lllist = lllist;
    this.searchInput = searchInput;
    this.poiList = poiList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPoint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPoint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to cast to RelativeLayout; the parent still supplies layout params. Adding
    // it by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_point2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPoint2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so breaking out of the block leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.topbar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) break missingId;
      id = R.id.tv_point_explanation;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) break missingId;
      id = R.id.lllist;
      LinearLayout lllist = ViewBindings.findChildViewById(rootView, id);
      if (lllist == null) break missingId;
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) break missingId;
      id = R.id.rvPoiList;
      ListView poiList = ViewBindings.findChildViewById(rootView, id);
      if (poiList == null) break missingId;
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) break missingId;
      // Reached only when every lookup succeeded; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityMapPoint2Binding((RelativeLayout) rootView, topBar, titleText, mapView, lllist,
          searchInput, poiList, confirmButton);
    }
    // Turns the id into its resource name for the message, for example the name of R.id.rvPoiList
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
