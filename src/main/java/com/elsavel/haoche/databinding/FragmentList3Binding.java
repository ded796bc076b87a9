/*
 * Inflates R.layout.fragment_list3 with attaching disabled in the inflater, optionally adds the
 * root to the parent, and then calls bind. bind requires the single child with id iclu. It turns
 * that child into a FrameRefreshListCopyBinding, which callers reach through the iclu field of a
 * LinearLayout-rooted binding.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListCopyBinding;

/**
 * Wraps R.layout.fragment_list3. Its only required child is the include with id iclu, bound
 * through FrameRefreshListCopyBinding rather than FrameRefreshListBinding.
 */
public final class FragmentList3Binding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrameRefreshListCopyBinding iclu;

  private FragmentList3Binding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameRefreshListCopyBinding iclu) {
    this.rootView = rootView;
    this.iclu = iclu;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentList3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentList3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand, a true attachToParent with a null parent reaches addView
    // on null.
    View root = inflater.inflate(R.layout.fragment_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentList3Binding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iclu;
      // Found as a plain View because its typed access comes from the nested binding, not from
      // this class.
      View iclu = ViewBindings.findChildViewById(rootView, id);
      if (iclu == null) {
        break missingId;
      }
      // The nested binding is built only after the include view was found, so it never receives
      // null from here.
      FrameRefreshListCopyBinding binding_iclu = FrameRefreshListCopyBinding.bind(iclu);

      // The cast requires the root of fragment_list3 to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentList3Binding((LinearLayout) rootView, binding_iclu);
    }
    // When iclu is absent, its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
