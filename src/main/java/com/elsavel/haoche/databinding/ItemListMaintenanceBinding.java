/*
 * Gives typed references to the ten child views of the item_list_maintenance layout, whose root is
 * a FrameLayout: a RoundImageView named mark and nine text views, including tvActionButton and
 * tvActionButtonDel. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the children in declaration order, with one nested null check per child, before the
 * private constructor stores them. The holder exposes the children as public final fields and
 * returns the FrameLayout from getRoot.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListMaintenanceBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so the layout's root element must be a FrameLayout or bind fails at
     * its cast, and getRoot returns it without a cast.
     */
    private final FrameLayout rootView;

    /**
     * The only non-text child, held as RoundImageView, so the view under this ID must be that type
     * or a subclass.
     */
    public final RoundImageView mark;

    public final TextView tvActionButton;

    public final TextView tvActionButtonDel;

    public final TextView tvApprovalStatus;

    public final TextView tvMaintenanceType;

    public final TextView tvNumberPlate;

    public final TextView tvOwnedTeam;

    public final TextView tvProject;

    public final TextView tvStatus;

    public final TextView tvTime;

    private ItemListMaintenanceBinding(final FrameLayout rootView, final RoundImageView mark,
            final TextView tvActionButton, final TextView tvActionButtonDel,
            final TextView tvApprovalStatus, final TextView tvMaintenanceType,
            final TextView tvNumberPlate, final TextView tvOwnedTeam, final TextView tvProject,
            final TextView tvStatus, final TextView tvTime) {
        this.rootView = rootView;
        this.mark = mark;
        this.tvActionButton = tvActionButton;
        this.tvActionButtonDel = tvActionButtonDel;
        this.tvApprovalStatus = tvApprovalStatus;
        this.tvMaintenanceType = tvMaintenanceType;
        this.tvNumberPlate = tvNumberPlate;
        this.tvOwnedTeam = tvOwnedTeam;
        this.tvProject = tvProject;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemListMaintenanceBinding bind(@NonNull final View view) {
        // id is reassigned before each of the ten lookups. With mark through tvOwnedTeam present
        // and tvProject missing, it stops at R.id.tvProject, and tvStatus and tvTime are never
        // searched.
        int id;
        id = R.id.mark;
        // Because each later lookup is nested under this check, a missing mark ends binding at
        // once and the message names mark.
        final RoundImageView mark = (RoundImageView) ViewBindings.findChildViewById(view, R.id.mark);
        if (mark != null) {
            id = R.id.tvActionButton;
            final TextView tvActionButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvActionButton);
            if (tvActionButton != null) {
                id = R.id.tvActionButtonDel;
                final TextView tvActionButtonDel = (TextView) ViewBindings.findChildViewById(view, R.id.tvActionButtonDel);
                if (tvActionButtonDel != null) {
                    id = R.id.tvApprovalStatus;
                    final TextView tvApprovalStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvApprovalStatus);
                    if (tvApprovalStatus != null) {
                        id = R.id.tvMaintenanceType;
                        final TextView tvMaintenanceType = (TextView) ViewBindings.findChildViewById(view, R.id.tvMaintenanceType);
                        if (tvMaintenanceType != null) {
                            id = R.id.tvNumberPlate;
                            final TextView tvNumberPlate = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumberPlate);
                            if (tvNumberPlate != null) {
                                id = R.id.tvOwnedTeam;
                                final TextView tvOwnedTeam = (TextView) ViewBindings.findChildViewById(view, R.id.tvOwnedTeam);
                                if (tvOwnedTeam != null) {
                                    id = R.id.tvProject;
                                    final TextView tvProject = (TextView) ViewBindings.findChildViewById(view, R.id.tvProject);
                                    if (tvProject != null) {
                                        id = R.id.tvStatus;
                                        final TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                        if (tvStatus != null) {
                                            id = R.id.tvTime;
                                            final TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                            if (tvTime != null) {
                                                // Casting the root to FrameLayout throws
                                                // ClassCastException for a ConstraintLayout or any
                                                // other root type.
                                                return new ItemListMaintenanceBinding((FrameLayout) view, mark, tvActionButton, tvActionButtonDel, tvApprovalStatus, tvMaintenanceType, tvNumberPlate, tvOwnedTeam, tvProject, tvStatus, tvTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message ends in the resource name of the first
        // missing child, such as package:id/tvProject in the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListMaintenanceBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the caller must add getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListMaintenanceBinding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches, so addView below is the single attach point. If
        // attachToParent is true and parent is null, addView throws NullPointerException there.
        final View view = layoutInflater.inflate(R.layout.item_list_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
