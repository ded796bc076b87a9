/*
 * Gives typed access to the views of the activity_evaluate layout: two AppCompatEditText inputs, a
 * RecyclerView, two RatingBars, a TopBar and a TextView under a LinearLayout root. inflate builds
 * the layout and passes its root to bind. bind checks every child id and creates the instance
 * through the private constructor, and can also be called alone on a tree inflated elsewhere. An
 * instance only exists once all seven views were found, so its fields are never null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText editInput;

  public final AppCompatEditText editInput1;

  public final RecyclerView goodsList;

  public final RatingBar logisticsEvaluation;

  public final RatingBar serviceCommentery;

  public final TopBar topbar;

  public final TextView tvAdd;

  private ActivityEvaluateBinding(LinearLayout rootView,
      AppCompatEditText editInput, AppCompatEditText editInput1,
      RecyclerView goodsList, RatingBar logisticsEvaluation,
      RatingBar serviceCommentery, TopBar topbar, TextView tvAdd) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.editInput1 = editInput1;
    this.goodsList = goodsList;
    this.logisticsEvaluation = logisticsEvaluation;
    this.serviceCommentery = serviceCommentery;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form called with a null parent and false.
   */
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEvaluateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first id not found, or a ClassCastException if
   * the view found is not of the expected class.
   */
  public static ActivityEvaluateBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Fields are camelCase forms of the ids: edit_input becomes editInput, while editInput1 is
      // used unchanged.
      id = R.id.edit_input;
      AppCompatEditText editInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.editInput1;
      AppCompatEditText editInput1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput1 == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.logisticsEvaluation;
      RatingBar logisticsEvaluation = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (logisticsEvaluation == null) {
        break missingId;
      }

      id = R.id.serviceCommentery;
      RatingBar serviceCommentery = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (serviceCommentery == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityEvaluateBinding((LinearLayout) rootView, editInput, editInput1, goodsList,
          logisticsEvaluation, serviceCommentery, topbar, tvAdd);
    }
    // id still holds whichever lookup broke out of the block, for example R.id.goodsList when the
    // RecyclerView is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
