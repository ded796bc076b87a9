/*
 * Binds layout_chepai_chejiahao, a LinearLayout root containing two AppCompatEditTexts, a
 * PublicEditView, two nested LinearLayouts, two AppCompatImageViews and a TextView, to a holder
 * with one field per view. The inflate overloads produce the tree, optionally add it to a parent,
 * and pass it to bind. bind resolves eight ids in a fixed order under the root, and the resulting
 * fields let callers reach those views without further lookups. A missing id aborts binding with a
 * NullPointerException carrying that id's resource name, so a partially filled holder is never
 * returned.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChepaiChejiahaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editFrameNumber;

  @NonNull
  public final AppCompatEditText editNumberPlate;

  @NonNull
  public final PublicEditView evListingDate;

  @NonNull
  public final LinearLayout llFrameNumber;

  @NonNull
  public final LinearLayout llNumberPlate;

  @NonNull
  public final AppCompatImageView scanFrameNumber;

  @NonNull
  public final AppCompatImageView scanNumberPlate;

  @NonNull
  public final TextView tvProvincialCapital;

  private LayoutChepaiChejiahaoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editFrameNumber, @NonNull AppCompatEditText editNumberPlate,
      @NonNull PublicEditView evListingDate, @NonNull LinearLayout llFrameNumber,
      @NonNull LinearLayout llNumberPlate, @NonNull AppCompatImageView scanFrameNumber,
      @NonNull AppCompatImageView scanNumberPlate, @NonNull TextView tvProvincialCapital) {
    this.rootView = rootView;
    this.editFrameNumber = editFrameNumber;
    this.editNumberPlate = editNumberPlate;
    this.evListingDate = evListingDate;
    this.llFrameNumber = llFrameNumber;
    this.llNumberPlate = llNumberPlate;
    this.scanFrameNumber = scanFrameNumber;
    this.scanNumberPlate = scanNumberPlate;
    this.tvProvincialCapital = tvProvincialCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChepaiChejiahaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChepaiChejiahaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chepai_chejiahao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChepaiChejiahaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editFrameNumber;
      AppCompatEditText editFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (editFrameNumber == null) {
        break missingId;
      }

      id = R.id.editNumberPlate;
      AppCompatEditText editNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPlate == null) {
        break missingId;
      }

      id = R.id.evListingDate;
      // The generic lookup result is cast to PublicEditView at this assignment, so a view with
      // this id but of another type throws ClassCastException rather than yielding null.
      PublicEditView evListingDate = ViewBindings.findChildViewById(rootView, id);
      if (evListingDate == null) {
        break missingId;
      }

      // The field llFrameNumber comes from the id ll_frame_number, and error messages report the
      // resource name, not the field name.
      id = R.id.ll_frame_number;
      LinearLayout llFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFrameNumber == null) {
        break missingId;
      }

      id = R.id.llNumberPlate;
      LinearLayout llNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (llNumberPlate == null) {
        break missingId;
      }

      id = R.id.scanFrameNumber;
      AppCompatImageView scanFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (scanFrameNumber == null) {
        break missingId;
      }

      id = R.id.scanNumberPlate;
      AppCompatImageView scanNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (scanNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvProvincialCapital;
      TextView tvProvincialCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvProvincialCapital == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two arguments of the same
      // type, such as the two AppCompatImageViews or the two edit fields, would still compile but
      // bind the wrong views.
      return new LayoutChepaiChejiahaoBinding((LinearLayout) rootView, editFrameNumber,
          editNumberPlate, evListingDate, llFrameNumber, llNumberPlate, scanFrameNumber,
          scanNumberPlate, tvProvincialCapital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
