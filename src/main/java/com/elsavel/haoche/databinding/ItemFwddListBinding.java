/*
 * Binds the item_fwdd_list layout: a ConstraintLayout root holding a RoundImageView and a
 * TextView, exposed as ivIv and tvTv. inflate builds the views and passes the root to bind, which
 * looks up R.id.iv_Iv and R.id.tv_Tv in that order and only constructs the binding when both
 * exist.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class ItemFwddListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivIv;

  @NonNull
  public final TextView tvTv;

  private ItemFwddListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivIv,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.ivIv = ivIv;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFwddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFwddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fwdd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFwddListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names drop the underscores of the resource IDs iv_Iv and tv_Tv; searching uses
      // only the R.id values, so renaming a field does not change which view is found.
      id = R.id.iv_Iv;
      RoundImageView ivIv = ViewBindings.findChildViewById(rootView, id);
      if (ivIv == null) {
        break missingId;
      }

      id = R.id.tv_Tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      return new ItemFwddListBinding((ConstraintLayout) rootView, ivIv, tvTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so a missing child surfaces as a NullPointerException rather
    // than as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
