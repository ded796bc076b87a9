/*
 * Gives typed references to the seven child views of the item_list_inventory_replacement layout:
 * imageEarlyWarning as an AppCompatImageView and six text views, among them tvPeiJianName,
 * tvshichangjia, tvxiaoliang and tvzongxiaoliang. The inflate overloads build the tree and pass
 * the root to bind, which finds each child by ID in declaration order before the private
 * constructor stores them. The resulting holder keeps only these final references and the root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListInventoryReplacementBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * An image view, unlike the six TextView fields, so it takes drawables rather than text.
     */
    public final AppCompatImageView imageEarlyWarning;

    public final TextView tvInventory;

    public final TextView tvPeiJianName;

    public final TextView tvUsableInventory;

    public final TextView tvshichangjia;

    public final TextView tvxiaoliang;

    public final TextView tvzongxiaoliang;

    private ItemListInventoryReplacementBinding(final ConstraintLayout rootView,
            final AppCompatImageView imageEarlyWarning, final TextView tvInventory,
            final TextView tvPeiJianName, final TextView tvUsableInventory,
            final TextView tvshichangjia, final TextView tvxiaoliang,
            final TextView tvzongxiaoliang) {
        this.rootView = rootView;
        this.imageEarlyWarning = imageEarlyWarning;
        this.tvInventory = tvInventory;
        this.tvPeiJianName = tvPeiJianName;
        this.tvUsableInventory = tvUsableInventory;
        this.tvshichangjia = tvshichangjia;
        this.tvxiaoliang = tvxiaoliang;
        this.tvzongxiaoliang = tvzongxiaoliang;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListInventoryReplacementBinding bind(@NonNull final View view) {
        // id moves forward with each lookup. If imageEarlyWarning, tvInventory and tvPeiJianName
        // exist but tvUsableInventory does not, id stops at R.id.tvUsableInventory and the
        // exception names that child.
        int id;
        id = R.id.imageEarlyWarning;
        // A found view that is not an AppCompatImageView makes this cast throw ClassCastException
        // before the null check runs.
        final AppCompatImageView imageEarlyWarning = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageEarlyWarning);
        if (imageEarlyWarning != null) {
            id = R.id.tvInventory;
            final TextView tvInventory = (TextView) ViewBindings.findChildViewById(view, R.id.tvInventory);
            if (tvInventory != null) {
                id = R.id.tvPeiJianName;
                final TextView tvPeiJianName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPeiJianName);
                if (tvPeiJianName != null) {
                    id = R.id.tvUsableInventory;
                    final TextView tvUsableInventory = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsableInventory);
                    if (tvUsableInventory != null) {
                        id = R.id.tvshichangjia;
                        final TextView tvshichangjia = (TextView) ViewBindings.findChildViewById(view, R.id.tvshichangjia);
                        if (tvshichangjia != null) {
                            id = R.id.tvxiaoliang;
                            final TextView tvxiaoliang = (TextView) ViewBindings.findChildViewById(view, R.id.tvxiaoliang);
                            if (tvxiaoliang != null) {
                                id = R.id.tvzongxiaoliang;
                                final TextView tvzongxiaoliang = (TextView) ViewBindings.findChildViewById(view, R.id.tvzongxiaoliang);
                                if (tvzongxiaoliang != null) {
                                    // The ConstraintLayout cast on the root throws
                                    // ClassCastException for any other root type, even after all
                                    // seven children were found.
                                    return new ItemListInventoryReplacementBinding((ConstraintLayout) view, imageEarlyWarning, tvInventory, tvPeiJianName, tvUsableInventory, tvshichangjia, tvxiaoliang, tvzongxiaoliang);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message joins the fixed text with a
        // resource name of the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListInventoryReplacementBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent with attach set to false, so the caller adds getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListInventoryReplacementBinding inflate(
            @NonNull final LayoutInflater layoutInflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Attaching here is always false, so the view is attached at most once, by addView below.
        // A null parent with attachToParent true throws NullPointerException there.
        final View view = layoutInflater.inflate(R.layout.item_list_inventory_replacement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
