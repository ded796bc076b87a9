/*
 * Binds the fragment_agent layout, whose LinearLayout root holds a single AgentWebView, to a typed
 * field. inflate builds the tree, then bind looks up agentWeb and either returns a binding or
 * throws naming the missing ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.just.agentweb.AgentWebView;

public final class FragmentAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentWebView agentWeb;

  private FragmentAgentBinding(@NonNull LinearLayout rootView, @NonNull AgentWebView agentWeb) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent shape the root's layout params. The addView
    // below runs only on request, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup jump straight to the throw while id still holds the ID
    // that failed, here R.id.agentWeb.
    missingId: {
      id = R.id.agentWeb;
      AgentWebView agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
        break missingId;
      }

      return new FragmentAgentBinding((LinearLayout) rootView, agentWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
