/*
 * Binds the item_list_edit_project_peijian layout: a LinearLayout root and the four TextViews
 * tvEditProject, tvPeiJianName, tvShuLiang and tvUnitPrice. inflate builds the tree and defers to
 * bind. bind resolves each view in declaration order and either builds the binding or throws on
 * the first absent one.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListEditProjectPeijianBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvEditProject;

  public final TextView tvPeiJianName;

  public final TextView tvShuLiang;

  public final TextView tvUnitPrice;

  private ItemListEditProjectPeijianBinding(LinearLayout rootView, TextView tvEditProject,
      TextView tvPeiJianName, TextView tvShuLiang, TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvEditProject = tvEditProject;
    this.tvPeiJianName = tvPeiJianName;
    this.tvShuLiang = tvShuLiang;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached. The
   * caller places getRoot() into a container.
   */
  public static ItemListEditProjectPeijianBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListEditProjectPeijianBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_edit_project_peijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListEditProjectPeijianBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // Example: if tvShuLiang is not in the tree, id is R.id.tvShuLiang at the break. tvUnitPrice
    // is never searched, and the thrown message carries the tvShuLiang resource name.
    missingId: {
      id = R.id.tvEditProject;
      TextView tvEditProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditProject == null) {
        break missingId;
      }

      id = R.id.tvPeiJianName;
      TextView tvPeiJianName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeiJianName == null) {
        break missingId;
      }

      id = R.id.tvShuLiang;
      TextView tvShuLiang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuLiang == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Casting rootView to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ItemListEditProjectPeijianBinding((LinearLayout) rootView, tvEditProject, tvPeiJianName, tvShuLiang, tvUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
