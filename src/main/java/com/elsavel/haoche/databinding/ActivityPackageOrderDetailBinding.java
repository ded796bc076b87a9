/*
 * Binds the activity_package_order_detail layout, rooted at a LinearLayout, to eleven final
 * fields: an image, a goods RecyclerView, the top bar and eight text views. The inflate overloads
 * both inflate without attaching and then call bind, which searches the children of the root for
 * each id in turn. Only when every view is present does bind build the binding; the first missing
 * id is reported in a NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import com.elsavel.widget.TopBar;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPackageOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with the banner in ActivityOrderingSystemBinding but is a RoundImageView here;
   * bind's assignment enforces this type.
   */
  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Bound from R.id.tv_price, not from an id spelled like the field.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldTip;

  /**
   * A separate view from tvPrice: this one comes from R.id.tvprice, so the two fields differ only
   * by case yet refer to different ids.
   */
  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvpricetip;

  /**
   * Only bind calls this, after all eleven lookups succeeded.
   */
  private ActivityPackageOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView banner, @NonNull RecyclerView goodsList, @NonNull TextView title,
      @NonNull TopBar topbar, @NonNull TextView tvNext, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSold, @NonNull TextView tvSoldTip,
      @NonNull TextView tvprice, @NonNull TextView tvpricetip) {
    this.rootView = rootView;
    this.banner = banner;
    this.goodsList = goodsList;
    this.title = title;
    this.topbar = topbar;
    this.tvNext = tvNext;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.tvSoldTip = tvSoldTip;
    this.tvprice = tvprice;
    this.tvpricetip = tvpricetip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; attachment, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_package_order_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view just missed; if banner and
    // goodsList are found but title is not, the exception names R.id.title and nothing after it is
    // checked.
    missingId: {
      id = R.id.banner;
      RoundImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_price while tvprice below uses R.id.tvprice; both ids must exist
      // in the layout.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSoldTip;
      TextView tvSoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldTip == null) {
        break missingId;
      }

      id = R.id.tvprice;
      TextView tvprice = ViewBindings.findChildViewById(rootView, id);
      if (tvprice == null) {
        break missingId;
      }

      id = R.id.tvpricetip;
      TextView tvpricetip = ViewBindings.findChildViewById(rootView, id);
      if (tvpricetip == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPackageOrderDetailBinding((LinearLayout) rootView, banner, goodsList,
          title, topbar, tvNext, tvOriginalPrice, tvPrice, tvSold, tvSoldTip, tvprice, tvpricetip);
    }
    // getResourceName turns the id held at the break into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
