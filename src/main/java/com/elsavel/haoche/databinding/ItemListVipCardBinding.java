/*
 * Binds the item_list_vip_card layout, whose ConstraintLayout root holds a card type label, a
 * background image, a selection image, a content text and a title. inflate creates the tree and
 * passes it to bind. bind looks up the five children by id and returns a binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemListVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final AppCompatImageView imageBG;

  @NonNull
  public final AppCompatImageView imageSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemListVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardType, @NonNull AppCompatImageView imageBG,
      @NonNull AppCompatImageView imageSelect, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.imageBG = imageBG;
    this.imageSelect = imageSelect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so attachToParent takes effect only through
    // the addView call that follows.
    View root = inflater.inflate(R.layout.item_list_vip_card, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent then throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardType is fetched as an AppCompatTextView; if the view under that id has another class,
      // the generic lookup's assignment throws a ClassCastException instead of the missing-view
      // error.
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

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // The content text uses the id tv_content, while the title uses tvTitle; the field names do
      // not follow the ids exactly.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children resolve.
      return new ItemListVipCardBinding((ConstraintLayout) rootView, cardType, imageBG, imageSelect,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
