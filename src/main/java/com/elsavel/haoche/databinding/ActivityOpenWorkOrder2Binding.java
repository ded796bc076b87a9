/*
 * Binds a LinearLayout form made of a top bar, five single-line edit rows, one vertical remark
 * field, a confirm text view and three more text views. inflate builds the tree and hands the root
 * to bind. bind fetches the eleven children one after another and stops at the first absent one,
 * throwing a NullPointerException that carries that view's resource name. The private constructor
 * only stores what bind found, so bind is the one place that decides whether a layout is
 * acceptable.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public final fields give the screen direct typed access to each child, and none of them can
 * be reassigned after construction.
 */
public final class ActivityOpenWorkOrder2Binding implements ViewBinding {
    public final TextView confirmWorkOrder;
    public final PublicEditView pevOpenAStore;
    public final PublicEditView pevOwnerInformation;
    public final PublicEditView pevPickUpPerson;
    public final PublicEditView pevRepairSenderSMobilePhoneNumber;
    public final PublicEditView pevRepairman;
    public final PublicVerticalEditView pveRemark;
    /**
     * Private, so the root is exposed only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TopBar topbar;
    public final TextView tvCheduiSongxiuren;
    public final TextView tvOpenAccountSettlement;
    public final TextView tvToBePaid;

    private ActivityOpenWorkOrder2Binding(LinearLayout rootView, TextView confirmWorkOrder, PublicEditView pevOpenAStore, PublicEditView pevOwnerInformation, PublicEditView pevPickUpPerson, PublicEditView pevRepairSenderSMobilePhoneNumber, PublicEditView pevRepairman, PublicVerticalEditView pveRemark, TopBar topbar, TextView tvCheduiSongxiuren, TextView tvOpenAccountSettlement, TextView tvToBePaid) {
        this.rootView = rootView;
        this.confirmWorkOrder = confirmWorkOrder;
        this.pevOpenAStore = pevOpenAStore;
        this.pevOwnerInformation = pevOwnerInformation;
        this.pevPickUpPerson = pevPickUpPerson;
        this.pevRepairSenderSMobilePhoneNumber = pevRepairSenderSMobilePhoneNumber;
        this.pevRepairman = pevRepairman;
        this.pveRemark = pveRemark;
        this.topbar = topbar;
        this.tvCheduiSongxiuren = tvCheduiSongxiuren;
        this.tvOpenAccountSettlement = tvOpenAccountSettlement;
        this.tvToBePaid = tvToBePaid;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, which keeps the addView branch from
     * ever running on null.
     */
    public static ActivityOpenWorkOrder2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOpenWorkOrder2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is given as a literal resource ID rather than an R.layout constant. The views
        // bind requires must still exist in whatever layout that ID resolves to.
        View root = inflater.inflate(2131558537, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order from confirmWorkOrder to tvToBePaid, and each else branch
     * stores the ID that failed. For example, with pevPickUpPerson absent, confirmWorkOrder,
     * pevOpenAStore and pevOwnerInformation are found, the fourth check fails, id becomes
     * R.id.pevPickUpPerson, and nothing after it is looked up.
     */
    public static ActivityOpenWorkOrder2Binding bind(View rootView) {
        // The starting value doubles as the report for a missing confirmWorkOrder, because the
        // outermost if has no else branch.
        int id = R.id.confirmWorkOrder;
        TextView confirmWorkOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmWorkOrder);
        if (confirmWorkOrder != null) {
            PublicEditView pevOpenAStore = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevOpenAStore);
            if (pevOpenAStore != null) {
                PublicEditView pevOwnerInformation = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevOwnerInformation);
                if (pevOwnerInformation != null) {
                    PublicEditView pevPickUpPerson = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevPickUpPerson);
                    if (pevPickUpPerson != null) {
                        PublicEditView pevRepairSenderSMobilePhoneNumber = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevRepairSenderSMobilePhoneNumber);
                        if (pevRepairSenderSMobilePhoneNumber != null) {
                            PublicEditView pevRepairman = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevRepairman);
                            if (pevRepairman != null) {
                                // This child is a PublicVerticalEditView, unlike the
                                // PublicEditView rows above. If the layout declares a different
                                // type under this ID, the cast throws ClassCastException instead
                                // of the missing-view error.
                                PublicVerticalEditView pveRemark = (PublicVerticalEditView) ViewBindings.findChildViewById(rootView, R.id.pveRemark);
                                if (pveRemark != null) {
                                    TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, R.id.topbar);
                                    if (topbar != null) {
                                        TextView tvCheduiSongxiuren = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCheduiSongxiuren);
                                        if (tvCheduiSongxiuren != null) {
                                            TextView tvOpenAccountSettlement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOpenAccountSettlement);
                                            if (tvOpenAccountSettlement != null) {
                                                TextView tvToBePaid = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvToBePaid);
                                                if (tvToBePaid != null) {
                                                    // The argument order must match the private
                                                    // constructor's parameter order. Several parameters
                                                    // share the PublicEditView or TextView type, so a
                                                    // swap would still compile and silently bind the
                                                    // wrong view to a field.
                                                    return new ActivityOpenWorkOrder2Binding((LinearLayout) rootView, confirmWorkOrder, pevOpenAStore, pevOwnerInformation, pevPickUpPerson, pevRepairSenderSMobilePhoneNumber, pevRepairman, pveRemark, topbar, tvCheduiSongxiuren, tvOpenAccountSettlement, tvToBePaid);
                                                }
                                                id = R.id.tvToBePaid;
                                            } else {
                                                id = R.id.tvOpenAccountSettlement;
                                            }
                                        } else {
                                            id = R.id.tvCheduiSongxiuren;
                                        }
                                    } else {
                                        id = R.id.topbar;
                                    }
                                } else {
                                    id = R.id.pveRemark;
                                }
                            } else {
                                id = R.id.pevRepairman;
                            }
                        } else {
                            id = R.id.pevRepairSenderSMobilePhoneNumber;
                        }
                    } else {
                        id = R.id.pevPickUpPerson;
                    }
                } else {
                    id = R.id.pevOwnerInformation;
                }
            } else {
                id = R.id.pevOpenAStore;
            }
        }
        // Only reached after some lookup returned null. The message names that view by its
        // resource name, looked up from the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
