/*
 * Wraps the layout R.layout.activity_health_22_ii in an object holding a typed, final reference to
 * each of twenty required child views, plus the root LinearLayout. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view that already holds the layout. bind looks up every child by id and calls the
 * private constructor only when all are found. Otherwise it throws before any instance exists, so
 * every public field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHealth22IiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
   * child fields are public so callers reach those views directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final AppCompatEditText instr;

  @NonNull
  public final AppCompatEditText instrII;

  @NonNull
  public final LinearLayout lBad;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvKM;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * each argument.
   */
  private ActivityHealth22IiBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull AppCompatEditText instr,
      @NonNull AppCompatEditText instrII, @NonNull LinearLayout lBad,
      @NonNull LinearLayout lDescription, @NonNull View line, @NonNull LinearLayout llSure,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TopBar topbar,
      @NonNull TextView tvCarNum, @NonNull TextView tvKM, @NonNull TextView tvModel,
      @NonNull TextView tvNickName, @NonNull TextView tvNum, @NonNull TextView tvPhone,
      @NonNull TextView tvSure, @NonNull TextView tvVIN, @NonNull TextView tvWu,
      @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.instr = instr;
    this.instrII = instrII;
    this.lBad = lBad;
    this.lDescription = lDescription;
    this.line = line;
    this.llSure = llSure;
    this.recyclerView = recyclerView;
    this.space = space;
    this.topbar = topbar;
    this.tvCarNum = tvCarNum;
    this.tvKM = tvKM;
    this.tvModel = tvModel;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
    this.tvVIN = tvVIN;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealth22IiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealth22IiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is always false
    // here. With true, LayoutInflater would return the parent instead of the inflated root, and
    // bind needs the root. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_22_ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealth22IiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out past the return and leaves id set to the
    // view that was not found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.addImageView;
      // findChildViewById searches the root's children by id and returns null when none matches.
      // The result is cast to the declared type, so a view of another class with this id in the
      // layout throws ClassCastException here.
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        // Lookups run in field order, so only the first missing view is reported. If addImageView
        // is found but instr is not, id is R.id.instr when the block exits, and the message names
        // instr.
        break missingId;
      }

      id = R.id.instr;
      AppCompatEditText instr = ViewBindings.findChildViewById(rootView, id);
      if (instr == null) {
        break missingId;
      }

      id = R.id.instrII;
      AppCompatEditText instrII = ViewBindings.findChildViewById(rootView, id);
      if (instrII == null) {
        break missingId;
      }

      id = R.id.lBad;
      LinearLayout lBad = ViewBindings.findChildViewById(rootView, id);
      if (lBad == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvKM;
      TextView tvKM = ViewBindings.findChildViewById(rootView, id);
      if (tvKM == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHealth22IiBinding((LinearLayout) rootView, addImageView, instr, instrII,
          lBad, lDescription, line, llSure, recyclerView, space, topbar, tvCarNum, tvKM, tvModel,
          tvNickName, tvNum, tvPhone, tvSure, tvVIN, tvWu, tvYou);
    }
    // Reached only after a break. It resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
