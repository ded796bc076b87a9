/*
 * Binds fragment_consumption_record: a LinearLayout root with an included list layout and a search
 * field paired with a search button. bind looks up layoutRv, searchText and tvSearchBtn in that
 * order, wraps the include in a FrameRefreshListBinding, and returns a binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

public final class FragmentConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included list layout, not the included view itself; the
   * include's root is reached through that binding's getRoot.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TextView tvSearchBtn;

  private FragmentConsumptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull AppCompatEditText searchText,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.searchText = searchText;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; attaching happens through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      // Reached only after the include was found and bound. id is overwritten so that a missing
      // searchText is reported by its own name, not by layoutRv's.
      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      return new FragmentConsumptionRecordBinding((LinearLayout) rootView, binding_layoutRv,
          searchText, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
