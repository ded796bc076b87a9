/*
 * Binds the popup_sift layout, a LinearLayout root that is also exposed as popupSift and holds a
 * nested lTimePicker layout and twenty-one TextViews. These include tvAllTime, tvStartTime,
 * tvEndTime, tvDelete, tvSave and sixteen numbered tvS views. inflate builds the tree and hands
 * its root to bind. bind casts the root, then looks up the other twenty-two views by id one after
 * another and stops at the first absent one. Only when all are present does it pass the
 * twenty-four references to the private constructor.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lTimePicker;

  @NonNull
  public final LinearLayout popupSift;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  /**
   * The numbered tvS fields are ordered by string sort, not by number: tvS1, tvS10 to tvS19, tvS2,
   * tvS20, tvS3, tvS4, tvS9. The constructor parameters and the bind lookups follow the same
   * order.
   */
  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS10;

  @NonNull
  public final TextView tvS11;

  @NonNull
  public final TextView tvS12;

  @NonNull
  public final TextView tvS13;

  @NonNull
  public final TextView tvS14;

  @NonNull
  public final TextView tvS15;

  @NonNull
  public final TextView tvS16;

  @NonNull
  public final TextView tvS17;

  @NonNull
  public final TextView tvS18;

  @NonNull
  public final TextView tvS19;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS20;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS9;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Every parameter after popupSift is a TextView, so swapping two arguments here or at the call
   * in bind still compiles but binds the wrong view to a field. The argument order must match the
   * parameter order one for one.
   */
  private PopupSiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lTimePicker,
      @NonNull LinearLayout popupSift, @NonNull TextView tvAllTime, @NonNull TextView tvDelete,
      @NonNull TextView tvEndTime, @NonNull TextView tvS1, @NonNull TextView tvS10,
      @NonNull TextView tvS11, @NonNull TextView tvS12, @NonNull TextView tvS13,
      @NonNull TextView tvS14, @NonNull TextView tvS15, @NonNull TextView tvS16,
      @NonNull TextView tvS17, @NonNull TextView tvS18, @NonNull TextView tvS19,
      @NonNull TextView tvS2, @NonNull TextView tvS20, @NonNull TextView tvS3,
      @NonNull TextView tvS4, @NonNull TextView tvS9, @NonNull TextView tvSave,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.lTimePicker = lTimePicker;
    this.popupSift = popupSift;
    this.tvAllTime = tvAllTime;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvS1 = tvS1;
    this.tvS10 = tvS10;
    this.tvS11 = tvS11;
    this.tvS12 = tvS12;
    this.tvS13 = tvS13;
    this.tvS14 = tvS14;
    this.tvS15 = tvS15;
    this.tvS16 = tvS16;
    this.tvS17 = tvS17;
    this.tvS18 = tvS18;
    this.tvS19 = tvS19;
    this.tvS2 = tvS2;
    this.tvS20 = tvS20;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvS9 = tvS9;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place getRoot, for
    // example as a popup's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only when attachToParent is true. root
    // therefore stays the layout's LinearLayout, and a non-null parent is needed in the attaching
    // case.
    View root = inflater.inflate(R.layout.popup_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSiftBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // This block runs twenty-two lookups in a fixed order. A break leaves id at the first null
    // result, so only that one view is reported even if several are missing. For example, if tvS1
    // is found but tvS10 is not, tvS10 is reported and none of tvS11 to tvStartTime are searched
    // for.
    missingId: {
      id = R.id.lTimePicker;
      LinearLayout lTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (lTimePicker == null) {
        break missingId;
      }

      // popupSift is the root cast to LinearLayout, not a searched child. It is the same object
      // passed as rootView, and a root of another type throws ClassCastException here, after
      // lTimePicker has already been found.
      LinearLayout popupSift = (LinearLayout) rootView;

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The tvS lookups use the same string-sorted order as the fields. When a layout change drops
      // one of these ids, that lookup starts failing at this point in the chain.
      id = R.id.tvS1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tvS10;
      TextView tvS10 = ViewBindings.findChildViewById(rootView, id);
      if (tvS10 == null) {
        break missingId;
      }

      id = R.id.tvS11;
      TextView tvS11 = ViewBindings.findChildViewById(rootView, id);
      if (tvS11 == null) {
        break missingId;
      }

      id = R.id.tvS12;
      TextView tvS12 = ViewBindings.findChildViewById(rootView, id);
      if (tvS12 == null) {
        break missingId;
      }

      id = R.id.tvS13;
      TextView tvS13 = ViewBindings.findChildViewById(rootView, id);
      if (tvS13 == null) {
        break missingId;
      }

      id = R.id.tvS14;
      TextView tvS14 = ViewBindings.findChildViewById(rootView, id);
      if (tvS14 == null) {
        break missingId;
      }

      id = R.id.tvS15;
      TextView tvS15 = ViewBindings.findChildViewById(rootView, id);
      if (tvS15 == null) {
        break missingId;
      }

      id = R.id.tvS16;
      TextView tvS16 = ViewBindings.findChildViewById(rootView, id);
      if (tvS16 == null) {
        break missingId;
      }

      id = R.id.tvS17;
      TextView tvS17 = ViewBindings.findChildViewById(rootView, id);
      if (tvS17 == null) {
        break missingId;
      }

      id = R.id.tvS18;
      TextView tvS18 = ViewBindings.findChildViewById(rootView, id);
      if (tvS18 == null) {
        break missingId;
      }

      id = R.id.tvS19;
      TextView tvS19 = ViewBindings.findChildViewById(rootView, id);
      if (tvS19 == null) {
        break missingId;
      }

      // tvS2 comes after tvS19 because of the string-sorted order. A missing tvS2 is therefore
      // detected only after all of tvS1 and tvS10 to tvS19 have been found.
      id = R.id.tvS2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tvS20;
      TextView tvS20 = ViewBindings.findChildViewById(rootView, id);
      if (tvS20 == null) {
        break missingId;
      }

      id = R.id.tvS3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tvS4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = R.id.tvS9;
      TextView tvS9 = ViewBindings.findChildViewById(rootView, id);
      if (tvS9 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView and popupSift are the same LinearLayout, so both fields and getRoot refer to one
      // view.
      return new PopupSiftBinding((LinearLayout) rootView, lTimePicker, popupSift, tvAllTime,
          tvDelete, tvEndTime, tvS1, tvS10, tvS11, tvS12, tvS13, tvS14, tvS15, tvS16, tvS17, tvS18,
          tvS19, tvS2, tvS20, tvS3, tvS4, tvS9, tvSave, tvStartTime);
    }
    // id here is the first lookup that returned null. getResourceName gives its package:type/entry
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
