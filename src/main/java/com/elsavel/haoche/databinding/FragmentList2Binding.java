/*
 * Inflates R.layout.fragment_list2 without letting the inflater attach it. If asked, it adds the
 * root to the given parent, then passes the root to bind. bind checks one id, wraps the view found
 * there in a nested binding, and only then builds this object around the LinearLayout root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

/**
 * Wraps R.layout.fragment_list2. Its only required child is the include with id iclu, which is
 * exposed as its own binding rather than as a View.
 */
public final class FragmentList2Binding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrameRefreshListBinding iclu;

  private FragmentList2Binding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameRefreshListBinding iclu) {
    this.rootView = rootView;
    this.iclu = iclu;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentList2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentList2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentList2Binding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iclu;
      // Kept as a plain View because it is only handed on to the nested binding below.
      View iclu = ViewBindings.findChildViewById(rootView, id);
      if (iclu == null) {
        break missingId;
      }
      // The nested bind receives the include's view, not rootView.
      FrameRefreshListBinding binding_iclu = FrameRefreshListBinding.bind(iclu);

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentList2Binding((LinearLayout) rootView, binding_iclu);
    }
    // The resource name of the one id checked, iclu, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
