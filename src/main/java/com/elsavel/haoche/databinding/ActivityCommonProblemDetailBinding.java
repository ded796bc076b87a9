/*
 * Binds the common problem detail layout, whose LinearLayout root holds a TopBar, a title TextView
 * and a WebViewCommon. An inflate overload builds R.layout.activity_common_problem_detail and
 * calls bind. bind resolves the three children in the order topbar, tvTitle, webcommon, and builds
 * the binding only when all three exist.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.WebViewCommon;

public final class ActivityCommonProblemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebViewCommon webcommon;

  /**
   * The constructor is private, so only bind creates instances, and each field is a view bind
   * found.
   */
  private ActivityCommonProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar topbar, @NonNull TextView tvTitle, @NonNull WebViewCommon webcommon) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.webcommon = webcommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added after inflation through addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_common_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id holding the failed lookup. For example, with topbar and tvTitle present
    // and webcommon absent, id is R.id.webcommon when control reaches the throw.
    missingId: {
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webcommon;
      WebViewCommon webcommon = ViewBindings.findChildViewById(rootView, id);
      if (webcommon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed.
      return new ActivityCommonProblemDetailBinding((LinearLayout) rootView, topbar, tvTitle,
          webcommon);
    }
    // The failing id is turned into its resource name, so the exception text identifies the view
    // by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
