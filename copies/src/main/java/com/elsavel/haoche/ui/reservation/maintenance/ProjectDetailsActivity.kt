/*
 * Shows one maintenance project from a CtProjectInfo passed in the launching intent, either
 * read-only or editable, and hands the project back to the caller as an activity result. The
 * companion start method packs the project, view type and order fields into extras. Lazy
 * properties read them back the first time setupViews touches them. setupViews first hides or
 * shows photo sections by order type and status, then fills the project item and image pickers by
 * view type. In edit mode the delete and save handlers set result extras "info" and "del" and
 * finish; for statuses "6" and "7" save also calls uploadBackImage.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.elsavel.ext.singleClick
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityProjectDetailsBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.param.BackImageParams
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.ypx.imagepicker.bean.MimeType
import core.common.app.api.ApiServiceHolder
import core.common.app.ui.order.project.ProjectSaveObserver
import core.common.base.BaseActivity2
import core.common.log.LogUtils
import core.common.util.JsonUtils

class ProjectDetailsActivity : BaseActivity2<ActivityProjectDetailsBinding>() {

    companion object {

        /**
         * Launches only when context is an Activity, because startActivityForResult needs one;
         * with any other context nothing starts. The caller gets the result under requestCode,
         * 1024 unless given.
         */
        fun start(
            context: Context,
            info: CtProjectInfo?,
            viewType: ViewType,
            orderType: String?,
            orderId: String?,
            orderStatus: String?,
            requestCode: Int = 1024
        ) {

            val intent = Intent(
                context, ProjectDetailsActivity::class.java

            ).putExtra("orderType", orderType)
                .putExtra("orderId", orderId)
                .putExtra("orderStatus", orderStatus)
            // The project is read back with getParcelableExtra, so it travels as a Parcelable.
            intent.putExtra("project", info)
            // Read back with getSerializableExtra and cast, so the enum travels as a Serializable.
            intent.putExtra("viewType", viewType)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * The non-null assertion throws if the activity was opened without a "project" extra. Save
     * mutates this same instance and returns it in the result.
     */
    val projectInfo by lazy {
        intent.getParcelableExtra<CtProjectInfo>("project")!!
    }
    private val viewType by lazy {
        // A missing extra makes the cast of null fail and throw.
        intent.getSerializableExtra("viewType") as ViewType
    }


    val orderType by lazy {
        intent.getStringExtra("orderType")
    }

    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }

    /**
     * The status arrives as a string; the code below both parses it as a number (> 5) and compares
     * it as text ("1", "6", "7").
     */
    val mOrderStatus by lazy {
        intent.getStringExtra("orderStatus")
    }

    override fun setupViews() {

        LogUtils.d(TAG, "订单类型是$orderType")

        LogUtils.log(TAG, "订单状态是$mOrderStatus")

        // Order type "0" hides every extra section. Type "1" hides the mid and after sections and
        // certificate pickers, and shows the three oil and gearbox sections only past status 5
        // ("6" shows them, "5" hides them). Other types show the after section past status 5.
        // toInt() throws when the status is null or not numeric.
        if (orderType == "0") {
            viewBinding.lMid.visibility = View.GONE
            viewBinding.lAfter.visibility = View.GONE
            viewBinding.lFY.visibility = View.GONE
            viewBinding.lJY.visibility = View.GONE
            viewBinding.lBSX.visibility = View.GONE
        } else if (orderType == "1") {
            viewBinding.lMid.visibility = View.GONE
            viewBinding.lAfter.visibility = View.GONE
            viewBinding.addImageView.visibility = View.GONE
            viewBinding.addVideo.visibility = View.GONE
            viewBinding.lFY.visibility = if (mOrderStatus!!.toInt() > 5) View.VISIBLE else View.GONE
            viewBinding.lJY.visibility = if (mOrderStatus!!.toInt() > 5) View.VISIBLE else View.GONE
            viewBinding.lBSX.visibility = if (mOrderStatus!!.toInt() > 5) View.VISIBLE else View.GONE
        } else {
            viewBinding.lMid.visibility = View.GONE
            viewBinding.lAfter.visibility = if (mOrderStatus!!.toInt() > 5) View.VISIBLE else View.GONE
            viewBinding.lFY.visibility = View.GONE
            viewBinding.lJY.visibility = View.GONE
            viewBinding.lBSX.visibility = View.GONE
        }

        // View mode: the item is not editable, its action area and delete view are hidden, and the
        // option bar is gone. Every picker gets setIVShow(true) and is filled from the stored
        // image strings, and the remark cannot be edited.
        if (viewType == ViewType.VIEW) {

            //只展示
            viewBinding.itemProject.apply {
                setStatus(projectInfo.status)
            }.setEditMode(false)
                .setData(projectInfo)
                .flRightAction?.visibility = View.GONE
            viewBinding.itemProject.tvDel?.visibility = View.GONE

            viewBinding.lloption.visibility = View.GONE

            viewBinding.addImageView.setIVShow(true)
            viewBinding.addVideo.setIVShow(true)
            viewBinding.addMidImageView.setIVShow(true)
            viewBinding.addAfterImageView.setIVShow(true)

            viewBinding.addMidImageView.setImageStr(projectInfo.constructionImage)
            viewBinding.addAfterImageView.setImageStr(projectInfo.constructionBackImage)
            viewBinding.addImageView.setImageStr(projectInfo.pictureCertificate)
            viewBinding.addVideo.setImageStr(projectInfo.videoCertificate)
            viewBinding.PVEDescription.setText(projectInfo.remark)

            viewBinding.PVEDescription.setEditEnable(false)

            // These three pickers are filled only for type "1", matching the sections made visible
            // above.
            if (orderType == "1") {
                viewBinding.addFYImageView.setIVShow(true)
                viewBinding.addJYImageView.setIVShow(true)
                viewBinding.addBSXImageView.setIVShow(true)
                viewBinding.addFYImageView.setImageStr(projectInfo.drainOilImage)
                viewBinding.addJYImageView.setImageStr(projectInfo.refuelingImage)
                viewBinding.addBSXImageView.setImageStr(projectInfo.gearboxImage)
            }

        } else if (viewType == ViewType.EDIT) {


            // Type "1" edits only the oil, refuel and gearbox photos, with a count of 1 each, plus
            // the remark.
            if (orderType == "1") {
                viewBinding.addFYImageView.setCount(1)
                viewBinding.addJYImageView.setCount(1)
                viewBinding.addBSXImageView.setCount(1)


                viewBinding.addFYImageView.setImageStr(projectInfo.drainOilImage)
                viewBinding.addJYImageView.setImageStr(projectInfo.refuelingImage)
                viewBinding.addBSXImageView.setImageStr(projectInfo.gearboxImage)
                viewBinding.PVEDescription.setText(projectInfo.remark)
            } else {
                // Other types allow a count of 5 for the construction photos before and after.
                viewBinding.addMidImageView.setCount(5)
                viewBinding.addAfterImageView.setCount(5)
                viewBinding.addMidImageView.setImageStr(projectInfo.constructionImage)
                viewBinding.addAfterImageView.setImageStr(projectInfo.constructionBackImage)


                // This overrides the earlier visibility of the after section. With status "1" or
                // type "4", it shows only when the project already has constructionBackImage.
                if (mOrderStatus == "1" || orderType == "4") {
                    viewBinding.lAfter.visibility =
                        if (projectInfo.constructionBackImage != null) View.VISIBLE else View.GONE
                }
                // At status "6" the certificate pickers get the same setIVShow(true) as in view
                // mode.
                if (mOrderStatus == "6") {
                    viewBinding.addImageView.setIVShow(true)
                    viewBinding.addVideo.setIVShow(true)
                }
                viewBinding.addImageView.setImageStr(projectInfo.pictureCertificate)
                viewBinding.addVideo.setImageStr(projectInfo.videoCertificate)
                viewBinding.PVEDescription.setText(projectInfo.remark)
                // The video picker allows a count of 3, takes several items per pick and accepts
                // only video MIME types.
                viewBinding.addVideo.setCount(3)
                viewBinding.addVideo.setVideoSinglePick(false)
                val mimeTypes: Set<MimeType> = MimeType.ofVideo()
                viewBinding.addVideo.setMimeTypes(mimeTypes)
            }

            //编辑
            viewBinding.itemProject.apply {
                setStatus(projectInfo.status)
            }.setEditMode(true)
                .setData(projectInfo)
                .flRightAction?.visibility = View.GONE
            viewBinding.itemProject.tvDel?.visibility = View.GONE
            viewBinding.lloption.visibility = View.VISIBLE

            viewBinding.itemProject.setWhere("ProjectDetailsActivity")

            // Deleting is refused at status "6" or "7". Otherwise the project comes back with
            // del=true so the caller can drop it.
            viewBinding.tvDelete.singleClick {
                //删除当前这项
                if (mOrderStatus == "6" || mOrderStatus == "7") {
                    ToastUtils.showShort("当前状态不可删除项目！")
                } else {
                    LogUtils.log(TAG, "删除----》")
                    setResult(
                        Activity.RESULT_OK, Intent()
                            .putExtra("info", projectInfo)
                            .putExtra("del", true)
                    )
                    finish()
                }
            }

            // Save copies each picker's a() value and the remark text into projectInfo. Type "1"
            // writes only the oil, refuel and gearbox images. Other types write the certificates
            // and both construction image sets.
            viewBinding.tvSave.singleClick {

                LogUtils.log(TAG, "保存----》 ")
                if (orderType == "1") {
                    projectInfo.drainOilImage = viewBinding.addFYImageView.a()
                    projectInfo.refuelingImage = viewBinding.addJYImageView.a()
                    projectInfo.gearboxImage = viewBinding.addBSXImageView.a()
                    projectInfo.remark =
                        JsonUtils.toText(viewBinding.PVEDescription.text)

                } else {
                    projectInfo.pictureCertificate = viewBinding.addImageView.a()
                    projectInfo.videoCertificate = viewBinding.addVideo.a()
                    projectInfo.remark =
                        JsonUtils.toText(viewBinding.PVEDescription.text)

                    projectInfo.constructionImage = viewBinding.addMidImageView.a()
                    projectInfo.constructionBackImage = viewBinding.addAfterImageView.a()

                    // At status "7" an empty after photo blocks saving. return@singleClick leaves
                    // the handler with no result set and the activity still open.
                    if (mOrderStatus == "7") {
                        if (projectInfo.constructionBackImage.isNullOrEmpty()) {
                            ToastUtils.showShort("施工后照片不能为空！")
                            return@singleClick
                        }
                    }
                }
                // The request takes all image fields whatever the order type. For type "1" the
                // construction fields carry whatever the project already held.
                val params = BackImageParams(
                    projectInfo.constructionBackImage,
                    projectInfo.constructionImage,
                    orderId,
                    projectInfo.orderProjectId,
                    projectInfo.drainOilImage,
                    projectInfo.refuelingImage,
                    projectInfo.gearboxImage,
                    projectInfo.remark

                )
                // Only statuses "6" and "7" send the upload, with the observer bound to this
                // activity. The setResult and finish below run right after subscribing, whatever
                // the upload's outcome.
                if (mOrderStatus == "6" || mOrderStatus == "7") {
                    LogUtils.log(TAG, "params json ----》" + JsonUtils.toJson(params) + " ")
                    ApiServiceHolder.apiService.uploadBackImage(
                        params
                    ).compose(RxUtil.normalSchedulers())
                        .subscribe(ProjectSaveObserver(this))
                }

                // A normal save returns the updated project with del=false for the caller to
                // merge.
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


}
