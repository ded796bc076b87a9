/*
 * Binds R.layout.fragment_open_account_record_list, which has a LinearLayout root. Five of its
 * required children are typed views, and one, layoutRv, is wrapped in a nested
 * FrameRefreshListBinding. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind checks the ids in order and, once all are present,
 * passes them with the nested binding to the private constructor.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

public final class FragmentOpenAccountRecordListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivScan;

  /**
   * Holds a binding, not a View, so callers reach the list's own views through it.
   */
  @androidx.annotation.NonNull
  public final FrameRefreshListBinding layoutRv;

  @androidx.annotation.NonNull
  public final LinearLayout llTime;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchText;

  @androidx.annotation.NonNull
  public final TextView tvSearchBtn;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvbilling;

  private FragmentOpenAccountRecordListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView ivScan,
      @androidx.annotation.NonNull FrameRefreshListBinding layoutRv,
      @androidx.annotation.NonNull LinearLayout llTime,
      @androidx.annotation.NonNull AppCompatEditText searchText,
      @androidx.annotation.NonNull TextView tvSearchBtn,
      @androidx.annotation.NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.layoutRv = layoutRv;
    this.llTime = llTime;
    this.searchText = searchText;
    this.tvSearchBtn = tvSearchBtn;
    this.tvbilling = tvbilling;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentOpenAccountRecordListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentOpenAccountRecordListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_account_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentOpenAccountRecordListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      // Taken as a plain View because it is only passed to the nested bind.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested binding is built right away, before llTime, searchText, tvSearchBtn and
      // tvbilling are checked. If, say, tvbilling is missing, this nested bind has already run
      // when the method throws with R.id.tvbilling.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.searchText;
      // The assignment types the lookup as AppCompatEditText, so a view of another class under
      // this id fails with ClassCastException.
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // This needs all five views plus the nested binding. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentOpenAccountRecordListBinding((LinearLayout) rootView, ivScan,
          binding_layoutRv, llTime, searchText, tvSearchBtn, tvbilling);
    }
    // The message names whichever id in the order ivScan, layoutRv, llTime, searchText,
    // tvSearchBtn, tvbilling was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
