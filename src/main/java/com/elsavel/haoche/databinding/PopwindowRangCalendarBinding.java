/*
 * Holds typed references to the views of the popwindow_rang_calendar layout: a CalendarView, four
 * image views and five text views under a LinearLayout root. inflate builds the layout and hands
 * its root to bind, and bind can also wrap a view already built from that layout. bind looks up
 * each child by resource ID in a fixed order and throws at the first one absent, naming that
 * view's resource, so a returned binding never holds a null field. All fields are final and set
 * once by the private constructor.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowRangCalendarBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; llRoot points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it is the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final AppCompatImageView nextYear;

  @NonNull
  public final AppCompatImageView preMonth;

  @NonNull
  public final AppCompatImageView preYear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Found under R.id.tv_save, so a missing-view error names tv_save rather than tvSave.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Found under R.id.tv_title, so an error for this view names tv_title.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child exists.
   */
  private PopwindowRangCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout llRoot,
      @NonNull AppCompatImageView nextMonth, @NonNull AppCompatImageView nextYear,
      @NonNull AppCompatImageView preMonth, @NonNull AppCompatImageView preYear,
      @NonNull TextView tvDelete, @NonNull TextView tvEndTime, @NonNull TextView tvSave,
      @NonNull TextView tvStartTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llRoot = llRoot;
    this.nextMonth = nextMonth;
    this.nextYear = nextYear;
    this.preMonth = preMonth;
    this.preYear = preYear;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static PopwindowRangCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowRangCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.popwindow_rang_calendar, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowRangCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Labeled block: every lookup sets id just before searching, so a break leaves id naming the
    // view that failed; full success returns from inside the block and never reaches the throw
    // below.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // A cast, not a lookup: it runs only after calendarView was found, and a root that is not a
      // LinearLayout throws ClassCastException here before nextMonth is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nextMonth;
      AppCompatImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.nextYear;
      AppCompatImageView nextYear = ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.preMonth;
      AppCompatImageView preMonth = ViewBindings.findChildViewById(rootView, id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.preYear;
      AppCompatImageView preYear = ViewBindings.findChildViewById(rootView, id);
      if (preYear == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and llRoot hold the same object.
      return new PopwindowRangCalendarBinding((LinearLayout) rootView, calendarView, llRoot,
          nextMonth, nextYear, preMonth, preYear, tvDelete, tvEndTime, tvSave, tvStartTime,
          tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so a missing save view
    // yields a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
