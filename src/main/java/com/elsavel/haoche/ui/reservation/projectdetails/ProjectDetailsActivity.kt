/*
 * Shows one order project and, in edit mode, lets the user change its photos, videos and remark,
 * then delete or save it. start packs the project, view type and order fields into an Intent and
 * opens the screen for a result. The lazy properties read those extras back the first time
 * initView touches them. initView first sets which image sections are visible from orderType and
 * orderStatus, then fills and wires the widgets by viewType. Delete and plain save hand the
 * project back through setResult with a "del" flag, while save for statuses "6" and "7" sends the
 * images to the server first and returns only on success.
 */
package com.elsavel.haoche.ui.reservation.projectdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityProjectDetailsBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.param.BackImageParams
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.ypx.imagepicker.bean.MimeType
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.showConfirmDialog
import app.media.toJson2
import app.media.toNonEmptyString
import app.util.LogUtils

class ProjectDetailsActivity : BaseViewBindingActivity<ActivityProjectDetailsBinding>() {

    companion object ActivityLauncher {
        /**
         * Launches only when context is an Activity, because startActivityForResult exists only
         * there; any other Context makes this call do nothing. The caller matches requestCode
         * (1024 by default) in its onActivityResult to read the "info" and "del" extras.
         */
        fun start(
            context: Context,
            projectModel: CtProjectInfo?,
            viewType: ViewType,
            orderType: String?,
            orderId: String?,
            orderStatus: String?,
            requestCode: Int = 1024
        ) {
            val intent = Intent(context, ProjectDetailsActivity::class.java).putExtra("orderType", orderType)
                .putExtra("orderId", orderId).putExtra("orderStatus", orderStatus)
            // The project goes in as a Parcelable and is read back by getParcelableExtra under the
            // same "project" key, so both keys must stay in step.
            intent.putExtra("project", projectModel)
            // An enum is Serializable, so viewType travels through the Serializable overload and
            // is cast back in the viewType property.
            intent.putExtra("viewType", viewType)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * May be null when no project was passed. Every use goes through a safe call, so a null
     * project leaves the widgets empty and saves send null fields.
     */
    val projectInfo by lazy {
        intent.getParcelableExtra<CtProjectInfo>("project")
    }
    val viewType by lazy {
        // The cast is to a non-null type, so a missing "viewType" extra throws on first access
        // instead of yielding null.
        intent.getSerializableExtra("viewType") as ViewType
    }
    val orderType by lazy {
        // An absent order type becomes "", which falls to the else branch of each when below.
        intent.getStringExtra("orderType") ?: ""
    }
    val orderId by lazy {
        intent.getStringExtra("orderId") ?: ""
    }
    val orderStatus by lazy {
        // Defaulting to "0" keeps the toInt calls in initView from failing when no status is
        // passed; 0 is not above 5, so the status-gated sections stay hidden.
        intent.getStringExtra("orderStatus") ?: "0"
    }

    override fun initView() {
        super.initView()
        LogUtils.logInfoWithTag(TAG, "订单类型是$orderType")
        LogUtils.logVerboseWithTag(TAG, "订单状态是$orderStatus")
        // orderStatus.toInt() throws NumberFormatException for a non-numeric status, so only digit
        // strings are expected here. Example: type "1" with status "7" gives 7 > 5, so the oil,
        // refuel and gearbox sections show.
        when (orderType) {
            // 订单类型 0：隐藏施工图片及放油、加油、变速箱图片区域
            "0" -> {
                viewBinding.lMid.isVisible = false
                viewBinding.lAfter.isVisible = false
                viewBinding.lFY.isVisible = false
                viewBinding.lJY.isVisible = false
                viewBinding.lBSX.isVisible = false
            }
            // 订单类型 1：状态大于 5 时显示放油、加油、变速箱图片区域
            "1" -> {
                viewBinding.lMid.isVisible = false
                viewBinding.lAfter.isVisible = false
                viewBinding.addImageView.isVisible = false
                viewBinding.addVideo.isVisible = false
                viewBinding.lFY.isVisible = orderStatus.toInt() > 5
                viewBinding.lJY.isVisible = orderStatus.toInt() > 5
                viewBinding.lBSX.isVisible = orderStatus.toInt() > 5
            }
            // 其他类型：状态大于 5 时显示施工后图片区域
            else -> {
                viewBinding.lMid.isVisible = false
                // For any type other than "0" and "1", the after-construction section appears only
                // past status 5. Example: status "6" shows it, "5" hides it.
                viewBinding.lAfter.isVisible = orderStatus.toInt() > 5
                viewBinding.lFY.isVisible = false
                viewBinding.lJY.isVisible = false
                viewBinding.lBSX.isVisible = false
            }
        }

        when (viewType) {
            ViewType.EDIT -> {
                // Type "1" edits only the three single-image sections and the remark. Every other
                // type edits construction photos, certificate images and videos.
                when (orderType) {
                    "1" -> {
                        viewBinding.addFYImageView.count = 1
                        viewBinding.addJYImageView.count = 1
                        viewBinding.addBSXImageView.count = 1
                        viewBinding.addFYImageView.setImageStr(projectInfo?.drainOilImage)
                        viewBinding.addJYImageView.setImageStr(projectInfo?.refuelingImage)
                        viewBinding.addBSXImageView.setImageStr(projectInfo?.gearboxImage)
                        viewBinding.PVEDescription.setText(projectInfo?.remark)
                    }
                    else -> {
                        viewBinding.addMidImageView.count = 5
                        viewBinding.addAfterImageView.count = 5

                        viewBinding.addMidImageView.setImageStr(projectInfo?.constructionImage)
                        viewBinding.addAfterImageView.setImageStr(projectInfo?.constructionBackImage)
                        // This overrides the visibility set above. For type "4" or status "1", the
                        // after-construction section shows only when the project already has back
                        // images. Example: type "4", status "7" with a null constructionBackImage
                        // is first shown and then hidden here.
                        if (orderStatus == "1" || orderType == "4") {
                            viewBinding.lAfter.isVisible = projectInfo?.constructionBackImage != null
                        }
                        // In status "6" the certificate widgets get setIVShow(true), the same call
                        // VIEW mode uses to make images view-only. In other statuses they stay
                        // editable.
                        if (orderStatus == "6") {
                            viewBinding.addImageView.setIVShow(true)
                            viewBinding.addVideo.setIVShow(true)
                            viewBinding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                            viewBinding.addVideo.setImageStr(projectInfo?.videoCertificate)
                        } else {
                            viewBinding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                            viewBinding.addVideo.setImageStr(projectInfo?.videoCertificate)
                        }
                        viewBinding.PVEDescription.setText(projectInfo?.remark)

                        viewBinding.addVideo.count = 3
                        //多选
                        viewBinding.addVideo.isVideoSinglePick = false
                        //只选择视频素材
                        viewBinding.addVideo.mimeTypes = MimeType.ofVideo()
                    }
                }

                //订单项布局
                viewBinding.itemProject.run {
                    // status is assigned before setData, so the item layout has it when it binds
                    // the project.
                    status = projectInfo?.status
                    setEditMode(true)
                    setData(projectInfo)
                    flRightAction?.isVisible = false
                    tvDel?.isVisible = false
                    where = "ProjectDetailsActivity"
                }
                viewBinding.lloption.isVisible = true
                //删除项目
                viewBinding.tvDelete.click {
                    // The screen sends no delete request itself. It returns the project with
                    // del=true and leaves removal to the caller. Statuses "6" and "7" block
                    // deletion and show a toast without finishing.
                    showConfirmDialog("是否确认删除？", "确定", "取消", onCancel = null, onConfirm = {
                        //可删除情况------>
                        if (orderStatus != "6" && orderStatus != "7") {
                            LogUtils.logVerboseWithTag(TAG, "删除----》")
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("info", projectInfo).putExtra("del", true)
                            )
                            finish()
                        } else {//不可删除情况----->
                            showLongToast("当前状态不可删除项目！")
                        }
                    })

                }
                //保存项目
                viewBinding.tvSave.click {
                    LogUtils.logVerboseWithTag(TAG, "保存----》 ")
                    // Widget values are written into the same projectInfo instance read from the
                    // Intent. The "info" extra returned later therefore carries the edits.
                    when (orderType) {
                        "1" -> {
                            projectInfo?.drainOilImage = viewBinding.addFYImageView.imageStr()
                            projectInfo?.refuelingImage = viewBinding.addJYImageView.imageStr()
                            projectInfo?.gearboxImage = viewBinding.addBSXImageView.imageStr()
                            projectInfo?.remark = viewBinding.PVEDescription.text.toNonEmptyString()
                        }
                        else -> {
                            projectInfo?.pictureCertificate = viewBinding.addImageView.imageStr()
                            projectInfo?.videoCertificate = viewBinding.addVideo.imageStr()
                            projectInfo?.remark = viewBinding.PVEDescription.text.toNonEmptyString()
                            projectInfo?.constructionImage = viewBinding.addMidImageView.imageStr()
                            projectInfo?.constructionBackImage = viewBinding.addAfterImageView.imageStr()

                            // In status "7" a save with no after-construction photos stops here,
                            // with no request and no result, and the screen stays open.
                            if (orderStatus == "7" && projectInfo?.constructionBackImage.isNullOrEmpty()) {
                                showLongToast("施工后照片不能为空！")
                                return@click
                            }

                        }
                    }


                    // The params are built for every order type. For type "1" the construction
                    // fields are whatever projectInfo already held, and for other types the oil,
                    // refuel and gearbox fields are passed through unchanged.
                    val params = BackImageParams(
                        projectInfo?.constructionBackImage,
                        projectInfo?.constructionImage,
                        orderId,
                        projectInfo?.orderProjectId,
                        projectInfo?.drainOilImage,
                        projectInfo?.refuelingImage,
                        projectInfo?.gearboxImage,
                        projectInfo?.remark
                    )
                    // Only statuses "6" and "7" reach the server. Every other status just returns
                    // the edited project to the caller.
                    if (orderStatus == "6" || orderStatus == "7") {
                        LogUtils.logVerboseWithTag(TAG, "params json ----》${params.toJson2()} ")
                        ApiManager.getShopService().updateConstructionImage(params)
                            .compose(RxUtil.normalSchedulers<ResultBase<String>>())
                            .subscribe(object : ResultBaseObservable<String>() {
                                // Success broadcasts list and detail refresh events, then returns
                                // the edited project to the caller and closes the screen.
                                override fun onSuccess(t: String?) {
                                    EventNotifier.updateCtOrderList()
                                    EventNotifier.updateCtOrderDetail()
                                    setResult(
                                        Activity.RESULT_OK,
                                        Intent().putExtra("info", projectInfo).putExtra("del", false)
                                    )
                                    finish()
                                }

                                // On failure no result is set and the screen stays open, so the
                                // user can retry the save.
                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(
                                        TAG,
                                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                                    )
                                }
                            })
                        // Returning here keeps the local setResult and finish below from running
                        // before the request completes. The result is sent only from onSuccess.
                        return@click
                    }

                    // This runs only when no request was sent, so the caller gets del=false after
                    // a save.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("info", projectInfo).putExtra("del", false)
                    )
                    finish()

                }
            }
            // VIEW mode hides the option bar, so delete and save are unreachable. Every image
            // widget is made view-only.
            ViewType.VIEW -> {
                //显示项目,不可编辑
                viewBinding.itemProject.run {
                    status = projectInfo?.status
                    setEditMode(false)
                    setData(projectInfo)
                    flRightAction?.isVisible = false
                    tvDel?.isVisible = false
                }
                viewBinding.lloption.isVisible = false

                //不可编辑图片, 只能查看
                viewBinding.addImageView.setIVShow(true)
                viewBinding.addVideo.setIVShow(true)
                viewBinding.addMidImageView.setIVShow(true)
                viewBinding.addAfterImageView.setIVShow(true)

                viewBinding.addMidImageView.setImageStr(projectInfo?.constructionImage)
                viewBinding.addAfterImageView.setImageStr(projectInfo?.constructionBackImage)
                viewBinding.addImageView.setImageStr(projectInfo?.pictureCertificate)
                viewBinding.addVideo.setImageStr(projectInfo?.videoCertificate)
                viewBinding.PVEDescription.setText(projectInfo?.remark)
                viewBinding.PVEDescription.setEditEnable(false)
                // The oil, refuel and gearbox images are filled only for type "1". initView shows
                // those sections only for that type and only past status 5.
                if (orderType == "1") {
                    viewBinding.addFYImageView.setIVShow(true)
                    viewBinding.addJYImageView.setIVShow(true)
                    viewBinding.addBSXImageView.setIVShow(true)
                    viewBinding.addFYImageView.setImageStr(projectInfo?.drainOilImage)
                    viewBinding.addJYImageView.setImageStr(projectInfo?.refuelingImage)
                    viewBinding.addBSXImageView.setImageStr(projectInfo?.gearboxImage)
                }
            }
            else -> {
            }
        }
    }
}
