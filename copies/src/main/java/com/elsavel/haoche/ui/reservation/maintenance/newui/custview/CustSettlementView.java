/*
 * Shows the settlement-voucher row of a maintenance order and keeps its label in step with the
 * shared MaintenanceModel held in maintenance. Callers set maintenance, then call refreshViews or
 * setEditable. These pick the row's label from whether repairImg is empty, and setEditable also
 * binds a click that opens SettlementActivity in Edit or View mode. When that screen returns, the
 * host passes the result to onActivityResult, which copies the uploaded image back into the same
 * model and, for accident-repair orders, the first bill's settlement fields as well. canEditable,
 * written by setEditable or setCanEditable, decides whether returned results are applied at all.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.LayoutCustSettlementViewBinding;
import com.elsavel.haoche.ui.reservation.maintenance.newui.SettlementActivity;
import com.elsavel.haoche.ui.reservation.model.CtOrderBillList;
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.widget.PublicEditView;

import java.util.List;

import actions.PickUpAuditAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustSettlementView extends LinearLayout {
    /**
     * Set by setEditable or setCanEditable; while it is false, onActivityResult ignores every
     * result, so returned vouchers are not copied into maintenance.
     */
    public boolean canEditable;
    /**
     * Starts as an empty string rather than null; only the getter and setter shown here touch it.
     */
    public String mark;

    /**
     * Shared, mutable order model. onActivityResult writes into it in place, and the click lambdas
     * from setEditable read it at click time. It must be assigned before refreshViews or
     * setEditable for the labels to reflect it; while it is null, both methods show the
     * not-uploaded label.
     */
    public MaintenanceModel maintenance;
    /**
     * Binding for the inflated layout, created once in the three-argument constructor with this
     * view as parent; every label and visibility change goes through it.
     */
    public final LayoutCustSettlementViewBinding inflate;

    public CustSettlementView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the attribute set, already null here, stays null.
        this(context, null, 6, 0);
    }

    public CustSettlementView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the given attribute set is kept; the style
        // argument still becomes 0.
        this(context, attributeSet, 4, 0);
    }

    public CustSettlementView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Every other constructor ends here, so mark and the vertical orientation are set before
        // the layout is inflated into this view.
        this.mark = "";
        setOrientation(LinearLayout.VERTICAL);
        LayoutCustSettlementViewBinding inflate2 = LayoutCustSettlementViewBinding.inflate(LayoutInflater.from(context), this);
        this.inflate = inflate2;
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set; the style is always 0.
    public CustSettlementView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public final void refreshViews() {
        // z records whether the order has a non-empty maiKaOrderId; it stays false when
        // maintenance is null.
        boolean z = false;
        MaintenanceModel maintenance2 = this.maintenance;
        LayoutCustSettlementViewBinding inflate2 = this.inflate;
        boolean z2 = false;
        boolean z3 = true;
        if (maintenance2 != null) {
            String maiKaOrderId = maintenance2.getMaiKaOrderId();
            z = maiKaOrderId != null && maiKaOrderId.length() > 0;
        }
        View view = inflate2.space;
        // z is only true after maintenance2 was found non-null, so getCtOrderTypes is reached only
        // with a model. The spacer and the pick-up audit button show only for own-expense orders
        // that have that id; for example, a non-empty id on an accident-repair order leaves both
        // GONE.
        view.setVisibility(z && maintenance2.getCtOrderTypes() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus() ? View.VISIBLE : View.GONE);
        View view2 = inflate2.pickUpAudit;
        view2.setVisibility(z && maintenance2.getCtOrderTypes() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus() ? View.VISIBLE : View.GONE);
        // The pick-up audit click handler is registered on every call, whether or not the button
        // is visible, and it receives this view.
        ViewExtKt.onClick(inflate2.pickUpAudit, new PickUpAuditAction(this));
        if (this.maintenance != null) {
            String repairImg = maintenance2.getRepairImg();
            // z3 starts true, so a null model and a null or empty repairImg both give the
            // not-uploaded label and return early.
            z3 = repairImg == null || repairImg.length() == 0 ? true : z2;
        }
        if (z3) {
            PublicEditView publicEditView = inflate2.tvSettlementVouchers;
            PublicEditView.setRightText(publicEditView, "未上传>    ");
            return;
        }
        PublicEditView publicEditView2 = inflate2.tvSettlementVouchers;
        PublicEditView.setRightText(publicEditView2, "已上传>    ");
    }

    public final boolean getCanEditable() {
        return this.canEditable;
    }

    public final LayoutCustSettlementViewBinding getInflate() {
        return this.inflate;
    }

    public final String getMark() {
        return this.mark;
    }

    // Applies the vouchers returned by the settlement screen.
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Nothing happens unless canEditable is true. Result code -1 is Activity.RESULT_OK and 0
        // is RESULT_CANCELED; only request code 1021 is handled, so results for other requests
        // leave the model and label untouched.
        boolean z;
        if (this.canEditable) {
            LayoutCustSettlementViewBinding inflate2 = this.inflate;
            if (i2 == -1) {
                z = false;
                if (i != 1021) {
                    return;
                }
                // A null intent or a missing maintenanceModel extra gives a null result, which
                // sets repairImg to null and, for accident repair, sets the copied bill fields to
                // null instead of keeping the old values.
                MaintenanceModel result = intent != null ? (MaintenanceModel) intent.getParcelableExtra("maintenanceModel") : null;
                MaintenanceModel maintenanceModel = this.maintenance;
                if (maintenanceModel != null) {
                    maintenanceModel.setRepairImg(result != null ? result.getRepairImg() : null);
                }
                MaintenanceModel maintenanceModel2 = this.maintenance;
                // Bill fields are copied only for accident-repair orders; every other order type
                // takes just the repair image.
                if (maintenanceModel2 != null && maintenanceModel2.getCtOrderTypes() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
                    z = true;
                }
                if (z) {
                    MaintenanceModel maintenanceModel3 = this.maintenance;
                    List<CtOrderBillList> billList = maintenanceModel3 != null ? maintenanceModel3.getCtOrderBillList() : null;
                    // Each of the five blocks reads element 0 of both bill lists, so only the
                    // first bill is updated; a list that exists but is empty makes get(0) throw
                    // IndexOutOfBoundsException.
                    CtOrderBillList ctOrderBillList = billList != null ? billList.get(0) : null;
                    if (ctOrderBillList != null) {
                        List<CtOrderBillList> resultBills = result != null ? result.getCtOrderBillList() : null;
                        CtOrderBillList resultBill = resultBills != null ? resultBills.get(0) : null;
                        // Damage image, settle image, settlement method, contract amount and
                        // claims settlement are copied one field per block, each block re-reading
                        // the lists, so any field absent from the result becomes null on the
                        // target bill.
                        ctOrderBillList.setDamageImg(resultBill != null ? resultBill.getDamageImg() : null);
                    }
                    MaintenanceModel maintenanceModel4 = this.maintenance;
                    List<CtOrderBillList> billList2 = maintenanceModel4 != null ? maintenanceModel4.getCtOrderBillList() : null;
                    CtOrderBillList ctOrderBillList2 = billList2 != null ? billList2.get(0) : null;
                    if (ctOrderBillList2 != null) {
                        List<CtOrderBillList> resultBills = result != null ? result.getCtOrderBillList() : null;
                        CtOrderBillList resultBill = resultBills != null ? resultBills.get(0) : null;
                        ctOrderBillList2.setSettleImg(resultBill != null ? resultBill.getSettleImg() : null);
                    }
                    MaintenanceModel maintenanceModel5 = this.maintenance;
                    List<CtOrderBillList> billList3 = maintenanceModel5 != null ? maintenanceModel5.getCtOrderBillList() : null;
                    CtOrderBillList ctOrderBillList3 = billList3 != null ? billList3.get(0) : null;
                    if (ctOrderBillList3 != null) {
                        List<CtOrderBillList> resultBills = result != null ? result.getCtOrderBillList() : null;
                        CtOrderBillList resultBill = resultBills != null ? resultBills.get(0) : null;
                        ctOrderBillList3.setSettlementMethod(resultBill != null ? resultBill.getSettlementMethod() : null);
                    }
                    MaintenanceModel maintenanceModel6 = this.maintenance;
                    List<CtOrderBillList> billList4 = maintenanceModel6 != null ? maintenanceModel6.getCtOrderBillList() : null;
                    CtOrderBillList ctOrderBillList4 = billList4 != null ? billList4.get(0) : null;
                    if (ctOrderBillList4 != null) {
                        List<CtOrderBillList> resultBills = result != null ? result.getCtOrderBillList() : null;
                        CtOrderBillList resultBill = resultBills != null ? resultBills.get(0) : null;
                        ctOrderBillList4.setContractAmount(resultBill != null ? resultBill.getContractAmount() : null);
                    }
                    MaintenanceModel maintenanceModel7 = this.maintenance;
                    List<CtOrderBillList> billList5 = maintenanceModel7 != null ? maintenanceModel7.getCtOrderBillList() : null;
                    CtOrderBillList ctOrderBillList5 = billList5 != null ? billList5.get(0) : null;
                    if (ctOrderBillList5 != null) {
                        String claimsSettlement = null;
                        if (result != null) {
                            List<CtOrderBillList> resultBills = result.getCtOrderBillList();
                            if (resultBills != null) {
                                CtOrderBillList ctOrderBillList6 = resultBills.get(0);
                                if (ctOrderBillList6 != null) {
                                    claimsSettlement = ctOrderBillList6.getClaimsSettlement();
                                }
                            }
                        }
                        ctOrderBillList5.setClaimsSettlement(claimsSettlement);
                    }
                }
                PublicEditView publicEditView = inflate2.tvSettlementVouchers;
                // After any RESULT_OK for 1021 the label reads uploaded, even when the copied
                // repairImg is null.
                PublicEditView.setRightText(publicEditView, "已上传>    ");
            } else if (i2 == 0 && i == 1021) {
                PublicEditView publicEditView2 = inflate2.tvSettlementVouchers;
                PublicEditView.setRightText(publicEditView2, "未上传>    ");
            }
        }
    }

    public final void setCanEditable(boolean z) {
        // Unlike setEditable, this only stores the flag; the label and click handler stay as they
        // were.
        this.canEditable = z;
    }

    /**
     * Stores the flag, then picks one of four labels from the flag and from whether repairImg is
     * non-empty: editable gives go-upload or uploaded, and read-only gives not-uploaded or
     * view-voucher.
     */
    public final void setEditable(boolean z) {
        Function1<PublicEditView, Unit> editClickAction;
        PublicEditView publicEditView3;
        this.canEditable = z;
        boolean z2 = false;
        if (z) {
            boolean z3 = true;
            LayoutCustSettlementViewBinding inflate2 = this.inflate;
            if (this.maintenance != null) {
                String repairImg = this.maintenance.getRepairImg();
                if (repairImg != null && repairImg.length() != 0) {
                    z3 = z2;
                }
            }
            if (z3) {
                PublicEditView publicEditView = inflate2.tvSettlementVouchers;
                PublicEditView.setRightText(publicEditView, "去上传>    ");
            } else {
                PublicEditView publicEditView2 = inflate2.tvSettlementVouchers;
                PublicEditView.setRightText(publicEditView2, "已上传>    ");
            }
            publicEditView3 = inflate2.tvSettlementVouchers;
            // The lambda reads the maintenance field when clicked rather than when bound, so a
            // model assigned later is the one sent to SettlementActivity in Edit mode.
            editClickAction = it -> {
                int requestCode = SettlementActivity.REQUEST_CODE;
                Context context = getContext();
                SettlementActivity.Starter.start(context, "Edit", maintenance);
                return Unit.INSTANCE;
            };
        } else {
            boolean z4 = true;
            LayoutCustSettlementViewBinding inflate3 = this.inflate;
            if (this.maintenance != null) {
                String repairImg2 = this.maintenance.getRepairImg();
                if (repairImg2 != null && repairImg2.length() != 0) {
                    z4 = z2;
                }
            }
            if (z4) {
                PublicEditView publicEditView4 = inflate3.tvSettlementVouchers;
                PublicEditView.setRightText(publicEditView4, "未上传>    ");
            } else {
                PublicEditView publicEditView5 = inflate3.tvSettlementVouchers;
                PublicEditView.setRightText(publicEditView5, "查看结算凭证>    ");
            }
            publicEditView3 = inflate3.tvSettlementVouchers;
            // Read-only rows still open the settlement screen, in View mode, even when nothing was
            // uploaded.
            editClickAction = it -> {
                int requestCode = SettlementActivity.REQUEST_CODE;
                Context context = getContext();
                SettlementActivity.Starter.start(context, "View", maintenance);
                return Unit.INSTANCE;
            };
        }
        // Binding happens after both branches, so the voucher row gets the handler built for the
        // flag just passed in.
        ViewExtKt.onClick(publicEditView3, editClickAction);
    }

    public final void setMark(String str) {
        // Accepts null, even though mark starts as an empty string.
        this.mark = str;
    }
}
