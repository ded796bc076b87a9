/*
 * Binds the item_message_centre layout, a LinearLayout root, to an icon, a MsgView from the flyco
 * tab layout library, a RelativeLayout and three text views. bind resolves all six by id in
 * declaration order and throws NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout detached, attach it if asked, then call bind.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.flyco.tablayout.widget.MsgView;

public final class ItemMessageCentreBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imageIcon;

  /**
   * Typed as the library's MsgView, so the view with this id must be that class or a subclass.
   */
  public final MsgView mvSysNum;

  public final RelativeLayout rlSystemInfo;

  public final TextView title;

  public final TextView tv1;

  public final TextView tvSysTime;


  private ItemMessageCentreBinding (LinearLayout rootView, AppCompatImageView imageIcon,
      MsgView mvSysNum, RelativeLayout rlSystemInfo, TextView title, TextView tv1,
      TextView tvSysTime) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.mvSysNum = mvSysNum;
    this.rlSystemInfo = rlSystemInfo;
    this.title = title;
    this.tv1 = tv1;
    this.tvSysTime = tvSysTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMessageCentreBinding bind(View view) {
    int id;
    missingId:
    {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(view, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mvSysNum;
      MsgView mvSysNum = ViewBindings.findChildViewById(view, id);
      if (mvSysNum == null) {
        break missingId;
      }

      id = R.id.rlSystemInfo;
      RelativeLayout rlSystemInfo = ViewBindings.findChildViewById(view, id);
      if (rlSystemInfo == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.lxj.xpopup.R rather than the app's R, so
      // the layout's title view must carry the id value held in that class.
      id = com.lxj.xpopup.R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(view, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSysTime;
      TextView tvSysTime = ViewBindings.findChildViewById(view, id);
      if (tvSysTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so another root
      // type throws ClassCastException here.
      return new ItemMessageCentreBinding((LinearLayout) view, imageIcon, mvSysNum, rlSystemInfo,
          title, tv1, tvSysTime);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMessageCentreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageCentreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
