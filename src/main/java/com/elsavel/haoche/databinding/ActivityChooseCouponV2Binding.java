/*
 * Binds an inflated layout to nine typed fields, including a FrameLayout, a RefreshListView, a
 * TopBar and several text views. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in order, throws naming the first one missing, and otherwise builds the
 * binding through the private constructor. Unlike the other ids, the FrameLayout's id is taken
 * from a library module's R class.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.refreshview.RefreshListView;
import com.elsavel.widget.TopBar;

public final class ActivityChooseCouponV2Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final RefreshListView refreshListview;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView youhui;

  /**
   * Called only by bind after all nine lookups succeeded, so no field is ever null.
   */
  private ActivityChooseCouponV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llShowSelectPop, @NonNull RefreshListView refreshListview,
      @NonNull TopBar topbar, @NonNull TextView tv1, @NonNull TextView tvAll,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView youhui) {
    this.rootView = rootView;
    this.container = container;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.refreshListview = refreshListview;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.youhui = youhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
   * addView, and when parent is given it also supplies the root's layout params.
   */
  @NonNull
  public static ActivityChooseCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer names the layout resource to inflate; bind fails if that layout lacks any of the
    // nine ids.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from a library's R class rather than the app's own, so the layout's
      // container view must carry that same id for the lookup to succeed.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The lookup result is assigned as RefreshListView, so the element with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      id = R.id.refreshListview;
      RefreshListView refreshListview = ViewBindings.findChildViewById(rootView, id);
      if (refreshListview == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.youhui;
      TextView youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new ActivityChooseCouponV2Binding((LinearLayout) rootView, container, ll1,
          llShowSelectPop, refreshListview, topbar, tv1, tvAll, tvConfirm, youhui);
    }
    // Example: if the container is missing, id holds the library container id at the break, all
    // eight later lookups are skipped, and the message names that container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
