/*
 * Binds the views of the layout_public_vertical_image_view layout, which is inflated straight into
 * a parent that the caller supplies rather than under a root of its own. inflate adds the layout's
 * views to that parent and then passes the parent to bind, so the parent becomes the binding's
 * root. bind looks up six descendant views by id in a fixed order. It either builds the binding
 * from all six or throws, naming the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPublicVerticalImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exampleImage;

  @NonNull
  public final RoundImageView imageSelect;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RoundImageView rivExampleImage;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private LayoutPublicVerticalImageViewBinding(@NonNull View rootView,
      @NonNull LinearLayout exampleImage, @NonNull RoundImageView imageSelect,
      @NonNull LinearLayout llUpload, @NonNull RoundImageView rivExampleImage,
      @NonNull TextView tvMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exampleImage = exampleImage;
    this.imageSelect = imageSelect;
    this.llUpload = llUpload;
    this.rivExampleImage = rivExampleImage;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are added to it directly and there is no
   * separate root to return. A null parent fails at once with a NullPointerException instead of
   * failing inside the inflater.
   */
  @NonNull
  public static LayoutPublicVerticalImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_public_vertical_image_view, parent);
    // bind receives the parent, not a freshly inflated root, so getRoot on the result returns the
    // caller's parent, with all of its other children too.
    return bind(parent);
  }

  @NonNull
  public static LayoutPublicVerticalImageViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips every later lookup and the constructor. The id last
    // assigned therefore names the first view that was not found. For example, if exampleImage and
    // imageSelect are found but llUpload is not, the message names llUpload and rivExampleImage is
    // never searched for.
    missingId: {
      id = R.id.exampleImage;
      LinearLayout exampleImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      RoundImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rivExampleImage;
      RoundImageView rivExampleImage = ViewBindings.findChildViewById(rootView, id);
      if (rivExampleImage == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPublicVerticalImageViewBinding(rootView, exampleImage, imageSelect,
          llUpload, rivExampleImage, tvMark, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
