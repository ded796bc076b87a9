/*
 * Wraps a LinearLayout-rooted view tree and exposes sixteen children. They are an AddImageView
 * from the imagepicker library, eleven ImageViews (imageview and iv1 to iv10), an EditText, a
 * RelativeLayout, a Button and a TopBar. The inflate overloads build the tree and defer to bind,
 * which checks each child in a fixed order and builds an instance only when every lookup succeeds.
 * A missing child aborts with a NullPointerException naming its resource, so no instance ever
 * holds a null field.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

public final class ActivityTireAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from com.ypx.imagepicker, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final EditText pingjia;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final Button sub;

  @NonNull
  public final TopBar topbar;

  /**
   * Parameters follow the alphabetical field order, which puts iv10 between iv1 and iv2. bind
   * passes its arguments in the same order, so adding a field needs matching edits in both places.
   */
  private ActivityTireAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull ImageView imageview, @NonNull ImageView iv1,
      @NonNull ImageView iv10, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull EditText pingjia,
      @NonNull RelativeLayout rlSub, @NonNull Button sub, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.imageview = imageview;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.pingjia = pingjia;
    this.rlSub = rlSub;
    this.sub = sub;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTireAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters at inflation; attaching is a
    // separate step below.
    View root = inflater.inflate(2131558593, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireAppraiseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Every step writes id before searching, so on a break the variable holds the id of the first
    // view not found.
    missingId: {
      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // iv10 is searched right after iv1, so if both iv10 and iv2 are missing the exception names
      // iv10.
      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.pingjia;
      EditText pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // All sixteen lookups passed; the cast requires the layout's root to be a LinearLayout.
      return new ActivityTireAppraiseBinding((LinearLayout) rootView, addImageView, imageview, iv1,
          iv10, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, pingjia, rlSub, sub, topbar);
    }
    // getResourceName maps id to its full resource name, so the message shows the entry name, such
    // as pingjia, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
