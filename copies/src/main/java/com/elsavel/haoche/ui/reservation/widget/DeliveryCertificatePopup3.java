/*
 * Builds a centered delivery-certificate popup around one examine image, in a read-only or an edit
 * mode chosen in onCreate by comparing getViewOrEdit with "View". Read-only mode hides the cancel
 * and OK buttons and loads the image URL from ReservationStore's maintenance record; when that URL
 * is non-empty, a tap previews it. Edit mode shows both buttons, a tap on the image starts
 * PhotoPreviewer.previewWithCallback, and OK depends on the examineImg field, which outside code
 * sets through setExamineImg. Both modes then hide the four corner images and five labels.
 */
package com.elsavel.haoche.ui.reservation.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.ypx.imagepicker.widget.AddImageView;

import app.core.ImageLoader;
import app.core.feature.ReservationStore;
import app.core.feature.view.popup.callback.CertificateImageCallback;
import app.core.util.PhotoPreviewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 交车凭证（凭证3）
 */
public final class DeliveryCertificatePopup3 extends CenterPopupView {

    /**
     * Edit-mode OK reads this field: null or empty keeps the popup open, and any other string lets
     * it dismiss.
     */
    public String examineImg;

    /**
     * Corner image values with plain accessors; onCreate never reads them and hides their image
     * views in both modes.
     */
    public String leftFrontImg;
    public String rightFrontImg;
    public String leftBackImg;
    public String rightBackImg;
    /**
     * Held only through getConver and setConver; onCreate does not use it.
     */
    public AddImageView.ConvertPictureInfo conver;

    protected DeliveryCertificatePopup3() {
        super(null);
    }

    /**
     * The edit-mode cancel and OK handlers report -1 through whatever function this returns.
     */
    public final Function1<Integer, Unit> getBlock() {
        return null;
    }

    /**
     * Only the exact string "View" selects read-only mode; null or any other value gives edit
     * mode.
     */
    public final String getViewOrEdit() {
        return null;
    }

    public final AddImageView.ConvertPictureInfo getConver() {
        return conver;
    }

    public final void setConver(AddImageView.ConvertPictureInfo conver) {
        this.conver = conver;
    }

    public final String getExamineImg() {
        return this.examineImg;
    }

    public final void setExamineImg(String examineImg) {
        this.examineImg = examineImg;
    }

    public final String getLeftFrontImg() {
        return this.leftFrontImg;
    }

    public final void setLeftFrontImg(String leftFrontImg) {
        this.leftFrontImg = leftFrontImg;
    }


    public final String getRightFrontImg() {
        return this.rightFrontImg;
    }

    public final void setRightFrontImg(String rightFrontImg) {
        this.rightFrontImg = rightFrontImg;
    }


    public final String getLeftBackImg() {
        return this.leftBackImg;
    }

    public final void setLeftBackImg(String leftBackImg) {
        this.leftBackImg = leftBackImg;
    }


    public final String getRightBackImg() {
        return this.rightBackImg;
    }

