/*
 * Shows one reservation project and, in edit mode, lets the user change its photos, videos and
 * remark. The static start call packs the project, view mode and order fields into an Intent, and
 * the lazy properties read them back when setupViews runs. setupViews first hides or shows photo
 * sections from orderType, orderStatus and mark. It then fills the project item and image pickers
 * either read-only (VIEW) or editable (EDIT). In EDIT mode, Delete and Save hand the project back
 * to the caller through setResult with a "del" flag, and Save also posts the image fields through
 * HaocheApi when the status is 5 or 6.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.elsavel.ext.throttleClick
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityProjectDetails2Binding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.param.BackImageParams
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import d.b.h.BaseActivity2
import d.b.g.RetrofitBuilder
import d.b.j.toJson
import d.b.j.toText
import app.api.ApiManager
import app.api.HaocheApi
import d.b.k.m.ApiServiceHolder
import d.b.k.m.HeaderInterceptor
import d.b.k.n.r.x.SaveProjectSubscriber
import d.b.o.LogUtils
import com.ypx.imagepicker.bean.MimeType

class ProjectDetailsActivity2: BaseActivity2<ActivityProjectDetails2Binding>() {

    companion object {
        /**
         * The activity is started for a result only when context is an Activity; for any other
         * Context the safe cast gives null and nothing starts. The caller's onActivityResult must
         * match requestCode, which defaults to 1024.
         */
        fun start(context: Context, info: CtProjectInfo?, type: ViewType, orderType: String?, orderId: String?, orderStatus: String?, mark: String?, requestCode: Int = 1024) {
            val intent = Intent(context, ProjectDetailsActivity2::class.java)
                .putExtra("orderType", orderType)
                .putExtra("orderId", orderId)
                .putExtra("orderStatus", orderStatus)
                .putExtra("mark", mark)
            // The extra keys here ("project", "viewType" and the four strings above) must match
            // the keys the lazy properties below read back.
            intent.putExtra("project", info)
            intent.putExtra("viewType", type)
            (context as? Activity)?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Each lazy delegate reads its extra on first access, which happens inside setupViews, so all
     * values come from the Intent built by start.
     */
    private val projectInfo by lazy { intent.getParcelableExtra<CtProjectInfo>("project") }
    /**
     * The cast works because start stores the ViewType enum as a Serializable extra.
     */
    private val viewType by lazy { intent.getSerializableExtra("viewType") as ViewType }
    private val orderType by lazy { intent.getStringExtra("orderType") }
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val mOrderStatus by lazy { intent.getStringExtra("orderStatus") }
    private val mark by lazy { intent.getStringExtra("mark") }

    override fun setupViews() {
        LogUtils.debug(tag,"订单类型是${orderType}")
        LogUtils.info(tag, "订单状态是${mOrderStatus}")
        // Section visibility depends only on orderType here. "0" hides the mid, after and three
        // maintenance sections. "1" hides mid, after, pictures and video. Any other type hides mid
        // and the maintenance sections and decides the after section from the status.
        when(orderType){
            "0" ->{
                viewBinding.lMid.visibility = View.GONE
                viewBinding.lAfter.visibility = View.GONE

                viewBinding.lFY.visibility = View.GONE
                viewBinding.lJY.visibility = View.GONE
                viewBinding.lBSX.visibility = View.GONE
            }
            "1" ->{//保养项目
                viewBinding.lMid.visibility = View.GONE
                viewBinding.lAfter.visibility = View.GONE
                viewBinding.addImageView.visibility = View.GONE
                viewBinding.addVideo.visibility = View.GONE

                // mOrderStatus is parsed as an Int. For example, status "5" gives 5 > 4, which
                // shows the FY, JY and BSX sections, while "3" hides all three.
                viewBinding.lFY.visibility = if (mOrderStatus!!.toInt()>4) View.VISIBLE else View.GONE
                viewBinding.lJY.visibility = if (mOrderStatus!!.toInt()>4) View.VISIBLE else View.GONE
                viewBinding.lBSX.visibility = if (mOrderStatus!!.toInt()>4) View.VISIBLE else View.GONE
            }
            else ->{
                viewBinding.lMid.visibility = View.GONE
                when {
                    // The mark "待转结算" with status 1 shows the after-photo section even though 1 is
                    // not above 4. Every other case shows it only for statuses above 4.
                    mark == "待转结算" && mOrderStatus!!.toInt() == 1 -> {
                        viewBinding.lAfter.visibility = View.VISIBLE
                    }
                    else -> {
                        viewBinding.lAfter.visibility = if (mOrderStatus!!.toInt() >4 ) View.VISIBLE else View.GONE
                    }
                }

                viewBinding.lFY.visibility = View.GONE
                viewBinding.lJY.visibility = View.GONE
                viewBinding.lBSX.visibility = View.GONE
            }
        }


        // VIEW mode fills every picker from projectInfo and passes true to setIVShow on each one.
        // It also disables the description and the item's editing.
        if (viewType == ViewType.VIEW) {
            viewBinding.itemProject.run {
                setStatus(projectInfo.status)
                isEditable = false
                setData(projectInfo)
                flRightAction?.visibility = View.GONE
                tvDel?.visibility = View.GONE
            }
            // Hiding lloption keeps the Delete and Save buttons out of reach, so VIEW mode never
            // calls setResult.
            viewBinding.lloption.visibility = View.GONE
            viewBinding.addImageView.setIVShow(true)
            viewBinding.addVideo.setIVShow(true)
            viewBinding.addMidImageView.setIVShow(true)
            viewBinding.addAfterImageView.setIVShow(true)
            viewBinding.addMidImageView.setImageStr(projectInfo.constructionImage)
            viewBinding.addAfterImageView.setImageStr(projectInfo.constructionBackImage)
            viewBinding.addImageView.setImageStr(projectInfo.pictureCertificate)
            viewBinding.addVideo.setImageStr(projectInfo.videoCertificate)
            viewBinding.PVEDescription.text = projectInfo.remark
            viewBinding.PVEDescription.setEditEnable(false)
            // Only orderType "1" fills the three maintenance pickers in view mode. For other types
            // those pickers stay empty inside their hidden sections.
            when(orderType){
                "1" ->{//保养项目
                    viewBinding.addFYImageView.setIVShow(true)
                    viewBinding.addJYImageView.setIVShow(true)
                    viewBinding.addBSXImageView.setIVShow(true)
                    viewBinding.addFYImageView.setImageStr(projectInfo.drainOilImage)
                    viewBinding.addJYImageView.setImageStr(projectInfo.refuelingImage)
                    viewBinding.addBSXImageView.setImageStr(projectInfo.gearboxImage)
                }
            }

        } else if (viewType == ViewType.EDIT) {
            // In EDIT mode, orderType "1" limits each maintenance picker to one image through
            // setCount(1). Other types allow 5 mid and 5 after images and 3 items in the video
            // picker, restricted to video MIME types.
            when(orderType){
                "1" ->{//保养项目
                    viewBinding.addFYImageView.setCount(1)
                    viewBinding.addJYImageView.setCount(1)
                    viewBinding.addBSXImageView.setCount(1)
                    viewBinding.addFYImageView.setImageStr(projectInfo.drainOilImage)
                    viewBinding.addJYImageView.setImageStr(projectInfo.refuelingImage)
                    viewBinding.addBSXImageView.setImageStr(projectInfo.gearboxImage)
                    viewBinding.PVEDescription.text = projectInfo.remark
                }
                else ->{
                    viewBinding.addMidImageView.setCount(5)
                    viewBinding.addAfterImageView.setCount(5)
                    viewBinding.addMidImageView.setImageStr(projectInfo.constructionImage)
                    viewBinding.addAfterImageView.setImageStr(projectInfo.constructionBackImage)
                    // Status "5" passes true to setIVShow for the picture and video pickers, as
                    // VIEW mode does, while the construction pickers stay editable.
                    if (mOrderStatus=="5") {
                        viewBinding.addImageView.setIVShow(true)
                        viewBinding.addVideo.setIVShow(true)
                    }
                    viewBinding.addImageView.setImageStr(projectInfo.pictureCertificate)
                    viewBinding.addVideo.setImageStr(projectInfo.videoCertificate)
                    viewBinding.PVEDescription.text = projectInfo.remark
                    viewBinding.addVideo.setCount(3)
                    viewBinding.addVideo.setVideoSinglePick(false)
                    viewBinding.addVideo.setMimeTypes(MimeType.ofVideo())
                }
            }
            viewBinding.itemProject.run {
                setStatus(projectInfo.status)
                isEditable = true
                setData(projectInfo)
                flRightAction?.visibility = View.GONE
                tvDel?.visibility = View.GONE
                // setWhere passes this screen's name string to the project item.
                setWhere("ProjectDetailsActivity")
            }
            viewBinding.lloption.visibility = View.VISIBLE
            viewBinding.tvDelete.throttleClick {
                // Deletion is refused for statuses 5 and 6. Otherwise the project goes back to the
                // caller with del=true and the screen closes.
                if(mOrderStatus=="5" || mOrderStatus=="6"){
                    ToastUtils.showShort("当前状态不可删除项目！")
                }else{
                    LogUtils.info(tag, "删除----》")
                    this@ProjectDetailsActivity2.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("info", projectInfo)
                            .putExtra("del", true)
                    )
                    finish()
                }
            }
            // Save writes the picker values from a() and the description text back into
            // projectInfo, the object read from the Intent. That same object is returned to the
            // caller.
            viewBinding.tvSave.throttleClick {
                LogUtils.info(tag, "保存----》 ")
                if(orderType=="1"){
                    projectInfo.drainOilImage = viewBinding.addFYImageView.a()
                    projectInfo.refuelingImage = viewBinding.addJYImageView.a()
                    projectInfo.gearboxImage = viewBinding.addBSXImageView.a()
                    projectInfo.remark = viewBinding.PVEDescription.text.toText()
                } else{
                    projectInfo.pictureCertificate = viewBinding.addImageView.a()
                    projectInfo.videoCertificate = viewBinding.addVideo.a()
                    projectInfo.remark = viewBinding.PVEDescription.text.toText()
                    projectInfo.constructionImage = viewBinding.addMidImageView.a()
                    projectInfo.constructionBackImage = viewBinding.addAfterImageView.a()
                    // A non-empty constructionBackImage is required when the status is 7, or when
                    // it is 1 with the mark "待转结算". return@throttleClick leaves the handler before
                    // setResult, so the screen stays open.
                    if(mOrderStatus=="7"){//施工后照片不能为空
                        if (projectInfo.constructionBackImage.isNullOrEmpty()){
                            ToastUtils.showShort("施工后照片不能为空！")
                            return@throttleClick
                        }
                    }else if(mOrderStatus=="1" && mark=="待转结算"){//待转结算时施工后照片不能为空
                        if (projectInfo.constructionBackImage.isNullOrEmpty()){
                            ToastUtils.showShort("施工后照片不能为空！")
                            return@throttleClick
                        }
                    }

                }
                // BackImageParams is built by position from projectInfo. For orderType "1" the
                // construction image fields keep the values loaded from the Intent, and for other
                // types the maintenance image fields do.
                val params = BackImageParams(projectInfo.constructionBackImage,projectInfo.constructionImage,orderId,projectInfo.orderProjectId,
                                            projectInfo.drainOilImage,projectInfo.refuelingImage, projectInfo.gearboxImage,
                                            projectInfo.remark)
                // Only statuses 5 and 6 send anything to the server. Every other status just
                // returns the edited project to the caller.
                if(mOrderStatus=="5" || mOrderStatus=="6"){//状态为5或6时提交施工后照片
                    LogUtils.info(tag, "params json ----》${params.toJson()} ")
                // The cached ApiServiceHolder.apiService is reused when present. Otherwise a
                // Retrofit service is built from ApiManager's base URL with HeaderInterceptor and
                // stored in the holder, so later saves reuse it.
                val apiService = ApiServiceHolder.apiService
                    ?: RetrofitBuilder.createRetrofit(ApiManager.getApiBaseUrl(), HeaderInterceptor)
                        .create(HaocheApi::class.java)
                        .also { ApiServiceHolder.apiService = it }
                // The request goes through RxUtil.normalSchedulers, and its outcome is handled by
                // SaveProjectSubscriber, which receives this activity.
                apiService.saveBackImage(params)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(SaveProjectSubscriber(this))
            }
                // This line runs for every save that passes validation, whether or not a request
                // was sent. It returns the edited project with del=false and closes the screen
                // right after subscribing.
                this@ProjectDetailsActivity2.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("info", projectInfo)
                        .putExtra("del", false)
                )
                finish()
            }
        }
    }
}
