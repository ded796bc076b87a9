package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import p2.a_2;
import p2.b_2;

/**
 * View references for the activity_edit_user_info layout, each assigned once in the constructor.
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityEditUserInfoBinding implements a_2 {
  private final LinearLayout rootView;

  public final AddImageView addImageView;

  public final PublicEditView pevAddress;

  public final PublicEditView pevBirthday;

  public final PublicEditView pevCustomerType;

  public final PublicEditView pevName;

  public final PublicEditView pevOtherWaysOfContact;

  public final PublicEditView pevOwnerSource;

  public final PublicEditView pevOwnerType;

  public final PublicEditView pevPhone;

  public final PublicEditView pevRemark;

  public final PublicEditView pevSex;

  public final TopBar topbar;

  public final TextView tvSave;

  /**
   * When called from bind, every argument is non-null, because bind refuses to construct while any
   * lookup came back null.
   */
  private ActivityEditUserInfoBinding(LinearLayout rootView,
      AddImageView addImageView, PublicEditView pevAddress,
      PublicEditView pevBirthday, PublicEditView pevCustomerType,
      PublicEditView pevName, PublicEditView pevOtherWaysOfContact,
      PublicEditView pevOwnerSource, PublicEditView pevOwnerType,
      PublicEditView pevPhone, PublicEditView pevRemark,
      PublicEditView pevSex, TopBar topbar, TextView tvSave) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.pevAddress = pevAddress;
    this.pevBirthday = pevBirthday;
    this.pevCustomerType = pevCustomerType;
    this.pevName = pevName;
    this.pevOtherWaysOfContact = pevOtherWaysOfContact;
    this.pevOwnerSource = pevOwnerSource;
    this.pevOwnerType = pevOwnerType;
    this.pevPhone = pevPhone;
    this.pevRemark = pevRemark;
    this.pevSex = pevSex;
    this.topbar = topbar;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent here instead.
   * Passing parent still lets the inflater build layout params for the root. If attachToParent is
   * true, parent must be non-null, or addView throws.
   */
  public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditUserInfoBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing. The lookup order decides which id is reported when several views are absent.
    missingId: {
      id = R.id.add_image_view;
      AddImageView addImageView = (AddImageView) b_2.a(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.pev_address;
      PublicEditView pevAddress = (PublicEditView) b_2.a(rootView, id);
      if (pevAddress == null) {
        break missingId;
      }

      id = R.id.pev_birthday;
      PublicEditView pevBirthday = (PublicEditView) b_2.a(rootView, id);
      if (pevBirthday == null) {
        break missingId;
      }

      id = R.id.pev_customer_type;
      PublicEditView pevCustomerType = (PublicEditView) b_2.a(rootView, id);
      if (pevCustomerType == null) {
        break missingId;
      }

      id = R.id.pev_name;
      PublicEditView pevName = (PublicEditView) b_2.a(rootView, id);
      if (pevName == null) {
        break missingId;
      }

      id = R.id.pev_other_ways_of_contact;
      PublicEditView pevOtherWaysOfContact = (PublicEditView) b_2.a(rootView, id);
      if (pevOtherWaysOfContact == null) {
        break missingId;
      }

      id = R.id.pev_owner_source;
      PublicEditView pevOwnerSource = (PublicEditView) b_2.a(rootView, id);
      if (pevOwnerSource == null) {
        break missingId;
      }

      id = R.id.pev_owner_type;
      PublicEditView pevOwnerType = (PublicEditView) b_2.a(rootView, id);
      if (pevOwnerType == null) {
        break missingId;
      }

      id = R.id.pev_phone;
      PublicEditView pevPhone = (PublicEditView) b_2.a(rootView, id);
      if (pevPhone == null) {
        break missingId;
      }

      id = R.id.pev_remark;
      PublicEditView pevRemark = (PublicEditView) b_2.a(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pev_sex;
      PublicEditView pevSex = (PublicEditView) b_2.a(rootView, id);
      if (pevSex == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) b_2.a(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) b_2.a(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast only after all thirteen children are found. A root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-view message.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, addImageView, pevAddress,
          pevBirthday, pevCustomerType, pevName, pevOtherWaysOfContact, pevOwnerSource, pevOwnerType,
          pevPhone, pevRemark, pevSex, topbar, tvSave);
    }
    // Only reached through a break, so id holds the failed lookup and the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
