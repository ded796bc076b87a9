/*
 * A form for creating or editing a return-car order, with every input gathered into one shared
 * CreateOrderParam. The ctOrderId intent extra picks the mode: if it is absent the order is
 * created, and if it is present the order is loaded and then edited. initData fills read-only
 * vehicle fields from the passed vehicle info and, in edit mode, requests the order detail.
 * bindClickListeners wires the submit button and five photo slots. Each photo goes through the
 * picker, then the uploader, then UploadCallback, and finally the slot's own callback.
 */
package com.elsavel.haoche.ui.reservation.returncar;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import base.ActivityContext;
import base.BaseActivity;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityReturnCarAddOrEditBinding;
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity;
import com.elsavel.util.RxUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.widget.AddImageView;

import common.LogUtil;

import dialog.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.BackConfirmListener;
import listener.CancelConfirmListener;

import network.ApiClient;

import rx.Observable;

import subscriber.ReturnCarAddSubscriber;

import text.TextUtil;
import kotlin.LazyKt;
import com.elsavel.ext.ToastExtKt;

public final class ReturnCarAddOrEditActivity extends BaseActivity<ActivityReturnCarAddOrEditBinding> {

    /**
     * Set once in the constructor; if it is null, takePhoto drops picked photos without uploading
     * them.
     */
    public final AddImageView.ConvertPictureInfo pictureUploader;

    /**
     * Read from the intent on first use and cached; null means create, non-null means edit the
     * order with this id.
     */
    public final Lazy ctOrderId = LazyKt.lazy(() -> getIntent().getStringExtra("ctOrderId"));

    /**
     * Companion.start always puts null here, so when launched that way initData leaves the vehicle
     * fields empty and never wires the history click.
     */
    public final Lazy vehicleInfo = LazyKt.lazy(() -> (CarNumberVehicleInfo) getIntent().getParcelableExtra("carNumberVehicleInfo"));

    /**
     * One request object reused for the life of the screen; the submit handler sends it whole each
     * time, including values set by earlier taps.
     */
    public final CreateOrderParam orderParam = new CreateOrderParam(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 15, null);

    public ReturnCarAddOrEditActivity() {
        this.pictureUploader = LogUtil.DEFAULT_UPLOADER;
    }

    @Override
    public final void showCancelDialog() {
        // Asks for confirmation instead of leaving directly; what a confirm does is left to the
        // CancelConfirmListener given this activity.
        DialogUtil.showConfirmDialog(this, "返回提示", "确认取消新建工单？", null, null, new CancelConfirmListener(10, this), null, false, false, null, false, 4076);
    }

