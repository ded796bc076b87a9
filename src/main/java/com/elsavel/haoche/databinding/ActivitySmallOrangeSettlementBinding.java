/*
 * Wraps a view tree whose root is a LinearLayout and exposes eleven of its children as typed final
 * fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds all eleven views. bind looks the children up in a fixed
 * order and stops at the first one it cannot find. It then reports that view's resource name in a
 * NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivitySmallOrangeSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatEditText etLiPei;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lImages;

  @NonNull
  public final LinearLayout lLiPei;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivitySmallOrangeSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOK, @NonNull AppCompatEditText etLiPei,
      @NonNull AppCompatImageView image, @NonNull LinearLayout l1, @NonNull LinearLayout lImages,
      @NonNull LinearLayout lLiPei, @NonNull LinearLayout llType, @NonNull TopBar topbar,
      @NonNull TextView tvTitle, @NonNull TextView tvWu, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.etLiPei = etLiPei;
    this.image = image;
    this.l1 = l1;
    this.lImages = lImages;
    this.lLiPei = lLiPei;
    this.llType = llType;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallOrangeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallOrangeSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout parameters
    // suited to that parent without adding the view yet. The add happens below only when asked.
    View root = inflater.inflate(2131558589, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallOrangeSettlementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.etLiPei;
      AppCompatEditText etLiPei = ViewBindings.findChildViewById(rootView, id);
      if (etLiPei == null) {
        break missingId;
      }

      // This id comes from the xpopup library's R class rather than the app's, so the lookup
      // matches the view in the layout that carries that library id.
      id = com.lxj.xpopup.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lImages;
      LinearLayout lImages = ViewBindings.findChildViewById(rootView, id);
      if (lImages == null) {
        break missingId;
      }

      id = R.id.lLiPei;
      LinearLayout lLiPei = ViewBindings.findChildViewById(rootView, id);
      if (lLiPei == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException after all lookups have passed.
      return new ActivitySmallOrangeSettlementBinding((LinearLayout) rootView, btnOK, etLiPei,
          image, l1, lImages, lLiPei, llType, topbar, tvTitle, tvWu, tvYou);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing tvWu is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
