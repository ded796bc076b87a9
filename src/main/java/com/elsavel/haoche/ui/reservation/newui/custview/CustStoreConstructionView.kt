/*
 * Shows and edits the in-store construction section of a maintenance order: four vehicle photos,
 * an odometer photo, an after-construction video, a checklist abnormality count and a
 * billing-approval entry. All data comes from the activity-scoped NewMaintenanceViewModel. The
 * maintenanceModel and createOrderParam getters re-read it on each access, so clicks and callbacks
 * act on whatever model the view model holds at that moment. bindModel sets visibility and loads
 * existing media, setEditable wires click handlers for edit or read-only mode, and setupSaveButton
 * binds the model and then wires an upload of the photos and video. Results from the checklist
 * screens arrive through onActivityResult, which copies checklist data into the model and
 * refreshes the count label; setEditable computes that label only once, so it should run after the
 * model is in place.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.checklist.NewMaintenanceViewModel
import app.media.loadImageWithPlaceholder
import app.media.loadImageWithTimeout
import app.media.pickImage
import app.media.pickVideo
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.databinding.LayoutCustStoreConstructionViewBinding
import com.elsavel.haoche.ui.reservation.model.ChecklistSonResults
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.elsavel.haoche.ui.reservation.newui.CheckListActivity
import com.elsavel.haoche.ui.reservation.newui.CheckListActivity2
import com.elsavel.haoche.ui.reservation.newui.MKRecordsActivity
import com.elsavel.haoche.widget.videoviewer.VideoViewerPopupView
import com.elsavel.widget.viewer.ImageViewerHelper
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.TimeUtils

class CustStoreConstructionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first access and scoped to the host activity, so every view in that
     * activity asking for NewMaintenanceViewModel shares one instance. The cast throws
     * ClassCastException if the view is created with a context that is not a ComponentActivity.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()

    /**
     * Inflated once in init with this view as its parent; every method reaches its child views
     * through it.
     */
    val inflate: LayoutCustStoreConstructionViewBinding

    /**
     * A getter, not a cached value: each read goes back to the view model, so a model replaced
     * there is seen by later clicks and callbacks. The same holds for maintenanceModel below.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel

    /**
     * Only setEditable reads this, when choosing the checklist label, so applyMark must run before
     * setEditable to take effect.
     */
    var mark = ""

    fun applyMark(markParam: String) {
        mark = markParam
    }

    init {
        orientation = VERTICAL
        // Passing this as the root attaches the inflated layout as children of this vertical
        // LinearLayout.
        inflate = LayoutCustStoreConstructionViewBinding.inflate(LayoutInflater.from(context), this)

    }

    /**
     * Calls bindModel with the view model's current model first, so media and visibility are up to
     * date before the button is configured.
     */
    fun setupSaveButton() {
        bindModel(maintenanceModel)

        // The upload button is shown only for accident repairs; a null model gives a null type and
        // hides it.
        inflate.btnSaveImage.isVisible =
            maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR

        // All values are read when the button is tapped, not when it is wired, so photos and video
        // picked after setup are included. The success and fail callbacks leave this view
        // unchanged.
        inflate.btnSaveImage.click {
            viewModels.submitConstructionImages(
                context, maintenanceModel?.ctOrderId,
                maintenanceModel?.leftBackImg,
                maintenanceModel?.leftFrontImg,
                maintenanceModel?.rightBackImg,
                maintenanceModel?.rightFrontImg,
                maintenanceModel?.constructionAfterVideo,
                maintenanceModel?.constructionAfterVideoTime,
                success = {

                },
                fail = { _, _, _ ->

                }
            )
        }

    }

    /**
     * The parameter shadows the maintenanceModel property. Visibility and images come from the
     * argument, while the billing-approval click reads the property, that is, whatever model the
     * view model holds at click time. Empty media fields are skipped, so their views keep whatever
     * they showed before.
     */
    fun bindModel(maintenanceModel: MaintenanceModel?) {
        val type = maintenanceModel?.maintenanceType()
        inflate.run {

            // Photo and after-video sections are shown only for own-expense maintenance or
            // accident repair; any other type, or a null model, hides both.
            l1.isVisible =
                type == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || type == MAINTENANCETYPE.ACCIDENT_REPAIR

            llaftervideo.isVisible =
                type == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || type == MAINTENANCETYPE.ACCIDENT_REPAIR

            // Example: a non-empty maiKaOrderId with type MAINTENANCE_AT_OWN_EXPENSE shows both
            // space and billingApproval. An accident repair with the same id hides them, as does a
            // null or empty id.
            val hasMaiKaOrder = maintenanceModel?.maiKaOrderId?.isNotEmpty() == true
            val showBillingApproval = hasMaiKaOrder && type == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
            space.isVisible = showBillingApproval

            billingApproval.isVisible = showBillingApproval
            // Opens MKRecordsActivity with the first argument "1" and the model currently held by
            // the view model, not the bindModel argument.
            billingApproval.click {
                MKRecordsActivity.start(context, "1", this@CustStoreConstructionView.maintenanceModel)
            }

            // The odometer photo has no scale-type rule, unlike the vehicle photos below.
            if (maintenanceModel?.examineImg.isNullOrEmpty().not()) {
                loadImageWithPlaceholder(imageKm2, maintenanceModel?.examineImg)
            }
            if (maintenanceModel?.leftBackImg.isNullOrEmpty().not()) {
                loadImageWithPlaceholder(leftBackImg, maintenanceModel?.leftBackImg)
                // CENTER_CROP is applied only while the status matches UNDER_CONSTRUCTION;
                // otherwise the image view keeps its existing scale type. The same rule repeats
                // for each photo and for the video thumbnail below.
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.UNDER_CONSTRUCTION)) {
                    leftBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            if (maintenanceModel?.leftFrontImg.isNullOrEmpty().not()) {
                loadImageWithPlaceholder(leftFrontImg, maintenanceModel?.leftFrontImg)
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.UNDER_CONSTRUCTION)) {
                    leftFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            if (maintenanceModel?.rightBackImg.isNullOrEmpty().not()) {
                loadImageWithPlaceholder(rightBackImg, maintenanceModel?.rightBackImg)
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.UNDER_CONSTRUCTION)) {
                    rightBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            if (maintenanceModel?.rightFrontImg.isNullOrEmpty().not()) {
                loadImageWithPlaceholder(rightFrontImg, maintenanceModel?.rightFrontImg)
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.UNDER_CONSTRUCTION)) {
                    rightFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            // The video thumbnail is loaded with the timeout variant rather than the placeholder
            // variant used for the photos.
            if (maintenanceModel?.constructionAfterVideo.isNullOrEmpty().not()) {
                loadImageWithTimeout(
                    constructionAfterVideo,
                    maintenanceModel?.constructionAfterVideo
                )
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.UNDER_CONSTRUCTION)) {
                    constructionAfterVideo.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
    }


    /**
     * Only RESULT_OK results with request code 2100 or 2200 are handled; anything else is ignored.
     * Both branches read a MaintenanceModel parcelable under "maintenanceModel" and a count string
     * under "num".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2100 -> {


                    val serializableExtra: MaintenanceModel? =
                        data?.getParcelableExtra("maintenanceModel")

                    // The abnormal param is replaced by a fresh object before copying, so every
                    // field other than images, videos and remarks takes the constructor's values
                    // instead of the old ones. If the extra is missing, those three fields become
                    // null.
                    maintenanceModel?.orderChecklistAbnormalParam =
                        OrderChecklistAbnormalParam("", "", "", "")

                    maintenanceModel?.orderChecklistAbnormalParam?.images =
                        serializableExtra?.orderChecklistAbnormalParam?.images
                    maintenanceModel?.orderChecklistAbnormalParam?.videos =
                        serializableExtra?.orderChecklistAbnormalParam?.videos
                    maintenanceModel?.orderChecklistAbnormalParam?.remarks =
                        serializableExtra?.orderChecklistAbnormalParam?.remarks

                    // Unlike 2200, this branch also copies orderChecklistParams, which setEditable
                    // later checks to choose between the unfilled label and a count.
                    maintenanceModel?.checklistAbnormalResult =
                        serializableExtra?.checklistAbnormalResult
                    maintenanceModel?.orderChecklistParams =
                        serializableExtra?.orderChecklistParams

                    // Missing data or a missing extra gives 0. A present value must be a decimal
                    // integer string, because toInt throws otherwise. Example: "3" highlights the
                    // label and shows 3 followed by the suffix.
                    val num = data?.getStringExtra("num")?.toInt() ?: 0
                    if (num > 0) {
                        // resetSelectTextColor runs only for a positive count; a zero count leaves
                        // the earlier text color in place.
                        inflate.tvProjectChecklist.resetSelectTextColor()
                    }
                    inflate.tvProjectChecklist.setText("${num}项异常")


                }

                2200 -> {


                    val serializableExtra: MaintenanceModel? =
                        data?.getParcelableExtra("maintenanceModel")

                    maintenanceModel?.orderChecklistAbnormalParam =
                        OrderChecklistAbnormalParam("", "", "", "")

                    maintenanceModel?.orderChecklistAbnormalParam?.images =
                        serializableExtra?.orderChecklistAbnormalParam?.images
                    maintenanceModel?.orderChecklistAbnormalParam?.videos =
                        serializableExtra?.orderChecklistAbnormalParam?.videos
                    maintenanceModel?.orderChecklistAbnormalParam?.remarks =
                        serializableExtra?.orderChecklistAbnormalParam?.remarks

                    // orderChecklistParams is not copied here, so the model keeps its previous
                    // value.
                    maintenanceModel?.checklistAbnormalResult =
                        serializableExtra?.checklistAbnormalResult

                    val num = data?.getStringExtra("num")?.toInt() ?: 0
                    if (num > 0) {
                        inflate.tvProjectChecklist.resetSelectTextColor()
                    }
                    inflate.tvProjectChecklist.setText("${num}项异常")

                }

            }
        }
    }

    /**
     * Despite the name, this makes billingApproval visible. A later bindModel call sets it again
     * from showBillingApproval.
     */
    fun hideOptionalViews() {
        inflate.billingApproval.visibility = VISIBLE
        // bindModel later sets l1 again from the maintenance type. It does not touch the title,
        // the checklist label or llDeliveryCertificate, so those stay hidden.
        inflate.titleStoreConstruction.visibility = GONE
        inflate.tvProjectChecklist.visibility = GONE
        inflate.l1.visibility = GONE
        inflate.llDeliveryCertificate.visibility = GONE

    }

    /**
     * Wires every click handler for one of two modes and sets the checklist label. Handlers read
     * the model when tapped, but the label is computed only once, here.
     */
    fun setEditable(editable: Boolean) {


        if (editable) {

            //进店检查--可编辑
            inflate.tvProjectChecklist.click {

                // With no orderChecklistParams yet, the editable checklist screen opens directly.
                // Otherwise the entries of checklistAbnormalResult whose status equals "2" are
                // counted. Example: statuses "2", "1" and "2" give 2 and open CheckListActivity2
                // in "details" mode; a count of 0 falls back to CheckListActivity.
                if (maintenanceModel?.orderChecklistParams == null) {
                    CheckListActivity.start(context, true, maintenanceModel)
                } else {

                    val checklistSonResults =
                        maintenanceModel?.checklistAbnormalResult ?: mutableListOf()

                    // Copies the entries into a new ArrayList. The list is separate from the
                    // model's, but the entries themselves are shared.
                    val checklistList = arrayListOf<CtProjectChecklistSon>()
                    checklistList.addAll(checklistSonResults)
                    var num = 0
                    if (checklistList.isNotEmpty()) {
                        checklistList.forEach {
                            if (it.status == "2") {
                                num += 1
                            }
                        }
                    }
                    // The count is redone at tap time, so changes made by onActivityResult after
                    // setEditable are reflected in which screen opens.
                    if (num == 0) {
                        CheckListActivity.start(context, true, maintenanceModel)
                    } else {
                        CheckListActivity2.start(
                            context,
                            checklistList,
                            "details",
                            maintenanceModel
                        )
                    }

                }
            }

            // The unfilled label shows only when no orderChecklistParams exist and mark still
            // holds its initial value. Otherwise the label shows the same status "2" count as the
            // click handler, highlighted when positive.
            if (maintenanceModel?.orderChecklistParams == null && mark == "") {
                inflate.tvProjectChecklist.setText("未填写>    ")
            } else {

                val checklistSonResults =
                    maintenanceModel?.checklistAbnormalResult ?: mutableListOf()

                val checklistList = arrayListOf<CtProjectChecklistSon>()
                checklistList.addAll(checklistSonResults)
                var num = 0
                if (checklistList.isNotEmpty()) {
                    checklistList.forEach {
                        if (it.status == "2") {
                            num += 1
                        }
                    }
                }
                if (num > 0) {

                    inflate.tvProjectChecklist.resetSelectTextColor()

                }
                inflate.tvProjectChecklist.setText("${num}项异常    ")
            }

            // 里程表
            inflate.imageKm2.click {
                // With no odometer photo, one is picked and stored in the model before it is
                // displayed. With an existing photo, the viewer opens with the flag true, and its
                // callback writes the replacement to both the image view and the model. The four
                // vehicle photos below follow the same pattern.
                if (maintenanceModel?.examineImg.isNullOrEmpty()) {
                    pickImage(context) { result ->
                        maintenanceModel?.examineImg = result
                        loadImageWithPlaceholder(inflate.imageKm2, result)
                    }

                } else {
                    maintenanceModel?.examineImg?.let { url ->
                        ImageViewerHelper.showImageWithCallback(
                            context,
                            it,
                            url,
                            true
                        ) { n ->
                            loadImageWithPlaceholder(inflate.imageKm2, n)
                            maintenanceModel?.examineImg = n
                        }
                    }
                }


            }
            // 车辆施工
            inflate.leftBackImg.click {

                // Writing the result into the model is what includes it in the later
                // submitConstructionImages call in setupSaveButton.
                if (maintenanceModel?.leftBackImg.isNullOrEmpty()) {

                    pickImage(context) { result ->
                        maintenanceModel?.leftBackImg = result
                        loadImageWithPlaceholder(inflate.leftBackImg, result)
                    }

                } else {
                    maintenanceModel?.leftBackImg?.let { url ->
                        ImageViewerHelper.showImageWithCallback(
                            context,
                            it,
                            url,
                            true
                        ) { n ->
                            loadImageWithPlaceholder(inflate.leftBackImg, n)
                            maintenanceModel?.leftBackImg = n
                        }
                    }
                }


            }
            inflate.leftFrontImg.click {

                if (maintenanceModel?.leftFrontImg.isNullOrEmpty()) {

                    pickImage(context) { result ->
                        maintenanceModel?.leftFrontImg = result
                        loadImageWithPlaceholder(inflate.leftFrontImg, result)

                    }

                } else {
                    maintenanceModel?.leftFrontImg?.let { url ->
                        ImageViewerHelper.showImageWithCallback(
                            context,
                            it,
                            url,
                            true
                        ) { n ->
                            loadImageWithPlaceholder(inflate.leftFrontImg, n)
                            maintenanceModel?.leftFrontImg = n
                        }
                    }
                }


            }
            inflate.rightBackImg.click {

                if (maintenanceModel?.rightBackImg.isNullOrEmpty()) {

                    pickImage(context) { result ->
                        maintenanceModel?.rightBackImg = result
                        loadImageWithPlaceholder(inflate.rightBackImg, result)

                    }

                } else {
                    maintenanceModel?.rightBackImg?.let { url ->
                        ImageViewerHelper.showImageWithCallback(
                            context,
                            it,
                            url,
                            true
                        ) { n ->
                            loadImageWithPlaceholder(inflate.rightBackImg, n)
                            maintenanceModel?.rightBackImg = n
                        }
                    }
                }


            }
            inflate.rightFrontImg.click {

                if (maintenanceModel?.rightFrontImg.isNullOrEmpty()) {

                    pickImage(context) { result ->
                        maintenanceModel?.rightFrontImg = result
                        loadImageWithPlaceholder(inflate.rightFrontImg, result)
                    }

                } else {
                    maintenanceModel?.rightFrontImg?.let { url ->
                        ImageViewerHelper.showImageWithCallback(
                            context,
                            it,
                            url,
                            true
                        ) { n ->
                            loadImageWithPlaceholder(inflate.rightFrontImg, n)
                            maintenanceModel?.rightFrontImg = n
                        }
                    }
                }

            }

            //车辆施工后
            inflate.constructionAfterVideo.click {
                // An existing video opens a popup whose change action picks a new video; with no
                // video, the picker opens directly. Both paths store the path and the current time
                // string from TimeUtils.getNowString in the maintenance model and in
                // createOrderParam, then reload the thumbnail.
                if (maintenanceModel?.constructionAfterVideo.isNullOrEmpty().not()) {


                    XPopup.Builder(context)
                        .asCustom(
                            VideoViewerPopupView(context).apply {
                                // Edit mode passes true here and read-only mode passes false; the
                                // change listener is attached in both modes.
                                setShowChange(true)
                                setOnMyClickListener {
                                    pickVideo(context) { path ->
                                        maintenanceModel?.constructionAfterVideo = path
                                        maintenanceModel?.constructionAfterVideoTime =
                                            TimeUtils.getNowString()

                                        // createOrderParam is updated alongside the model so both
                                        // hold the new path; a null createOrderParam skips these
                                        // two assignments.
                                        createOrderParam?.constructionAfterVideo = path
                                        createOrderParam?.constructionAfterVideoTime =
                                            TimeUtils.getNowString()

                                        loadImageWithTimeout(
                                            inflate.constructionAfterVideo,
                                            path,
                                        )
                                    }

                                }
                                // The popup receives a one-element list holding the current video
                                // path.
                                setDataList(listOf(maintenanceModel?.constructionAfterVideo))
                                setSourceImage(null, 0)
                            }
                        )
                        .show()
                } else {

                    pickVideo(context) { path ->
                        maintenanceModel?.constructionAfterVideo = path
                        maintenanceModel?.constructionAfterVideoTime =
                            TimeUtils.getNowString()

                        createOrderParam?.constructionAfterVideo = path
                        createOrderParam?.constructionAfterVideoTime =
                            TimeUtils.getNowString()

                        loadImageWithTimeout(
                            inflate.constructionAfterVideo,
                            path,
                        )

                    }

                }
            }

        } else {
            //不可编辑
            val checklistSonResults =
                maintenanceModel?.checklistAbnormalResults?.checklistSonResults

            // Read-only mode reads a different field,
            // checklistAbnormalResults.checklistSonResults, and counts every entry regardless of
            // status. A null or empty list shows zero and opens CheckListActivity in read-only
            // mode.
            if (checklistSonResults.isNullOrEmpty()) {
                LogUtils.logInfoWithTag(
                    "====>>>>",
                    "checklistSonResults====>>>>${checklistSonResults}"
                )
                inflate.tvProjectChecklist.setText("0项异常")

                inflate.tvProjectChecklist.click {
                    CheckListActivity.start(context, false, maintenanceModel)

                }
            } else {
                // Example: two results show 2 followed by the suffix and highlight the label, and
                // a tap opens CheckListActivity2 with the two converted entries.
                val num = checklistSonResults.size
                inflate.tvProjectChecklist.setText("${num}项异常    ")

                if (num != 0) {
                    inflate.tvProjectChecklist.resetSelectTextColor()
                }


                // Each ChecklistSonResults becomes a CtProjectChecklistSon that carries only the
                // id (as a string), project name, technical parameter and status. Its other fields
                // keep the values passed to the constructor.
                val orderChecklistParams = arrayListOf<CtProjectChecklistSon>()
                val checklistList = mutableListOf<ChecklistSonResults>()

                checklistList.addAll(checklistSonResults ?: mutableListOf())
                checklistList.forEach {
                    val items = CtProjectChecklistSon(0, "", "", "", "", "", "")
                    items.id = it.projectChecklistSonId.toString()
                    items.projectName = it.projectName
                    items.technicalParam = it.technicalParam
                    items.status = it.status
                    orderChecklistParams.add(items)
                }

                inflate.tvProjectChecklist.click {

                    if (num == 0) {
                        CheckListActivity.start(context, false, maintenanceModel)
                    } else {
                        CheckListActivity2.start(
                            context,
                            orderChecklistParams,
                            "details",
                            maintenanceModel
                        )
                    }
                }
            }

            // The odometer viewer is wired only if a photo exists when setEditable runs; a photo
            // added later gets no handler in this mode.
            if (maintenanceModel?.examineImg.isNullOrEmpty().not()) {
                inflate.imageKm2.click {
                    ImageViewerHelper.showEditableImage(
                        context,
                        it,
                        maintenanceModel?.examineImg!!
                    )
                }
            }


            // Read-only viewers pass false and an empty callback, so no replacement is written
            // back to the model.
            inflate.leftBackImg.click {
                maintenanceModel?.leftBackImg?.let { url ->
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        it,
                        url,
                        false
                    ) { }
                }
            }

            inflate.leftFrontImg.click {
                maintenanceModel?.leftFrontImg?.let { url ->
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        it,
                        url,
                        false
                    ) { }
                }
            }
            inflate.rightBackImg.click {
                maintenanceModel?.rightBackImg?.let { url ->
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        it,
                        url,
                        false
                    ) { }
                }
            }

            inflate.rightFrontImg.click {
                maintenanceModel?.rightFrontImg?.let { url ->
                    ImageViewerHelper.showImageWithCallback(
                        context,
                        it,
                        url,
                        false
                    ) { }
                }
            }

            // The popup opens only when a video exists. Its listener still picks a new video and
            // writes the path into the model and the thumbnail, but unlike edit mode it sets no
            // time and leaves createOrderParam unchanged.
            inflate.constructionAfterVideo.click {
                if (maintenanceModel?.constructionAfterVideo.isNullOrEmpty().not()) {


                    XPopup.Builder(context)
                        .asCustom(
                            VideoViewerPopupView(context).apply {
                                setShowChange(false)
                                setOnMyClickListener {
                                    pickVideo(context) { path ->
                                        maintenanceModel?.constructionAfterVideo = path
                                        loadImageWithTimeout(
                                            inflate.constructionAfterVideo,
                                            path
                                        )
                                    }

                                }
                                setDataList(listOf(maintenanceModel?.constructionAfterVideo))
                                setSourceImage(null, 0)
                            }
                        )
                        .show()
                }
            }

        }

    }


}
