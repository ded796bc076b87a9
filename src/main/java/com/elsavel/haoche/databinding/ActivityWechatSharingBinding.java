/*
 * Binds the activity_wechat_sharing layout, exposing its eleven required child views as final
 * fields, among them a RoundImageView and several TextViews. An instance comes from inflate, which
 * inflates the layout and passes the root on, or from bind on an existing tree. bind looks up each
 * view by id in a fixed order and returns a binding only when all eleven are present; otherwise it
 * throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class ActivityWechatSharingBinding implements ViewBinding {
  /**
   * Root of the bound tree as given to bind and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout lZong;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView rv1;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Private, so construction goes through bind, which has already rejected any null view; the
   * constructor only stores references.
   */
  private ActivityWechatSharingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull LinearLayout lZong, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView price, @NonNull RoundImageView rv1, @NonNull TextView share,
      @NonNull TextView title, @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.l1 = l1;
    this.l2 = l2;
    this.lZong = lZong;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.price = price;
    this.rv1 = rv1;
    this.share = share;
    this.title = title;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout parameters; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatSharingBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.lZong;
      LinearLayout lZong = ViewBindings.findChildViewById(rootView, id);
      if (lZong == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv1;
      RoundImageView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This id is taken from the com.lxj.xpopup library's R class rather than the app's own R, so
      // the layout's view must carry that id resource for the lookup to succeed.
      id = com.lxj.xpopup.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityWechatSharingBinding((LinearLayout) rootView, imageView, l1, l2, lZong,
          ll1, ll2, price, rv1, share, title, tvRemaining);
    }
    // For example, with share missing, the first eight lookups pass and the ninth breaks out.
    // title and tv_remaining are skipped, and the message gives the resource name for share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
