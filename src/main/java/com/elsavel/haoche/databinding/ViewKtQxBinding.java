/*
 * Binds the view_kt_qx layout to typed references for its children. inflate adds the layout under
 * a required parent and passes that parent to bind. bind looks up ten child views by ID in a fixed
 * order and gives them to the private constructor. It either returns a binding with every field
 * non-null or throws, naming the first missing view.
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

public final class ViewKtQxBinding implements ViewBinding {
    /**
     * Holds the view given to bind; after inflate this is the caller's parent, which getRoot then
     * returns.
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
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ViewKtQxBinding(View rootView, ConstraintLayout c1, TextView clip,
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
     * With a non-null root, the two-argument inflate attaches the layout's content to parent, so
     * the lookups in bind start from parent.
     */
    public static ViewKtQxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast on a null parent, before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_kt_qx, parent);
        return bind(parent);
    }

    public static ViewKtQxBinding bind(View rootView) {
        // Looks up every child view; fails with the name of the first missing ID.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a failure reports the view being
            // sought; if clip and mjds are both missing, clip is reported because it comes first.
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
                                                    // The argument order has to match the constructor's
                                                    // parameters; neighbouring TextView and
                                                    // MoneyDisplayTextView parameters would accept a
                                                    // swapped view without a compile error.
                                                    return new ViewKtQxBinding(rootView, c1, clip, inquire, l1, l2, mjds, mwjz, myhx, tvEndTime, tvStartTime);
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
            // Runs only when a lookup came back null, since full success returns earlier.
            break missingId;
        }
        // Converts the numeric ID into a readable package:type/name resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
