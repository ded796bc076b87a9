/*
 * Shows four corner photos in a vertical LinearLayout built from a view binding, and wires how
 * taps on them behave. State lives in three public fields: createOrderParam, maintenanceModel and
 * mark. fillImages loads the model's four URLs into the image views and copies them into the
 * param. setEditable attaches tap handlers. In editable mode each slot checks the param on every
 * tap and either opens a picker or previews the image. In read-only mode only slots whose model
 * URL is non-empty get a preview handler. setEditable(false) and fillImages both read
 * maintenanceModel when called, so the model must be assigned before either one.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import a2.LogUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.LayoutCustBeforeFourCornerPicturesViewBinding;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.widget.viewer.ImageViewer;
import com.csdn.roundview.RoundImageView;
import f6.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * None of the three public fields triggers a refresh when assigned. Images change only through
 * fillImages, and which read-only slots respond to taps changes only when setEditable runs again.
 */
public final class CustBeforeFourCorPicView extends LinearLayout {
    /**
     * Assigned once in the constructor and never replaced. The rest of the class touches only its
     * four RoundImageView children: tvLeftFrontImg, tvRightFrontImg, tvLeftBackImg and
     * tvRightBackImg.
     */
    public final LayoutCustBeforeFourCornerPicturesViewBinding inflate;

    public CustBeforeFourCorPicView(Context context) {
        // Passes null attributes, so the masked constructor ends with null whatever the mask says.
        this(context, null, 6, 0);
    }

    public CustBeforeFourCorPicView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Bit 2 of the mask swaps attributeSet for null. i10 is ignored, and defStyleAttr is always 0.
     * The one-argument constructor passes 6, and 6 & 2 = 2, so it gets null. The two-argument one
     * passes 4, and 4 & 2 = 0, so the given attributes are kept.
     */
    public CustBeforeFourCorPicView(Context context, AttributeSet attributeSet, int i, int i10) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CustBeforeFourCorPicView(Context context, AttributeSet attributeSet, int i) {
        // The defStyleAttr given here reaches LinearLayout unchanged. Only the masked constructor
        // forces it to 0.
        super(context, attributeSet, i);
        // 1 is LinearLayout.VERTICAL, so the inflated children stack top to bottom.
        setOrientation(1);
        // Passing this as the parent attaches the layout's views directly to this view. The
        // binding is kept so the four image views can be reached later.
        LayoutCustBeforeFourCornerPicturesViewBinding inflate = LayoutCustBeforeFourCornerPicturesViewBinding.inflate(LayoutInflater.from(context), this);
        this.inflate = inflate;
    }

    public final LayoutCustBeforeFourCornerPicturesViewBinding getInflate() {
        // Returns the same binding instance on every call, the one created in the constructor.
        return this.inflate;
    }

