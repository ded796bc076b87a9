/*
 * Holds typed, final references to the seven child views of the
 * layout_cust_before_four_corner_pictures_view layout, so callers need no lookups of their own.
 * inflate adds the layout's views into a parent the caller supplies, then hands that parent to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class LayoutCustBeforeFourCornerPicturesViewBinding implements ViewBinding {
  /**
   * This is the view given to bind; when the binding comes from inflate, it is the caller's parent
   * ViewGroup itself, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView constructionFrontVideo;

  @NonNull
  public final RoundImageView constructionFrontVideoExample;

  @NonNull
  public final LinearLayout lPhotosBeforeRepair;

  @NonNull
  public final RoundImageView tvLeftBackImg;

  @NonNull
  public final RoundImageView tvLeftFrontImg;

  @NonNull
  public final RoundImageView tvRightBackImg;

  @NonNull
  public final RoundImageView tvRightFrontImg;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before passing it here.
   */
  private LayoutCustBeforeFourCornerPicturesViewBinding(@NonNull View rootView,
      @NonNull RoundImageView constructionFrontVideo,
      @NonNull RoundImageView constructionFrontVideoExample,
      @NonNull LinearLayout lPhotosBeforeRepair, @NonNull RoundImageView tvLeftBackImg,
      @NonNull RoundImageView tvLeftFrontImg, @NonNull RoundImageView tvRightBackImg,
      @NonNull RoundImageView tvRightFrontImg) {
    this.rootView = rootView;
    this.constructionFrontVideo = constructionFrontVideo;
    this.constructionFrontVideoExample = constructionFrontVideoExample;
    this.lPhotosBeforeRepair = lPhotosBeforeRepair;
    this.tvLeftBackImg = tvLeftBackImg;
    this.tvLeftFrontImg = tvLeftFrontImg;
    this.tvRightBackImg = tvRightBackImg;
    this.tvRightFrontImg = tvRightFrontImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustBeforeFourCornerPicturesViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
    // parent rather than on the returned view.
    inflater.inflate(R.layout.layout_cust_before_four_corner_pictures_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustBeforeFourCornerPicturesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the id being searched. For example, if both video views are found but lPhotosBeforeRepair is
    // not, id is R.id.lPhotosBeforeRepair at the break, and the four later lookups never run.
    missingId: {
      id = R.id.constructionFrontVideo;
      RoundImageView constructionFrontVideo = ViewBindings.findChildViewById(rootView, id);
      if (constructionFrontVideo == null) {
        break missingId;
      }

      id = R.id.constructionFrontVideoExample;
      RoundImageView constructionFrontVideoExample = ViewBindings.findChildViewById(rootView, id);
      if (constructionFrontVideoExample == null) {
        break missingId;
      }

      id = R.id.lPhotosBeforeRepair;
      LinearLayout lPhotosBeforeRepair = ViewBindings.findChildViewById(rootView, id);
      if (lPhotosBeforeRepair == null) {
        break missingId;
      }

      id = R.id.tvLeftBackImg;
      RoundImageView tvLeftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBackImg == null) {
        break missingId;
      }

      id = R.id.tvLeftFrontImg;
      RoundImageView tvLeftFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFrontImg == null) {
        break missingId;
      }

      id = R.id.tvRightBackImg;
      RoundImageView tvRightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBackImg == null) {
        break missingId;
      }

      id = R.id.tvRightFrontImg;
      RoundImageView tvRightFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFrontImg == null) {
        break missingId;
      }

      return new LayoutCustBeforeFourCornerPicturesViewBinding(rootView, constructionFrontVideo,
          constructionFrontVideoExample, lPhotosBeforeRepair, tvLeftBackImg, tvLeftFrontImg,
          tvRightBackImg, tvRightFrontImg);
    }
    // This line is reached only through a break, because the success path returns inside the
    // block; it turns the numeric id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
