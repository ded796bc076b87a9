/*
 * Holds typed references to fifteen views of the activity_health_22 layout, together with its
 * LinearLayout root, which is kept private and returned by getRoot. The inflate overloads build
 * the view tree from that layout and pass it to bind. bind looks up each view by id in a fixed
 * order and either builds the binding from all of them or throws a NullPointerException naming the
 * first id it did not find. Nothing here listens to or changes the views after they are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.google.android.material.appbar.AppBarLayout;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityHealth22Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * tvKM is an EditText, as are tvNickName and tvPhone, so their text can be edited. tvConfirm is
   * an AppCompatTextView, and the remaining tv fields are plain TextViews.
   */
  @NonNull
  public final EditText tvKM;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ActivityHealth22Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinkageRecyclerView linkage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llShowSelectPop, @NonNull TopBar topbar,
      @NonNull TextView tvAll, @NonNull TextView tvCarNum, @NonNull AppCompatTextView tvConfirm,
      @NonNull EditText tvKM, @NonNull TextView tvModel, @NonNull EditText tvNickName,
      @NonNull EditText tvPhone, @NonNull TextView tvVIN, @NonNull TextView tvWu,
      @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.linkage = linkage;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvCarNum = tvCarNum;
    this.tvConfirm = tvConfirm;
    this.tvKM = tvKM;
    this.tvModel = tvModel;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvVIN = tvVIN;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealth22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealth22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true the root is added afterwards, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_health_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each id and returns a binding only when all fifteen views are
   * present; otherwise it throws.
   */
  @NonNull
  public static ActivityHealth22Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both tvKM and tvYou are missing, the
    // message names tvKM, because its lookup runs first and the break skips every later one.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.linkage;
      LinkageRecyclerView linkage = ViewBindings.findChildViewById(rootView, id);
      if (linkage == null) {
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

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKM;
      EditText tvKM = ViewBindings.findChildViewById(rootView, id);
      if (tvKM == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      EditText tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // fifteen children were found.
      return new ActivityHealth22Binding((LinearLayout) rootView, appbarLayout, linkage, ll1,
          llShowSelectPop, topbar, tvAll, tvCarNum, tvConfirm, tvKM, tvModel, tvNickName, tvPhone,
          tvVIN, tvWu, tvYou);
    }
    // getResourceName turns the last stored id into its resource name. That id is always the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
