/*
 * Binds the four required child views of layout_cust_vehicle_info_view, including a RecyclerView,
 * to typed fields. inflate merges the layout into a caller-supplied parent and binds that parent,
 * so getRoot returns the parent. bind looks up the four IDs in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class LayoutCustVehicleInfoViewBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, not to a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSeeHistory;

  @NonNull
  public final RoundImageView mark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCallVideo;

  private LayoutCustVehicleInfoViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivSeeHistory, @NonNull RoundImageView mark,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCallVideo) {
    this.rootView = rootView;
    this.ivSeeHistory = ivSeeHistory;
    this.mark = mark;
    this.recyclerView = recyclerView;
    this.tvCallVideo = tvCallVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustVehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of this call, so calling it again on the same
    // parent adds them a second time.
    inflater.inflate(R.layout.layout_cust_vehicle_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustVehicleInfoViewBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the error path after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ivSeeHistory;
      AppCompatImageView ivSeeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHistory == null) {
        break missingId;
      }

      id = R.id.mark;
      RoundImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A widget under this ID that is not a RecyclerView makes this assignment throw
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCallVideo;
      AppCompatTextView tvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVideo == null) {
        break missingId;
      }

      return new LayoutCustVehicleInfoViewBinding(rootView, ivSeeHistory, mark, recyclerView,
          tvCallVideo);
    }
    // For a missing tvCallVideo, the name ends in ":id/tvCallVideo", and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