    /**
     * Wires click handling for the four corner images. Editable listeners read createOrderParam on
     * every click. Read-only ones use maintenanceModel at call time to decide which slots get a
     * listener.
     */
    public final void setEditable(boolean z) {
        // Nothing here removes listeners. In read-only mode a slot with an empty model URL gets no
        // setOnClick call, so whatever listener it had before is left in place.
        if (z) {
            // Editable: preview the chosen image, or select one when none is set yet
            ViewExtKt.setOnClick(this.inflate.tvLeftFrontImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    // The param is read at click time rather than captured, so one assigned after
                    // setEditable(true) is still seen.
                    CreateOrderParam createOrderParam = CustBeforeFourCorPicView.this.createOrderParam;
                    // This is the only slot that logs its URL before deciding. The other three
                    // slots skip this step.
                    LogUtil.log("====>>>>", "leftFrontImage:" + (createOrderParam != null ? createOrderParam.getLeftFrontImage() : null));
                    CreateOrderParam createOrderParam2 = CustBeforeFourCorPicView.this.createOrderParam;
                    String current = createOrderParam2 != null ? createOrderParam2.getLeftFrontImage() : null;
                    // A null or empty URL counts as no image and opens the picker. Any other value
                    // opens the preview.
                    if (current != null && current.length() > 0) {
                        CreateOrderParam createOrderParam3 = CustBeforeFourCorPicView.this.createOrderParam;
                        // The param is read again after the check. If it became null in between,
                        // the click does nothing.
                        if (createOrderParam3 != null) {
                            String leftFrontImage = createOrderParam3.getLeftFrontImage();
                            if (leftFrontImage != null) {
                                Context context = CustBeforeFourCorPicView.this.getContext();
                                // Each editable slot has its own preview callback class holding
                                // this view. The same trailing 32 is passed in all eight
                                // previewImage calls.
                                ImageViewer.previewImage(context, roundImageView, leftFrontImage, true, new LeftFrontImagePreviewCallback(CustBeforeFourCorPicView.this), 32);
                            }
                        }
                    } else {
                        Context context = CustBeforeFourCorPicView.this.getContext();
                        // The select callback holds this view. What happens with the chosen image
                        // is decided in that callback class, not here.
                        ImageViewer.selectImage(context, new LeftFrontImageSelectCallback(CustBeforeFourCorPicView.this));
                    }
                    return Unit.INSTANCE;
                }
            });
            // Same flow as the left front slot, using getRightFrontImage and the right front
            // callbacks, with no log line.
            ViewExtKt.setOnClick(this.inflate.tvRightFrontImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    CreateOrderParam createOrderParam = CustBeforeFourCorPicView.this.createOrderParam;
                    String current = createOrderParam != null ? createOrderParam.getRightFrontImage() : null;
                    if (current != null && current.length() > 0) {
                        CreateOrderParam createOrderParam2 = CustBeforeFourCorPicView.this.createOrderParam;
                        if (createOrderParam2 != null) {
                            String rightFrontImage = createOrderParam2.getRightFrontImage();
                            if (rightFrontImage != null) {
                                Context context = CustBeforeFourCorPicView.this.getContext();
                                ImageViewer.previewImage(context, roundImageView, rightFrontImage, true, new RightFrontImagePreviewCallback(CustBeforeFourCorPicView.this), 32);
                            }
                        }
                    } else {
                        Context context = CustBeforeFourCorPicView.this.getContext();
                        ImageViewer.selectImage(context, new RightFrontImageSelectCallback(CustBeforeFourCorPicView.this));
                    }
                    return Unit.INSTANCE;
                }
            });
            // Same flow for the left back slot, using getLeftBackImage and its own preview and
            // select callbacks.
            ViewExtKt.setOnClick(this.inflate.tvLeftBackImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    CreateOrderParam createOrderParam = CustBeforeFourCorPicView.this.createOrderParam;
                    String current = createOrderParam != null ? createOrderParam.getLeftBackImage() : null;
                    if (current != null && current.length() > 0) {
                        CreateOrderParam createOrderParam2 = CustBeforeFourCorPicView.this.createOrderParam;
                        if (createOrderParam2 != null) {
                            String leftBackImage = createOrderParam2.getLeftBackImage();
                            if (leftBackImage != null) {
                                Context context = CustBeforeFourCorPicView.this.getContext();
                                ImageViewer.previewImage(context, roundImageView, leftBackImage, true, new LeftBackImagePreviewCallback(CustBeforeFourCorPicView.this), 32);
                            }
                        }
                    } else {
                        Context context = CustBeforeFourCorPicView.this.getContext();
                        ImageViewer.selectImage(context, new LeftBackImageSelectCallback(CustBeforeFourCorPicView.this));
                    }
                    return Unit.INSTANCE;
                }
            });
            RoundImageView tvRightBackImg = this.inflate.tvRightBackImg;
            // Same flow for the right back slot, using getRightBackImage and its own callbacks.
            ViewExtKt.setOnClick(tvRightBackImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    CreateOrderParam createOrderParam = CustBeforeFourCorPicView.this.createOrderParam;
                    String current = createOrderParam != null ? createOrderParam.getRightBackImage() : null;
                    if (current != null && current.length() > 0) {
                        CreateOrderParam createOrderParam2 = CustBeforeFourCorPicView.this.createOrderParam;
                        if (createOrderParam2 != null) {
                            String rightBackImage = createOrderParam2.getRightBackImage();
                            if (rightBackImage != null) {
                                Context context = CustBeforeFourCorPicView.this.getContext();
                                ImageViewer.previewImage(context, roundImageView, rightBackImage, true, new RightBackImagePreviewCallback(CustBeforeFourCorPicView.this), 32);
                            }
                        }
                    } else {
                        Context context = CustBeforeFourCorPicView.this.getContext();
                        ImageViewer.selectImage(context, new RightBackImageSelectCallback(CustBeforeFourCorPicView.this));
                    }
                    return Unit.INSTANCE;
                }
            });
            // Returning here keeps the read-only code below from also running and putting a second
            // set of listeners on the same four views.
            return;
        }
        // Read-only: only images that exist can be previewed
        MaintenanceModel model = this.maintenanceModel;
        String leftFrontImage = model != null ? model.getLeftFrontImage() : null;
        if (!(leftFrontImage == null || leftFrontImage.length() == 0)) {
            // Read-only listeners pass a shared singleton callback instead of one bound to this
            // view, unlike the editable ones.
            ViewExtKt.setOnClick(this.inflate.tvLeftFrontImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    Context context = CustBeforeFourCorPicView.this.getContext();
                    MaintenanceModel maintenanceModel = CustBeforeFourCorPicView.this.maintenanceModel;
                    String image;
                    // If the model was cleared or the URL became null after the listener was
                    // attached, an empty string is previewed instead of failing on null.
                    if (maintenanceModel == null || (image = maintenanceModel.getLeftFrontImage()) == null) {
                        image = "";
                    }
                    MaintenanceModel maintenanceModel2 = CustBeforeFourCorPicView.this.maintenanceModel;
                    // The fourth preview argument is true only when the model's status is 1.
                    // Editable mode always passes true.
                    boolean r2 = maintenanceModel2 != null && maintenanceModel2.getStatus() == 1;
                    // Example: a model with status 1 passes true. Status 0, any other status, or a
                    // model cleared since the listener was attached all pass false.
                    ImageViewer.previewImage(context, roundImageView, image, r2, LeftFrontImageViewCallback.INSTANCE, 32);
                    return Unit.INSTANCE;
                }
            });
        }
        MaintenanceModel model2 = this.maintenanceModel;
        String rightFrontImage = model2 != null ? model2.getRightFrontImage() : null;
        if (!(rightFrontImage == null || rightFrontImage.length() == 0)) {
            // Same read-only preview for the right front slot, reading the model's URL and status
            // again at tap time.
            ViewExtKt.setOnClick(this.inflate.tvRightFrontImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    Context context = CustBeforeFourCorPicView.this.getContext();
                    MaintenanceModel maintenanceModel = CustBeforeFourCorPicView.this.maintenanceModel;
                    String image;
                    if (maintenanceModel == null || (image = maintenanceModel.getRightFrontImage()) == null) {
                        image = "";
                    }
                    MaintenanceModel maintenanceModel2 = CustBeforeFourCorPicView.this.maintenanceModel;
                    boolean r2 = maintenanceModel2 != null && maintenanceModel2.getStatus() == 1;
                    ImageViewer.previewImage(context, roundImageView, image, r2, RightFrontImageViewCallback.INSTANCE, 32);
                    return Unit.INSTANCE;
                }
            });
        }
        MaintenanceModel model3 = this.maintenanceModel;
        String leftBackImage = model3 != null ? model3.getLeftBackImage() : null;
        if (!(leftBackImage == null || leftBackImage.length() == 0)) {
            // Same read-only preview for the left back slot, with the empty-string fallback and
            // the status check.
            ViewExtKt.setOnClick(this.inflate.tvLeftBackImg, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView roundImageView) {
                    Context context = CustBeforeFourCorPicView.this.getContext();
                    MaintenanceModel maintenanceModel = CustBeforeFourCorPicView.this.maintenanceModel;
                    String image;
                    if (maintenanceModel == null || (image = maintenanceModel.getLeftBackImage()) == null) {
                        image = "";
                    }
                    MaintenanceModel maintenanceModel2 = CustBeforeFourCorPicView.this.maintenanceModel;
                    boolean r2 = maintenanceModel2 != null && maintenanceModel2.getStatus() == 1;
                    ImageViewer.previewImage(context, roundImageView, image, r2, LeftBackImageViewCallback.INSTANCE, 32);
                    return Unit.INSTANCE;
                }
            });
        }
        MaintenanceModel model4 = this.maintenanceModel;
        String rightBackImage = model4 != null ? model4.getRightBackImage() : null;
        // This early return skips only the last slot. The first three were handled above.
        if (rightBackImage == null || rightBackImage.length() == 0) {
            return;
        }
        // Attached only if the check above found a non-empty right back URL.
        ViewExtKt.setOnClick(this.inflate.tvRightBackImg, new Function1<RoundImageView, Unit>() {
            @Override
            public Unit invoke(RoundImageView roundImageView) {
                Context context = CustBeforeFourCorPicView.this.getContext();
                MaintenanceModel maintenanceModel = CustBeforeFourCorPicView.this.maintenanceModel;
                String image;
                if (maintenanceModel == null || (image = maintenanceModel.getRightBackImage()) == null) {
                    image = "";
                }
                MaintenanceModel maintenanceModel2 = CustBeforeFourCorPicView.this.maintenanceModel;
                boolean r2 = maintenanceModel2 != null && maintenanceModel2.getStatus() == 1;
                ImageViewer.previewImage(context, roundImageView, image, r2, RightBackImageViewCallback.INSTANCE, 32);
                return Unit.INSTANCE;
            }
        });
    }

    public final String getMark() {
        // Returns an empty string until setMark is called. None of the code here reads mark for
        // its own use.
        return this.mark;
    }

    public final void setMark(String str) {
        this.mark = str;
    }

    /**
     * Does nothing while maintenanceModel is null. Otherwise it loads all four images and copies
     * the model's four URLs into createOrderParam. After that, an editable click on a slot that
     * already has an image opens the preview instead of the picker.
     */
    public final void fillImages() {
        // The model is checked once here. Each line inside still re-reads the field and checks it
        // for null before use.
        if (this.maintenanceModel != null) {
            RoundImageView tvLeftFrontImg = this.inflate.tvLeftFrontImg;
            MaintenanceModel maintenanceModel = this.maintenanceModel;
            // If the model holds a null URL for a slot, ImageLoader receives null for that view.
            // The outcome then depends on ImageLoader.
            ImageLoader.loadImage(tvLeftFrontImg, maintenanceModel != null ? maintenanceModel.getLeftFrontImage() : null);
            RoundImageView tvRightFrontImg = this.inflate.tvRightFrontImg;
            MaintenanceModel maintenanceModel2 = this.maintenanceModel;
            ImageLoader.loadImage(tvRightFrontImg, maintenanceModel2 != null ? maintenanceModel2.getRightFrontImage() : null);
            RoundImageView tvLeftBackImg = this.inflate.tvLeftBackImg;
            MaintenanceModel maintenanceModel3 = this.maintenanceModel;
            ImageLoader.loadImage(tvLeftBackImg, maintenanceModel3 != null ? maintenanceModel3.getLeftBackImage() : null);
            RoundImageView tvRightBackImg = this.inflate.tvRightBackImg;
            MaintenanceModel maintenanceModel4 = this.maintenanceModel;
            ImageLoader.loadImage(tvRightBackImg, maintenanceModel4 != null ? maintenanceModel4.getRightBackImage() : null);
            // The copy happens only if createOrderParam is already set. A param assigned later
            // keeps its own image fields. A null URL in the model overwrites the param's value
            // with null.
            CreateOrderParam createOrderParam = this.createOrderParam;
            if (createOrderParam != null) {
                MaintenanceModel maintenanceModel5 = this.maintenanceModel;
                createOrderParam.setLeftFrontImage(maintenanceModel5 != null ? maintenanceModel5.getLeftFrontImage() : null);
            }
            CreateOrderParam createOrderParam2 = this.createOrderParam;
            if (createOrderParam2 != null) {
                MaintenanceModel maintenanceModel6 = this.maintenanceModel;
                createOrderParam2.setRightFrontImage(maintenanceModel6 != null ? maintenanceModel6.getRightFrontImage() : null);
            }
            CreateOrderParam createOrderParam3 = this.createOrderParam;
            if (createOrderParam3 != null) {
                MaintenanceModel maintenanceModel7 = this.maintenanceModel;
                createOrderParam3.setLeftBackImage(maintenanceModel7 != null ? maintenanceModel7.getLeftBackImage() : null);
            }
            CreateOrderParam createOrderParam4 = this.createOrderParam;
            if (createOrderParam4 != null) {
                MaintenanceModel maintenanceModel8 = this.maintenanceModel;
                createOrderParam4.setRightBackImage(maintenanceModel8 != null ? maintenanceModel8.getRightBackImage() : null);
            }
        }
    }

    /**
     * Nullable and public. Editable listeners read it on every tap to choose between picking and
     * previewing, and fillImages overwrites its four image URLs when it is set.
     */
    public CreateOrderParam createOrderParam;
    /**
     * Source of the URLs for fillImages and the read-only listeners, and of the status that sets
     * the preview flag. It is read when setEditable(false) or fillImages is called and again
     * inside each read-only tap.
     */
    public MaintenanceModel maintenanceModel;
    /**
     * Defaults to an empty string rather than null. setMark stores whatever it is given, including
     * null.
     */
    public String mark = "";
}
