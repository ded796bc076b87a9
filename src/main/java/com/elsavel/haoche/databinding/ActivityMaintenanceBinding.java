package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LFinishTime;

  @NonNull
  public final LinearLayout LInTime;

  @NonNull
  public final LinearLayout LType;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final ImageView animationImageView;

  @NonNull
  public final Button btOpenOrder;

  @NonNull
  public final CardView cvCarQuestions;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayout lAudioPlayer;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rvRecycleview;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGZMS;

  @NonNull
  public final TextView tvGZSP;

  @NonNull
  public final TextView tvGZTP;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvIsconfirm;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXD;

  @NonNull
  public final View vLine;

  /**
   * The 32 parameters are positional; rv2, rv3 and rvRecycleview share a type, as do the 17
   * TextViews, so swapping two of them in bind's call would still compile but bind the wrong
   * views.
   */
  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LFinishTime, @NonNull LinearLayout LInTime, @NonNull LinearLayout LType,
      @NonNull RelativeLayout R1, @NonNull ImageView animationImageView, @NonNull Button btOpenOrder,
      @NonNull CardView cvCarQuestions, @NonNull ImageView ivS,
      @NonNull LinearLayout lAudioPlayer, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rvRecycleview, @NonNull TopBar topbar, @NonNull TextView tvCarNum,
      @NonNull TextView tvDescription, @NonNull TextView tvFinishTime, @NonNull TextView tvGZMS,
      @NonNull TextView tvGZSP, @NonNull TextView tvGZTP, @NonNull TextView tvInTime,
      @NonNull TextView tvIsconfirm, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPhone, @NonNull TextView tvRestTime,
      @NonNull TextView tvStore, @NonNull TextView tvToTime, @NonNull TextView tvType,
      @NonNull TextView tvXD, @NonNull View vLine) {
    this.rootView = rootView;
    this.LFinishTime = LFinishTime;
    this.LInTime = LInTime;
    this.LType = LType;
    this.R1 = R1;
    this.animationImageView = animationImageView;
    this.btOpenOrder = btOpenOrder;
    this.cvCarQuestions = cvCarQuestions;
    this.ivS = ivS;
    this.lAudioPlayer = lAudioPlayer;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rvRecycleview = rvRecycleview;
    this.topbar = topbar;
    this.tvCarNum = tvCarNum;
    this.tvDescription = tvDescription;
    this.tvFinishTime = tvFinishTime;
    this.tvGZMS = tvGZMS;
    this.tvGZSP = tvGZSP;
    this.tvGZTP = tvGZTP;
    this.tvInTime = tvInTime;
    this.tvIsconfirm = tvIsconfirm;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPhone = tvPhone;
    this.tvRestTime = tvRestTime;
    this.tvStore = tvStore;
    this.tvToTime = tvToTime;
    this.tvType = tvType;
    this.tvXD = tvXD;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; this is the view to place in whatever hosts
    // the layout.
    return rootView;
  }

  /**
   * With no parent, the root is created detached, and the caller has to add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply layout params; the attach decision is made explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // This path needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup overwrites id before testing. After a break, id therefore identifies exactly one
    // view: if L_type and tv_XD were both missing, the checks stop at the third lookup and the
    // exception names L_type. tv_XD surfaces only once L_type is present again.
    missingId: {
      // Field names come from id names with underscores dropped and the next letter upper-cased,
      // so L_finishTime becomes LFinishTime and tv_GZMS becomes tvGZMS; search the layout for the
      // underscored form.
      id = R.id.L_finishTime;
      LinearLayout LFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (LFinishTime == null) {
        break missingId;
      }

      id = R.id.L_inTime;
      LinearLayout LInTime = ViewBindings.findChildViewById(rootView, id);
      if (LInTime == null) {
        break missingId;
      }

      id = R.id.L_type;
      LinearLayout LType = ViewBindings.findChildViewById(rootView, id);
      if (LType == null) {
        break missingId;
      }

      id = R.id.R_1;
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.animationImageView;
      // findChildViewById is generic and the assignment casts to ImageView. An id placed on a view
      // of another class therefore fails here with a ClassCastException rather than with the
      // missing-view exception.
      ImageView animationImageView = ViewBindings.findChildViewById(rootView, id);
      if (animationImageView == null) {
        break missingId;
      }

      id = R.id.btOpenOrder;
      Button btOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOpenOrder == null) {
        break missingId;
      }

      id = R.id.cvCarQuestions;
      CardView cvCarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (cvCarQuestions == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.lAudioPlayer;
      LinearLayout lAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lAudioPlayer == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      // The field is rv3 though the id is rv_3, while the previous lookup keeps rv2 in both
      // places; the two are separate ids.
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv_recycleview;
      RecyclerView rvRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleview == null) {
        break missingId;
      }

      // R.id.topbar is one app-wide constant also looked up by the other bindings; each bind
      // searches only under its own rootView, so the shared id does not mix up layouts.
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_GZMS;
      TextView tvGZMS = ViewBindings.findChildViewById(rootView, id);
      if (tvGZMS == null) {
        break missingId;
      }

      id = R.id.tv_GZSP;
      TextView tvGZSP = ViewBindings.findChildViewById(rootView, id);
      if (tvGZSP == null) {
        break missingId;
      }

      id = R.id.tv_GZTP;
      TextView tvGZTP = ViewBindings.findChildViewById(rootView, id);
      if (tvGZTP == null) {
        break missingId;
      }

      id = R.id.tv_inTime;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_isconfirm;
      TextView tvIsconfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvIsconfirm == null) {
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

      id = R.id.tv_orderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_toTime;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_XD;
      TextView tvXD = ViewBindings.findChildViewById(rootView, id);
      if (tvXD == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as a plain View, this lookup accepts whatever class carries v_line.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast then requires the root itself to be a
      // LinearLayout.
      return new ActivityMaintenanceBinding((LinearLayout) rootView, LFinishTime, LInTime, LType,
          R1, animationImageView, btOpenOrder, cvCarQuestions, ivS, lAudioPlayer, rv2, rv3,
          rvRecycleview, topbar, tvCarNum, tvDescription, tvFinishTime, tvGZMS, tvGZSP, tvGZTP,
          tvInTime, tvIsconfirm, tvModel, tvName, tvOrderNum, tvPhone, tvRestTime, tvStore,
          tvToTime, tvType, tvXD, vLine);
    }
    // getResourceName yields the package-qualified name, such as package:id/tv_orderNum, so the
    // message shows the XML id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
