/*
 * Gives typed access to five TextViews in the item_list_return_car layout, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and call bind, which can also wrap a view
 * inflated elsewhere. bind checks each child in a fixed order and throws on the first one missing.
 * When all are found, it passes them to the private constructor. The object keeps these final
 * references and nothing else.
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

public final class ItemListReturnCarBinding implements ViewBinding {
    /**
     * A plain TextView reference. This class attaches no click handling to it.
     */
    @NonNull
    public final TextView tvActionButton;
    @NonNull
    public final TextView tvNumberPlate;
    @NonNull
    public final TextView tvOwnedTeam;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    /**
     * Exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so construction always follows the null checks in bind.
     */
    private ItemListReturnCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActionButton, @NonNull TextView tvNumberPlate, @NonNull TextView tvOwnedTeam, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvActionButton = tvActionButton;
        this.tvNumberPlate = tvNumberPlate;
        this.tvOwnedTeam = tvOwnedTeam;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListReturnCarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListReturnCarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that the LinearLayout root comes back. Any attaching is done by
        // addView below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_list_return_car, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListReturnCarBinding bind(@NonNull View view) {
        // Receives the id of the first child that could not be found.
        int id;
        // Lookups run tvActionButton, tvNumberPlate, tvOwnedTeam, tv_status, tv_time. For example,
        // if tvNumberPlate is missing, id is set to it and the last three are never searched.
        TextView tvActionButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvActionButton);
        if (tvActionButton != null) {
            TextView tvNumberPlate = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumberPlate);
            if (tvNumberPlate != null) {
                TextView tvOwnedTeam = (TextView) ViewBindings.findChildViewById(view, R.id.tvOwnedTeam);
                if (tvOwnedTeam != null) {
                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                    if (tvStatus != null) {
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (tvTime != null) {
                            // The cast requires a LinearLayout root, even after all five lookups
                            // have succeeded.
                            return new ItemListReturnCarBinding((LinearLayout) view, tvActionButton, tvNumberPlate, tvOwnedTeam, tvStatus, tvTime);
                        }
                        id = R.id.tv_time;
                    } else {
                        id = R.id.tv_status;
                    }
                } else {
                    id = R.id.tvOwnedTeam;
                }
            } else {
                id = R.id.tvNumberPlate;
            }
        } else {
            id = R.id.tvActionButton;
        }
        // With tv_status missing, for example, the message is "Missing required view with ID:
        // com.elsavel.haoche:id/tv_status".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
