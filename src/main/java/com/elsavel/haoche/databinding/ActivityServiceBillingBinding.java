/*
 * Binds R.layout.activity_service_billing, a LinearLayout root with two layouts, an AddImageView,
 * a Button, a TopBar and four TextViews. inflate builds the tree and calls bind. bind looks up ten
 * ids in the order the fields are declared and passes the found views to the private constructor.
 * The first id that cannot be found stops the lookups and raises a NullPointerException naming it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

public final class ActivityServiceBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names LHexiao and LPay differ from their resource ids L_Hexiao and L_pay, which drop
   * the underscore and change case; search by the id form when editing the layout.
   */
  @NonNull
  public final RelativeLayout LHexiao;

  @NonNull
  public final LinearLayout LPay;

  /**
   * A custom view type rather than a platform widget, so its own methods are available without a
   * cast.
   */
  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final Button btHexiao;

  @NonNull
  public final LinearLayout hexiaoshijian;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  /**
   * Private; bind is the only caller, and it passes the views in exactly this parameter order.
   */
  private ActivityServiceBillingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LHexiao, @NonNull LinearLayout LPay,
      @NonNull AddImageView addImageView, @NonNull Button btHexiao,
      @NonNull LinearLayout hexiaoshijian, @NonNull TopBar topbar, @NonNull TextView tvCarNum,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.LHexiao = LHexiao;
    this.LPay = LPay;
    this.addImageView = addImageView;
    this.btHexiao = btHexiao;
    this.hexiaoshijian = hexiaoshijian;
    this.topbar = topbar;
    this.tvCarNum = tvCarNum;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, because inflating with true returns the
    // parent instead of the layout root; the manual addView below covers that case and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_service_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBillingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every lookup below either succeeds or breaks out with id naming the view it failed on; ten
    // lookups must all succeed to reach the return.
    missingId: {
      // The id to look up is L_Hexiao, even though the local and field are named LHexiao.
      id = R.id.L_Hexiao;
      RelativeLayout LHexiao = ViewBindings.findChildViewById(rootView, id);
      if (LHexiao == null) {
        break missingId;
      }

      id = R.id.L_pay;
      LinearLayout LPay = ViewBindings.findChildViewById(rootView, id);
      if (LPay == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.btHexiao;
      Button btHexiao = ViewBindings.findChildViewById(rootView, id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.hexiaoshijian;
      LinearLayout hexiaoshijian = ViewBindings.findChildViewById(rootView, id);
      if (hexiaoshijian == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityServiceBillingBinding((LinearLayout) rootView, LHexiao, LPay,
          addImageView, btHexiao, hexiaoshijian, topbar, tvCarNum, tvModel, tvName, tvProject);
    }
    // For example, if tvName is absent, id still holds R.id.tvName, and the message ends with that
    // id's full resource name; an id missing from the resources instead raises
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
