/*
 * Holds typed references to the views of R.layout.fragment_home, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and then pass the root to bind, and a caller may also
 * hand bind a view it inflated itself. bind looks up eight required children by id in a fixed
 * order. Only when every lookup succeeds does it call the private constructor, so each public
 * field is set exactly once and is non-null afterwards.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.HomeDisplayView;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.widget.MsgView;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final Banner banner;

  @androidx.annotation.NonNull
  public final CardView cardStatic;

  @androidx.annotation.NonNull
  public final HomeDisplayView homeDisplayView;

  @androidx.annotation.NonNull
  public final MsgView messageNum;

  @androidx.annotation.NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  /**
   * Filled from the id recycler_view, whose spelling differs from the field name.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TopBar topbar;

  private FragmentHomeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull Banner banner, @androidx.annotation.NonNull CardView cardStatic,
      @androidx.annotation.NonNull HomeDisplayView homeDisplayView,
      @androidx.annotation.NonNull MsgView messageNum,
      @androidx.annotation.NonNull PtrClassicFrameLayout ptrFrameLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull TopBar topbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardStatic = cardStatic;
    this.homeDisplayView = homeDisplayView;
    this.messageNum = messageNum;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topbar = topbar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root is not sized against any parent and the
   * caller must add it to a hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching happens by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Each step stores its id before the lookup. For example, if banner and cardStatic are found
    // but homeDisplayView is not, id equals R.id.homeDisplayView at exit, and messageNum through
    // topbar are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardStatic;
      CardView cardStatic = ViewBindings.findChildViewById(rootView, id);
      if (cardStatic == null) {
        break missingId;
      }

      id = R.id.homeDisplayView;
      HomeDisplayView homeDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (homeDisplayView == null) {
        break missingId;
      }

      id = R.id.messageNum;
      MsgView messageNum = ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      PtrClassicFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, cardStatic,
          homeDisplayView, messageNum, ptrFrameLayout, recyclerView, scrollView, topbar);
    }
    // getResourceName turns the int id into its resource name, so the message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
