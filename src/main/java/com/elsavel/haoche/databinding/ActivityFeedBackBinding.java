/*
 * Binds the activity_feed_back layout, exposing the TextView commit, etMFeedbackContent (an
 * AppCompatEditText), etMFeedbackEmail (an EditText) and a TopBar under a LinearLayout root.
 * inflate calls bind on the new tree. bind either returns a fully populated instance or throws, so
 * each field is non-null once an instance exists.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView commit;

  /**
   * Typed as AppCompatEditText while etMFeedbackEmail is a plain EditText; the casts in bind need
   * each layout view to be that class or a subclass of it.
   */
  public final AppCompatEditText etMFeedbackContent;

  public final EditText etMFeedbackEmail;

  public final TopBar topbar;

  private ActivityFeedBackBinding(LinearLayout rootView, TextView commit,
      AppCompatEditText etMFeedbackContent, EditText etMFeedbackEmail,
      TopBar topbar) {
    this.rootView = rootView;
    this.commit = commit;
    this.etMFeedbackContent = etMFeedbackContent;
    this.etMFeedbackEmail = etMFeedbackEmail;
    this.topbar = topbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; attaching is done by addView only when
   * attachToParent is true, and needs a non-null parent.
   */
  public static ActivityFeedBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in the order commit, et_m_feedback_content, et_m_feedback_email, topbar.
   * The first one that returns null stops the rest, and its id is reported.
   */
  public static ActivityFeedBackBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_m_feedback_content;
      AppCompatEditText etMFeedbackContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_m_feedback_email;
      EditText etMFeedbackEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast needs a LinearLayout or throws
      // ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, commit, etMFeedbackContent,
          etMFeedbackEmail, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
