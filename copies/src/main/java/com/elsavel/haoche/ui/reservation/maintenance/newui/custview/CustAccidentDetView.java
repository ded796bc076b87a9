/*
 * Shows the accident-determination section of a maintenance order: an at-fault / not-at-fault
 * toggle pair, a responsibility label and an accident-certificate row. The host fills the public
 * orderParam and maintenanceModel fields and flags, then calls refreshResponsibility and
 * setEditable. Taps on the toggles write the chosen type into orderParam through
 * chooseResponsibility. In editable mode the certificate row opens CertificateAccidentActivity for
 * a new or existing order, and onActivityResult copies the returned letter back into orderParam
 * and updates the row. MaintenanceViewModel is resolved lazily from the hosting activity's
 * view-model store.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.enumbean.ViewType;
import com.elsavel.haoche.databinding.LayoutCustAccidentDeterminationViewBinding;
import com.elsavel.haoche.ui.reservation.maintenance.newui.CertificateAccidentActivity;
import com.elsavel.haoche.ui.reservation.model.CtOrderBillList;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import viewmodel.MaintenanceViewModel;

/**
 * 事故认定
 *
 */
public final class CustAccidentDetView extends LinearLayout {

    /**
     * Set directly or through setEditable; while false, onActivityResult ignores results, so a
     * returned certificate is not stored.
     */
    public boolean canEditable;
    public final LayoutCustAccidentDeterminationViewBinding binding;
    /**
     * Edit target shared with the caller: the toggles, refreshResponsibility and onActivityResult
     * write into it, and each of them skips its write while it is null.
     */
    public CreateOrderParam orderParam;
    /**
     * Loaded order data; refreshResponsibility and setEditable read only the first entry of its
     * bill list.
     */
    public MaintenanceModel maintenanceModel;
    /**
     * Nothing is created until getValue is first called, so the activity's store and factory are
     * only touched on the first getViewModels call.
     */
    public final ViewModelLazy<MaintenanceViewModel> viewModelLazy;
    /**
     * Read by setEditable for the certificate label and again at click time to pick ViewType.NEW
     * or ViewType.EDIT, so set it before calling setEditable.
     */
    public boolean addNewOrder;
    public String mark = "";

    public CustAccidentDetView(Context context) {
        this(context, null, 0);
    }

