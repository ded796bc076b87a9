/*
 * Binds fragment_approve_list, a LinearLayout whose only bound child is an included list layout,
 * exposed as a nested FrameRefreshListBinding. bind finds the include's root by layoutRv, binds it
 * with FrameRefreshListBinding.bind and wraps the result. A missing include makes bind throw with
 * the ID's resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

public final class FragmentApproveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  private FragmentApproveListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The view found by R.id.layoutRv is the include's root, so the nested binding is built from
      // it rather than from this layout's root; its own child lookups happen inside that call.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      return new FragmentApproveListBinding((LinearLayout) rootView, binding_layoutRv);
    }
    // getResourceName turns the int ID into a "package:id/layoutRv" string, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
