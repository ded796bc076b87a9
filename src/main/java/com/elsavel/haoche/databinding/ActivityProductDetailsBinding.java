/*
 * Wraps the activity_product_details layout: a root LinearLayout plus typed references to 12 of
 * its descendant views. The views include a Banner, a RecyclerView, a WebView and several
 * TextViews. As in the other layout wrappers here, the inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind, which finds each child by id and fails on the
 * first absent one. The private constructor only stores the views it is given.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.TagTitleText;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.widget.MsgView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so this is always the layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RecyclerView listspecification;

  @NonNull
  public final MsgView msgview;

  @NonNull
  public final TagTitleText tagTitle;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final TextView tvCollect;

  /**
   * Bound to R.id.tv_price. The snake_case id becomes the camelCase field name.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Bound to R.id.tv_xinghao and renamed the same way as tvPrice.
   */
  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final WebView webView;

  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout l1, @NonNull RecyclerView listspecification,
      @NonNull MsgView msgview, @NonNull TagTitleText tagTitle, @NonNull TopBar topbar,
      @NonNull TextView tvAddTo, @NonNull TextView tvCollect, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvXinghao, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.l1 = l1;
    this.listspecification = listspecification;
    this.msgview = msgview;
    this.tagTitle = tagTitle;
    this.topbar = topbar;
    this.tvAddTo = tvAddTo;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvXinghao = tvXinghao;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_* attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the returned view is the layout root and
    // not the parent. Attaching with a null parent would fail at parent.addView.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout whose descendants carry all twelve ids. Lookups run in field order, and
   * the first absent id is the one reported.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id holding the lookup that failed and jumps to the throw below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.listspecification;
      RecyclerView listspecification = ViewBindings.findChildViewById(rootView, id);
      if (listspecification == null) {
        break missingId;
      }

      id = R.id.msgview;
      MsgView msgview = ViewBindings.findChildViewById(rootView, id);
      if (msgview == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TagTitleText tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAddTo;
      TextView tvAddTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // The id is tv_price, not tvPrice. The error message names the resource id, not the field.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, banner, l1,
          listspecification, msgview, tagTitle, topbar, tvAddTo, tvCollect, tvPrice, tvSales,
          tvXinghao, webView);
    }
    // Converts the numeric id to a name such as package:id/tv_price, so the exception points to
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
