/*
 * Binds the views of the privacy agreement layout. inflate builds the view tree from
 * R.layout.layout_privacy_agreement_view and hands its root to bind. bind finds the title, the two
 * text views and the WebView by ID and keeps them in final fields. Instances come only from bind,
 * which throws instead of returning when a view is missing, so every field is set once a binding
 * exists.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

public final class LayoutPrivacyAgreementViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAgreen;

    @NonNull
    public final TextView tvnotAgreen;

    @NonNull
    public final WebView webView;

    private LayoutPrivacyAgreementViewBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView title, @NonNull TextView tvAgreen,
                                              @NonNull TextView tvnotAgreen, @NonNull WebView webView) {
        this.rootView = rootView;
        this.title = title;
        this.tvAgreen = tvAgreen;
        this.tvnotAgreen = tvnotAgreen;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyAgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that parent only supplies layout params, and attaching is done below.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_privacy_agreement_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyAgreementViewBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be reported by name.
        int id;
        // The first missing view breaks out of this block and leaves id holding that view's ID.
        // For example, if tvAgreen is absent, the message names tvAgreen and webView is never
        // checked.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAgreen;
            TextView tvAgreen = rootView.findViewById(id);
            if (tvAgreen == null) {
                break missingId;
            }

            id = R.id.tvnotAgreen;
            TextView tvnotAgreen = rootView.findViewById(id);
            if (tvnotAgreen == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new LayoutPrivacyAgreementViewBinding((LinearLayout) rootView, title, tvAgreen,
                    tvnotAgreen, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
