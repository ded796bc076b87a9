/*
 * Binds an inflated layout to nine typed fields, including two RecyclerViews, a
 * LinkageRecyclerView, a CommonTabLayout and a TopBar. inflate creates the view tree and hands it
 * to bind. bind resolves the ids in a fixed order and either throws for the first absent one or
 * passes all nine views to the private constructor. The binding keeps only references to views in
 * that one tree.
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
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityCheckListBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; it is the ancestor of every other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Only bind constructs instances, so every field is non-null in any binding a caller receives.
   */
  private ActivityCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftList, @NonNull LinkageRecyclerView linkage,
      @NonNull RecyclerView list, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llShowSelectPop, @NonNull CommonTabLayout tabLayout,
      @NonNull TopBar topbar, @NonNull TextView tvAll, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.leftList = leftList;
    this.linkage = linkage;
    this.list = list;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root, and it is required when attachToParent is
   * true because addView is called on it.
   */
  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer identifies the layout to inflate; it must be the one whose ids bind expects.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search under rootView, so every id must be a descendant of it; the final cast also
   * needs rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The nine lookups run as a chain: a failure here leaves id at R.id.leftList and skips the
      // other eight.
      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.linkage;
      LinkageRecyclerView linkage = ViewBindings.findChildViewById(rootView, id);
      if (linkage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llShowSelectPop;
      LinearLayout llShowSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (llShowSelectPop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Other bindings look up the same topbar id, but each one searches only its own root, so the
      // shared name does not cross between trees.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityCheckListBinding((LinearLayout) rootView, leftList, linkage, list, ll1,
          llShowSelectPop, tabLayout, topbar, tvAll, tvConfirm);
    }
    // Example: a layout with ll1 but no llShowSelectPop fails with id equal to
    // R.id.llShowSelectPop, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
