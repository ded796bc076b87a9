/*
 * Binds the view_home_display layout, which is attached into a required parent, and exposes four
 * views: a TextView and ImageView pair named spinner and spinnerSrc, a StaticDisplayView and a
 * TabLayout. inflate adds the layout to parent and binds parent, so getRoot returns the caller's
 * container. bind resolves the four ids in order and throws on the first one that is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.StaticDisplayView;
import com.google.android.material.tabs.TabLayout;

public final class ViewHomeDisplayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * spinner is declared as a TextView, so the view with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final ImageView spinnerSrc;

  @NonNull
  public final StaticDisplayView staticDisplayView;

  @NonNull
  public final TabLayout tabLayout;

  private ViewHomeDisplayBinding(@NonNull View rootView, @NonNull TextView spinner,
      @NonNull ImageView spinnerSrc, @NonNull StaticDisplayView staticDisplayView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerSrc = spinnerSrc;
    this.staticDisplayView = staticDisplayView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is attached into parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here lets bind work from parent directly; the inflate return value is
    // unused.
    inflater.inflate(R.layout.view_home_display, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeDisplayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: if spinner is found but spinnerSrc is not, id is R.id.spinnerSrc at the break, and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerSrc;
      ImageView spinnerSrc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSrc == null) {
        break missingId;
      }

      id = R.id.staticDisplayView;
      // The lookup only requires a view with this id that can be cast to StaticDisplayView; any
      // other class throws ClassCastException.
      StaticDisplayView staticDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (staticDisplayView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ViewHomeDisplayBinding(rootView, spinner, spinnerSrc, staticDisplayView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
