/*
 * Gives typed access to the root and six required children of a popup layout: a FrameLayout root
 * holding a ViewPager2, an image view, a placeholder view and three text views. inflate builds the
 * layout as a separate tree, adds it to a parent only when asked, and passes the new root to bind.
 * bind treats the root FrameLayout itself as the container and looks up the other children by id,
 * throwing with the first id it cannot find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.elsavel.haoche.R;
import com.lxj.xpopup.widget.BlankView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupVideoViewerPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than looking it
   * up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final BlankView placeholderView;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSave;

  private XpopupVideoViewerPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ibClose,
      @NonNull ViewPager2 pager, @NonNull BlankView placeholderView,
      @NonNull AppCompatTextView tvChange, @NonNull TextView tvPagerIndicator,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.ibClose = ibClose;
    this.pager = pager;
    this.placeholderView = placeholderView;
    this.tvChange = tvChange;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of the video viewer popup
    View root = inflater.inflate(R.layout._xpopup_video_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoViewerPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // container needs no lookup and cannot be reported missing, so this block can only be left
    // early by one of the six child lookups below.
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ib_close;
      AppCompatImageView ibClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = (BlankView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new XpopupVideoViewerPopupViewBinding((FrameLayout) rootView, container, ibClose,
          pager, placeholderView, tvChange, tvPagerIndicator, tvSave);
    }
    // Example: if ib_close and pager exist but placeholderView does not, id holds
    // R.id.placeholderView and the message carries a name of the form package:id/placeholderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
