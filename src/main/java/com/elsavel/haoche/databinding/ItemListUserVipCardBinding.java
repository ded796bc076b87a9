/*
 * Binds the item_list_user_vip_card layout, a ConstraintLayout row with a card type label, three
 * images and three text views. inflate builds the tree and hands it to bind. bind resolves the
 * seven children in order and throws a NullPointerException naming the first one missing. The
 * layout root is stored twice: once privately for getRoot and once as the public rootView field,
 * and both hold the same object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListUserVipCardBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public field below, which has
   * the same object but the plain name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final AppCompatImageView imageBG;

  @NonNull
  public final AppCompatImageView imageInvalid;

  @NonNull
  public final AppCompatImageView imageSelect;

  /**
   * Refers to the same object as rootView_ and getRoot(). It is filled by casting the root in
   * bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvTitle;

  private ItemListUserVipCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView cardType, @NonNull AppCompatImageView imageBG,
      @NonNull AppCompatImageView imageInvalid, @NonNull AppCompatImageView imageSelect,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvRemainingTimes, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.cardType = cardType;
    this.imageBG = imageBG;
    this.imageInvalid = imageInvalid;
    this.imageSelect = imageSelect;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemListUserVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params at this step; attachment is left to
    // the addView check below.
    View root = inflater.inflate(R.layout.item_list_user_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserVipCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so the error message after the block always names the child
    // whose lookup returned null.
    missingId: {
      id = R.id.cardType;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.imageBG;
      AppCompatImageView imageBG = ViewBindings.findChildViewById(rootView, id);
      if (imageBG == null) {
        break missingId;
      }

      id = R.id.imageInvalid;
      AppCompatImageView imageInvalid = ViewBindings.findChildViewById(rootView, id);
      if (imageInvalid == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // Only a cast of the root, not a search, so this step cannot hit the null check and break
      // out; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The layout id is tv_content, although the field is tvContent; searching for tvContent
      // would not find this view.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRemainingTimes;
      TextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root cast twice, which fills both rootView_ and
      // rootView with one object.
      return new ItemListUserVipCardBinding((ConstraintLayout) rootView, cardType, imageBG,
          imageInvalid, imageSelect, rootView_, tvContent, tvRemainingTimes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
