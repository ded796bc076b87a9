/*
 * Screen for viewing or editing the settlement of a maintenance order, driven by a
 * MaintenanceModel and a "viewOrEdit" mode string that it reads lazily from the launching intent.
 * initView hides the accident-only views and sets up click handlers by mode. initData fills the
 * views from the model's first bill and installs the confirm handler. clickView, reached through
 * the two option handlers, records the chosen settlement method. Confirm copies the form back into
 * the model, validates it and returns the model as the activity result, while cancel closes the
 * screen without it.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import a2.LogUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Extensions;
import androidx.fragment.app.Fragment;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivitySettlement3Binding;
import com.elsavel.haoche.ui.reservation.model.CtOrderBillList;
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.widget.viewer.ImageViewer;
import com.ypx.imagepicker.widget.AddImageView;

import f6.ImageLoader;

import j2.BaseActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The string fields below are shared between initData, clickView and the confirm handler; confirm
 * reads them when it writes the form back into the model.
 */
public final class SettlementActivity extends BaseActivity<ActivitySettlement3Binding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Payable amount; seeded from the first bill in initData and replaced by the text of etYingFu
     * on every confirm.
     */
    public String contractAmount;
    /**
     * Claims amount; seeded from the first bill and replaced by the text of etLiPei on every
     * confirm.
     */
    public String claimsSettlement;
    /**
     * Lazily holds the MaintenanceModel parcelable from the intent; it is null when the launcher
     * passed no model, because Starter adds that extra only when it is non-null.
     */
    public final Lazy maintenanceModel$delegate;
    /**
     * Damage image string; seeded from the first bill and replaced by the image string of
     * imageLossOrder on confirm.
     */
    public String damageImg;
    /**
     * Repair image, cached from the model in initData; the edit click handler uses it to choose
     * between picking and editing, and confirm writes it back into the model before validation
     * requires it.
     */
    public String repairImg;
    /**
     * Settle image string; seeded from the first bill and replaced by the image string of
     * imageCertificateOfInsurance on confirm.
     */
    public String settleImg;
    /**
     * Either "1" or "2" as set by clickView, or the first bill's stored value; if it is still null
     * at the end of initData, tvYou is clicked to pick a default.
     */
    public String settlementMethod;
    /**
     * Mode string from the intent; only the exact value "View" gives read-only mode.
     */
    public final Lazy viewOrEdit$delegate;

    static {
        new Starter();
    }

    /**
     * Both delegates wrap their intent reads in lazy initializers because the constructor runs
     * before the activity has its intent; the reads happen on the first getValue.
     */
    public SettlementActivity() {
        final class ViewOrEditInitializer extends Lambda implements Function0 {
            public ViewOrEditInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SettlementActivity.this.getIntent().getStringExtra("viewOrEdit");
            }
        }
        this.viewOrEdit$delegate = Extensions.lazy(new ViewOrEditInitializer());
        final class MaintenanceModelInitializer extends Lambda implements Function0 {
            public MaintenanceModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The cast gives null when the extra is absent, so the callers below guard every
                // use against null.
                return (MaintenanceModel) SettlementActivity.this.getIntent().getParcelableExtra("maintenanceModel");
            }
        }
        this.maintenanceModel$delegate = Extensions.lazy(new MaintenanceModelInitializer());
    }

    /**
     * Each call goes through the same lazy delegate, so repeated calls return one instance and
     * setters applied through one call are seen by later calls.
     */
    public final MaintenanceModel getMaintenanceModel() {
        return (MaintenanceModel) this.maintenanceModel$delegate.getValue();
    }

    // Marks the clicked settlement option; the amount-due row is only shown for option "2"
    public static final void clickView(SettlementActivity activity, View view) {
        ((ActivitySettlement3Binding) activity.viewBinding).tvYou.setSelected(false);
        ((ActivitySettlement3Binding) activity.viewBinding).tvWu.setSelected(false);
        // Both options are cleared first so that only the clicked one stays selected.
        view.setSelected(true);
        // A view that is neither tvYou nor tvWu only gets the selected flag and leaves
        // settlementMethod unchanged.
        if (Intrinsics.areEqual(view, (Object) ((ActivitySettlement3Binding) activity.viewBinding).tvYou)) {
            activity.settlementMethod = "1";
            View view2 = ((ActivitySettlement3Binding) activity.viewBinding).amountDue;
            Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.amountDue");
            view2.setVisibility(8);
        } else if (Intrinsics.areEqual(view, (Object) ((ActivitySettlement3Binding) activity.viewBinding).tvWu)) {
            activity.settlementMethod = "2";
            View view3 = ((ActivitySettlement3Binding) activity.viewBinding).amountDue;
            Intrinsics.checkNotNullExpressionValue(view3, "viewBinding.amountDue");
            view3.setVisibility(0);
        }
    }

    @Override
    public final void initData() {
        // The repair image is cached in a field so the edit handler can replace it; it reaches the
        // model only on confirm.
        this.repairImg = getMaintenanceModel() != null ? getMaintenanceModel().getRepairImg() : null;
        // Accident repairs show the insurance, type, amount-due and loss-order views again after
        // initView hid them; other order types keep them hidden.
        if (getMaintenanceModel() != null && getMaintenanceModel().getCtOrderTypes() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
            View view = ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance;
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.imageCertificateOfInsurance");
            view.setVisibility(0);
            View view2 = ((ActivitySettlement3Binding) viewBinding).llType;
            Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.llType");
            view2.setVisibility(0);
            View view3 = ((ActivitySettlement3Binding) viewBinding).amountDue;
            Intrinsics.checkNotNullExpressionValue(view3, "viewBinding.amountDue");
            view3.setVisibility(0);
            View view4 = ((ActivitySettlement3Binding) viewBinding).imageLossOrder;
            Intrinsics.checkNotNullExpressionValue(view4, "viewBinding.imageLossOrder");
            view4.setVisibility(0);
        }
        AppCompatImageView appCompatImageView = ((ActivitySettlement3Binding) viewBinding).imageMaintenanceList;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.imageMaintenanceList");
        // The image passed to the loader is null when there is no model.
        ImageLoader.loadImage(appCompatImageView, getMaintenanceModel() != null ? getMaintenanceModel().getRepairImg() : null);
        LogUtil.log(tag, "====>>>>" + (getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null));
        // An absent or empty bill list skips all seeding and leaves the fields null; every value
        // below comes from the bill at index 0, and later bills are ignored.
        List<CtOrderBillList> ctOrderBillList = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
        if (!(ctOrderBillList == null || ctOrderBillList.isEmpty())) {
            List<CtOrderBillList> ctOrderBillList2 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            // Each lookup reads the list from the model again and takes element 0, which exists
            // here because of the emptiness check above.
            CtOrderBillList bill2 = ctOrderBillList2 != null ? ctOrderBillList2.get(0) : null;
            this.damageImg = bill2 != null ? bill2.getDamageImg() : null;
            List<CtOrderBillList> ctOrderBillList3 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill3 = ctOrderBillList3 != null ? ctOrderBillList3.get(0) : null;
            this.settleImg = bill3 != null ? bill3.getSettleImg() : null;
            List<CtOrderBillList> ctOrderBillList4 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill4 = ctOrderBillList4 != null ? ctOrderBillList4.get(0) : null;
            this.settlementMethod = bill4 != null ? bill4.getSettlementMethod() : null;
            List<CtOrderBillList> ctOrderBillList5 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill5 = ctOrderBillList5 != null ? ctOrderBillList5.get(0) : null;
            this.contractAmount = bill5 != null ? bill5.getContractAmount() : null;
            List<CtOrderBillList> ctOrderBillList6 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill6 = ctOrderBillList6 != null ? ctOrderBillList6.get(0) : null;
            this.claimsSettlement = bill6 != null ? bill6.getClaimsSettlement() : null;
            // The loss-order view shows the damage image and the certificate view shows the settle
            // image, the same views confirm reads back into damageImg and settleImg.
            AddImageView addImageView = ((ActivitySettlement3Binding) viewBinding).imageLossOrder;
            List<CtOrderBillList> ctOrderBillList7 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill7 = ctOrderBillList7 != null ? ctOrderBillList7.get(0) : null;
            addImageView.setImageStr(bill7 != null ? bill7.getDamageImg() : null);
            AddImageView addImageView2 = ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance;
            List<CtOrderBillList> ctOrderBillList8 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill8 = ctOrderBillList8 != null ? ctOrderBillList8.get(0) : null;
            addImageView2.setImageStr(bill8 != null ? bill8.getSettleImg() : null);
            List<CtOrderBillList> ctOrderBillList9 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill9 = ctOrderBillList9 != null ? ctOrderBillList9.get(0) : null;
            String settlementMethod2 = bill9 != null ? bill9.getSettlementMethod() : null;
            // The stored method sets the starting selection. "2" selects tvWu and shows both
            // lLiPei and amountDue, and "1" selects tvYou and hides amountDue. Any other non-null
            // value, such as "3", clears both options and, being non-null, also prevents the
            // default click at the end of initData.
            if (Intrinsics.areEqual((Object) settlementMethod2, (Object) "1")) {
                ((ActivitySettlement3Binding) viewBinding).tvYou.setSelected(true);
                ((ActivitySettlement3Binding) viewBinding).tvWu.setSelected(false);
                View view5 = ((ActivitySettlement3Binding) viewBinding).lLiPei;
                Intrinsics.checkNotNullExpressionValue(view5, "viewBinding.lLiPei");
                view5.setVisibility(0);
                View view6 = ((ActivitySettlement3Binding) viewBinding).amountDue;
                Intrinsics.checkNotNullExpressionValue(view6, "viewBinding.amountDue");
                view6.setVisibility(8);
            } else if (Intrinsics.areEqual((Object) settlementMethod2, (Object) "2")) {
                ((ActivitySettlement3Binding) viewBinding).tvYou.setSelected(false);
                ((ActivitySettlement3Binding) viewBinding).tvWu.setSelected(true);
                View view7 = ((ActivitySettlement3Binding) viewBinding).lLiPei;
                Intrinsics.checkNotNullExpressionValue(view7, "viewBinding.lLiPei");
                view7.setVisibility(0);
                View view8 = ((ActivitySettlement3Binding) viewBinding).amountDue;
                Intrinsics.checkNotNullExpressionValue(view8, "viewBinding.amountDue");
                view8.setVisibility(0);
            } else {
                ((ActivitySettlement3Binding) viewBinding).tvWu.setSelected(false);
                ((ActivitySettlement3Binding) viewBinding).tvYou.setSelected(false);
            }
            // The claims amount goes into etLiPei and the contract amount into etYingFu; confirm
            // reads these same views back.
            TextView textView = ((ActivitySettlement3Binding) viewBinding).etLiPei;
            List<CtOrderBillList> ctOrderBillList10 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill10 = ctOrderBillList10 != null ? ctOrderBillList10.get(0) : null;
            textView.setText(bill10 != null ? bill10.getClaimsSettlement() : null);
            TextView textView2 = ((ActivitySettlement3Binding) viewBinding).etYingFu;
            List<CtOrderBillList> ctOrderBillList11 = getMaintenanceModel() != null ? getMaintenanceModel().getCtOrderBillList() : null;
            CtOrderBillList bill11 = ctOrderBillList11 != null ? ctOrderBillList11.get(0) : null;
            textView2.setText(bill11 != null ? bill11.getContractAmount() : null);
        }
        // Confirm handler: it collects the form into the fields and copies them into the first
        // bill for accident repairs. It then checks the rules in order and either returns the
        // model or toasts the first failing message.
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                SettlementActivity activity = SettlementActivity.this;
                // Both amount texts are read again on every confirm, which overwrites the values
                // seeded in initData.
                activity.contractAmount = String.valueOf(((ActivitySettlement3Binding) activity.viewBinding).etYingFu.getText());
                activity.claimsSettlement = String.valueOf(((ActivitySettlement3Binding) activity.viewBinding).etLiPei.getText());
                activity.damageImg = ((ActivitySettlement3Binding) activity.viewBinding).imageLossOrder.imageStr();
                activity.settleImg = ((ActivitySettlement3Binding) activity.viewBinding).imageCertificateOfInsurance.imageStr();
                // repairImg is written back for every order type, so a picked or edited repair
                // image reaches the model that the first check reads.
                MaintenanceModel model = activity.getMaintenanceModel();
                if (model != null) {
                    model.setRepairImg(activity.repairImg);
                }
                MaintenanceModel model1 = activity.getMaintenanceModel();
                List<CtOrderBillList> bills;
                CtOrderBillList bill;
                // Only accident repairs copy the form into the first bill; for other order types
                // the bill list is left unchanged.
                if (model1 != null && model1.getCtOrderTypes() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
                    bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                    // Each setter is skipped when the bill list is null or empty.
                    bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                    if (bill != null) {
                        bill.setDamageImg(activity.damageImg);
                    }
                    bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                    bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                    if (bill != null) {
                        bill.setSettleImg(activity.settleImg);
                    }
                    bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                    bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                    if (bill != null) {
                        bill.setSettlementMethod(activity.settlementMethod);
                    }
                    bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                    bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                    if (bill != null) {
                        bill.setContractAmount(activity.contractAmount);
                    }
                    bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                    bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                    if (bill != null) {
                        bill.setClaimsSettlement(activity.claimsSettlement);
                    }
                }
                // Validates the entered data before handing the model back to the caller
                String message;
                // Labeled block: each failed rule sets message and breaks out to the toast below,
                // so only the first failure is reported; passing every rule reaches the success
                // return inside the block.
                check: {
                    MaintenanceModel model2 = activity.getMaintenanceModel();
                    String repairImage = model2 != null ? model2.getRepairImg() : null;
                    // The repair image is required for every order type, and an empty string
                    // counts as missing.
                    if (repairImage == null || repairImage.length() == 0) {
                        message = "\u8bf7\u4e0a\u4f20\u7ed3\u7b97\u6e05\u5355";
                        break check;
                    }
                    MaintenanceModel model3 = activity.getMaintenanceModel();
                    // Accident repairs also need a damage image, a settle image, a settlement
                    // method and a claims amount, all read from the first bill that was just
                    // updated.
                    if (model3 != null && model3.getCtOrderTypes() == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null && !bills.isEmpty() ? bills.get(0) : null;
                        String damage = bill != null ? bill.getDamageImg() : null;
                        if (damage == null || damage.length() == 0) {
                            message = "\u8bf7\u4e0a\u4f20\u5b9a\u635f\u5355";
                            break check;
                        }
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null ? bills.get(0) : null;
                        String settle = bill != null ? bill.getSettleImg() : null;
                        if (settle == null || settle.length() == 0) {
                            message = "\u8bf7\u4e0a\u4f20\u4fdd\u9669\u516c\u53f8\u8f6c\u8d26\u51ed\u8bc1";
                            break check;
                        }
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null ? bills.get(0) : null;
                        String method = bill != null ? bill.getSettlementMethod() : null;
                        if (method == null || method.length() == 0) {
                            message = "\u8bf7\u9009\u62e9\u7ed3\u7b97\u65b9\u5f0f";
                            break check;
                        }
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null ? bills.get(0) : null;
                        String claims = bill != null ? bill.getClaimsSettlement() : null;
                        if (claims == null || claims.length() == 0) {
                            message = "\u8bf7\u8f93\u5165\u7406\u8d54\u6b3e\u5230\u8d26\u91d1\u989d";
                            break check;
                        }
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null ? bills.get(0) : null;
                        String claims2 = bill != null ? bill.getClaimsSettlement() : null;
                        // The zero check is an exact string match: "0.00" is rejected with the
                        // same message as an empty amount, while "0" or "0.0" passes.
                        if (Intrinsics.areEqual((Object) claims2, (Object) "0.00")) {
                            message = "\u8bf7\u8f93\u5165\u7406\u8d54\u6b3e\u5230\u8d26\u91d1\u989d";
                            break check;
                        }
                        bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                        bill = bills != null ? bills.get(0) : null;
                        String method2 = bill != null ? bill.getSettlementMethod() : null;
                        // The contract amount is required only for method "2", the option that
                        // shows amountDue; with "1", an empty contract amount passes.
                        if (Intrinsics.areEqual((Object) method2, (Object) "2")) {
                            bills = activity.getMaintenanceModel() != null ? activity.getMaintenanceModel().getCtOrderBillList() : null;
                            bill = bills != null ? bills.get(0) : null;
                            String amount = bill != null ? bill.getContractAmount() : null;
                            if (amount == null || amount.length() == 0) {
                                message = "\u8bf7\u8f93\u5165\u5e94\u4ed8\u91d1\u989d";
                                break check;
                            }
                        }
                    }
                    // RESULT_OK (-1) returns the model, changed in place by the setters above,
                    // under the same "maintenanceModel" key the launcher used.
                    activity.setResult(-1, new Intent().putExtra("maintenanceModel", activity.getMaintenanceModel()));
                    activity.finish();
                    return Unit.INSTANCE;
                }
                // The toast shows the first failed rule's message, and the screen stays open for
                // correction.
                Extensions.showToast(activity, message);
                return Unit.INSTANCE;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        // The confirm handler is installed in both view and edit modes.
        ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).btnOK, new ConfirmClick());
        // With no stored method, performClick runs tvYou's click listener; in edit mode that is
        // clickView, which selects option "1" and hides amountDue as the default.
        if (this.settlementMethod == null) {
            ((ActivitySettlement3Binding) viewBinding).tvYou.performClick();
        }
    }

    /**
     * Starts with every accident-only view hidden and then sets up the controls for the mode.
     */
    @Override
    public final void initView() {
        View view = ((ActivitySettlement3Binding) viewBinding).imageLossOrder;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.imageLossOrder");
        view.setVisibility(8);
        View view2 = ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance;
        Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.imageCertificateOfInsurance");
        view2.setVisibility(8);
        View view3 = ((ActivitySettlement3Binding) viewBinding).llType;
        Intrinsics.checkNotNullExpressionValue(view3, "viewBinding.llType");
        view3.setVisibility(8);
        View view4 = ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance;
        Intrinsics.checkNotNullExpressionValue(view4, "viewBinding.imageCertificateOfInsurance");
        view4.setVisibility(8);
        View view5 = ((ActivitySettlement3Binding) viewBinding).amountDue;
        Intrinsics.checkNotNullExpressionValue(view5, "viewBinding.amountDue");
        view5.setVisibility(8);
        // A null mode or any value other than "View" falls to the editable branch.
        if (Intrinsics.areEqual(this.viewOrEdit$delegate.getValue(), (Object) "View")) {
            // Read-only click on the repair image: it opens a preview when the model has a repair
            // image and does nothing otherwise.
            final class PreviewRepairImage extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    AppCompatImageView imageView = (AppCompatImageView) o;
                    SettlementActivity activity = SettlementActivity.this;
                    MaintenanceModel model = activity.getMaintenanceModel();
                    String image = null;
                    if ((model != null ? model.getRepairImg() : null) != null) {
                        MaintenanceModel model1 = activity.getMaintenanceModel();
                        if (model1 != null) {
                            image = model1.getRepairImg();
                        }
                        // The null check above makes this assertion hold, since the second lookup
                        // returns the same lazily held model.
                        Intrinsics.checkNotNull(image);
                        ImageViewer.preview(activity, imageView, image);
                    }
                    return Unit.INSTANCE;
                }

                public PreviewRepairImage() {
                    super(1);
                }
            }
            // This branch registers no click handler on tvYou or tvWu, so clickView is not reached
            // here in read-only mode.
            ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).imageMaintenanceList, new PreviewRepairImage());
            ((ActivitySettlement3Binding) viewBinding).imageLossOrder.setCount(9);
            ((ActivitySettlement3Binding) viewBinding).imageLossOrder.setIVShow(true);
            ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance.setCount(9);
            ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance.setIVShow(true);
            ((ActivitySettlement3Binding) viewBinding).etLiPei.setEnabled(false);
            ((ActivitySettlement3Binding) viewBinding).etYingFu.setEnabled(false);
            View view6 = ((ActivitySettlement3Binding) viewBinding).l1;
            Intrinsics.checkNotNullExpressionValue(view6, "viewBinding.l1");
            view6.setVisibility(8);
        } else {
            // In edit mode both option texts route to clickView through the bound handlers, with
            // this activity as the receiver.
            ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).tvYou, new YesOptionClickHandler(this));
            ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).tvWu, new NoOptionClickHandler(this));
            // Edit-mode click on the repair image. With no cached repairImg it opens the image
            // picker, otherwise an editable preview. Both paths get a callback that holds the
            // image view and this activity.
            final class EditRepairImage extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    AppCompatImageView imageView = (AppCompatImageView) o;
                    SettlementActivity activity = SettlementActivity.this;
                    String image = activity.repairImg;
                    // An empty string is treated like null, so it also leads to picking a new
                    // image.
                    if (image == null || image.length() == 0) {
                        ImageViewer.pickImage(activity, new PickRepairImageCallback(imageView, activity));
                    } else {
                        String image2 = activity.repairImg;
                        if (image2 != null) {
                            ImageViewer.previewEditable(activity, imageView, image2, true,
                                    new EditRepairImageCallback(imageView, activity), 32);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public EditRepairImage() {
                    super(1);
                }
            }
            // Edit setup mirrors the read-only branch but calls setIVShow(false) on the image
            // views and enables the amount fields, so the same views accept input.
            ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).imageMaintenanceList, new EditRepairImage());
            ((ActivitySettlement3Binding) viewBinding).imageLossOrder.setCount(9);
            ((ActivitySettlement3Binding) viewBinding).imageLossOrder.setIVShow(false);
            ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance.setCount(9);
            ((ActivitySettlement3Binding) viewBinding).imageCertificateOfInsurance.setIVShow(false);
            ((ActivitySettlement3Binding) viewBinding).etLiPei.setEnabled(true);
            ((ActivitySettlement3Binding) viewBinding).etYingFu.setEnabled(true);
            View view7 = ((ActivitySettlement3Binding) viewBinding).l1;
            Intrinsics.checkNotNullExpressionValue(view7, "viewBinding.l1");
            view7.setVisibility(0);
        }
        // Cancel sets RESULT_CANCELED (0) with no data, so the caller gets no model back from this
        // screen.
        final class CancelClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Activity activity = SettlementActivity.this;
                activity.setResult(0);
                activity.finish();
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        ViewExtKt.onClick(((ActivitySettlement3Binding) viewBinding).btnCancel, new CancelClick());
    }

    /**
     * Builds and launches the intent with the two extras that the lazy delegates read.
     */
    public static final class Starter {
        /**
         * str becomes the "viewOrEdit" extra; maintenanceModel is added only when non-null, which
         * is why getMaintenanceModel can return null.
         */
        public static void start(Context context, String str, MaintenanceModel maintenanceModel) {
            Intent intent = new Intent(context, SettlementActivity.class);
            intent.putExtra("viewOrEdit", str);
            if (maintenanceModel != null) {
                intent.putExtra("maintenanceModel", maintenanceModel);
            }
            // An Application context has no task to start into, so it gets FLAG_ACTIVITY_NEW_TASK
            // (268435456) and then falls through to plain startActivity.
            if (context instanceof Application) {
                intent.addFlags(268435456);
            }
            // Activity callers start with request code 1021 so they receive the result set by
            // confirm or cancel; contexts that reach startActivity get no result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 1021);
            } else if ((Object) context instanceof Fragment) {
                ((Fragment) (Object) context).startActivityForResult(intent, 1021);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
