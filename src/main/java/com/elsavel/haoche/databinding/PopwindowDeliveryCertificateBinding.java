/*
 * Binds the delivery certificate pop-up, a CardView holding cancel and OK buttons, five
 * RoundImageView images and six text views. inflate builds the tree and hands it to bind, which
 * looks up all thirteen children one by one in a fixed order and throws on the first missing id,
 * naming it. No child field aliases the root; the CardView is reached only through getRoot.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class PopwindowDeliveryCertificateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * examineImg and the four left and right, front and back images below all share the
   * RoundImageView type, and each is a separate view found by its own id.
   */
  @NonNull
  public final RoundImageView examineImg;

  @NonNull
  public final RoundImageView leftBackImg;

  @NonNull
  public final RoundImageView leftFrontImg;

  @NonNull
  public final RoundImageView rightBackImg;

  @NonNull
  public final RoundImageView rightFrontImg;

  /**
   * s1 to s5 and tv1 are plain TextViews, bound by these short ids exactly as the layout names
   * them.
   */
  @NonNull
  public final TextView s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final TextView s3;

  @NonNull
  public final TextView s4;

  @NonNull
  public final TextView s5;

  @NonNull
  public final TextView tv1;

  private PopwindowDeliveryCertificateBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOK,
      @NonNull RoundImageView examineImg, @NonNull RoundImageView leftBackImg,
      @NonNull RoundImageView leftFrontImg, @NonNull RoundImageView rightBackImg,
      @NonNull RoundImageView rightFrontImg, @NonNull TextView s1, @NonNull TextView s2,
      @NonNull TextView s3, @NonNull TextView s4, @NonNull TextView s5, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.examineImg = examineImg;
    this.leftBackImg = leftBackImg;
    this.leftFrontImg = leftFrontImg;
    this.rightBackImg = rightBackImg;
    this.rightFrontImg = rightFrontImg;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDeliveryCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDeliveryCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand below, so a null parent fails
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_delivery_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDeliveryCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups start with the two buttons and end with tv1. With thirteen checks, a layout
      // missing several ids reports only the first one in this order, for example btnOK before s3.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.examineImg;
      RoundImageView examineImg = ViewBindings.findChildViewById(rootView, id);
      if (examineImg == null) {
        break missingId;
      }

      id = R.id.leftBackImg;
      RoundImageView leftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (leftBackImg == null) {
        break missingId;
      }

      id = R.id.leftFrontImg;
      RoundImageView leftFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontImg == null) {
        break missingId;
      }

      id = R.id.rightBackImg;
      RoundImageView rightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (rightBackImg == null) {
        break missingId;
      }

      id = R.id.rightFrontImg;
      RoundImageView rightFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFrontImg == null) {
        break missingId;
      }

      // The five s ids are checked in numeric order, so a missing s2 is reported even if s4 is
      // also gone.
      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      TextView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The CardView cast is the last step, after all thirteen lookups, so a wrong root type
      // surfaces as ClassCastException only when every child id was found.
      return new PopwindowDeliveryCertificateBinding((CardView) rootView, btnCancel, btnOK,
          examineImg, leftBackImg, leftFrontImg, rightBackImg, rightFrontImg, s1, s2, s3, s4, s5,
          tv1);
    }
    // id always holds the last id tried, which is the one that failed, and getResourceName maps it
    // back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
