/*
 * Binds the activity_web layout, giving callers typed access to its RecyclerView, TopBar and
 * WebViewCommon views. inflate builds the tree and hands it to bind, which looks up the three
 * views by id and constructs the binding only if all of them are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.WebViewCommon;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryv;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final WebViewCommon webcommon;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryv,
      @NonNull TopBar topbar, @NonNull WebViewCommon webcommon) {
    this.rootView = rootView;
    this.ryv = ryv;
    this.topbar = topbar;
    this.webcommon = webcommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters at inflation; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id holding the missing view's id. For example, if
    // ryv is found but topbar is not, webcommon is never searched and the error names topbar.
    missingId: {
      id = R.id.ryv;
      RecyclerView ryv = ViewBindings.findChildViewById(rootView, id);
      if (ryv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webcommon;
      WebViewCommon webcommon = ViewBindings.findChildViewById(rootView, id);
      if (webcommon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, ryv, topbar, webcommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