    public final void setRightBackImg(String rightBackImg) {
        this.rightBackImg = rightBackImg;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popwindow_delivery_certificate;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // areEqual tolerates null, so a null mode string yields false instead of throwing.
        boolean isView = Intrinsics.areEqual(this.getViewOrEdit(), "View");


        Button btnCancel;
        Button btnOK;

        if (isView) {
            btnCancel = (Button) findViewById(R.id.btnCancel);
            btnCancel.setVisibility(View.GONE);

            btnOK = (Button) findViewById(R.id.btnOK);
            btnOK.setVisibility(View.GONE);

            ImageView examineImgView = (ImageView) findViewById(R.id.examineImg);
            // ReservationStore.INSTANCE.maintenance may be null, and in that case null is passed
            // as the image source.
            ImageLoader.load(examineImgView, ReservationStore.INSTANCE.maintenance != null ? ReservationStore.INSTANCE.maintenance.getExamineImg() : null);


            // A separate check on the same URL decides whether a preview tap is wired: null or ""
            // leaves the image without a click handler, while any non-empty URL gets one.
            String examineImgUrl = ReservationStore.INSTANCE.maintenance != null ? ReservationStore.INSTANCE.maintenance.getExamineImg() : null;
            boolean hasExamineImg;
            if (examineImgUrl != null) {
                CharSequence examineImgText = (CharSequence) examineImgUrl;
                if (examineImgText.length() > 0) {
                    hasExamineImg = true;
                } else {
                    hasExamineImg = false;
                }

                if (hasExamineImg) {
                    ImageView examineImgClickView = (ImageView) findViewById(R.id.examineImg);

                    // Opens the stored examine image in a preview
                    final class ExamineImgLoader extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            ImageView view = (ImageView) o;
                            Context context = DeliveryCertificatePopup3.this.getContext();
                            // The store is read again at tap time rather than reusing
                            // examineImgUrl; if the record or its image has since become null,
                            // checkNotNull throws a NullPointerException before the preview opens.
                            MaintenanceModel maintenance = ReservationStore.INSTANCE.maintenance;
                            String examineImg;
                            if (maintenance != null) {
                                examineImg = maintenance.getExamineImg();
                            } else {
                                examineImg = null;
                            }
                            Intrinsics.checkNotNull(examineImg);
                            PhotoPreviewer.previewImage(context, view, examineImg);
                            return Unit.INSTANCE;
                        }

                        public ExamineImgLoader() {
                            super(1);
                        }
                    }

                    ViewExtKt.throttleClick(examineImgClickView, 0L, new ExamineImgLoader(), 1);
                }
            }
        } else {
            // Edit mode sets both buttons to VISIBLE explicitly rather than leaving them at
            // whatever the layout declares.
            btnCancel = (Button) findViewById(R.id.btnCancel);
            btnCancel.setVisibility(View.VISIBLE);

            btnOK = (Button) findViewById(R.id.btnOK);
            btnOK.setVisibility(View.VISIBLE);

            final class CancelClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Button button = (Button) o;
                    // Cancel reports -1 before dismissing, so the callback runs before dismiss is
                    // called.
                    DeliveryCertificatePopup3.this.getBlock().invoke(-1);
                    DeliveryCertificatePopup3.this.dismiss();
                    return Unit.INSTANCE;
                }

                public CancelClickListener() {
                    super(1);
                }
            }

            ViewExtKt.throttleClick(findViewById(R.id.btnCancel), 0L, new CancelClickListener(), 1);

            final class ConfirmClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Button button = (Button) o;
                    String examineImg = DeliveryCertificatePopup3.this.getExamineImg();
                    // For example, an examineImg of "" or null shows a short toast, reports -1 and
                    // leaves the popup open for another try; a non-empty value dismisses without
                    // calling the block.
                    if (examineImg == null || examineImg.length() == 0) {
                        ToastUtils.showShort("\u8bf7\u5148\u62cd\u7167");
                        DeliveryCertificatePopup3.this.getBlock().invoke(-1);
                    } else {
                        DeliveryCertificatePopup3.this.dismiss();
                    }
                    return Unit.INSTANCE;
                }

                public ConfirmClickListener() {
                    super(1);
                }
            }

            ViewExtKt.throttleClick(findViewById(R.id.btnOK), 0L, new ConfirmClickListener(), 1);
            ImageView examineImgView = (ImageView) findViewById(R.id.examineImg);

            final class ExamineImgCaptureListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    ImageView view = (ImageView) o;
                    Context context = DeliveryCertificatePopup3.this.getContext();
                    // A tap hands this popup and the tapped view to a CertificateImageCallback
                    // through PhotoPreviewer.previewWithCallback; the OK check relies on
                    // examineImg being filled in by outside code before confirming.
                    PhotoPreviewer.previewWithCallback(context, new CertificateImageCallback(DeliveryCertificatePopup3.this, view));
                    return Unit.INSTANCE;
                }

                public ExamineImgCaptureListener() {
                    super(1);
                }
            }

            ViewExtKt.throttleClick(examineImgView, 0L, new ExamineImgCaptureListener(), 1);
        }

        // Runs after either branch, so both modes end with the four corner image views hidden,
        // followed by the s1 to s5 labels.
        ImageView leftFrontView = (ImageView) findViewById(R.id.leftFrontImg);
        leftFrontView.setVisibility(View.GONE);

        ImageView rightFrontView = (ImageView) findViewById(R.id.rightFrontImg);
        rightFrontView.setVisibility(View.GONE);

        ImageView leftBackView = (ImageView) findViewById(R.id.leftBackImg);
        leftBackView.setVisibility(View.GONE);

        ImageView rightBackView = (ImageView) findViewById(R.id.rightBackImg);
        rightBackView.setVisibility(View.GONE);

        ((TextView) findViewById(R.id.s1)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.s2)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.s3)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.s4)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.s5)).setVisibility(View.GONE);
    }

}
