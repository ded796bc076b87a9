/*
 * Binds the view_wash_text layout to typed references for its children. inflate adds the layout
 * under a required parent, then calls bind on that parent. bind looks up ten child views by ID in
 * a fixed order and passes them to the private constructor. The result has every field set;
 * otherwise bind throws and names the first view it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.MoneyDisplayTextView;

public final class ViewWashTextBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind, which is the caller's parent when the binding came
     * from inflate; getRoot returns it.
     */
    private final View rootView;

    public final ConstraintLayout c1;

    public final TextView clip;

    public final TextView inquire;

    public final LinearLayout l1;

    public final LinearLayout l2;

    public final MoneyDisplayTextView mjds;

    public final MoneyDisplayTextView mwjz;

    public final MoneyDisplayTextView myhx;

    public final TextView tvEndTime;

    public final TextView tvStartTime;

    /**
     * Private so that instances come only from bind, which has already checked every reference for
     * null.
     */
    private ViewWashTextBinding(View rootView, ConstraintLayout c1, TextView clip,
            TextView inquire, LinearLayout l1, LinearLayout l2,
            MoneyDisplayTextView mjds, MoneyDisplayTextView mwjz,
            MoneyDisplayTextView myhx, TextView tvEndTime, TextView tvStartTime) {
        this.rootView = rootView;
        this.c1 = c1;
        this.clip = clip;
        this.inquire = inquire;
        this.l1 = l1;
        this.l2 = l2;
        this.mjds = mjds;
        this.mwjz = mwjz;
        this.myhx = myhx;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Because the two-argument inflate attaches to a non-null root, the layout's children become
     * descendants of parent, where bind then finds them.
     */
    public static ViewWashTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent up front rather than inflating the layout without a root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_wash_text, parent);
        return bind(parent);
    }

    public static ViewWashTextBinding bind(View rootView) {
        // Looks up every child view; fails with the name of the first missing ID.
        int id;
        missingId: {
            // id always tracks the lookup in progress, so the error names the first missing view;
            // with inquire and myhx both absent, inquire is reported.
            id = R.id.c1;
            ConstraintLayout c1 = rootView.findViewById(R.id.c1);
            if (c1 != null) {
                id = R.id.clip;
                TextView clip = rootView.findViewById(R.id.clip);
                if (clip != null) {
                    id = R.id.inquire;
                    TextView inquire = rootView.findViewById(R.id.inquire);
                    if (inquire != null) {
                        id = R.id.l1;
                        LinearLayout l1 = rootView.findViewById(R.id.l1);
                        if (l1 != null) {
                            id = R.id.l2;
                            LinearLayout l2 = rootView.findViewById(R.id.l2);
                            if (l2 != null) {
                                id = R.id.mjds;
                                MoneyDisplayTextView mjds = rootView.findViewById(R.id.mjds);
                                if (mjds != null) {
                                    id = R.id.mwjz;
                                    MoneyDisplayTextView mwjz = rootView.findViewById(R.id.mwjz);
                                    if (mwjz != null) {
                                        id = R.id.myhx;
                                        MoneyDisplayTextView myhx = rootView.findViewById(R.id.myhx);
                                        if (myhx != null) {
                                            id = R.id.tvEndTime;
                                            TextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
                                            if (tvEndTime != null) {
                                                id = R.id.tvStartTime;
                                                TextView tvStartTime = rootView.findViewById(R.id.tvStartTime);
                                                if (tvStartTime != null) {
                                                    // Order must match the constructor's parameters;
                                                    // several share a type, so a swap would compile yet
                                                    // put the wrong view in a field.
                                                    return new ViewWashTextBinding(rootView, c1, clip, inquire, l1, l2, mjds, mwjz, myhx, tvEndTime, tvStartTime);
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
            // Only reached when some lookup returned null; a complete set returns from inside the
            // block.
            break missingId;
        }
        // Turns the numeric ID into its package:type/name form so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
