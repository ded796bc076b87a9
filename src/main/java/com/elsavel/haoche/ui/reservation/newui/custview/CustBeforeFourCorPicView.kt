/*
 * Shows and edits a vehicle's four corner photos and a front construction video inside a vertical
 * LinearLayout, backed by the activity-scoped NewMaintenanceViewModel. fillImages copies paths
 * from the view model's maintenanceModel into the thumbnails and into createOrderParam.
 * setEditable then wires click handlers that either pick new media or open a viewer, and every
 * replacement is written back into createOrderParam, the object other views of the same activity
 * reach through the shared view model. Edit-mode clicks test createOrderParam rather than
 * maintenanceModel, so calling fillImages before setEditable(true) lets existing photos open in
 * the viewer instead of the picker.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.checklist.NewMaintenanceViewModel
import app.media.loadImageWithPlaceholder
import app.media.loadImageWithTimeout
import app.media.pickImage
import app.media.pickVideo
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.LayoutCustBeforeFourCornerPicturesViewBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.widget.videoviewer.VideoViewerPopupView
import com.elsavel.widget.viewer.ImageViewerHelper
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.TimeUtils

/**
 * 车辆4个角前拍照 上传
 * */
class CustBeforeFourCorPicView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attribute, defStyle) {

    /**
     * The context must be a ComponentActivity or construction fails with a ClassCastException. The
     * view model is scoped to that activity, so every view built from it shares one instance,
     * fetched lazily on first use.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()

    // 预约单创建使用
    private val createOrderParam: CreateOrderParam? get() = viewModels.createOrderParam

    // 保养单使用
    private val maintenanceModel: MaintenanceModel? get() = viewModels.maintenanceModel

    /**
     * Inflates the layout's children with this LinearLayout as their parent, so the binding's
     * views sit inside this view.
     */
    val inflate: LayoutCustBeforeFourCornerPicturesViewBinding = LayoutCustBeforeFourCornerPicturesViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var mark = ""

    init {
        // Stacks the inflated rows top to bottom.
        orientation = VERTICAL
    }

    /**
     * 填充数据
     * */
    fun fillImages() {
        // Does nothing when maintenanceModel is null. Both createOrderParam and maintenanceModel
        // are getters that read the view model on every access, so values set there after
        // construction are picked up here.
        maintenanceModel?.run {
            inflate.tvLeftFrontImg.loadImageWithPlaceholder(leftFrontImage)
            inflate.tvRightFrontImg.loadImageWithPlaceholder(rightFrontImage)
            inflate.tvLeftBackImg.loadImageWithPlaceholder(leftBackImage)
            inflate.tvRightBackImg.loadImageWithPlaceholder(rightBackImage)
            // The video slot is loaded through loadImageWithTimeout here, while a picked video is
            // later shown through loadImageWithPlaceholder.
            inflate.constructionFrontVideo.loadImageWithTimeout(constructionFrontVideo)

            // 同步数据到预约单使用
            createOrderParam?.leftFrontImage = leftFrontImage
            // Each assignment is skipped when createOrderParam is null, and in that case only the
            // thumbnails change.
            createOrderParam?.rightFrontImage = rightFrontImage
            createOrderParam?.leftBackImage = leftBackImage
            createOrderParam?.rightBackImage = rightBackImage
            createOrderParam?.constructionFrontVideo = constructionFrontVideo
        }
    }

