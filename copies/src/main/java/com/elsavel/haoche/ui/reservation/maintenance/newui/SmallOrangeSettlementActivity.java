/*
 * Lets the user choose a settlement method, "1" or "2", and, for "2", enter an amount, then
 * returns the choices to the caller. SettlementLauncher passes a viewOrEdit mode, a
 * CreateOrderParam and a MaintenanceModel, and starts the screen for a result when given an
 * Activity. initData prefills the method and amount from the param, or from the model when the
 * param lacks them; in "View" mode it also shows the model's settlement image. initView decides
 * whether the option buttons can be tapped. On confirm, the chosen values are written into the
 * same lazily loaded CreateOrderParam, which goes back with the model through setResult.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivitySmallOrangeSettlementBinding;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.widget.viewer.ImageViewer;

import java.math.BigDecimal;

import base.BaseActivity;

import image.ImageLoader;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import util.JsonUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.elsavel.ext.ToastExtKt;

public final class SmallOrangeSettlementActivity extends BaseActivity<ActivitySmallOrangeSettlementBinding> {
    public static final int COMPANION;
    /**
     * The lazy delegate returns the same instance on every call, so the setters in
     * ConfirmClickListener change the very object that is put into the result Intent.
     */
    public final Lazy createOrderParam$delegate = LazyKt.lazy(new CreateOrderParamProvider());
    /**
     * Fallback source for the method and the amount, and the only source of the settlement image.
     */
    public final Lazy maintenanceModel$delegate = LazyKt.lazy(new SettlementModelProvider());
    /**
     * Holds "1" or "2", set by onSettlementOptionClick or from the stored method in initData. It is copied into CreateOrderParam
     * only when confirm is pressed.
     */
    public String settlementMethod;
    /**
     * Parsed from etLiPei only when confirm is pressed; choosing option "1" sets it back to null.
     */
    public BigDecimal paymentAmount;
    /**
     * Only the exact string "View" gives the read-only mode; any other value, null included, means
     * edit.
     */
    public final Lazy viewOrEdit$delegate = LazyKt.lazy(new ViewOrEditProvider());

    public static final class SettlementLauncher {
        public static void start(Context context, String str, CreateOrderParam createOrderParam, MaintenanceModel maintenanceModel) {
            int companion = SmallOrangeSettlementActivity.COMPANION;
            Intent intent = new Intent(context, SmallOrangeSettlementActivity.class);
            intent.putExtra("viewOrEdit", str);
            if (createOrderParam != null) {
                intent.putExtra("createOrderParam", createOrderParam);
            }
            if (maintenanceModel != null) {
                intent.putExtra("maintenanceModel", maintenanceModel);
            }
            if (context instanceof Application) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from an Application context.
                intent.addFlags(268435456);
            }
            // With an Activity, request code 1025 lets the caller receive the result set in
            // ConfirmClickListener. The plain startActivity at the end delivers no result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 1025);
            } else if ((Object) context instanceof Fragment) {
                ((Fragment) (Object) context).startActivityForResult(intent, 1025);
            } else {
                context.startActivity(intent);
            }
        }
    }

    static {
        COMPANION = 0;
        new SmallOrangeSettlementActivity.SettlementLauncher();
    }

    final class CreateOrderParamProvider extends Lambda implements Function0 {
        CreateOrderParamProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (CreateOrderParam) SmallOrangeSettlementActivity.this.getIntent().getParcelableExtra("createOrderParam");
        }
    }

    /**
     * Handles the confirm button: it copies the method and amount into the param, checks them, and
     * either shows a toast and stays, or returns the result and finishes.
     */
    final class ConfirmClickListener extends Lambda implements Function1 {
        ConfirmClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            int companion = SmallOrangeSettlementActivity.COMPANION;
            SmallOrangeSettlementActivity smallOrangeSettlementActivity = SmallOrangeSettlementActivity.this;
            // Reads the amount field again on every press, so text typed after the prefill is what
            // gets stored.
            smallOrangeSettlementActivity.paymentAmount = JsonUtil.toBigDecimal(JsonUtil.asString(((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).etLiPei.getText()));
            CreateOrderParam createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
            // If no CreateOrderParam was passed, nothing is stored; the method check below then
            // sees null and shows the choose-a-method toast.
            if (createOrderParam != null) {
                createOrderParam.setSettlementMethod(smallOrangeSettlementActivity.settlementMethod);
            }
            createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
            if (createOrderParam != null) {
                createOrderParam.setPaymentAmount(smallOrangeSettlementActivity.paymentAmount);
            }
            createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
            String method = createOrderParam != null ? createOrderParam.getSettlementMethod() : null;
            // A null or empty method blocks confirm. This happens in View mode when initData could
            // not select a stored method, because the option buttons there have no listeners.
            if (method != null && method.length() != 0) {
                createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
                // Only method "2" needs an amount; method "1" goes straight to the result.
                if (Intrinsics.areEqual(createOrderParam != null ? createOrderParam.getSettlementMethod() : null, "2")) {
                    createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
                    String amount = JsonUtil.asString(createOrderParam != null ? createOrderParam.getPaymentAmount() : null);
                    if (amount == null || amount.length() == 0) {
                        ToastExtKt.showToast(smallOrangeSettlementActivity, "请填写代付金额");
                        return Unit.INSTANCE;
                    }
                    createOrderParam = smallOrangeSettlementActivity.getCreateOrderParam();
                    // Rejects an amount only when its string form is exactly "0".
                    if (Intrinsics.areEqual(JsonUtil.asString(createOrderParam != null ? createOrderParam.getPaymentAmount() : null), "0")) {
                        ToastExtKt.showToast(smallOrangeSettlementActivity, "请填写代付金额");
                        return Unit.INSTANCE;
                    }
                }
                // -1 is Activity.RESULT_OK. The result uses the same extra keys that the launcher
                // used, so the caller can read both values back the same way.
                smallOrangeSettlementActivity.setResult(-1, new Intent().putExtra("createOrderParam", smallOrangeSettlementActivity.getCreateOrderParam()).putExtra("maintenanceModel", (MaintenanceModel) smallOrangeSettlementActivity.maintenanceModel$delegate.getValue()));
                smallOrangeSettlementActivity.finish();
            } else {
                ToastExtKt.showToast(smallOrangeSettlementActivity, "请选择结算方式");
            }
            return Unit.INSTANCE;
        }
    }

    // Opens the settlement image in the image viewer.
    final class ImageViewerClickListener extends Lambda implements Function1 {
        private final String imageUrl;

        ImageViewerClickListener(String imageUrl) {
            super(1);
            this.imageUrl = imageUrl;
        }

        /**
         * The cast holds because this listener is attached only to binding.image, an
         * AppCompatImageView.
         */
        @Override
        public final Object invoke(Object obj) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
            ImageViewer.show(SmallOrangeSettlementActivity.this, appCompatImageView, imageUrl);
            return Unit.INSTANCE;
        }
    }

    final class SettlementModelProvider extends Lambda implements Function0 {
        SettlementModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (MaintenanceModel) SmallOrangeSettlementActivity.this.getIntent().getParcelableExtra("maintenanceModel");
        }
    }

    final class ViewOrEditProvider extends Lambda implements Function0 {
        ViewOrEditProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SmallOrangeSettlementActivity.this.getIntent().getStringExtra("viewOrEdit");
        }
    }

    /**
     * Returns null when no "createOrderParam" extra was passed; every caller checks for that.
     */
    public final CreateOrderParam getCreateOrderParam() {
        return (CreateOrderParam) this.createOrderParam$delegate.getValue();
    }

    /**
     * Clears the selection on both options, then selects the tapped view. tvYou sets method "1",
     * empties the amount and hides lLiPei; tvWu sets "2" and shows lLiPei, keeping any text
     * already typed.
     */
    public static final void onSettlementOptionClick(SmallOrangeSettlementActivity smallOrangeSettlementActivity, View view) {
        ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).tvYou.setSelected(false);
        ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).tvWu.setSelected(false);
        view.setSelected(true);
        if (Intrinsics.areEqual(view, ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).tvYou)) {
            smallOrangeSettlementActivity.settlementMethod = "1";
            // Emptying etLiPei matters because confirm rereads that field, so an amount typed
            // under "2" is not carried over after switching to "1".
            smallOrangeSettlementActivity.paymentAmount = null;
            ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).etLiPei.setText("");
            View view2 = ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).lLiPei;
            view2.setVisibility(8);
        } else if (Intrinsics.areEqual(view, ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).tvWu)) {
            smallOrangeSettlementActivity.settlementMethod = "2";
            View view3 = ((ActivitySmallOrangeSettlementBinding) smallOrangeSettlementActivity.binding).lLiPei;
            view3.setVisibility(0);
        }
    }

    @Override
    public final void initData() {
        CreateOrderParam createOrderParam = getCreateOrderParam();
        String str = null;
        String stringExtra;
        View view;
        // A param without a method falls back to the model. Example: param method null and model
        // method "2" gives "2".
        if (createOrderParam == null || (stringExtra = createOrderParam.getSettlementMethod()) == null) {
            MaintenanceModel maintenanceModel = (MaintenanceModel) this.maintenanceModel$delegate.getValue();
            if (maintenanceModel != null) {
                stringExtra = maintenanceModel.getSettlementMethod();
            } else {
                stringExtra = null;
            }
        }
        // performClick runs onSettlementOptionClick only if initView has attached the option
        // listeners, which happens only in edit mode. The explicit setSelected, settlementMethod
        // and visibility lines do the same work when no listener is attached. For any other stored
        // value, only the tvYou click runs, so in View mode settlementMethod stays null.
        if (Intrinsics.areEqual(stringExtra, "1")) {
            ((ActivitySmallOrangeSettlementBinding) this.binding).tvYou.performClick();
            ((ActivitySmallOrangeSettlementBinding) this.binding).tvYou.setSelected(true);
            this.settlementMethod = "1";
            view = ((ActivitySmallOrangeSettlementBinding) this.binding).lLiPei;
            view.setVisibility(8);
        } else if (Intrinsics.areEqual(stringExtra, "2")) {
            ((ActivitySmallOrangeSettlementBinding) this.binding).tvWu.performClick();
            ((ActivitySmallOrangeSettlementBinding) this.binding).tvWu.setSelected(true);
            this.settlementMethod = "2";
        } else {
            ((ActivitySmallOrangeSettlementBinding) this.binding).tvYou.performClick();
        }
        // The amount is filled in after the option is selected because a tvYou click empties
        // etLiPei; the reverse order would wipe the prefill.
        TextView textView = ((ActivitySmallOrangeSettlementBinding) this.binding).etLiPei;
        CreateOrderParam createOrderParam2 = getCreateOrderParam();
        String paymentText = JsonUtil.asString(createOrderParam2 != null ? createOrderParam2.getPaymentAmount() : null);
        // Falls back to the model's amount only when the text taken from the param is null.
        if (paymentText == null) {
            MaintenanceModel maintenanceModel = (MaintenanceModel) this.maintenanceModel$delegate.getValue();
            if (maintenanceModel != null) {
                paymentText = maintenanceModel.getPaymentAmount();
            } else {
                paymentText = null;
            }
        }
        textView.setText(paymentText);
        // In View mode the amount field is disabled. The image section appears only when the model
        // has a non-null settlement image, and an empty string still counts as present.
        if (Intrinsics.areEqual((String) this.viewOrEdit$delegate.getValue(), "View")) {
            ((ActivitySmallOrangeSettlementBinding) this.binding).etLiPei.setEnabled(false);
            MaintenanceModel maintenanceModel2 = (MaintenanceModel) this.maintenanceModel$delegate.getValue();
            if (maintenanceModel2 != null) {
                str = maintenanceModel2.getSettlementImage();
            }
            view = ((ActivitySmallOrangeSettlementBinding) this.binding).lImages;
            if (str != null) {
                view.setVisibility(0);
                AppCompatImageView appCompatImageView = ((ActivitySmallOrangeSettlementBinding) this.binding).image;
                ImageLoader.loadImage(appCompatImageView, str);
                // Tapping the loaded image opens the same url in ImageViewer.
                ViewExtKt.setOnClick(((ActivitySmallOrangeSettlementBinding) this.binding).image, new ImageViewerClickListener(str));
            } else {
                view.setVisibility(8);
            }
        } else {
            ((ActivitySmallOrangeSettlementBinding) this.binding).etLiPei.setEnabled(true);
            View view2 = ((ActivitySmallOrangeSettlementBinding) this.binding).lImages;
            view2.setVisibility(8);
        }
        // Confirm is wired in both modes, so View mode still validates and returns a result.
        ViewExtKt.setOnClick(((ActivitySmallOrangeSettlementBinding) this.binding).btnOK, new ConfirmClickListener());
    }

    /**
     * In View mode l1 is hidden and no option listeners are attached, so the method cannot be
     * changed. In edit mode l1 is shown and both options are routed to onSettlementOptionClick.
     */
    @Override
    public final void initView() {
        View view;
        // Starts as 8, View.GONE, which is kept for View mode; only the edit branch switches it to
        // 0.
        int i = 8;
        if (Intrinsics.areEqual((String) this.viewOrEdit$delegate.getValue(), "View")) {
            view = ((ActivitySmallOrangeSettlementBinding) this.binding).l1;
        } else {
            ViewExtKt.setOnClick(((ActivitySmallOrangeSettlementBinding) this.binding).tvYou, new TvYouClickListener(this));
            ViewExtKt.setOnClick(((ActivitySmallOrangeSettlementBinding) this.binding).tvWu, new TvWuClickListener(this));
            view = ((ActivitySmallOrangeSettlementBinding) this.binding).l1;
            i = 0;
        }
        view.setVisibility(i);
    }
}
