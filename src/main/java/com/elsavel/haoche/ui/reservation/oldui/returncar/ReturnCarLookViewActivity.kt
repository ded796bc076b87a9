/*
 * Shows a read-only view of a returned car's maintenance order. The order id from the launching
 * intent drives one detail request from initView. A successful reply fills a wrapping list of
 * label/value rows, disabled input fields and inspection photos. Failures only show a toast, and
 * bindModel is called only from the success callback.
 */
package com.elsavel.haoche.ui.reservation.oldui.returncar

import reservation.adapter.DetailInfoAdapter
import android.widget.ImageView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityReturnCarLookViewBinding
import com.elsavel.haoche.ui.reservation.model.DetailInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.media.loadImageWithPlaceholder

class ReturnCarLookViewActivity : BaseViewBindingActivity<ActivityReturnCarLookViewBinding>() {
    companion object

    /**
     * Read once on first access. When the extra is absent this is null, so requestMaintenance
     * sends nothing and the list stays empty.
     */
    private val ctOrderId by lazy { intent.getStringExtra("ctOrderId") }

    private val adapter by lazy { DetailInfoAdapter() }

    override fun initView() {
        super.initView()
        binding.recyclerView.run {
            // Rows run left to right and wrap onto new lines, so several short rows can share one
            // line.
            layoutManager =
                    FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = this@ReturnCarLookViewActivity.adapter
        }
        // Called after the adapter is attached, so a reply always has a list to fill.
        requestMaintenance()
    }

    /**
     * 获取维修保养详情
     */
    private fun requestMaintenance() {
        ctOrderId?.let {
            // The request sends the id under the key "orderId", not "ctOrderId".
            val map = HashMap<String, String>()
            map["orderId"] = it
            ApiManager.getShopService().getOrderDetail(map)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<MaintenanceModel>() {
                        // t may be null, and bindModel still adds its rows with null values rather
                        // than skipping them.
                        override fun onSuccess(t: MaintenanceModel?) {
                            bindModel(t)
                        }

                        override fun onFail(code: Int, message: String?, base: ResultBase<*>?) {
                            super.onFail(code, message, base)
                            // A null message still shows a toast, with empty text.
                            showLongToast(message ?: "")
                        }
                    })
        }
    }

    private fun bindModel(mm: MaintenanceModel?) {
        val list = ArrayList<DetailInfo>()
        // Header row: plate and return type fill the first two slots with a true flag, while the
        // other rows fill the label and value slots with false.
        list.add(DetailInfo(mm?.numberPlate(), mm?.fetchReturnCarType()?.title, "", "", true))
        list.add(DetailInfo("", "", "VIN码：", mm?.frameNumber(), false))
        list.add(DetailInfo("", "", "客户：", mm?.ownedTeam(), false, 2))
        list.add(DetailInfo("", "", "车型：", mm?.carModel(), false, 2))
        // The type row is skipped only when a model arrived with status 1. A null model still gets
        // the row, with a null value.
        if (!(mm != null && mm.status == 1)) {
            list.add(DetailInfo("", "", "类型：", mm?.maintenanceType()?.title, false))
        }
        list.add(DetailInfo("", "", "预计到店时间：", mm?.appointmentTime, false))
        list.add(DetailInfo("", "", "工单号：", mm?.ctOrderNumber, false))
        list.add(DetailInfo("", "", "开单时间：", mm?.createTime, false))
        adapter.setList(list)
        binding.run {
            // Each field is made non-editable and its right-side image hidden, so the values shown
            // cannot be changed here.
            pevVehicleKm.setEditEnable(false)
            pevVehicleKm.setRightImageView(false)
            pevVehicleKm.setText(mm?.vehicleKm)
            //车辆公里图片
            imageKm.loadImageWithPlaceholder(mm?.kilometersImg)

            //维修人
            pevRepairPerson.setEditEnable(false)
            pevRepairPerson.setRightImageView(false)
            pevRepairPerson.setText(mm?.sendMan)
            //联系电话
            pevContactNumber.setEditEnable(false)
            pevContactNumber.setRightImageView(false)
            pevContactNumber.setText(mm?.sendPhone)
            //车辆检查图片
            leftBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
            leftFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
            rightBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
            rightFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
            examineImg.loadImageWithPlaceholder(mm?.examineImg)
            leftBackImg.loadImageWithPlaceholder(mm?.leftBackImg)
            leftFrontImg.loadImageWithPlaceholder(mm?.leftFrontImg)
            rightBackImg.loadImageWithPlaceholder(mm?.rightBackImg)
            rightFrontImg.loadImageWithPlaceholder(mm?.rightFrontImg)

            // All five photo time labels show the same transferSettlementTime value.
            tvleftFrontTime.text = mm?.transferSettlementTime
            tvrightFrontTime.text = mm?.transferSettlementTime
            tvleftBackTime.text = mm?.transferSettlementTime
            tvrightBackTime.text = mm?.transferSettlementTime
            tvexamineTime.text = mm?.transferSettlementTime


            // The handler captures this model, so the history screen opens with its frame number.
            // A null model passes null.
            ivSeeHistory.click {
                SeeHistoryActivity.start(activityContext, mm?.frameNumber())
            }
        }


    }


}
