/*
 * Holds typed references to the popwindow_workerorder_more_view layout: a FrameLayout root, also
 * exposed as llRoot, and two AppCompatTextView children. inflate builds the layout and passes its
 * root to bind, which can also be called on an existing view from that layout. bind casts the root
 * first, then looks up tvMobilePhonePrinting and tvOwnerSSignature, throwing with the resource
 * name of the first one missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowWorkerorderMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout and the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final AppCompatTextView tvMobilePhonePrinting;

  @NonNull
  public final AppCompatTextView tvOwnerSSignature;

  private PopwindowWorkerorderMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llRoot, @NonNull AppCompatTextView tvMobilePhonePrinting,
      @NonNull AppCompatTextView tvOwnerSSignature) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMobilePhonePrinting = tvMobilePhonePrinting;
    this.tvOwnerSSignature = tvOwnerSSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static PopwindowWorkerorderMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWorkerorderMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; the parent only gives layout
    // params.
    View root = inflater.inflate(R.layout.popwindow_workerorder_more_view, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWorkerorderMoreViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // child is searched.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.tvMobilePhonePrinting;
      AppCompatTextView tvMobilePhonePrinting = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhonePrinting == null) {
        break missingId;
      }

      // Reached only if tvMobilePhonePrinting was found; a break here leaves id as
      // R.id.tvOwnerSSignature.
      id = R.id.tvOwnerSSignature;
      AppCompatTextView tvOwnerSSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerSSignature == null) {
        break missingId;
      }

      return new PopwindowWorkerorderMoreViewBinding((FrameLayout) rootView, llRoot,
          tvMobilePhonePrinting, tvOwnerSSignature);
    }
    // id names whichever of the two text views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
