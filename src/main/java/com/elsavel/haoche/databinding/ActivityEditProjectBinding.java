/*
 * Wraps the activity_edit_project layout, a LinearLayout root, as one object with eighteen typed
 * child-view fields. Among them are three RecyclerView lists, several PublicEditView inputs, a
 * vertical remark editor and the top bar. The inflate overloads create the view tree and pass it
 * to bind. Bind looks up each child by id in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. The views are only located and
 * stored here; no adapters, listeners or text are set.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

/**
 * Built only through bind, so every field refers to a view that was found in this root.
 */
public final class ActivityEditProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view is held; no adapter is attached here, so callers must set one before items
   * appear.
   */
  @NonNull
  public final RecyclerView constructionWorkersList;

  @NonNull
  public final TextView imageAddReplacement;

  @NonNull
  public final LinearLayout llConstructionWorkers;

  @NonNull
  public final LinearLayout llSalesperson;

  @NonNull
  public final RecyclerView peijianList;

  @NonNull
  public final PublicEditView pevConstructionWorkers;

  @NonNull
  public final PublicEditView pevDiscount;

  @NonNull
  public final PublicEditView pevItemAmount;

  @NonNull
  public final PublicEditView pevProjectName;

  /**
   * Unlike the other pev fields this is a PublicVerticalEditView. The declared type here and in
   * bind must match the layout's view class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PublicVerticalEditView pevRemark;

  @NonNull
  public final PublicEditView pevSalesperson;

  @NonNull
  public final PublicEditView pevTimeQuote;

  @NonNull
  public final PublicEditView pevWorkingHours;

  @NonNull
  public final RecyclerView salespersonList;

  @NonNull
  public final TopBar topbar;

  /**
   * tvCard and tvbilling are AppCompatTextView, while tvWhetherTheWarrantyClaim below is a plain
   * TextView. Each field type must match its view in the layout.
   */
  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final TextView tvWhetherTheWarrantyClaim;

  @NonNull
  public final AppCompatTextView tvbilling;

  /**
   * Stores the found views without further checks; bind has already rejected any null.
   */
  private ActivityEditProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView constructionWorkersList, @NonNull TextView imageAddReplacement,
      @NonNull LinearLayout llConstructionWorkers, @NonNull LinearLayout llSalesperson,
      @NonNull RecyclerView peijianList, @NonNull PublicEditView pevConstructionWorkers,
      @NonNull PublicEditView pevDiscount, @NonNull PublicEditView pevItemAmount,
      @NonNull PublicEditView pevProjectName, @NonNull PublicVerticalEditView pevRemark,
      @NonNull PublicEditView pevSalesperson, @NonNull PublicEditView pevTimeQuote,
      @NonNull PublicEditView pevWorkingHours, @NonNull RecyclerView salespersonList,
      @NonNull TopBar topbar, @NonNull AppCompatTextView tvCard,
      @NonNull TextView tvWhetherTheWarrantyClaim, @NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.constructionWorkersList = constructionWorkersList;
    this.imageAddReplacement = imageAddReplacement;
    this.llConstructionWorkers = llConstructionWorkers;
    this.llSalesperson = llSalesperson;
    this.peijianList = peijianList;
    this.pevConstructionWorkers = pevConstructionWorkers;
    this.pevDiscount = pevDiscount;
    this.pevItemAmount = pevItemAmount;
    this.pevProjectName = pevProjectName;
    this.pevRemark = pevRemark;
    this.pevSalesperson = pevSalesperson;
    this.pevTimeQuote = pevTimeQuote;
    this.pevWorkingHours = pevWorkingHours;
    this.salespersonList = salespersonList;
    this.topbar = topbar;
    this.tvCard = tvCard;
    this.tvWhetherTheWarrantyClaim = tvWhetherTheWarrantyClaim;
    this.tvbilling = tvbilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in the layout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so that root is the layout's own LinearLayout even when a parent
    // is given. Inflating attached would return the parent instead, and bind would then fail its
    // lookups or its cast.
    View root = inflater.inflate(R.layout.activity_edit_project, parent, false);
    // Passing true with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProjectBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each null check breaks out to the throw after it. id keeps the last id tried,
    // which becomes the reported name.
    missingId: {
      // Order matters only for reporting: if two views are missing, the one earlier in this list
      // is named.
      id = R.id.constructionWorkersList;
      RecyclerView constructionWorkersList = ViewBindings.findChildViewById(rootView, id);
      if (constructionWorkersList == null) {
        break missingId;
      }

      id = R.id.imageAddReplacement;
      TextView imageAddReplacement = ViewBindings.findChildViewById(rootView, id);
      if (imageAddReplacement == null) {
        break missingId;
      }

      id = R.id.llConstructionWorkers;
      LinearLayout llConstructionWorkers = ViewBindings.findChildViewById(rootView, id);
      if (llConstructionWorkers == null) {
        break missingId;
      }

      id = R.id.llSalesperson;
      LinearLayout llSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (llSalesperson == null) {
        break missingId;
      }

      id = R.id.peijianList;
      RecyclerView peijianList = ViewBindings.findChildViewById(rootView, id);
      if (peijianList == null) {
        break missingId;
      }

      id = R.id.pevConstructionWorkers;
      PublicEditView pevConstructionWorkers = ViewBindings.findChildViewById(rootView, id);
      if (pevConstructionWorkers == null) {
        break missingId;
      }

      id = R.id.pevDiscount;
      PublicEditView pevDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevDiscount == null) {
        break missingId;
      }

      id = R.id.pevItemAmount;
      PublicEditView pevItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevItemAmount == null) {
        break missingId;
      }

      id = R.id.pevProjectName;
      PublicEditView pevProjectName = ViewBindings.findChildViewById(rootView, id);
      if (pevProjectName == null) {
        break missingId;
      }

      // Example: if pevRemark is absent, the nine lookups above succeed, id stays R.id.pevRemark,
      // and the exception names that id.
      id = R.id.pevRemark;
      PublicVerticalEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevSalesperson;
      PublicEditView pevSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (pevSalesperson == null) {
        break missingId;
      }

      id = R.id.pevTimeQuote;
      PublicEditView pevTimeQuote = ViewBindings.findChildViewById(rootView, id);
      if (pevTimeQuote == null) {
        break missingId;
      }

      id = R.id.pevWorkingHours;
      PublicEditView pevWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (pevWorkingHours == null) {
        break missingId;
      }

      id = R.id.salespersonList;
      RecyclerView salespersonList = ViewBindings.findChildViewById(rootView, id);
      if (salespersonList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvWhetherTheWarrantyClaim;
      TextView tvWhetherTheWarrantyClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTheWarrantyClaim == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityEditProjectBinding((LinearLayout) rootView, constructionWorkersList,
          imageAddReplacement, llConstructionWorkers, llSalesperson, peijianList,
          pevConstructionWorkers, pevDiscount, pevItemAmount, pevProjectName, pevRemark,
          pevSalesperson, pevTimeQuote, pevWorkingHours, salespersonList, topbar, tvCard,
          tvWhetherTheWarrantyClaim, tvbilling);
    }
    // Reached only through a break. getResourceName renders id as package:id/name so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
