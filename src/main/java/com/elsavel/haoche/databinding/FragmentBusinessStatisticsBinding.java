/*
 * Binds fragment_business_statistics, a FrameLayout whose only bound child is an included list
 * layout, exposed as a nested FrameRefreshListBinding. bind finds the include's root by layoutRv
 * and binds it. If that view is absent, bind throws with the ID's name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

public final class FragmentBusinessStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  private FragmentBusinessStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // FrameRefreshListBinding.bind receives the include's root, so the nested binding reaches
      // the include's own children while this binding only holds the wrapper.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      return new FragmentBusinessStatisticsBinding((FrameLayout) rootView, binding_layoutRv);
    }
    // Reached only by a break out of the labeled block; id is then R.id.layoutRv, the only lookup,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
