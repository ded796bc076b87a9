/*
 * Binds the nine child views of the layout_cust_fee_info_view layout to typed, final fields.
 * inflate adds the layout into a parent the caller supplies and then calls bind on that parent.
 * bind resolves the ids in order and throws at the first one that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class LayoutCustFeeInfoViewBinding implements ViewBinding {
  /**
   * This is the view given to bind, which is the caller's parent when the binding is created
   * through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAccidentSpread;

  @NonNull
  public final LinearLayout llAllPriceDetails;

  @NonNull
  public final LinearLayout llAllPriceTitle;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final TextView tvAccessoriesFee;

  @NonNull
  public final TextView tvAccidentSpread;

  @NonNull
  public final TextView tvHourlyWage;

  @NonNull
  public final TextView tvTaocanTotal;

  @NonNull
  public final TextView tvTotal;

  private LayoutCustFeeInfoViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llAccidentSpread, @NonNull LinearLayout llAllPriceDetails,
      @NonNull LinearLayout llAllPriceTitle, @NonNull LinearLayout llTaocan,
      @NonNull TextView tvAccessoriesFee, @NonNull TextView tvAccidentSpread,
      @NonNull TextView tvHourlyWage, @NonNull TextView tvTaocanTotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llAccidentSpread = llAccidentSpread;
    this.llAllPriceDetails = llAllPriceDetails;
    this.llAllPriceTitle = llAllPriceTitle;
    this.llTaocan = llTaocan;
    this.tvAccessoriesFee = tvAccessoriesFee;
    this.tvAccidentSpread = tvAccidentSpread;
    this.tvHourlyWage = tvHourlyWage;
    this.tvTaocanTotal = tvTaocanTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustFeeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated, but a null value is still possible at run time, so it is
    // rejected here with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate attaches the views to parent, so the children that bind looks
    // for live under parent.
    inflater.inflate(R.layout.layout_cust_fee_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustFeeInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llAccidentSpread, llAllPriceDetails and llAllPriceTitle are found but llTaocan is not,
    // the break leaves id equal to R.id.llTaocan. The five TextView lookups after it are skipped,
    // and the exception names llTaocan.
    missingId: {
      id = R.id.llAccidentSpread;
      LinearLayout llAccidentSpread = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentSpread == null) {
        break missingId;
      }

      id = R.id.llAllPriceDetails;
      LinearLayout llAllPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAllPriceDetails == null) {
        break missingId;
      }

      id = R.id.llAllPriceTitle;
      LinearLayout llAllPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAllPriceTitle == null) {
        break missingId;
      }

      id = R.id.llTaocan;
      LinearLayout llTaocan = ViewBindings.findChildViewById(rootView, id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.tvAccessoriesFee;
      TextView tvAccessoriesFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoriesFee == null) {
        break missingId;
      }

      id = R.id.tvAccidentSpread;
      TextView tvAccidentSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentSpread == null) {
        break missingId;
      }

      id = R.id.tvHourlyWage;
      TextView tvHourlyWage = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyWage == null) {
        break missingId;
      }

      id = R.id.tvTaocanTotal;
      TextView tvTaocanTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // There are four LinearLayouts and five TextViews in these arguments, so swapping two of the
      // same type would compile unnoticed and bind the wrong views.
      return new LayoutCustFeeInfoViewBinding(rootView, llAccidentSpread, llAllPriceDetails,
          llAllPriceTitle, llTaocan, tvAccessoriesFee, tvAccidentSpread, tvHourlyWage,
          tvTaocanTotal, tvTotal);
    }
    // This line is reached only by a break; the resource name makes the message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
