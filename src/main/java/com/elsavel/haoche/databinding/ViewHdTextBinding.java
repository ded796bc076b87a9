/*
 * Binds the view_hd_text layout to typed references so callers reach its children without their
 * own lookups. inflate adds the layout under a required parent and passes that parent to bind.
 * bind finds thirteen child views by ID and hands them to the private constructor. The resulting
 * object holds only final references: each child through a public field, and the root through
 * getRoot. bind either returns a binding with every field set or throws, so no caller ever sees a
 * partly filled one.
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

public final class ViewHdTextBinding implements ViewBinding {
    /**
     * Holds the exact view given to bind, so after inflate it is the caller's parent rather than a
     * newly created view, and getRoot returns that parent.
     */
    private final View rootView;

    public final ConstraintLayout c1;

    public final TextView clip;

    public final MoneyDisplayTextView hxMoney;

    public final TextView inquire;

    public final MoneyDisplayTextView jdMoney;

    public final LinearLayout l1;

    public final LinearLayout l2;

    public final MoneyDisplayTextView mjds;

    public final MoneyDisplayTextView mwjz;

    public final MoneyDisplayTextView myhx;

    public final TextView tvEndTime;

    public final TextView tvStartTime;

    public final MoneyDisplayTextView wjzMoney;

    /**
     * Private so that instances come only from bind, which passes a view here only after checking
     * it is non-null.
     */
    private ViewHdTextBinding(View rootView, ConstraintLayout c1, TextView clip,
            MoneyDisplayTextView hxMoney, TextView inquire, MoneyDisplayTextView jdMoney,
            LinearLayout l1, LinearLayout l2, MoneyDisplayTextView mjds, MoneyDisplayTextView mwjz,
            MoneyDisplayTextView myhx, TextView tvEndTime, TextView tvStartTime,
            MoneyDisplayTextView wjzMoney) {
        this.rootView = rootView;
        this.c1 = c1;
        this.clip = clip;
        this.hxMoney = hxMoney;
        this.inquire = inquire;
        this.jdMoney = jdMoney;
        this.l1 = l1;
        this.l2 = l2;
        this.mjds = mjds;
        this.mwjz = mwjz;
        this.myhx = myhx;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.wjzMoney = wjzMoney;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated content
     * to that root, so the children end up inside parent and bind must search from parent.
     */
    public static ViewHdTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before anything is inflated, since there would be nothing to
        // attach to and nothing to bind from.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_hd_text, parent);
        return bind(parent);
    }

    public static ViewHdTextBinding bind(View rootView) {
        // Looks up every child view; fails with the name of the first missing ID.
        int id;
        missingId: {
            // id is set before each lookup, so when a lookup returns null it still holds that
            // view's ID; with hx_money and l1 both absent, the message names hx_money because it
            // is checked first.
            id = R.id.c1;
            ConstraintLayout c1 = rootView.findViewById(R.id.c1);
            if (c1 != null) {
                id = R.id.clip;
                TextView clip = rootView.findViewById(R.id.clip);
                if (clip != null) {
                    id = R.id.hx_money;
                    MoneyDisplayTextView hxMoney = rootView.findViewById(R.id.hx_money);
                    if (hxMoney != null) {
                        id = R.id.inquire;
                        TextView inquire = rootView.findViewById(R.id.inquire);
                        if (inquire != null) {
                            id = R.id.jd_money;
                            MoneyDisplayTextView jdMoney = rootView.findViewById(R.id.jd_money);
                            if (jdMoney != null) {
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
                                                            id = R.id.wjz_money;
                                                            MoneyDisplayTextView wjzMoney = rootView.findViewById(R.id.wjz_money);
                                                            if (wjzMoney != null) {
                                                                // Arguments must follow the constructor's parameter
                                                                // order; several neighbouring parameters share a
                                                                // type, so swapping two would still compile but bind
                                                                // the wrong view to a field.
                                                                return new ViewHdTextBinding(rootView, c1, clip, hxMoney, inquire, jdMoney, l1, l2, mjds, mwjz, myhx, tvEndTime, tvStartTime, wjzMoney);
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
                    }
                }
            }
            // Reached only after some lookup returned null, because a complete match returns from
            // inside the block; leaving the label jumps to the error path.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view instead of giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
