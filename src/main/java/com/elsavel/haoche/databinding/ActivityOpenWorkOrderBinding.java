/*
 * Binds a larger work order form with a LinearLayout root. Its views include every view of
 * ActivityOpenWorkOrder2Binding plus eight more PublicEditView rows, nineteen children in all. As
 * in the other bindings, inflate creates the tree and passes it to bind. bind pulls each child by
 * ID in a fixed order and returns a fully populated, immutable holder. If any child is absent,
 * bind throws a NullPointerException naming the first missing ID. The constructor is private, so
 * every instance has passed all nineteen lookups.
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
 * Fourteen of the fields are edit rows: thirteen PublicEditView and one PublicVerticalEditView.
 * The rest are the top bar and four text views, one of which is the confirm control.
 */
public final class ActivityOpenWorkOrderBinding implements ViewBinding {
    public final TextView confirmWorkOrder;
    public final PublicEditView pevBalance;
    public final PublicEditView pevEstimatedPickUpTime;
    public final PublicEditView pevKeyNumber;
    public final PublicEditView pevMaintenanceWorkstation;
    public final PublicEditView pevNextMaintenanceMileage;
    public final PublicEditView pevNextMaintenanceTime;
    public final PublicEditView pevOpenAStore;
    public final PublicEditView pevOwnerInformation;
    public final PublicEditView pevPickUpPerson;
    public final PublicEditView pevPlannedConstructionStartTime;
    public final PublicEditView pevRepairSenderSMobilePhoneNumber;
    public final PublicEditView pevRepairman;
    public final PublicEditView pevWorkOrderType;
    public final PublicVerticalEditView pveRemark;
    /**
     * Held privately and handed out only through getRoot, typed as LinearLayout to match the cast
     * in bind.
     */
    private final LinearLayout rootView;
    public final TopBar topbar;
    public final TextView tvCheduiSongxiuren;
    public final TextView tvOpenAccountSettlement;
    public final TextView tvToBePaid;

