/*
 * Gives typed, non-null access to the views of the project details layout, so callers never look
 * ids up themselves. A caller gets an instance from either inflate overload, which builds the view
 * tree from that layout and passes its root to bind, or by calling bind on a tree it already
 * holds. bind resolves every required descendant by id, casts the root to LinearLayout and hands
 * everything to the private constructor. If any id is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * The constructor is private and only bind calls it, after checking each view, so every public
 * field below is non-null for the life of an instance.
 */
public final class ActivityProjectDetailsBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that bind received; it is not looked up by id, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicVerticalEditView PVEDescription;

  /**
   * Each AddImageView field, addVideo included, is filled from the id of the same name. The
   * declared type must match the view the layout holds there, or the assignment in bind throws
   * ClassCastException instead of taking the missing-id path.
   */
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

  @NonNull
  public final AddImageView addVideo;

  @NonNull
  public final ItemOrderProjectView itemProject;

  @NonNull
  public final LinearLayout lAfter;

  @NonNull
  public final LinearLayout lBSX;

  @NonNull
  public final LinearLayout lFY;

  @NonNull
  public final LinearLayout lJY;

  @NonNull
  public final LinearLayout lMid;

  @NonNull
  public final LinearLayout lloption;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters arrive in the order bind looks the views up. Changing a field means changing this
   * signature and the call in bind together.
   */
  private ActivityProjectDetailsBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build layout params of the parent's type,
    // while false keeps the root from being added yet. The add by hand below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by this point, so if bind throws for a missing id, the root
    // stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.PVEDescription;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the variable's type when assigned.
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

      // The field lAfter is bound to R.id.l_After and lMid to R.id.l_Mid, so search the layout for
      // the underscored ids.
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

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityProjectDetailsBinding((LinearLayout) rootView, PVEDescription,
          addAfterImageView, addBSXImageView, addFYImageView, addImageView, addJYImageView,
          addMidImageView, addVideo, itemProject, lAfter, lBSX, lFY, lJY, lMid, lloption, topbar,
          tvDelete, tvSave);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a layout missing the tvSave view yields a message ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