    @Override
    public final void bindClickListeners() {
        // Copies the text inputs into orderParam first, then checks required fields in a fixed
        // order and stops at the first one that is missing.
        ViewExtKt.onClick(this.viewBinding.tvAdd, it -> {
            this.orderParam.setCtOrderType("3");
            this.orderParam.dashboard = TextUtil.toText(this.viewBinding.pevVehicleKm.getText());
            this.orderParam.setKilometersImg(this.viewBinding.imageKm.getKilometersImg());
            this.orderParam.setSendMan(TextUtil.toText(this.viewBinding.pevRepairPerson.getText()));
            this.orderParam.setSendPhone(TextUtil.toText(this.viewBinding.pevContactNumber.getText()));
            // Check the required fields one by one and show the first missing one
            String message;
            // The image fields are not read from any view here, so they must already be on
            // orderParam; an empty string counts as missing, the same as null.
            String examineImg = this.orderParam.getExamineImg();
            String leftFrontImg = this.orderParam.getLeftFrontImg();
            if (examineImg == null || examineImg.length() == 0) {
                message = "请上传验车单";
            } else if (leftFrontImg == null || leftFrontImg.length() == 0) {
                message = "请上左前验车单";
            } else {
                String rightFrontImg = this.orderParam.getRightFrontImg();
                String leftBackImg = this.orderParam.getLeftBackImg();
                String rightBackImg = this.orderParam.getRightBackImg();
                String dashboard = this.orderParam.dashboard;
                String kilometersImg = this.orderParam.getKilometersImg();
                String sendMan = this.orderParam.getSendMan();
                // For example, if all five images are set but the dashboard input is blank, the
                // dashboard toast is shown and kilometersImg, sendMan and the phone are never
                // checked.
                if (rightFrontImg == null || rightFrontImg.length() == 0) {
                    message = "请上右前验车单";
                } else if (leftBackImg == null || leftBackImg.length() == 0) {
                    message = "请上传左后验车单";
                } else if (rightBackImg == null || rightBackImg.length() == 0) {
                    message = "请上传右后验车单";
                } else if (dashboard == null || dashboard.length() == 0) {
                    message = "请输入仪表盘公里数";
                } else if (kilometersImg == null || kilometersImg.length() == 0) {
                    message = "请上传仪表盘凭证";
                } else if (sendMan == null || sendMan.length() == 0) {
                    message = "请输入送修人";
                } else if (!TextUtil.isEmpty(this.orderParam.getSendPhone())) {
                    String orderId = (String) this.ctOrderId.getValue();
                    Observable observable;
                    ResultBaseObservable<String> observer;
                    // Create path: the id is cleared so no value from an earlier edit goes out
                    // with the new order.
                    if (orderId == null) {
                        this.orderParam.setOrderId(null);
                        LogUtil.log(this.tag, "新建索赔工单参数 editOrder  orderParam = " + this.orderParam);
                        observable = ApiClient.api().createOrder(this.orderParam).compose(RxUtil.normalSchedulers());
                        observer = new CreateOrderObserver(this);
                    } else {
                        // Reads the same cached lazy value as the null check above, so the edited
                        // id matches it.
                        this.orderParam.setOrderId((String) this.ctOrderId.getValue());
                        LogUtil.log(this.tag, "编辑索赔工单参数 editOrder  orderParam = " + this.orderParam);
                        observable = ApiClient.api().editOrder(this.orderParam).compose(RxUtil.normalSchedulers());
                        observer = new EditOrderObserver(this);
                    }
                    // Returning here skips the toast below, which is reached only when a check
                    // failed.
                    observable.subscribe(observer);
                    return Unit.INSTANCE;
                } else {
                    message = "请输入联系电话";
                }
            }
            ToastExtKt.showToast(this, message);
            return Unit.INSTANCE;
        });
        // All five slots start the same capture flow, each with its own callback built from this
        // activity and the tapped view and later given the uploaded URL string.
        ViewExtKt.onClick(this.viewBinding.examineImg, view -> {
            takePhoto(new ExamineImgCallback(this, view));
            return Unit.INSTANCE;
        });
        ViewExtKt.onClick(this.viewBinding.leftFrontImg, view -> {
            takePhoto(new LeftFrontImgCallback(this, view));
            return Unit.INSTANCE;
        });
        ViewExtKt.onClick(this.viewBinding.rightFrontImg, view -> {
            takePhoto(new RightFrontImgCallback(this, view));
            return Unit.INSTANCE;
        });
        ViewExtKt.onClick(this.viewBinding.leftBackImg, view -> {
            takePhoto(new LeftBackImgCallback(this, view));
            return Unit.INSTANCE;
        });
        ViewExtKt.onClick(this.viewBinding.rightBackImg, view -> {
            takePhoto(new RightBackImgCallback(this, view));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initData() {
        // The plate and frame number come from the passed vehicle, so the scan buttons are hidden
        // (8 is View.GONE) and both inputs are disabled.
        View scanNumberPlate = this.viewBinding.llcheliang.scanNumberPlate;
        scanNumberPlate.setVisibility(8);
        View scanFrameNumber = this.viewBinding.llcheliang.scanFrameNumber;
        scanFrameNumber.setVisibility(8);
        this.viewBinding.llcheliang.editNumberPlate.setEnabled(false);
        this.viewBinding.llcheliang.editFrameNumber.setEnabled(false);
        CarNumberVehicleInfo info = (CarNumberVehicleInfo) this.vehicleInfo.getValue();
        if (info != null) {
            TextView textView = this.viewBinding.llcheliang.tvProvincialCapital;
            String carNumber = info.getCarNumber();
            // The province prefix is split off the plate, and a fixed default prefix is shown when
            // there is no plate.
            textView.setText(carNumber != null ? DialogUtil.getProvince(carNumber) : "皖");
            this.viewBinding.llcheliang.editNumberPlate.setText(DialogUtil.getPlateNumber(info.getCarNumber()));
            this.viewBinding.llcheliang.editFrameNumber.setText(info.getFrameNumber());
            this.viewBinding.pevVehicleType.setText(info.getVehicleTypeName());
            this.viewBinding.pevkehu.setText(info.getFirmName());
            this.orderParam.setVehicleId(info.getVehicleId());
            ViewExtKt.onClick(this.viewBinding.ivSeeHistory, it -> {
                SeeHistoryActivity.Starter.start(this, info.getFrameNumber());
                return Unit.INSTANCE;
            });
        }
        String orderId = (String) this.ctOrderId.getValue();
        // Edit mode only: fetches the existing order by id, and ReturnCarAddSubscriber handles the
        // response with this activity.
        if (orderId != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            ApiClient.api().getOrderDetail(map).compose(RxUtil.normalSchedulers()).subscribe(new ReturnCarAddSubscriber(this));
        }
    }

    public final void takePhoto(final Function1<? super String, Unit> stringFunction) {
        // On success, every picked item is flagged for a watermark before upload, and the uploaded
        // URLs reach stringFunction through UploadCallback.
        ImagePicker.takePhoto(this, "", false, new OnImagePickCompleteListener2() {
            @Override
            public final void onImagePickComplete(ArrayList<ImageItem> items) {
                Iterator<ImageItem> it = items.iterator();
                while (it.hasNext()) {
                    it.next().addWaterMark = true;
                }
                AddImageView.ConvertPictureInfo convertPictureInfo = ReturnCarAddOrEditActivity.this.pictureUploader;
                if (convertPictureInfo != null) {
                    convertPictureInfo.upload(ReturnCarAddOrEditActivity.this, items, new UploadCallback(stringFunction));
                }
            }

            @Override
            public final void onPickFailed(PickerError error) {
                // Only a user cancel gets feedback, as a short toast (0 is Toast.LENGTH_SHORT);
                // other picker errors are ignored.
                if (error == PickerError.CANCEL) {
                    Toast.makeText(ReturnCarAddOrEditActivity.this, "取消选择", 0).show();
                }
            }
        });
    }

    public static final class Companion {

        public static void start(ActivityContext context, String ctOrderId) {
            Intent intent = new Intent(context, ReturnCarAddOrEditActivity.class);
            intent.putExtra("ctOrderId", ctOrderId);
            intent.putExtra("carNumberVehicleInfo", (Parcelable) null);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back opens the same confirm dialog as
        // showCancelDialog, here with a BackConfirmListener.
        DialogUtil.showConfirmDialog(this, "返回提示", "确认取消新建工单？", null, null, new BackConfirmListener(13, this), null, false, false, null, false, 4076);
    }
}