    public CustAccidentDetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustAccidentDetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to ComponentActivity, so this view can only be built with an
        // activity context; any other context throws ClassCastException here.
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MaintenanceViewModel.class),
                new ViewModelStoreProvider((ComponentActivity) context),
                new DefaultFactoryProvider((ComponentActivity) context)
        );
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as parent attaches the layout's views as children of this vertical
        // LinearLayout.
        LayoutCustAccidentDeterminationViewBinding inflate = LayoutCustAccidentDeterminationViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
        // Both toggles run the same logic; which type is recorded depends only on the view passed
        // in.
        ViewExtKt.setOnClick(binding.tvYou, new YesClickHandler(this));
        ViewExtKt.setOnClick(binding.tvWu, new NoClickHandler(this));
    }

    // Responsibility type "1" means at fault, "2" means not at fault
    public static final void chooseResponsibility(CustAccidentDetView accidentView, View view) {
        LayoutCustAccidentDeterminationViewBinding binding1 = accidentView.binding;
        // Both toggles are cleared first so only the tapped one stays selected.
        binding1.tvYou.setSelected(false);
        binding1.tvWu.setSelected(false);
        view.setSelected(true);
        // The type follows tvYou's state after the reset: tapping tvYou records "1", tapping tvWu
        // records "2".
        if (binding1.tvYou.isSelected()) {
            CreateOrderParam createOrderParam = accidentView.orderParam;
            // With no orderParam the toggle still changes visually but nothing is recorded.
            if (createOrderParam == null) {
                return;
            }
            createOrderParam.setResponsibilityType("1");
            return;
        }
        CreateOrderParam createOrderParam2 = accidentView.orderParam;
        if (createOrderParam2 == null) {
            return;
        }
        createOrderParam2.setResponsibilityType("2");
    }

    /**
     * Copies the responsibility type and certificate letter from the first bill into orderParam,
     * then mirrors that type on the toggles and label; does nothing when the model is null or its
     * bill list is null or empty.
     */
    public final void refreshResponsibility() {
        MaintenanceModel maintenanceModel = this.maintenanceModel;
        boolean isOk = false;
        if (maintenanceModel == null) {
            return;
        }
        List<CtOrderBillList> ctOrderBillList = maintenanceModel.getCtOrderBillList();
        if (!(ctOrderBillList == null || ctOrderBillList.isEmpty())) {
            isOk = true;
        }
        if (isOk) {
            CreateOrderParam orderParam = this.orderParam;
            if (orderParam != null) {
                // The emptiness check above guarantees index 0 exists; a null first entry copies
                // null into orderParam.
                CtOrderBillList ctOrderBillList2 = maintenanceModel.getCtOrderBillList().get(0);
                String responsibilityType1 = ctOrderBillList2 == null ? null : ctOrderBillList2.getResponsibilityType();
                orderParam.setResponsibilityType(responsibilityType1);
            }
            CreateOrderParam orderParam2 = this.orderParam;
            if (orderParam2 != null) {
                CtOrderBillList ctOrderBillList3 = maintenanceModel.getCtOrderBillList().get(0);
                String accidentStr = ctOrderBillList3 == null ? null : ctOrderBillList3.getAccidentConfirmationLetter();
                orderParam2.setAccidentConfirmationLetter(accidentStr);
            }
            CtOrderBillList ctOrderBillList4 = maintenanceModel.getCtOrderBillList().get(0);
            String responsibilityType2 = ctOrderBillList4 == null ? null : ctOrderBillList4.getResponsibilityType();
            // Example: a first bill with type "2" fails this test, so tvWu is selected and the
            // label reads "无责"; a type other than "1" or "2" selects neither toggle and leaves the
            // label unchanged.
            if (Intrinsics.areEqual(responsibilityType2, "1")) {
                binding.tvYou.setSelected(true);
                binding.tvResponsibility.setText("有责");
                return;
            }
            CtOrderBillList ctOrderBillList5 = maintenanceModel.getCtOrderBillList().get(0);
            String responsibilityType = ctOrderBillList5 != null ? ctOrderBillList5.getResponsibilityType() : null;
            if (Intrinsics.areEqual(responsibilityType, "2")) {
                binding.tvWu.setSelected(true);
                binding.tvResponsibility.setText("无责");
            }
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; only results for request code 987 are taken, and only while
        // the view is editable.
        if (resultCode == -1 && requestCode == 987 && canEditable) {
            CreateOrderParam createOrderParam = this.orderParam;
            if (createOrderParam != null) {
                // A missing Intent or extra stores null, which the label below then shows as not
                // uploaded.
                createOrderParam.setAccidentConfirmationLetter(data == null ? null : data.getStringExtra("accidentConfirmationLetter"));
            }
            TextView textView = binding.tvCertificateOfAccident;
            CreateOrderParam createOrderParam2 = this.orderParam;
            String accidentStr = createOrderParam2 == null ? null : createOrderParam2.getAccidentConfirmationLetter();
            boolean hasLetter = false;
            // Whitespace-only letters count as missing here.
            if (accidentStr != null && !StringsKt.isBlank(accidentStr)) {
                hasLetter = true;
            }
            textView.setText(hasLetter ? "已上传" : "未上传>");
        }
    }

    public final boolean getCanEditable() {
        return canEditable;
    }

    public final LayoutCustAccidentDeterminationViewBinding getInflate() {
        return binding;
    }

    public final String getMark() {
        return mark;
    }

    public final MaintenanceViewModel getViewModels() {
        return viewModelLazy.getValue();
    }

    public final void setAddNewOrder(boolean addNewOrder) {
        this.addNewOrder = addNewOrder;
    }

    public final void setCanEditable(boolean canEditable) {
        this.canEditable = canEditable;
    }

    /**
     * Switches between the editable and read-only layouts and rewires the certificate row; call it
     * after orderParam, maintenanceModel and addNewOrder are set, because the label is computed
     * from them at this moment.
     */
    public final void setEditable(boolean editable) {
        canEditable = editable;
        if (editable) {
            View editable2 = binding.editable;
            editable2.setVisibility(View.VISIBLE);
            View notEditable = binding.notEditable;
            notEditable.setVisibility(View.GONE);
            // For a new order the letter comes from orderParam; for an existing order it comes
            // from the first bill of maintenanceModel, so a letter set only in orderParam does not
            // show on that path.
            if (addNewOrder) {
                TextView textView = binding.tvCertificateOfAccident;
                CreateOrderParam createOrderParam = orderParam;
                String accidentStr = createOrderParam == null ? null : createOrderParam.getAccidentConfirmationLetter();
                boolean isEmpty = false;
                if (accidentStr == null || accidentStr.length() == 0) {
                    isEmpty = true;
                }
                textView.setText(isEmpty ? "未上传" : "已上传");
            } else {
                TextView textView2 = binding.tvCertificateOfAccident;
                MaintenanceModel mModel = maintenanceModel;
                String accidentStr = null;
                if (mModel != null) {
                    List<CtOrderBillList> bills = mModel.getCtOrderBillList();
                    if (bills != null && !bills.isEmpty()) {
                        CtOrderBillList ctOrderBillList = bills.get(0);
                        accidentStr = ctOrderBillList == null ? null : ctOrderBillList.getAccidentConfirmationLetter();
                    }
                }
                boolean isEmpty = false;
                if (accidentStr == null || accidentStr.length() == 0) {
                    isEmpty = true;
                }
                textView2.setText(isEmpty ? "未上传" : "已上传");
            }
            // The listener reads addNewOrder, orderParam and maintenanceModel when tapped, not
            // when registered, so later changes to those fields reach the opened activity.
            ViewExtKt.setOnClick(binding.tvCertificateOfAccident, it -> {
                ViewType type = addNewOrder ? ViewType.NEW : ViewType.EDIT;
                CertificateAccidentActivity.Companion.start(getContext(), type, orderParam, maintenanceModel);
                return Unit.INSTANCE;
            });
            return;
        }
        // Read-only mode: the row opens the certificate screen with ViewType.VIEW.
        View editable3 = binding.editable;
        editable3.setVisibility(View.GONE);
        View notEditable2 = binding.notEditable;
        notEditable2.setVisibility(View.VISIBLE);
        TextView textView3 = binding.tvCertificateOfAccident;
        MaintenanceModel model = this.maintenanceModel;
        List<CtOrderBillList> ctOrderBillList2 = model == null ? null : model.getCtOrderBillList();
        boolean isEmpty = false;
        if (ctOrderBillList2 != null && ctOrderBillList2.isEmpty()) {
            isEmpty = true;
        }
        textView3.setText(isEmpty ? "未上传" : "查看详情");
        ViewExtKt.setOnClick(binding.tvCertificateOfAccident, it -> {
            CertificateAccidentActivity.Companion.start(getContext(), ViewType.VIEW, orderParam, maintenanceModel);
            return Unit.INSTANCE;
        });
    }

    public final void setMark(String mark) {
        this.mark = mark;
    }
}
