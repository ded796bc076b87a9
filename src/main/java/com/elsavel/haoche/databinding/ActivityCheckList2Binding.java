/*
 * Binds an inflated layout to nine typed fields, among them two AddImageView widgets, an edit
 * text, a RecyclerView and a TopBar. The inflate overloads produce the view tree and delegate to
 * bind. bind checks each id in order, throws naming the first one absent, and otherwise calls the
 * private constructor. Instances hold only these references and share no state with other
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

public final class ActivityCheckList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final AddImageView addVideo;

  @NonNull
  public final AppCompatEditText instr;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Invoked only from bind once all nine lookups have returned non-null views.
   */
  private ActivityCheckList2Binding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull AddImageView addVideo,
      @NonNull AppCompatEditText instr, @NonNull View line, @NonNull LinearLayout llSure,
      @NonNull RecyclerView recyclerView, @NonNull TopBar topbar, @NonNull TextView tvNum,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.addVideo = addVideo;
    this.instr = instr;
    this.line = line;
    this.llSure = llSure;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the returned root has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityCheckList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the conditional addView below does that
    // instead, so both paths end in the same bind call.
    View root = inflater.inflate(2131558479, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckList2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      // addImageView and addVideo are both AddImageView and are told apart only by their ids.
      id = R.id.addVideo;
      AddImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.instr;
      AppCompatEditText instr = ViewBindings.findChildViewById(rootView, id);
      if (instr == null) {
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

      // The resource id is recycler_view while the field is recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast needs the layout's root element to be
      // a LinearLayout.
      return new ActivityCheckList2Binding((LinearLayout) rootView, addImageView, addVideo, instr,
          line, llSure, recyclerView, topbar, tvNum, tvSure);
    }
    // Example: if instr is present but line is absent, id equals R.id.line at the break, so the
    // message names line and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
