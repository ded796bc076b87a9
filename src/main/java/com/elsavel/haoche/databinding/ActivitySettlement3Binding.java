/*
 * Gives typed access to eighteen child views of one layout plus its LinearLayout root. A caller
 * either inflates the layout, which then runs bind, or passes an existing tree straight to bind.
 * bind checks the children one by one in a fixed order. The first one that is missing ends the
 * method with a NullPointerException naming its ID, and only when all are present is an instance
 * built through the private constructor. All fields are final and set once, so a binding refers to
 * a single view tree for its whole life.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettlement3Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to this type, so it works only on trees
   * whose top view is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several of the lookups below expect a LinearLayout, and this one must be that exact class or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout amountDue;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * Both edit fields are AppCompatEditText rather than the PublicEditView used for
   * pevAccidentSpread, so callers read them through the EditText API.
   */
  @NonNull
  public final AppCompatEditText etLiPei;

  @NonNull
  public final AppCompatEditText etYingFu;

  /**
   * Two separate AddImageView widgets from the image picker library, found under different IDs.
   * Code that handles them must keep them apart.
   */
  @NonNull
  public final AddImageView imageCertificateOfInsurance;

  @NonNull
  public final AddImageView imageLossOrder;

  /**
   * This image field is a plain AppCompatImageView, not an AddImageView like the two above, so it
   * has none of that widget's behavior.
   */
  @NonNull
  public final AppCompatImageView imageSettlementList;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lLiPei;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PublicEditView pevAccidentSpread;

  /**
   * A Space view is looked up and stored like the others, so it too must be present or bind fails.
   */
  @NonNull
  public final Space spaceView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so bind is the only way to get an instance. This is why every field can be marked
   * NonNull.
   */
  private ActivitySettlement3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountDue, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOK, @NonNull AppCompatEditText etLiPei,
      @NonNull AppCompatEditText etYingFu, @NonNull AddImageView imageCertificateOfInsurance,
      @NonNull AddImageView imageLossOrder, @NonNull AppCompatImageView imageSettlementList,
      @NonNull LinearLayout l1, @NonNull LinearLayout lLiPei, @NonNull LinearLayout llType,
      @NonNull PublicEditView pevAccidentSpread, @NonNull Space spaceView, @NonNull TopBar topbar,
      @NonNull TextView tvSignTitle, @NonNull TextView tvTitle, @NonNull TextView tvWu,
      @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.amountDue = amountDue;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.etLiPei = etLiPei;
    this.etYingFu = etYingFu;
    this.imageCertificateOfInsurance = imageCertificateOfInsurance;
    this.imageLossOrder = imageLossOrder;
    this.imageSettlementList = imageSettlementList;
    this.l1 = l1;
    this.lLiPei = lLiPei;
    this.llType = llType;
    this.pevAccidentSpread = pevAccidentSpread;
    this.spaceView = spaceView;
    this.topbar = topbar;
    this.tvSignTitle = tvSignTitle;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlement3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container. The root gets no generated layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters, and attachment is left to the next step.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(2131558585, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout missing any required ID fails here rather than later
    // on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlement3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break skips the return at the end of the block and falls through to the error path, where
    // id holds the last ID tried.
    missingId: {
      id = 2131361931;
      // findChildViewById is generic, and the result is cast to the declared type here. A view of
      // another class under this ID makes bind throw ClassCastException instead of
      // NullPointerException.
      LinearLayout amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = 2131361992;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131361996;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = 2131362246;
      AppCompatEditText etLiPei = ViewBindings.findChildViewById(rootView, id);
      if (etLiPei == null) {
        break missingId;
      }

      id = 2131362248;
      AppCompatEditText etYingFu = ViewBindings.findChildViewById(rootView, id);
      if (etYingFu == null) {
        break missingId;
      }

      id = 2131362432;
      AddImageView imageCertificateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imageCertificateOfInsurance == null) {
        break missingId;
      }

      id = 2131362445;
      AddImageView imageLossOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageLossOrder == null) {
        break missingId;
      }

      id = 2131362458;
      AppCompatImageView imageSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementList == null) {
        break missingId;
      }

      id = 2131362591;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = 2131362609;
      LinearLayout lLiPei = ViewBindings.findChildViewById(rootView, id);
      if (lLiPei == null) {
        break missingId;
      }

      id = 2131362718;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = 2131363018;
      PublicEditView pevAccidentSpread = ViewBindings.findChildViewById(rootView, id);
      if (pevAccidentSpread == null) {
        break missingId;
      }

      id = 2131363398;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The topbar lookup uses the same ID value as the other bindings in this package, so each of
      // those layouts declares a view under that one ID.
      id = 2131363534;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = 2131363854;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = 2131363890;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363938;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = 2131363941;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, and several neighbors share a
      // type, so reordering them would compile but swap fields.
      return new ActivitySettlement3Binding((LinearLayout) rootView, amountDue, btnCancel, btnOK,
          etLiPei, etYingFu, imageCertificateOfInsurance, imageLossOrder, imageSettlementList, l1,
          lLiPei, llType, pevAccidentSpread, spaceView, topbar, tvSignTitle, tvTitle, tvWu, tvYou);
    }
    // Reached only after a break. The resource name of the missing ID is looked up to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
