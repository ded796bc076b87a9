/*
 * Binds the item_list_work_order_vip_consume layout, a LinearLayout root with two text views found
 * by the ids tv_content and tv_name. bind throws NullPointerException naming the first of these
 * ids it cannot find, and otherwise wraps the root and both views. The inflate overloads feed bind
 * a freshly inflated, optionally attached root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListWorkOrderVipConsumeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvName;


  private ItemListWorkOrderVipConsumeBinding (LinearLayout rootView, TextView tvContent,
      TextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The block is left either by the return, once both lookups succeed, or by a break, after which
   * id still holds the id that failed.
   */
  public static ItemListWorkOrderVipConsumeBinding bind(View view) {
    int id;
    missingId:
    {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListWorkOrderVipConsumeBinding((LinearLayout) view, tvContent, tvName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemListWorkOrderVipConsumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListWorkOrderVipConsumeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_work_order_vip_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
