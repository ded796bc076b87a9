/*
 * Collects the views of the activity_user_information layout into final fields so callers reach
 * them by name. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind; bind can also be used alone on an existing tree. bind looks up the 22 child views in a
 * fixed order and either returns a filled instance or throws as soon as one id has no match. The
 * instance keeps nothing but these references.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final AppCompatImageView imageQR;

  @NonNull
  public final RecyclerView listShangJi;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llfun;

  /**
   * Held as the library's pull-to-refresh frame; this class sets no handler or header on it.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  /**
   * tabLayout and viewpager are stored as separate references; this class neither links them nor
   * gives the pager an adapter.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarOwnerPoints;

  /**
   * tvCard, tvEdit, tvPhone and tvbilling are declared as AppCompatTextView while the other text
   * fields are plain TextView, so the layout must supply views assignable to these classes or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final TextView tvCumulativeConsumption;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvLastArrivalTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvStoredValueCardBalance;

  @NonNull
  public final TextView tvThePublic;

  @NonNull
  public final TextView tvWeChatNumber;

  @NonNull
  public final AppCompatTextView tvbilling;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and reachable only via bind, so a built instance always holds all 22 views.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CircleImageView civHeader,
      @NonNull AppCompatImageView imageQR, @NonNull RecyclerView listShangJi,
      @NonNull LinearLayout llName, @NonNull LinearLayout llfun,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TopBar topbar, @NonNull TextView tvCarOwnerPoints, @NonNull AppCompatTextView tvCard,
      @NonNull TextView tvCumulativeConsumption, @NonNull AppCompatTextView tvEdit,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvLastArrivalTime, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull TextView tvStoredValueCardBalance,
      @NonNull TextView tvThePublic, @NonNull TextView tvWeChatNumber,
      @NonNull AppCompatTextView tvbilling, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.civHeader = civHeader;
    this.imageQR = imageQR;
    this.listShangJi = listShangJi;
    this.llName = llName;
    this.llfun = llfun;
    this.ptrFrameLayout = ptrFrameLayout;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvCarOwnerPoints = tvCarOwnerPoints;
    this.tvCard = tvCard;
    this.tvCumulativeConsumption = tvCumulativeConsumption;
    this.tvEdit = tvEdit;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLastArrivalTime = tvLastArrivalTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoredValueCardBalance = tvStoredValueCardBalance;
    this.tvThePublic = tvThePublic;
    this.tvWeChatNumber = tvWeChatNumber;
    this.tvbilling = tvbilling;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the false flag keeps root as the
    // inflated view itself so it can be added and bound explicitly.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a root made elsewhere as long as it is a LinearLayout and holds all required ids
   * below it.
   */
  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // Breaking out of this block skips the constructor call and falls to the error path with id
    // left at the failing lookup.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.civHeader;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.imageQR;
      AppCompatImageView imageQR = ViewBindings.findChildViewById(rootView, id);
      if (imageQR == null) {
        break missingId;
      }

      id = R.id.listShangJi;
      RecyclerView listShangJi = ViewBindings.findChildViewById(rootView, id);
      if (listShangJi == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llfun;
      LinearLayout llfun = ViewBindings.findChildViewById(rootView, id);
      if (llfun == null) {
        break missingId;
      }

      // As with every lookup, the result is cast to the declared type at assignment, so a matching
      // id on a different view class throws here rather than breaking to the error path.
      id = R.id.ptrFrameLayout;
      PtrClassicFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerPoints;
      TextView tvCarOwnerPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerPoints == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCumulativeConsumption;
      TextView tvCumulativeConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeConsumption == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvLastArrivalTime;
      TextView tvLastArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStoredValueCardBalance;
      TextView tvStoredValueCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredValueCardBalance == null) {
        break missingId;
      }

      id = R.id.tvThePublic;
      TextView tvThePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvThePublic == null) {
        break missingId;
      }

      id = R.id.tvWeChatNumber;
      TextView tvWeChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatNumber == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All 22 lookups succeeded; the views are passed in the same order as the constructor's
      // parameters.
      return new ActivityUserInformationBinding((LinearLayout) rootView, appbarLayout, civHeader,
          imageQR, listShangJi, llName, llfun, ptrFrameLayout, tabLayout, topbar, tvCarOwnerPoints,
          tvCard, tvCumulativeConsumption, tvEdit, tvGrowthValue, tvLastArrivalTime, tvName, tvPhone,
          tvStoredValueCardBalance, tvThePublic, tvWeChatNumber, tvbilling, viewpager);
    }
    // Example: with appbarLayout and civHeader present but imageQR absent, id equals R.id.imageQR
    // here and the message names id/imageQR; later views such as viewpager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
