/*
 * Wraps the activity_project_details_2 layout: a root LinearLayout plus 18 typed views. Seven are
 * AddImageView pickers, and each of five LinearLayout sections (lAfter, lBSX, lFY, lJY, lMid) has
 * a matching picker (addAfterImageView, addBSXImageView and so on). The inflate overloads inflate
 * the layout, optionally attach it to a parent, and pass the root to bind. bind looks up each id
 * in turn and either builds the instance through the private constructor or throws naming the
 * first id it could not find. Nothing here wires listeners or reads view state; that is left to
 * whoever holds the instance.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views with ids in R.layout.activity_project_details_2. The private
 * constructor and the null checks in bind mean every field is non-null.
 */
public final class ActivityProjectDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.PVEDescription. Its uppercase start is kept as is, so this field starts with a
   * capital unlike the others.
   */
  @NonNull
  public final PublicVerticalEditView PVEDescription;

  @NonNull
  public final AddImageView addAfterImageView;

  @NonNull
  public final AddImageView addBSXImageView;

  @NonNull
  public final AddImageView addFYImageView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final AddImageView addJYImageView;

  @NonNull
  public final AddImageView addMidImageView;

  /**
   * Declared as an AddImageView even though it is named for video. Any code using it must treat it
   * as an AddImageView.
   */
  @NonNull
  public final AddImageView addVideo;

  @NonNull
  public final ItemOrderProjectView itemProject;

  /**
   * Bound to R.id.l_After. The underscore is dropped when the id becomes a field name.
   */
  @NonNull
  public final LinearLayout lAfter;

  @NonNull
  public final LinearLayout lBSX;

  @NonNull
  public final LinearLayout lFY;

  @NonNull
  public final LinearLayout lJY;

  /**
   * Bound to R.id.l_Mid, renamed the same way as lAfter.
   */
  @NonNull
  public final LinearLayout lMid;

  @NonNull
  public final LinearLayout lloption;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Bound to R.id.tv_save.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are in the same order bind looks them up, so each argument lines up with its field
   * by position.
   */
  private ActivityProjectDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull PublicVerticalEditView PVEDescription, @NonNull AddImageView addAfterImageView,
      @NonNull AddImageView addBSXImageView, @NonNull AddImageView addFYImageView,
      @NonNull AddImageView addImageView, @NonNull AddImageView addJYImageView,
      @NonNull AddImageView addMidImageView, @NonNull AddImageView addVideo,
      @NonNull ItemOrderProjectView itemProject, @NonNull LinearLayout lAfter,
      @NonNull LinearLayout lBSX, @NonNull LinearLayout lFY, @NonNull LinearLayout lJY,
      @NonNull LinearLayout lMid, @NonNull LinearLayout lloption, @NonNull TopBar topbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.PVEDescription = PVEDescription;
    this.addAfterImageView = addAfterImageView;
    this.addBSXImageView = addBSXImageView;
    this.addFYImageView = addFYImageView;
    this.addImageView = addImageView;
    this.addJYImageView = addJYImageView;
    this.addMidImageView = addMidImageView;
    this.addVideo = addVideo;
    this.itemProject = itemProject;
    this.lAfter = lAfter;
    this.lBSX = lBSX;
    this.lFY = lFY;
    this.lJY = lJY;
    this.lMid = lMid;
    this.lloption = lloption;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it, with attach false so
    // the inflated root, not the parent, is returned. A separate addView follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_details_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as it is a LinearLayout whose descendants
   * carry all 18 ids below.
   */
  @NonNull
  public static ActivityProjectDetails2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block. id then still holds the id being
    // searched, which the code after the block turns into the error message.
    missingId: {
      // Lookups start with PVEDescription and follow constructor order, so when several views are
      // absent only the earliest one in this order is reported.
      id = R.id.PVEDescription;
      PublicVerticalEditView PVEDescription = ViewBindings.findChildViewById(rootView, id);
      if (PVEDescription == null) {
        break missingId;
      }

      id = R.id.addAfterImageView;
      AddImageView addAfterImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAfterImageView == null) {
        break missingId;
      }

      id = R.id.addBSXImageView;
      AddImageView addBSXImageView = ViewBindings.findChildViewById(rootView, id);
      if (addBSXImageView == null) {
        break missingId;
      }

      id = R.id.addFYImageView;
      AddImageView addFYImageView = ViewBindings.findChildViewById(rootView, id);
      if (addFYImageView == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.addJYImageView;
      AddImageView addJYImageView = ViewBindings.findChildViewById(rootView, id);
      if (addJYImageView == null) {
        break missingId;
      }

      id = R.id.addMidImageView;
      AddImageView addMidImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMidImageView == null) {
        break missingId;
      }

      id = R.id.addVideo;
      AddImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.itemProject;
      ItemOrderProjectView itemProject = ViewBindings.findChildViewById(rootView, id);
      if (itemProject == null) {
        break missingId;
      }

      // The id is l_After while the local is lAfter. The error message uses the resource name, not
      // the field name.
      id = R.id.l_After;
      LinearLayout lAfter = ViewBindings.findChildViewById(rootView, id);
      if (lAfter == null) {
        break missingId;
      }

      id = R.id.lBSX;
      LinearLayout lBSX = ViewBindings.findChildViewById(rootView, id);
      if (lBSX == null) {
        break missingId;
      }

      id = R.id.lFY;
      LinearLayout lFY = ViewBindings.findChildViewById(rootView, id);
      if (lFY == null) {
        break missingId;
      }

      id = R.id.lJY;
      LinearLayout lJY = ViewBindings.findChildViewById(rootView, id);
      if (lJY == null) {
        break missingId;
      }

      id = R.id.l_Mid;
      LinearLayout lMid = ViewBindings.findChildViewById(rootView, id);
      if (lMid == null) {
        break missingId;
      }

      id = R.id.lloption;
      LinearLayout lloption = ViewBindings.findChildViewById(rootView, id);
      if (lloption == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityProjectDetails2Binding((LinearLayout) rootView, PVEDescription,
          addAfterImageView, addBSXImageView, addFYImageView, addImageView, addJYImageView,
          addMidImageView, addVideo, itemProject, lAfter, lBSX, lFY, lJY, lMid, lloption, topbar,
          tvDelete, tvSave);
    }
    // getResourceName gives a package:id/entry string, for example ending in id/tv_save when that
    // view is absent. The thrown NullPointerException carries it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
