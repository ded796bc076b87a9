/*
 * Binds an opportunity reminder row, whose root is a ConstraintLayout, to fourteen views: an icon,
 * a round image, three linear layouts, a plain View and eight text views. inflate creates the row
 * detached, attaches it by hand if asked, and then calls bind. bind resolves the ids in
 * declaration order and stops at the first one it cannot find. It reports that id by resource name
 * in a NullPointerException. A constructed binding therefore always holds non-null references to
 * every field.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class ItemListOpportunityReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A RoundImageView from the roundview library, bound like any other child view.
   */
  @NonNull
  public final RoundImageView isRead;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  /**
   * Held only as a View, so just the base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemListOpportunityReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundImageView isRead, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull View line,
      @NonNull TextView tvDetails, @NonNull TextView tvDriver, @NonNull TextView tvEstimateTime,
      @NonNull TextView tvExpiryTime, @NonNull TextView tvLastTime,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.isRead = isRead;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.line = line;
    this.tvDetails = tvDetails;
    this.tvDriver = tvDriver;
    this.tvEstimateTime = tvEstimateTime;
    this.tvExpiryTime = tvExpiryTime;
    this.tvLastTime = tvLastTime;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOpportunityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOpportunityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned root, so bind receives the row and not the
    // parent.
    View root = inflater.inflate(R.layout.item_list_opportunity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOpportunityReminderBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share this one exit; id always names the lookup in progress, so a missing
    // l2 is reported even though l3 and the later views are never searched.
    missingId: {
      // Resolved through the xpopup library's resource class, not the app's.
      id = com.lxj.xpopup.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.isRead;
      RoundImageView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvExpiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLicensePlateNumber;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      // The field tvTime maps to the snake_case id tv_time, so renaming either the id or the field
      // breaks this link.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails unless the root is a ConstraintLayout.
      return new ItemListOpportunityReminderBinding((ConstraintLayout) rootView, icon, isRead, l1,
          l2, l3, line, tvDetails, tvDriver, tvEstimateTime, tvExpiryTime, tvLastTime,
          tvLicensePlateNumber, tvTime, tvTitle);
    }
    // Only reached after a break, when id holds the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
