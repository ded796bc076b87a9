/*
 * Displays or edits one construction project of an order, launched for a result through the
 * companion `start` method, which packs the project, view mode and order fields into Intent
 * extras. `initView` reads those extras lazily and uses order type, status and mark to decide
 * which photo sections are visible. It then either fills read-only views (`VIEW`) or sets up the
 * pickers plus delete and save buttons (`EDIT`). Save copies the picker contents into the same
 * `CtProjectInfo` object, which travels back to the caller as "info" with a "del" flag. Statuses 5
 * and 6 go through a server upload before the screen finishes.
 */
package com.elsavel.haoche.ui.reservation.projectdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.toJson2
import app.media.toNonEmptyString
import app.model.showConfirmPopup
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityProjectDetails2Binding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.param.BackImageParams
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.ypx.imagepicker.bean.MimeType

class ProjectDetailsActivity2 : BaseViewBindingActivity<ActivityProjectDetails2Binding>() {

    /**
     * Nullable, and every use goes through `?.`. Without a "project" extra, the views load
     * nothing, save assignments are skipped, and a null "info" is still returned.
     */
    private val projectInfo: CtProjectInfo? by lazy {
        intent.getParcelableExtra("project")
    }
    /**
     * Unchecked cast of a non-null type: a missing "viewType" extra throws on first read in
     * `initView`. `start` always supplies one because its parameter is non-null.
     */
    private val viewType: ViewType by lazy {
        intent.getSerializableExtra("viewType") as ViewType
    }
    /**
     * Compared against "0" and "1" in `initView` and save; null or any other value takes the
     * `else` paths.
     */
    private val orderType by lazy {
        intent.getStringExtra("orderType")
    }
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }
    /**
     * Defaults to "0" so the `toInt()` calls in `initView` never see null; a non-numeric value
     * would throw `NumberFormatException` there.
     */
    private val orderStatus by lazy {
        intent.getStringExtra("orderStatus") ?: "0"
    }
    /**
     * Only ever compared with the literal "待转结算", both for section visibility and for the
     * after-photo check on save.
     */
    private val mark by lazy {
        intent.getStringExtra("mark")
    }

    /**
     * Section visibility is settled first for every mode; the `viewType` branches below only fill
     * and configure the pickers.
     */
    override fun initView() {
        super.initView()

        LogUtils.logInfoWithTag(TAG, "订单类型是$orderType")
        LogUtils.logVerboseWithTag(TAG, "订单状态是$orderStatus")

        // The `lMid` section is hidden in all three branches. For type "1", status "5" gives 5 > 4
        // and shows the oil, refuel and gearbox sections, while status "3" keeps them hidden.
        when (orderType) {
            "0" -> {
                binding.lMid.isVisible = false
                binding.lAfter.isVisible = false
                binding.lFY.isVisible = false
                binding.lJY.isVisible = false
                binding.lBSX.isVisible = false
            }
            "1" -> {
                binding.lMid.isVisible = false
                binding.lAfter.isVisible = false
                binding.lFY.isVisible = orderStatus.toInt() > 4
                binding.lJY.isVisible = orderStatus.toInt() > 4
                binding.lBSX.isVisible = orderStatus.toInt() > 4

            }
            else -> {
                binding.lMid.isVisible = false
                // Example: mark "待转结算" with status "1" shows the after section, the same status
                // with any other mark hides it, and status "6" shows it regardless of mark.
                binding.lAfter.isVisible = when {
                    mark == "待转结算" -> if (orderStatus.toInt() == 1) true else orderStatus.toInt() > 4
                    else -> orderStatus.toInt() > 4
                }
                binding.lFY.isVisible = false
                binding.lJY.isVisible = false
                binding.lBSX.isVisible = false
            }
        }

        // Read-only mode. A `viewType` other than `VIEW` or `EDIT` gets no content and no buttons
        // beyond the visibility set above.
        if (viewType == ViewType.VIEW) {
            binding.itemProject.apply {
                status = projectInfo?.status
                setEditMode(false)
                setData(projectInfo)
                flRightAction?.isVisible = false
                tvDel?.isVisible = false
            }

            binding.lloption.isVisible = false
            binding.addImageView.setIVShow(true)
            binding.addVideo.setIVShow(true)
            binding.addMidImageView.setIVShow(true)
            binding.addAfterImageView.setIVShow(true)

            binding.addMidImageView.setImageStr(projectInfo?.constructionImage)
            binding.addAfterImageView.setImageStr(projectInfo?.constructionBackImage)

            binding.addImageView.setImageStr(projectInfo?.pictureCertificate)
            binding.addVideo.setImageStr(projectInfo?.videoCertificate)

            binding.PVEDescription.setText(projectInfo?.remark)
            binding.PVEDescription.setEditEnable(false)

            // These three images are loaded only for type "1", the only type whose sections the
            // visibility step can reveal.
            if (orderType == "1") {
                binding.addFYImageView.setIVShow(true)
                binding.addJYImageView.setIVShow(true)
                binding.addBSXImageView.setIVShow(true)

                binding.addFYImageView.setImageStr(projectInfo?.drainOilImage)
                binding.addJYImageView.setImageStr(projectInfo?.refuelingImage)
                binding.addBSXImageView.setImageStr(projectInfo?.gearboxImage)
            }
        } else if (viewType == ViewType.EDIT) {

            // Edit mode: every image picker gets `takeOrSelect = false` before its count and
            // contents are set.
            binding.addFYImageView.takeOrSelect = false
            binding.addJYImageView.takeOrSelect = false
            binding.addBSXImageView.takeOrSelect = false

            binding.addImageView.takeOrSelect = false

            binding.addMidImageView.takeOrSelect = false
            binding.addAfterImageView.takeOrSelect = false

            // Type "1" allows one image each for oil, refuel and gearbox, and does not load the
            // mid/after pickers, whose sections are hidden for this type.
            if (orderType == "1") {
                binding.addFYImageView.count = 1
                binding.addJYImageView.count = 1
                binding.addBSXImageView.count = 1

                binding.addFYImageView.setImageStr(projectInfo?.drainOilImage)
                binding.addJYImageView.setImageStr(projectInfo?.refuelingImage)
                binding.addBSXImageView.setImageStr(projectInfo?.gearboxImage)

                binding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                binding.addVideo.setImageStr(projectInfo?.videoCertificate)

                binding.PVEDescription.setText(projectInfo?.remark)
            } else {
                // Other types allow up to five construction images before and after.
                binding.addMidImageView.count = 5
                binding.addAfterImageView.count = 5

                binding.addMidImageView.setImageStr(projectInfo?.constructionImage)
                binding.addAfterImageView.setImageStr(projectInfo?.constructionBackImage)

                // Both branches load the same certificate contents; status "5" additionally calls
                // `setIVShow(true)` on the two certificate pickers first.
                if (orderStatus == "5") {
                    binding.addImageView.setIVShow(true)
                    binding.addVideo.setIVShow(true)
                    binding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                    binding.addVideo.setImageStr(projectInfo?.videoCertificate)
                } else {
                    binding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                    binding.addVideo.setImageStr(projectInfo?.videoCertificate)
                }
                binding.PVEDescription.setText(projectInfo?.remark)
            }

            // Video picker accepts up to three items, filtered to video MIME types, with
            // multi-select enabled.
            binding.addVideo.count = 3
            binding.addVideo.isVideoSinglePick = false
            binding.addVideo.mimeTypes = MimeType.ofVideo()
            binding.addVideo.takeOrSelect = false
            binding.addVideo.imageOrVideo = false

            // The item card is editable, but its own right action and delete control are hidden,
            // so deletion goes only through `tvDelete`.
            binding.itemProject.apply {
                status = projectInfo?.status
                setEditMode(true)
                setData(projectInfo)
                flRightAction?.isVisible = false
                tvDel?.isVisible = false
                where = "ProjectDetailsActivity"
            }

            binding.lloption.isVisible = true

            // Deletion happens only after confirmation. The project is handed back with del =
            // true, and statuses 5 and 6 are refused with a toast while the screen stays open.
            binding.tvDelete.click {
                this@ProjectDetailsActivity2.showConfirmPopup(
                    content = "是否确认删除？",
                    onConfirm = {
                        if (!(orderStatus == "5" || orderStatus == "6")) {
                            LogUtils.logVerboseWithTag(TAG, "删除----》")
                            setResult(
                                Activity.RESULT_OK,
                                Intent()
                                    .putExtra("info", projectInfo)
                                    .putExtra("del", true)
                            )
                            finish()
                        } else {
                            showLongToast("当前状态不可删除项目！")
                        }
                    }
                )
            }

            // Save writes the picker contents back into `projectInfo` in place, so the object
            // returned in the result carries the edits.
            binding.tvSave.click {

                LogUtils.logVerboseWithTag(TAG, "保存----》 ")

                // Type "1" leaves the construction images untouched, keeping the values received
                // in the Intent; the request below still sends them.
                if (orderType == "1") {
                    projectInfo?.pictureCertificate = binding.addImageView.imageStr()
                    projectInfo?.videoCertificate = binding.addVideo.imageStr()

                    projectInfo?.drainOilImage = binding.addFYImageView.imageStr()
                    projectInfo?.refuelingImage = binding.addJYImageView.imageStr()
                    projectInfo?.gearboxImage = binding.addBSXImageView.imageStr()

                    projectInfo?.remark = binding.PVEDescription.text.toNonEmptyString()
                } else {
                    projectInfo?.pictureCertificate = binding.addImageView.imageStr()
                    projectInfo?.videoCertificate = binding.addVideo.imageStr()

                    projectInfo?.remark = binding.PVEDescription.text.toNonEmptyString()

                    projectInfo?.constructionImage = binding.addMidImageView.imageStr()
                    projectInfo?.constructionBackImage = binding.addAfterImageView.imageStr()

                    // The after-photo is required in status "7", and in status "1" only when mark
                    // is "待转结算". Returning from the click leaves the screen open with no result
                    // set. Type "1" orders skip this check.
                    when (orderStatus) {
                        "7" -> {
                            if (projectInfo?.constructionBackImage.isNullOrEmpty()) {
                                showLongToast("施工后照片不能为空！")
                                return@click
                            }
                        }
                        "1" -> {
                            if (mark == "待转结算" && projectInfo?.constructionBackImage.isNullOrEmpty()) {
                                showLongToast("施工后照片不能为空！")
                                return@click
                            }
                        }
                    }
                }

                // Built after the copy-back, so it carries the edited values. The first four
                // arguments are positional: back image, construction image, order id and order
                // project id.
                val params = BackImageParams(
                    projectInfo?.constructionBackImage,
                    projectInfo?.constructionImage,
                    orderId,
                    projectInfo?.orderProjectId,
                    drainOilImage = projectInfo?.drainOilImage,
                    refuelingImage = projectInfo?.refuelingImage,
                    gearboxImage = projectInfo?.gearboxImage,
                    remark = projectInfo?.remark
                )

                // Only statuses "5" and "6" reach the server; every other status returns the
                // edited project locally.
                when (orderStatus) {
                    "5", "6" -> {
                        LogUtils.logVerboseWithTag(TAG, "params json ----》${params.toJson2()} ")
                        // The result is set and the Activity finishes only after the server has
                        // saved; a failure shows its message and keeps the screen open.
                        ApiManager.getShopService()
                            .updateConstructionImage(params)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(object :
                                ResultBaseObservable<String>() {
                                override fun onSuccess(obj: String?) {
                                    // Order list and order detail listeners are told to refresh
                                    // before the result is returned.
                                    EventNotifier.updateCtOrderList()
                                    EventNotifier.updateCtOrderDetail()
                                    setResult(Activity.RESULT_OK, Intent().putExtra("info", projectInfo).putExtra("del", false))
                                    finish()
                                }

                                // The base handling runs first; the toast then shows the server
                                // message, or a fixed fallback when the message is null.
                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(
                                        TAG,
                                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                                    )
                                    showLongToast(msg ?: "保存失败")
                                }
                            })
                        // Stops the click handler so the local result below is not set while the
                        // request is still pending.
                        return@click
                    }
                }

                // Local return for statuses without a server save; del = false tells the caller
                // this is an update, not a removal.
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("info", projectInfo)
                        .putExtra("del", false)
                )
                finish()
            }

        }

    }

    /**
     * Launcher that builds the Intent whose extras the lazy properties above read back by the same
     * keys.
     */
    companion object IntentLauncher {
        fun start(
            context: Context,
            info: CtProjectInfo?,
            viewType: ViewType,
            orderType: String?,
            orderId: String?,
            orderStatus: String?,
            mark: String?,
            requestCode:Int = 1024
        ) {
            val intent = Intent(context, ProjectDetailsActivity2::class.java)
                .putExtra("orderType", orderType)
                .putExtra("orderId", orderId)
                .putExtra("orderStatus", orderStatus)
                .putExtra("mark", mark)
            intent.putExtra("project", info)
            intent.putExtra("viewType", viewType)
            // A non-Activity context cannot receive a result, so nothing is started for it.
            // `requestCode` defaults to 1024 for matching in the caller's `onActivityResult`.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }
}
