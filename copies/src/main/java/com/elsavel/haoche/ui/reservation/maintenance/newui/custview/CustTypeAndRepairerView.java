/*
 * Renders the customer-type and repairer section of a maintenance order form and keeps a
 * CreateOrderParam in step with it. The four order-type options share clickView, and the two
 * return-vehicle options share choosekView, each reached through a small function-reference
 * wrapper. Each handler updates the selection state and the view's own fields, and writes to
 * createOrderParam when one is attached. bindModel replays a saved MaintenanceModel through those
 * same click paths and then copies its remaining values into the param, while setEditable decides
 * which fields and actions respond. Both read maintenanceModel, createOrderParam and modifyMode,
 * so those should be assigned first; onActivityResult runs only when the host calls it, because a
 * View receives no activity results by itself.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.enumbean.Direction;
import com.elsavel.haoche.bean.enumbean.TimeAccuracy;
import com.elsavel.haoche.databinding.LayoutCustTypeAndRepairerViewBinding;
import com.elsavel.haoche.ui.reservation.maintenance.newui.SmallOrangeSettlementActivity;
import com.elsavel.haoche.ui.reservation.model.CtOrderBillList;
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.widget.PublicEditView;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

import dialog.DialogUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.JsonUtil;
import viewmodel.MaintenanceViewModel;

public final class CustTypeAndRepairerView extends LinearLayout {

    /**
     * View binding inflated into this layout by the constructor; every handler reaches the option
     * views and rows through it.
     */
    public final LayoutCustTypeAndRepairerViewBinding binding;

    /**
     * Invoked with no argument after each order-type selection clickView makes, including the ones
     * the constructor and bindModel trigger; skipped while null.
     */
    public Function0<Unit> orderTypeChangeNotification;

    /**
     * Insurance-entry time that bindModel takes from the first bill; it stays the empty string
     * until then.
     */
    public String chuXianTime = "";

    /**
     * Starts as routine maintenance, which is why the constructor always ends up selecting the
     * routine option.
     */
    public MAINTENANCETYPE maintenanceType = MAINTENANCETYPE.ROUTINE_MAINTENANCE;

    /**
     * Return-vehicle code: choosekView stores "2" for tvYou and "1" for tvWu, while bindModel
     * first stores String.valueOf of the model's raw value.
     */
    public String returnVehicle = "";

    /**
     * Order being built; every write into it is skipped while it is null, so selections made
     * before it is assigned are not copied in later.
     */
    public CreateOrderParam createOrderParam;

    public MaintenanceViewModel helper;

    /**
     * The constructor fixes this to the empty string, so every equality check against "" on it in
     * this class holds.
     */
    public final String orderId;

    /**
     * When true, the accident-time and lChoose rows, the time picker and the settlement "Edit"
     * mode no longer require a model status of 1.
     */
    public boolean modifyMode;

    /**
     * Saved order data; a status of 1 unlocks the same rows and actions as modifyMode, and a null
     * model leaves them locked.
     */
    public MaintenanceModel maintenanceModel;

    // Selects the tapped return-vehicle option: "2" for tvYou, "1" otherwise.
    public static final void choosekView(CustTypeAndRepairerView custView, View view) {
        // Clears both return options before marking the tapped one, so only the tapped option
        // stays selected.
        LayoutCustTypeAndRepairerViewBinding inflate = custView.binding;
        inflate.tvYou.setSelected(false);
        inflate.tvWu.setSelected(false);
        view.setSelected(true);
        String str = Intrinsics.areEqual(view, inflate.tvYou) ? "2" : "1";
        // The field is updated even when no param is attached, so getReturnVehicle reflects the
        // choice either way.
        custView.returnVehicle = str;
        CreateOrderParam orderParam = custView.createOrderParam;
        if (orderParam != null) {
            orderParam.setReturnVehicle(str);
        }
    }

    // Selects the tapped maintenance type and updates the dependent rows.
    public static final void clickView(CustTypeAndRepairerView custView, View view) {
        // Deselects all four type options first, so only the tapped one ends up selected.
        LayoutCustTypeAndRepairerViewBinding inflate = custView.binding;
        inflate.tvRoutineMaintenance.setSelected(false);
        inflate.tvGeneralMaintenance.setSelected(false);
        inflate.tvMaintenanceAtOwnExpense.setSelected(false);
        inflate.tvAccidentRepair.setSelected(false);
        view.setSelected(true);
        // Each branch stores the type, writes its status code into the param and only then fires
        // the notification, so listeners see the updated param; a view that matches no branch
        // changes none of these but still runs the visibility rules below.
        if (Intrinsics.areEqual(view, inflate.tvRoutineMaintenance)) {
            MAINTENANCETYPE maintenancetype = MAINTENANCETYPE.ROUTINE_MAINTENANCE;
            custView.maintenanceType = maintenancetype;
            CreateOrderParam orderParam = custView.createOrderParam;
            if (orderParam != null) {
                orderParam.setCtOrderTypes(maintenancetype.getStatus());
            }
            Function0<Unit> notification = custView.orderTypeChangeNotification;
            if (notification != null) {
                notification.invoke();
            }
        } else if (Intrinsics.areEqual(view, inflate.tvGeneralMaintenance)) {
            MAINTENANCETYPE maintenancetype = MAINTENANCETYPE.GENERAL_MAINTENANCE;
            custView.maintenanceType = maintenancetype;
            CreateOrderParam orderParam = custView.createOrderParam;
            if (orderParam != null) {
                orderParam.setCtOrderTypes(maintenancetype.getStatus());
            }
            Function0<Unit> notification = custView.orderTypeChangeNotification;
            if (notification != null) {
                notification.invoke();
            }
        } else if (Intrinsics.areEqual(view, inflate.tvMaintenanceAtOwnExpense)) {
            MAINTENANCETYPE maintenancetype = MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE;
            custView.maintenanceType = maintenancetype;
            CreateOrderParam orderParam = custView.createOrderParam;
            if (orderParam != null) {
                orderParam.setCtOrderTypes(maintenancetype.getStatus());
            }
            Function0<Unit> notification = custView.orderTypeChangeNotification;
            if (notification != null) {
                notification.invoke();
            }
        } else if (Intrinsics.areEqual(view, inflate.tvAccidentRepair)) {
            MAINTENANCETYPE maintenancetype = MAINTENANCETYPE.ACCIDENT_REPAIR;
            custView.maintenanceType = maintenancetype;
            CreateOrderParam orderParam = custView.createOrderParam;
            if (orderParam != null) {
                orderParam.setCtOrderTypes(maintenancetype.getStatus());
            }
            Function0<Unit> notification = custView.orderTypeChangeNotification;
            if (notification != null) {
                notification.invoke();
            }
        }
        boolean showChoose = false;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Example in modify mode: tapping
        // tvAccidentRepair shows the time row and hides lChoose, and tapping
        // tvMaintenanceAtOwnExpense swaps them.
        if (custView.modifyMode) {
            PublicEditView timeOfTheAccident = inflate.pevTimeOfTheAccident;
            boolean noOrderId = Intrinsics.areEqual(custView.orderId, "");
            timeOfTheAccident.setVisibility((noOrderId && Intrinsics.areEqual(view, inflate.tvAccidentRepair)) ? 0 : 8);
            View choose = inflate.lChoose;
            if (Intrinsics.areEqual(custView.orderId, "") && Intrinsics.areEqual(view, inflate.tvMaintenanceAtOwnExpense)) {
                showChoose = true;
            }
            choose.setVisibility(showChoose ? 0 : 8);
        } else {
            // Outside modify mode the rows also need a model with status 1.
            PublicEditView timeOfTheAccident = inflate.pevTimeOfTheAccident;
            // Example: with a model whose status is 2, or with no model at all, neither row shows,
            // whatever option is tapped.
            boolean showTime = false;
            if (Intrinsics.areEqual(custView.orderId, "")) {
                MaintenanceModel model = custView.maintenanceModel;
                if (model != null && model.getStatus() == 1) {
                    showTime = Intrinsics.areEqual(view, inflate.tvAccidentRepair);
                }
            }
            timeOfTheAccident.setVisibility(showTime ? 0 : 8);
            View choose = inflate.lChoose;
            if (Intrinsics.areEqual(custView.orderId, "")) {
                MaintenanceModel model = custView.maintenanceModel;
                if (model != null && model.getStatus() == 1) {
                    showChoose = Intrinsics.areEqual(view, inflate.tvMaintenanceAtOwnExpense);
                }
            }
            choose.setVisibility(showChoose ? 0 : 8);
        }
        // The settlement row depends only on the tapped option, not on the mode or the model
        // status.
        PublicEditView smallOrangeSettlement = inflate.pevSmallOrangeSettlement;
        smallOrangeSettlement.setVisibility(Intrinsics.areEqual(view, inflate.tvMaintenanceAtOwnExpense) ? 0 : 8);
    }

    public final String getChuXianTime() {
        return this.chuXianTime;
    }

    /**
     * After bindModel the field holds the masked phone form, so this returns that form unless the
     * user has edited it.
     */
    public final String getContactNumber() {
        LayoutCustTypeAndRepairerViewBinding inflate = this.binding;
        return JsonUtil.nonNullText(inflate.pevContactNumber.getText());
    }

    public final Function0<Unit> getOrderTypeChangeNotification() {
        return this.orderTypeChangeNotification;
    }

    public final String getRepairPerson() {
        LayoutCustTypeAndRepairerViewBinding inflate = this.binding;
        return JsonUtil.nonNullText(inflate.pevRepairPerson.getText());
    }

    /**
     * Holds "1" or "2" once an option is chosen; after bindModel with any other model value it can
     * hold the text "null".
     */
    public final String getReturnVehicle() {
        return this.returnVehicle;
    }

    /**
     * Switches the repairer and contact fields between editable and read-only and wires the
     * accident-time and settlement rows. Call it after createOrderParam is set, because the
     * settlement label is computed from that param here.
     */
    public final void setEditable(boolean enabled) {
        LayoutCustTypeAndRepairerViewBinding inflate = this.binding;
        inflate.pevRepairPerson.setEditEnable(enabled);
        PublicEditView repairPerson = inflate.pevRepairPerson;
        repairPerson.setRightImageView(false);
        inflate.pevContactNumber.setEditEnable(enabled);
        PublicEditView contactNumber = inflate.pevContactNumber;
        contactNumber.setRightImageView(false);
        PublicEditView smallOrangeSettlement = inflate.pevSmallOrangeSettlement;
        CreateOrderParam orderParam = this.createOrderParam;
        // A null param, or a null or empty settlement method, picks the first status label; any
        // other value picks the second.
        String settlementMethod = orderParam != null ? orderParam.getSettlementMethod() : null;
        PublicEditView.setStatusText(smallOrangeSettlement,
                (settlementMethod == null || settlementMethod.length() == 0) ? "未填写" : "已填写");
        if (enabled) {
            // Enabled path: a tap on the time row opens DialogUtil's time picker with
            // TimeAccuracy.SEC and Direction.BEFORE, but only when the model has status 1 or
            // modifyMode is on; otherwise the tap does nothing.
            final class TimeOfAccidentClick extends Lambda<Unit> implements Function1<PublicEditView, Unit> {
                @Override
                public Unit invoke(PublicEditView it) {
                    CustTypeAndRepairerView custView = CustTypeAndRepairerView.this;
                    MaintenanceModel model = custView.maintenanceModel;
                    boolean status = model != null && model.getStatus() == 1;
                    // The conditions are read at tap time, so later changes to the model or to
                    // modifyMode take effect without another setEditable call.
                    if (status || custView.modifyMode) {
                        Context context = custView.getContext();
                        // The picked value goes to a TimeSelectCallback built with this view as
                        // its receiver.
                        DialogUtil.showTimePicker(context, TimeAccuracy.SEC, Direction.BEFORE, null, new TimeSelectCallback(custView));
                    }
                    return Unit.INSTANCE;
                }

                public TimeOfAccidentClick() {
                    super(1);
                }
            }
            ViewExtKt.setOnClick(inflate.pevTimeOfTheAccident, new TimeOfAccidentClick());
            MaintenanceModel model = this.maintenanceModel;
            String maiKaOrderId = model != null ? model.getMaiKaOrderId() : null;
            View editableView = inflate.editable;
            View notEditableView = inflate.notEditable;
            // Orders that carry a MaiKa order id stay read-only.
            if (maiKaOrderId == null || maiKaOrderId.length() == 0) {
                editableView.setVisibility(0);
                notEditableView.setVisibility(8);
            } else {
                editableView.setVisibility(8);
                notEditableView.setVisibility(0);
            }
            // Uses the same gate as the time row to open the settlement screen in "Edit" mode, and
            // falls back to "View" mode otherwise.
            final class SettlementEditClick extends Lambda<Unit> implements Function1<PublicEditView, Unit> {
                @Override
                public Unit invoke(PublicEditView it) {
                    CustTypeAndRepairerView custView = CustTypeAndRepairerView.this;
                    MaintenanceModel maintenanceModel = custView.maintenanceModel;
                    boolean status = false;
                    if (maintenanceModel != null && maintenanceModel.getStatus() == 1) {
                        status = true;
                    }
                    if (status || custView.modifyMode) {
                        int i = SmallOrangeSettlementActivity.UNUSED_INDEX;
                        Context context = custView.getContext();
                        SmallOrangeSettlementActivity.SettlementLauncher.start(context, "Edit", custView.createOrderParam, custView.maintenanceModel);
                    } else {
                        int i = SmallOrangeSettlementActivity.UNUSED_INDEX;
                        Context context = custView.getContext();
                        SmallOrangeSettlementActivity.SettlementLauncher.start(context, "View", custView.createOrderParam, custView.maintenanceModel);
                    }
                    return Unit.INSTANCE;
                }

                public SettlementEditClick() {
                    super(1);
                }
            }
            ViewExtKt.setOnClick(smallOrangeSettlement, new SettlementEditClick());
            return;
        }
        // Disabled path: the read-only container is always shown, the settlement row can only open
        // in "View" mode, and no time-row listener is registered.
        View editableView = inflate.editable;
        editableView.setVisibility(8);
        View notEditableView = inflate.notEditable;
        notEditableView.setVisibility(0);
        final class SettlementViewClick extends Lambda<Unit> implements Function1<PublicEditView, Unit> {
            @Override
            public Unit invoke(PublicEditView it) {
                int i = SmallOrangeSettlementActivity.UNUSED_INDEX;
                CustTypeAndRepairerView custView = CustTypeAndRepairerView.this;
                Context context = custView.getContext();
                SmallOrangeSettlementActivity.SettlementLauncher.start(context, "View", custView.createOrderParam, custView.maintenanceModel);
                return Unit.INSTANCE;
            }

            public SettlementViewClick() {
                super(1);
            }
        }
        ViewExtKt.setOnClick(smallOrangeSettlement, new SettlementViewClick());
    }

    public final void setOrderTypeChangeNotification(Function0<Unit> notification) {
        this.orderTypeChangeNotification = notification;
    }

    // Fills the views and the order parameters from the current maintenance model.
    public final void bindModel() {
        // A null model leaves every view and the param untouched.
        MaintenanceModel model = this.maintenanceModel;
        if (model != null) {
            List<CtOrderBillList> billList = model.getCtOrderBillList();
            if (billList != null && !billList.isEmpty()) {
                List<CtOrderBillList> bills = model.getCtOrderBillList();
                CtOrderBillList firstBill;
                String intoInsuranceTime;
                if (bills != null && (firstBill = bills.get(0)) != null) {
                    intoInsuranceTime = firstBill.getIntoInsuranceTime();
                } else {
                    intoInsuranceTime = null;
                }
                // String.valueOf turns a missing time into the four-letter text "null", so once
                // the bill list is non-empty chuXianTime is never null.
                this.chuXianTime = String.valueOf(intoInsuranceTime);
            }
            Integer ctOrderTypes = model.getCtOrderTypes();
            LayoutCustTypeAndRepairerViewBinding inflate = this.binding;
            // Replays the saved type through clickView, which sets maintenanceType, writes
            // ctOrderTypes into the param and fires the notification. A null or unmatched type
            // selects nothing.
            if (ctOrderTypes != null && ctOrderTypes.intValue() == MAINTENANCETYPE.ROUTINE_MAINTENANCE.getStatus()) {
                inflate.tvRoutineMaintenance.performClick();
            } else if (ctOrderTypes != null && ctOrderTypes.intValue() == MAINTENANCETYPE.GENERAL_MAINTENANCE.getStatus()) {
                inflate.tvGeneralMaintenance.performClick();
            } else if (ctOrderTypes != null && ctOrderTypes.intValue() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus()) {
                inflate.tvMaintenanceAtOwnExpense.performClick();
            } else if (ctOrderTypes != null && ctOrderTypes.intValue() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
                inflate.tvAccidentRepair.performClick();
            }
            inflate.pevRepairPerson.setText(model.getSendMan());
            PublicEditView contactNumber = inflate.pevContactNumber;
            String sendPhone = model.getSendPhone();
            if (sendPhone == null) {
                sendPhone = "";
            }
            Pattern phonePattern = DialogUtil.phonePattern;
            // Masks the middle four digits of an 11-digit phone number.
            if (sendPhone.length() != 0 && sendPhone.length() == 11) {
                // Example: "12345678901" becomes "123****8901"; a number of any other length is
                // shown unmasked.
                Pattern maskPattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
                sendPhone = maskPattern.matcher(sendPhone).replaceAll("$1****$2");
            }
            contactNumber.setText(sendPhone);
            List<CtOrderBillList> billList2 = model.getCtOrderBillList();
            if (billList2 != null && !billList2.isEmpty()) {
                PublicEditView timeOfTheAccident = inflate.pevTimeOfTheAccident;
                List<CtOrderBillList> bills = model.getCtOrderBillList();
                CtOrderBillList firstBill;
                String intoInsuranceTime;
                if (bills != null && (firstBill = bills.get(0)) != null) {
                    intoInsuranceTime = firstBill.getIntoInsuranceTime();
                } else {
                    intoInsuranceTime = null;
                }
                // Only a non-empty bill list sets the time text; otherwise any earlier text stays.
                timeOfTheAccident.setText(intoInsuranceTime);
            }
            // Recomputed here, replacing the visibility clickView set during the replay above;
            // unlike clickView, this rule ignores modifyMode.
            PublicEditView timeOfTheAccident = inflate.pevTimeOfTheAccident;
            String str = this.orderId;
            // A null order type hides this row.
            timeOfTheAccident.setVisibility((Intrinsics.areEqual(str, "") && model.getStatus() == 1
                    && ctOrderTypes != null && ctOrderTypes.intValue() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) ? 0 : 8);
            // Pre-set from the raw model value. For "1" or "2" the replayed click below overwrites
            // it with the same code; any other value clicks no option and leaves the label as it
            // was.
            this.returnVehicle = String.valueOf(model.isReturnVehicle());
            String isReturnVehicle = model.isReturnVehicle();
            if (Intrinsics.areEqual(isReturnVehicle, "1")) {
                inflate.tvWu.performClick();
                inflate.tvResponsibility.setText("否");
            } else if (Intrinsics.areEqual(isReturnVehicle, "2")) {
                inflate.tvYou.performClick();
                inflate.tvResponsibility.setText("是");
            }
            // Here lChoose needs only an empty orderId and the own-expense type, without the
            // status check clickView applies outside modify mode, and this result replaces that
            // one.
            View choose = inflate.lChoose;
            choose.setVisibility((Intrinsics.areEqual(str, "") && ctOrderTypes != null
                    && ctOrderTypes.intValue() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus()) ? 0 : 8);
            PublicEditView smallOrangeSettlement = inflate.pevSmallOrangeSettlement;
            String settlementMethod = model.getSettlementMethod();
            PublicEditView.setStatusText(smallOrangeSettlement,
                    (settlementMethod == null || settlementMethod.length() == 0) ? "未填写" : "已填写");
            // The param writes come last, so they overwrite any values the replayed clicks stored.
            CreateOrderParam param = this.createOrderParam;
            if (param != null) {
                param.setSendMan(model.getSendMan());
            }
            param = this.createOrderParam;
            if (param != null) {
                param.setSendPhone(model.getSendPhone());
            }
            param = this.createOrderParam;
            // Depends on the type replay above having written ctOrderTypes into the param.
            // Accident orders get the first bill's time; other types keep whatever time the param
            // already had.
            if (param != null && param.getCtOrderTypes() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
                CreateOrderParam accidentParam = this.createOrderParam;
                if (accidentParam != null) {
                    String insuranceTime = null;
                    List<CtOrderBillList> bills = model.getCtOrderBillList();
                    if (bills != null && !bills.isEmpty()) {
                        CtOrderBillList firstBill = bills.get(0);
                        if (firstBill != null) {
                            insuranceTime = firstBill.getIntoInsuranceTime();
                        }
                    }
                    // This is null when there are no bills or the first bill is null.
                    accidentParam.setIntoInsuranceTime(insuranceTime);
                }
            }
            param = this.createOrderParam;
            if (param != null) {
                // Replaces the code choosekView stored with the model's raw value, which can be
                // null.
                param.setReturnVehicle(model.isReturnVehicle());
            }
            param = this.createOrderParam;
            if (param != null) {
                param.setSettlementMethod(model.getSettlementMethod());
            }
            param = this.createOrderParam;
            if (param != null) {
                param.setPaymentAmount(JsonUtil.normalizeAmount(model.getPaymentAmount()));
            }
            param = this.createOrderParam;
            if (param != null) {
                param.setSettlementImage(model.getSettlementImage());
            }
        }
    }

    /**
     * Handles only result code -1 (Activity.RESULT_OK) together with request code 1025; every
     * other pair is ignored.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == -1 && requestCode == 1025) {
            BigDecimal paymentAmount = null;
            // A null intent or a missing extra yields null for both the method and the amount,
            // which clears any earlier values in the param.
            CreateOrderParam result = intent != null ? (CreateOrderParam) intent.getParcelableExtra("createOrderParam") : null;
            CreateOrderParam settlementParam = this.createOrderParam;
            if (settlementParam != null) {
                settlementParam.setSettlementMethod(result != null ? result.getSettlementMethod() : null);
            }
            CreateOrderParam amountParam = this.createOrderParam;
            if (amountParam != null) {
                if (result != null) {
                    paymentAmount = result.getPaymentAmount();
                }
                amountParam.setPaymentAmount(paymentAmount);
            }
            LayoutCustTypeAndRepairerViewBinding inflate = this.binding;
            PublicEditView smallOrangeSettlement = inflate.pevSmallOrangeSettlement;
            // The label switches to the filled form even when those values came back null; the
            // param's settlement image is left unchanged.
            PublicEditView.setStatusText(smallOrangeSettlement, "已填写");
        }
    }

    public CustTypeAndRepairerView(Context context) {
        // Mask 6 has bit 2 set, so the bridge passes a null attribute set.
        this(context, null, 6, 0);
    }

    public CustTypeAndRepairerView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the bridge keeps the attribute set.
        this(context, attributeSet, 4, 0);
    }

    /**
     * The binding is created and the handlers attached before the initial selection, because that
     * selection runs through the click handlers.
     */
    public CustTypeAndRepairerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.orderId = "";
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        LayoutCustTypeAndRepairerViewBinding inflate = LayoutCustTypeAndRepairerViewBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
        ViewExtKt.setOnClick(inflate.tvRoutineMaintenance, new RoutineMaintenanceClick(this));
        ViewExtKt.setOnClick(inflate.tvGeneralMaintenance, new GeneralMaintenanceClick(this));
        ViewExtKt.setOnClick(inflate.tvMaintenanceAtOwnExpense, new OwnExpenseClick(this));
        ViewExtKt.setOnClick(inflate.tvAccidentRepair, new AccidentRepairClick(this));
        ViewExtKt.setOnClick(inflate.tvWu, new ReturnNoClick(this));
        ViewExtKt.setOnClick(inflate.tvYou, new ReturnYesClick(this));
        // maintenanceType is always routine at this point, so the first branch runs. With no
        // param, model or notification yet, clickView only selects the option and hides the time,
        // lChoose and settlement rows.
        MAINTENANCETYPE maintenancetype = this.maintenanceType;
        if (maintenancetype == MAINTENANCETYPE.ROUTINE_MAINTENANCE) {
            inflate.tvRoutineMaintenance.performClick();
        } else if (maintenancetype == MAINTENANCETYPE.GENERAL_MAINTENANCE) {
            inflate.tvGeneralMaintenance.performClick();
        } else if (maintenancetype == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE) {
            inflate.tvMaintenanceAtOwnExpense.performClick();
        } else if (maintenancetype == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            inflate.tvAccidentRepair.performClick();
        }
    }

    // Default-argument bridge: bit 2 of defaultMask drops the attribute set; the style is always 0.
    public CustTypeAndRepairerView(Context context, AttributeSet attributeSet, int defaultMask, int marker) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, 0);
    }
}
