/*
 * Binds the four required children of the item_annex layout, three LinearLayouts and one TextView,
 * to final fields of a single object. inflate builds the layout and hands the root to bind. bind
 * can also be called on its own with an existing item_annex tree. Any missing child stops the
 * lookups and raises an exception that names it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemAnnexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout whetherItIsHiddenOrNot;

  private ItemAnnexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout download,
      @NonNull LinearLayout img, @NonNull TextView tvName,
      @NonNull LinearLayout whetherItIsHiddenOrNot) {
    this.rootView = rootView;
    this.download = download;
    this.img = img;
    this.tvName = tvName;
    this.whetherItIsHiddenOrNot = whetherItIsHiddenOrNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; attaching happens separately so that inflate returns
    // the item's own root for bind.
    View root = inflater.inflate(R.layout.item_annex, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below, with id naming that lookup. If img is missing,
    // download has already passed and id is left at R.id.img.
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      LinearLayout img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      // The field tvName is filled from the resource id tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.whetherItIsHiddenOrNot;
      LinearLayout whetherItIsHiddenOrNot = ViewBindings.findChildViewById(rootView, R.id.whetherItIsHiddenOrNot);
      if (whetherItIsHiddenOrNot == null) {
        break missingId;
      }

      // The cast requires item_annex's root to be a LinearLayout.
      return new ItemAnnexBinding((LinearLayout) rootView, download, img, tvName,
          whetherItIsHiddenOrNot);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
