/*
 * Gives typed references to the nine TextView children of the item_list_inboundandoutboundrecord
 * layout, whose root is a LinearLayout rather than a ConstraintLayout. Both inflate overloads
 * inflate that layout and pass the root to bind. bind searches for each child by ID, nesting one
 * null check per child, and calls the private constructor only when every lookup succeeded.
 * Callers then read or set text through the public final fields, and getRoot returns the same
 * LinearLayout for adding to a container.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListInboundandoutboundrecordBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that type without a cast, and the layout's root
     * element must be a LinearLayout for bind to succeed.
     */
    private final LinearLayout rootView;

    public final TextView tvInboundOrderNumber;

    public final TextView tvOperationType;

    public final TextView tvOperationTypeDetail;

    public final TextView tvOperator;

    public final TextView tvPrice;

    public final TextView tvQuantity;

    public final TextView tvReplacement;

    public final TextView tvTime;

    public final TextView tvWarehouseName;

    private ItemListInboundandoutboundrecordBinding(final LinearLayout rootView,
            final TextView tvInboundOrderNumber, final TextView tvOperationType,
            final TextView tvOperationTypeDetail, final TextView tvOperator,
            final TextView tvPrice, final TextView tvQuantity, final TextView tvReplacement,
            final TextView tvTime, final TextView tvWarehouseName) {
        this.rootView = rootView;
        this.tvInboundOrderNumber = tvInboundOrderNumber;
        this.tvOperationType = tvOperationType;
        this.tvOperationTypeDetail = tvOperationTypeDetail;
        this.tvOperator = tvOperator;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvReplacement = tvReplacement;
        this.tvTime = tvTime;
        this.tvWarehouseName = tvWarehouseName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListInboundandoutboundrecordBinding bind(@NonNull final View view) {
        // Starts at tvInboundOrderNumber and is reassigned before each of the nine lookups, so it
        // names the failing child when the chain stops.
        int id;
        id = R.id.tvInboundOrderNumber;
        // A null result here skips all remaining lookups, because each later one sits inside this
        // null check.
        final TextView tvInboundOrderNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvInboundOrderNumber);
        if (tvInboundOrderNumber != null) {
            id = R.id.tvOperationType;
            final TextView tvOperationType = (TextView) ViewBindings.findChildViewById(view, R.id.tvOperationType);
            if (tvOperationType != null) {
                id = R.id.tvOperationTypeDetail;
                final TextView tvOperationTypeDetail = (TextView) ViewBindings.findChildViewById(view, R.id.tvOperationTypeDetail);
                if (tvOperationTypeDetail != null) {
                    id = R.id.tvOperator;
                    final TextView tvOperator = (TextView) ViewBindings.findChildViewById(view, R.id.tvOperator);
                    if (tvOperator != null) {
                        id = R.id.tvPrice;
                        final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                        if (tvPrice != null) {
                            id = R.id.tvQuantity;
                            final TextView tvQuantity = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuantity);
                            if (tvQuantity != null) {
                                id = R.id.tvReplacement;
                                final TextView tvReplacement = (TextView) ViewBindings.findChildViewById(view, R.id.tvReplacement);
                                if (tvReplacement != null) {
                                    id = R.id.tvTime;
                                    final TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                    if (tvTime != null) {
                                        id = R.id.tvWarehouseName;
                                        final TextView tvWarehouseName = (TextView) ViewBindings.findChildViewById(view, R.id.tvWarehouseName);
                                        if (tvWarehouseName != null) {
                                            // Arguments follow the constructor's order, and the
                                            // root cast throws ClassCastException if view is not a
                                            // LinearLayout.
                                            return new ItemListInboundandoutboundrecordBinding((LinearLayout) view, tvInboundOrderNumber, tvOperationType, tvOperationTypeDetail, tvOperator, tvPrice, tvQuantity, tvReplacement, tvTime, tvWarehouseName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. With the first seven children present and
        // tvTime absent, id equals R.id.tvTime and the message ends in its resource name, such as
        // package:id/tvTime.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListInboundandoutboundrecordBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Uses no parent, so the root is created without a container's layout parameters and stays
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListInboundandoutboundrecordBinding inflate(
            @NonNull final LayoutInflater layoutInflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so addView below is the only attach
        // step. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        final View view = layoutInflater.inflate(R.layout.item_list_inboundandoutboundrecord, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
