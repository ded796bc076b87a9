/*
 * Binds a detail screen with a LinearLayout root: a back icon, another icon, a top container,
 * three nested LinearLayouts and nine text views. Both inflate overloads end in bind, which
 * fetches all sixteen children by ID and either returns a holder with every field set or throws,
 * naming the first absent view. Unlike the other bindings here, bind sets id just before each
 * lookup instead of in else branches.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final for direct use by the screen. Each one is guaranteed non-null
 * because bind rejects the layout otherwise.
 */
public final class ActivityOpportunityAlertDetailsBinding implements ViewBinding {
    public final ImageView icon;
    public final ImageView ivBack;
    /**
     * l1, l2 and l3 are bound only as containers. bind requires all three to exist, even though
     * they carry no content of their own.
     */
    public final LinearLayout l1;
    public final LinearLayout l2;
    public final LinearLayout l3;
    private final LinearLayout rootView;
    /**
     * Held as a LinearLayout, so the view under R.id.top in the layout must be one for the cast in
     * bind to succeed.
     */
    public final LinearLayout top;
    public final TextView tvDetails;
    public final TextView tvDriver;
    public final TextView tvEstimateTime;
    public final TextView tvExpiryTime;
    public final TextView tvLastTime;
    public final TextView tvLicensePlateNumber;
    public final TextView tvSift;
    public final TextView tvTime;
    public final TextView tvTitle;

    private ActivityOpportunityAlertDetailsBinding(LinearLayout rootView, ImageView icon, ImageView ivBack, LinearLayout l1, LinearLayout l2, LinearLayout l3, LinearLayout top, TextView tvDetails, TextView tvDriver, TextView tvEstimateTime, TextView tvExpiryTime, TextView tvLastTime, TextView tvLicensePlateNumber, TextView tvSift, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivBack = ivBack;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.top = top;
        this.tvDetails = tvDetails;
        this.tvDriver = tvDriver;
        this.tvEstimateTime = tvEstimateTime;
        this.tvExpiryTime = tvExpiryTime;
        this.tvLastTime = tvLastTime;
        this.tvLicensePlateNumber = tvLicensePlateNumber;
        this.tvSift = tvSift;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and does not attach, so the caller places getRoot() itself.
     */
    public static ActivityOpportunityAlertDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with parent only for layout params and is attached by hand when
     * attachToParent is true. That case requires a non-null parent.
     */
    public static ActivityOpportunityAlertDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_opportunity_alert_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, id is set to the ID about to be searched. If that lookup returns null,
     * its if is skipped and every enclosing if ends with no else, so control falls straight to the
     * throw with id still naming the failed view. For example, if tvDriver is missing, id was just
     * set to R.id.tvDriver, and the exception reports that view without checking the seven after
     * it.
     */
    public static ActivityOpportunityAlertDetailsBinding bind(View rootView) {
        // Set before the first lookup like every later one, so a missing icon is reported under
        // its own ID.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            // Each of these assignments must stay directly before its lookup. Moved after the null
            // check, a failed lookup would report the previous view's ID.
            id = R.id.iv_back;
            // The field is ivBack but the layout ID is iv_back. tvTime and tvTitle below likewise
            // map to tv_time and tv_title, while the other fields use their own names as IDs.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.l1;
                LinearLayout l1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l1);
                if (l1 != null) {
                    id = R.id.l2;
                    LinearLayout l2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l2);
                    if (l2 != null) {
                        id = R.id.l3;
                        LinearLayout l3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l3);
                        if (l3 != null) {
                            id = R.id.top;
                            LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top);
                            if (top != null) {
                                id = R.id.tvDetails;
                                TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetails);
                                if (tvDetails != null) {
                                    id = R.id.tvDriver;
                                    TextView tvDriver = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDriver);
                                    if (tvDriver != null) {
                                        id = R.id.tvEstimateTime;
                                        TextView tvEstimateTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEstimateTime);
                                        if (tvEstimateTime != null) {
                                            id = R.id.tvExpiryTime;
                                            TextView tvExpiryTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpiryTime);
                                            if (tvExpiryTime != null) {
                                                id = R.id.tvLastTime;
                                                TextView tvLastTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLastTime);
                                                if (tvLastTime != null) {
                                                    id = R.id.tvLicensePlateNumber;
                                                    TextView tvLicensePlateNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLicensePlateNumber);
                                                    if (tvLicensePlateNumber != null) {
                                                        id = R.id.tvSift;
                                                        TextView tvSift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSift);
                                                        if (tvSift != null) {
                                                            id = R.id.tv_time;
                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                            if (tvTime != null) {
                                                                id = R.id.tv_title;
                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                if (tvTitle != null) {
                                                                    // Reached only when all sixteen lookups found a
                                                                    // view. The cast requires the layout's root element
                                                                    // to be a LinearLayout, or ClassCastException is
                                                                    // thrown here.
                                                                    return new ActivityOpportunityAlertDetailsBinding((LinearLayout) rootView, icon, ivBack, l1, l2, l3, top, tvDetails, tvDriver, tvEstimateTime, tvExpiryTime, tvLastTime, tvLicensePlateNumber, tvSift, tvTime, tvTitle);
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
            }
        }
        // Reached whenever any lookup returned null. id holds the ID set just before that lookup,
        // and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
