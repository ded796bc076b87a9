/*
 * Binds layout_cust_accident_determination_view, whose views are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a new container.
 * inflate adds the layout's content to the parent and then runs bind on the parent. bind resolves
 * three LinearLayouts and six TextViews by id and throws a NullPointerException naming the first
 * one that is absent. Because the root is known only as a View, no cast is applied to it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustAccidentDeterminationViewBinding implements ViewBinding {
  /**
   * Typed View because it is whatever parent was passed to inflate, or whatever view was handed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout editable;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout notEditable;

  @NonNull
  public final TextView titleAccidentDetermination;

  @NonNull
  public final TextView tvCertificateOfAccident;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  private LayoutCustAccidentDeterminationViewBinding(@NonNull View rootView,
      @NonNull LinearLayout editable, @NonNull LinearLayout llType,
      @NonNull LinearLayout notEditable, @NonNull TextView titleAccidentDetermination,
      @NonNull TextView tvCertificateOfAccident, @NonNull TextView tvResponsibility,
      @NonNull TextView tvTitle, @NonNull TextView tvWu, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.editable = editable;
    this.llType = llType;
    this.notEditable = notEditable;
    this.titleAccidentDetermination = titleAccidentDetermination;
    this.tvCertificateOfAccident = tvCertificateOfAccident;
    this.tvResponsibility = tvResponsibility;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an overload with a parent exists. The two-argument LayoutInflater.inflate attaches the
   * inflated content to parent, and parent itself becomes the binding's root.
   */
  @NonNull
  public static LayoutCustAccidentDeterminationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation is not enforced at runtime for Java
    // callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cust_accident_determination_view, parent);
    // bind searches all of parent's descendants, not just the newly inflated views. A view already
    // in parent with one of these ids, added before this content, can be the one that gets bound.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustAccidentDeterminationViewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. For example, if tvResponsibility is missing, six run and id
    // stays R.id.tvResponsibility when the break jumps out.
    missingId: {
      id = R.id.editable;
      LinearLayout editable = ViewBindings.findChildViewById(rootView, id);
      if (editable == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.notEditable;
      LinearLayout notEditable = ViewBindings.findChildViewById(rootView, id);
      if (notEditable == null) {
        break missingId;
      }

      id = R.id.titleAccidentDetermination;
      TextView titleAccidentDetermination = ViewBindings.findChildViewById(rootView, id);
      if (titleAccidentDetermination == null) {
        break missingId;
      }

      id = R.id.tvCertificateOfAccident;
      TextView tvCertificateOfAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateOfAccident == null) {
        break missingId;
      }

      id = R.id.tvResponsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View subtype works as the root.
      return new LayoutCustAccidentDeterminationViewBinding(rootView, editable, llType,
          notEditable, titleAccidentDetermination, tvCertificateOfAccident, tvResponsibility,
          tvTitle, tvWu, tvYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
