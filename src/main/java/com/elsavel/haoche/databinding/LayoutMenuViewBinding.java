/*
 * Binds layout_menu_view's four required child views to typed fields. inflate attaches the layout
 * to a caller-supplied parent and binds that parent, so the parent is the root. Two of the IDs are
 * taken from the com.lxj.xpopup library's R class and two from the app's own R class. A missing ID
 * ends bind with a NullPointerException naming it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class LayoutMenuViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView title;

  private LayoutMenuViewBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull LinearLayout llContainer, @NonNull TextView mark, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.llContainer = llContainer;
    this.mark = mark;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because @NonNull does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root means the views are attached to parent here; a second call would attach
    // another copy.
    inflater.inflate(R.layout.layout_menu_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID value comes from the com.lxj.xpopup library's R class, so the view in the layout
      // must carry that ID. The title lookup below works the same way.
      id = com.lxj.xpopup.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // mark uses the app's own R, unlike image and title.
      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMenuViewBinding(rootView, image, llContainer, mark, title);
    }
    // getResourceName resolves whichever R class the ID came from into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