    /**
     * With editable true, every slot can be filled or replaced. With false, only slots that
     * already hold maintenance media respond, and replacement depends on the maintenance status.
     * The example video is set up in both cases.
     */
    fun setEditable(editable: Boolean) {
        if (editable) {
            inflate.tvLeftFrontImg.clickWithTrigger {
                // The check runs at click time, not at setup. A non-empty stored path opens the
                // viewer with replace enabled, and its callback shows the new path and stores it.
                // A null or empty path goes straight to the picker. The other three photo slots
                // repeat this pattern with their own field.
                if (createOrderParam?.leftFrontImage?.isNotEmpty() == true) {
                    createOrderParam?.leftFrontImage?.let {
                        ImageViewerHelper.showImageWithCallback(context, inflate.tvLeftFrontImg, it, true) {
                            inflate.tvLeftFrontImg.loadImageWithPlaceholder(it)
                            createOrderParam?.leftFrontImage = it
                        }
                    }
                } else {
                    // Stores the picked path in createOrderParam and shows it. If createOrderParam
                    // is null, only the thumbnail changes.
                    context.pickImage {
                        createOrderParam?.leftFrontImage = it
                        inflate.tvLeftFrontImg.loadImageWithPlaceholder(it)
                    }
                }
            }
            inflate.tvRightFrontImg.clickWithTrigger {
                if (createOrderParam?.rightFrontImage?.isNotEmpty() == true) {
                    createOrderParam?.rightFrontImage?.let {
                        ImageViewerHelper.showImageWithCallback(context, inflate.tvRightFrontImg, it, true) {
                            inflate.tvRightFrontImg.loadImageWithPlaceholder(it)
                            createOrderParam?.rightFrontImage = it
                        }
                    }
                } else {
                    context.pickImage {
                        createOrderParam?.rightFrontImage = it
                        inflate.tvRightFrontImg.loadImageWithPlaceholder(it)
                    }
                }
            }
            inflate.tvLeftBackImg.clickWithTrigger {
                if (createOrderParam?.leftBackImage?.isNotEmpty() == true) {
                    createOrderParam?.leftBackImage?.let {
                        ImageViewerHelper.showImageWithCallback(context, inflate.tvLeftBackImg, it, true) {
                            inflate.tvLeftBackImg.loadImageWithPlaceholder(it)
                            createOrderParam?.leftBackImage = it
                        }
                    }
                } else {
                    context.pickImage {
                        createOrderParam?.leftBackImage = it
                        inflate.tvLeftBackImg.loadImageWithPlaceholder(it)
                    }
                }
            }
            inflate.tvRightBackImg.clickWithTrigger {
                if (createOrderParam?.rightBackImage?.isNotEmpty() == true) {
                    createOrderParam?.rightBackImage?.let {
                        ImageViewerHelper.showImageWithCallback(context, inflate.tvRightBackImg, it, true) {
                            inflate.tvRightBackImg.loadImageWithPlaceholder(it)
                            createOrderParam?.rightBackImage = it
                        }
                    }
                } else {
                    context.pickImage {
                        createOrderParam?.rightBackImage = it
                        inflate.tvRightBackImg.loadImageWithPlaceholder(it)
                    }
                }
            }
            inflate.constructionFrontVideo.clickWithTrigger {
                if (createOrderParam?.constructionFrontVideo?.isNotEmpty() == true) {
                    // An existing video opens in a popup whose change button (setShowChange(true))
                    // starts a new pick. Both this path and the empty-slot path below stamp
                    // constructionFrontVideoTime with the current time, formatted as a string by
                    // TimeUtils.getNowString().
                    XPopup.Builder(context)
                        .asCustom(
                            VideoViewerPopupView(context).apply {
                                setShowChange(true)
                                setOnMyClickListener {
                                    context.pickVideo {
                                        createOrderParam?.constructionFrontVideo = it
                                        createOrderParam?.constructionFrontVideoTime = TimeUtils.getNowString()
                                        inflate.constructionFrontVideo.loadImageWithPlaceholder(it)
                                    }
                                }
                                // The popup plays the single video currently held in
                                // createOrderParam.
                                setDataList(listOf(createOrderParam?.constructionFrontVideo))
                                setSourceImage(null, 0)
                            }
                        )
                        .show()
                } else {
                    // An empty or null stored video goes straight to the video picker.
                    context.pickVideo {
                        createOrderParam?.constructionFrontVideo = it
                        createOrderParam?.constructionFrontVideoTime = TimeUtils.getNowString()
                        inflate.constructionFrontVideo.loadImageWithPlaceholder(it)
                    }
                }
            }
        } else {
            // In read-only mode a slot gets a click handler only when maintenanceModel holds a
            // non-empty path for it. Empty slots receive no handler from this branch.
            if (!maintenanceModel?.leftFrontImage.isNullOrEmpty()) {
                inflate.tvLeftFrontImg.clickWithTrigger {
                    // In the editable branch this flag is always true. Here it is true only when
                    // the maintenance status equals TO_BE_EDITED. Only then does a replacement update
                    // the thumbnail and createOrderParam.
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        inflate.tvLeftFrontImg,
                        maintenanceModel?.leftFrontImage ?: "",
                        MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)
                    ) {
                        if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)) {
                            inflate.tvLeftFrontImg.loadImageWithPlaceholder(it)
                            createOrderParam?.leftFrontImage = it
                        }
                    }
                }
            }
            // Same rule as the left-front slot, applied to rightFrontImage: the viewer shows the
            // maintenance image, and a replacement is kept only under TO_BE_EDITED.
            if (!maintenanceModel?.rightFrontImage.isNullOrEmpty()) {
                inflate.tvRightFrontImg.clickWithTrigger {
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        inflate.tvRightFrontImg,
                        maintenanceModel?.rightFrontImage ?: "",
                        MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)
                    ) {
                        if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)) {
                            inflate.tvRightFrontImg.loadImageWithPlaceholder(it)
                            createOrderParam?.rightFrontImage = it
                        }
                    }
                }
            }
            // Same rule again, for leftBackImage.
            if (!maintenanceModel?.leftBackImage.isNullOrEmpty()) {
                inflate.tvLeftBackImg.clickWithTrigger {
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        inflate.tvLeftBackImg,
                        maintenanceModel?.leftBackImage ?: "",
                        MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)
                    ) {
                        if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)) {
                            inflate.tvLeftBackImg.loadImageWithPlaceholder(it)
                            createOrderParam?.leftBackImage = it
                        }
                    }
                }
            }
            // Same rule again, for rightBackImage.
            if (!maintenanceModel?.rightBackImage.isNullOrEmpty()) {
                inflate.tvRightBackImg.clickWithTrigger {
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        inflate.tvRightBackImg,
                        maintenanceModel?.rightBackImage ?: "",
                        MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)
                    ) {
                        if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)) {
                            inflate.tvRightBackImg.loadImageWithPlaceholder(it)
                            createOrderParam?.rightBackImage = it
                        }
                    }
                }
            }
            // The read-only popup shows the maintenance video with the change button hidden. The
            // listener below still writes a picked video into createOrderParam, but unlike the
            // editable branch it sets no constructionFrontVideoTime.
            if (!maintenanceModel?.constructionFrontVideo.isNullOrEmpty()) {
                inflate.constructionFrontVideo.clickWithTrigger {
                    XPopup.Builder(context)
                        .asCustom(
                            VideoViewerPopupView(context).apply {
                                setShowChange(false)
                                setOnMyClickListener {
                                    context.pickVideo {
                                        createOrderParam?.constructionFrontVideo = it
                                        inflate.constructionFrontVideo.loadImageWithPlaceholder(it)
                                    }
                                }
                                // The source here is maintenanceModel's video, whereas the
                                // editable branch plays createOrderParam's.
                                setDataList(listOf(maintenanceModel?.constructionFrontVideo))
                                setSourceImage(null, 0)
                            }
                        )
                        .show()
                }
            }
        }

        // 查看示例视频
        inflate.constructionFrontVideoExample.loadImageWithTimeout("http://media.example/4466a540363bb14ccb161f30e6562ca8.mp4")
        // The example thumbnail and this handler are set up on every call, whatever the editable
        // flag is. Its popup is view-only, with the change button hidden and no pick listener.
        inflate.constructionFrontVideoExample.clickWithTrigger {
            XPopup.Builder(context)
                .asCustom(
                    VideoViewerPopupView(context).apply {
                        setShowChange(false)
                        // The popup plays the same fixed example URL whose thumbnail was loaded
                        // just above.
                        setDataList(listOf("http://media.example/4466a540363bb14ccb161f30e6562ca8.mp4"))
                        setSourceImage(null, 0)
                    }
                )
                .show()
        }
    }
}