    /**
     * Parameters follow the same alphabetical order as the lookups in bind. Many of them share the
     * PublicEditView type, so the call in bind must list its locals in exactly this order, or the
     * compiler will accept a mix-up that binds fields to the wrong rows.
     */
    private ActivityOpenWorkOrderBinding(LinearLayout rootView, TextView confirmWorkOrder, PublicEditView pevBalance, PublicEditView pevEstimatedPickUpTime, PublicEditView pevKeyNumber, PublicEditView pevMaintenanceWorkstation, PublicEditView pevNextMaintenanceMileage, PublicEditView pevNextMaintenanceTime, PublicEditView pevOpenAStore, PublicEditView pevOwnerInformation, PublicEditView pevPickUpPerson, PublicEditView pevPlannedConstructionStartTime, PublicEditView pevRepairSenderSMobilePhoneNumber, PublicEditView pevRepairman, PublicEditView pevWorkOrderType, PublicVerticalEditView pveRemark, TopBar topbar, TextView tvCheduiSongxiuren, TextView tvOpenAccountSettlement, TextView tvToBePaid) {
        this.rootView = rootView;
        this.confirmWorkOrder = confirmWorkOrder;
        this.pevBalance = pevBalance;
        this.pevEstimatedPickUpTime = pevEstimatedPickUpTime;
        this.pevKeyNumber = pevKeyNumber;
        this.pevMaintenanceWorkstation = pevMaintenanceWorkstation;
        this.pevNextMaintenanceMileage = pevNextMaintenanceMileage;
        this.pevNextMaintenanceTime = pevNextMaintenanceTime;
        this.pevOpenAStore = pevOpenAStore;
        this.pevOwnerInformation = pevOwnerInformation;
        this.pevPickUpPerson = pevPickUpPerson;
        this.pevPlannedConstructionStartTime = pevPlannedConstructionStartTime;
        this.pevRepairSenderSMobilePhoneNumber = pevRepairSenderSMobilePhoneNumber;
        this.pevRepairman = pevRepairman;
        this.pevWorkOrderType = pevWorkOrderType;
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
     * Without a parent the root gets no parent-derived layout params, and it is not attached. The
     * caller is expected to install getRoot() itself.
     */
    public static ActivityOpenWorkOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root layout params from parent but leaves
     * attaching to this method. The root is added only when attachToParent is true, and in that
     * case parent must not be null. bind then runs on the root whether or not it was added.
     */
    public static ActivityOpenWorkOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_open_work_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if checks one lookup, and its else branch records the ID that came back null.
     * The single throw after the chain reports it, so only the first missing view is ever named.
     * For example, if pevKeyNumber is absent, confirmWorkOrder, pevBalance and
     * pevEstimatedPickUpTime are found, the pevKeyNumber check fails, id becomes
     * R.id.pevKeyNumber, and none of the later fifteen lookups run.
     */
    public static ActivityOpenWorkOrderBinding bind(View rootView) {
        // Reported when confirmWorkOrder itself is missing, since the outermost if has no else
        // branch to overwrite id.
        int id = R.id.confirmWorkOrder;
        TextView confirmWorkOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmWorkOrder);
        if (confirmWorkOrder != null) {
            // Lookups start with the rows this form has in addition to
            // ActivityOpenWorkOrder2Binding, then continue with the shared ones. Adding or
            // removing a row means changing the field, the constructor parameter, the lookup and
            // its else branch together.
            PublicEditView pevBalance = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevBalance);
            if (pevBalance != null) {
                PublicEditView pevEstimatedPickUpTime = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevEstimatedPickUpTime);
                if (pevEstimatedPickUpTime != null) {
                    PublicEditView pevKeyNumber = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevKeyNumber);
                    if (pevKeyNumber != null) {
                        PublicEditView pevMaintenanceWorkstation = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevMaintenanceWorkstation);
                        if (pevMaintenanceWorkstation != null) {
                            PublicEditView pevNextMaintenanceMileage = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevNextMaintenanceMileage);
                            if (pevNextMaintenanceMileage != null) {
                                PublicEditView pevNextMaintenanceTime = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevNextMaintenanceTime);
                                if (pevNextMaintenanceTime != null) {
                                    PublicEditView pevOpenAStore = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevOpenAStore);
                                    if (pevOpenAStore != null) {
                                        PublicEditView pevOwnerInformation = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevOwnerInformation);
                                        if (pevOwnerInformation != null) {
                                            PublicEditView pevPickUpPerson = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevPickUpPerson);
                                            if (pevPickUpPerson != null) {
                                                PublicEditView pevPlannedConstructionStartTime = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevPlannedConstructionStartTime);
                                                if (pevPlannedConstructionStartTime != null) {
                                                    PublicEditView pevRepairSenderSMobilePhoneNumber = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevRepairSenderSMobilePhoneNumber);
                                                    if (pevRepairSenderSMobilePhoneNumber != null) {
                                                        PublicEditView pevRepairman = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevRepairman);
                                                        if (pevRepairman != null) {
                                                            // findChildViewById returns null when no descendant
                                                            // of the root has this ID. That null is what sends
                                                            // control into the matching else branch instead of
                                                            // the next lookup.
                                                            PublicEditView pevWorkOrderType = (PublicEditView) ViewBindings.findChildViewById(rootView, R.id.pevWorkOrderType);
                                                            if (pevWorkOrderType != null) {
                                                                // The remark is the only PublicVerticalEditView. A
                                                                // view of another type under this ID fails with
                                                                // ClassCastException rather than the missing-view
                                                                // exception.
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
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The cast requires the layout's root element to be
                                                                                    // a LinearLayout, and any other root type throws
                                                                                    // ClassCastException here.
                                                                                    return new ActivityOpenWorkOrderBinding((LinearLayout) rootView, confirmWorkOrder, pevBalance, pevEstimatedPickUpTime, pevKeyNumber, pevMaintenanceWorkstation, pevNextMaintenanceMileage, pevNextMaintenanceTime, pevOpenAStore, pevOwnerInformation, pevPickUpPerson, pevPlannedConstructionStartTime, pevRepairSenderSMobilePhoneNumber, pevRepairman, pevWorkOrderType, pveRemark, topbar, tvCheduiSongxiuren, tvOpenAccountSettlement, tvToBePaid);
                                                                                }
                                                                                // The innermost if has no else, so a missing
                                                                                // tvToBePaid is recorded here after the if closes,
                                                                                // where the other levels use their else branch.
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
                                                                id = R.id.pevWorkOrderType;
                                                            }
                                                        } else {
                                                            id = R.id.pevRepairman;
                                                        }
                                                    } else {
                                                        id = R.id.pevRepairSenderSMobilePhoneNumber;
                                                    }
                                                } else {
                                                    id = R.id.pevPlannedConstructionStartTime;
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
                                } else {
                                    id = R.id.pevNextMaintenanceTime;
                                }
                            } else {
                                id = R.id.pevNextMaintenanceMileage;
                            }
                        } else {
                            id = R.id.pevMaintenanceWorkstation;
                        }
                    } else {
                        id = R.id.pevKeyNumber;
                    }
                } else {
                    id = R.id.pevEstimatedPickUpTime;
                }
            } else {
                // Every else branch between here and tvToBePaid writes the ID it just failed to
                // find. This keeps the final message tied to the exact level that returned null.
                id = R.id.pevBalance;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
