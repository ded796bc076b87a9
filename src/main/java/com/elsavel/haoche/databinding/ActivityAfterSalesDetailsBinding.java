/*
 * Turns the after-sales details layout into a typed holder of its views. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up twenty-one views by id under the root,
 * in a fixed order, and hands them to the private constructor with the root cast to LinearLayout.
 * The first id that finds nothing stops the lookups and raises a NullPointerException naming that
 * id. The finished object never changes, and callers read its public final fields and getRoot.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityAfterSalesDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return this narrower type in place of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountOfRefund;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lMPSH;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view; no
   * field of a built object is null.
   */
  private ActivityAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountOfRefund, @NonNull RecyclerView goodsList, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull LinearLayout lDescription, @NonNull LinearLayout lMPSH,
      @NonNull TopBar topbar, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvRemark, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.amountOfRefund = amountOfRefund;
    this.goodsList = goodsList;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.lDescription = lDescription;
    this.lMPSH = lMPSH;
    this.topbar = topbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRemark = tvRemark;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, which is the top of the tree every public
    // field was found in.
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; the parent,
    // if any, still supplies layout params. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_after_sales_details, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break this holds exactly the id
    // that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below.
    missingId: {
      id = R.id.amountOfRefund;
      TextView amountOfRefund = ViewBindings.findChildViewById(rootView, id);
      if (amountOfRefund == null) {
        // Example: if amountOfRefund is found but goodsList is not, id equals R.id.goodsList when
        // this block is left, the message names goodsList, and no later ids are checked.
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.lMPSH;
      LinearLayout lMPSH = ViewBindings.findChildViewById(rootView, id);
      if (lMPSH == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException after all lookups succeeded.
      return new ActivityAfterSalesDetailsBinding((LinearLayout) rootView, amountOfRefund,
          goodsList, iv3, iv4, lDescription, lMPSH, topbar, tv2, tv3, tv4, tvRemark, tvTime1,
          tvTime2, tvTime3, tvTime4, view1, view2, view3, view4, view5, view6);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
