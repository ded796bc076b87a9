/*
 * Gives typed access to the views of the activity_request_arefund layout: an AddImageView, an
 * AppCompatImageView, two PublicEditView widgets, a PublicVerticalEditView, a top bar and a text
 * view under a LinearLayout root. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves the seven children by id, casts the root to LinearLayout and returns a complete
 * binding, or throws naming the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * Only bind constructs instances, after checking every view, so no field is ever null.
 */
public final class ActivityRequestArefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imagePic is an AddImageView while imageVideo is a plain AppCompatImageView. bind casts each
   * lookup to these types, so swapping the two widgets in the layout makes it throw
   * ClassCastException.
   */
  @NonNull
  public final AddImageView imagePic;

  @NonNull
  public final AppCompatImageView imageVideo;

  @NonNull
  public final PublicEditView pevContact;

  @NonNull
  public final PublicEditView pevContactNum;

  @NonNull
  public final PublicVerticalEditView reasonForReturn;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  private ActivityRequestArefundBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView imagePic, @NonNull AppCompatImageView imageVideo,
      @NonNull PublicEditView pevContact, @NonNull PublicEditView pevContactNum,
      @NonNull PublicVerticalEditView reasonForReturn, @NonNull TopBar topbar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.imagePic = imagePic;
    this.imageVideo = imageVideo;
    this.pevContact = pevContact;
    this.pevContactNum = pevContactNum;
    this.reasonForReturn = reasonForReturn;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestArefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestArefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added by hand just below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_arefund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the add happens first, a missing id makes bind throw with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestArefundBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the absent view.
    missingId: {
      id = R.id.imagePic;
      AddImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      AppCompatImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.pevContact;
      PublicEditView pevContact = ViewBindings.findChildViewById(rootView, id);
      if (pevContact == null) {
        break missingId;
      }

      id = R.id.pevContactNum;
      PublicEditView pevContactNum = ViewBindings.findChildViewById(rootView, id);
      if (pevContactNum == null) {
        break missingId;
      }

      id = R.id.reasonForReturn;
      PublicVerticalEditView reasonForReturn = ViewBindings.findChildViewById(rootView, id);
      if (reasonForReturn == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Field and id names differ here: tvAdd is filled from the underscored id tv_add, so this
      // lookup must track the layout's id, not the field name.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout fails here even when all
      // seven children exist.
      return new ActivityRequestArefundBinding((LinearLayout) rootView, imagePic, imageVideo,
          pevContact, pevContactNum, reasonForReturn, topbar, tvAdd);
    }
    // Example: a layout without tv_add breaks at the last lookup, and getResourceName renders that
    // id so the message ends in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
