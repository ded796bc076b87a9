/*
 * Shows a claim-form order read-only. The order id comes from the launching intent, and the order
 * detail is fetched once when the view is set up. The result fills two lists and a few fixed
 * fields. A wrapping flexbox list holds label/value detail rows, and a vertical list shows the
 * order's projects through an inner adapter. That adapter's status must be set before its list so
 * each row is bound in the right edit mode.
 */
package com.elsavel.haoche.ui.reservation.oldui.claimform

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.adapter.ListAdapter
import app.decoration.SpaceItemDecoration
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityClaimFormLookViewBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.DetailInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewerHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import reservation.adapter.DetailInfoAdapter
import java.util.HashMap

class ClaimFormLookViewActivity :
    BaseViewBindingActivity<ActivityClaimFormLookViewBinding>() {
    companion object

    /**
     * Read from the "ctOrderId" extra; when it is absent, loadData sends no request.
     */
    val orderId by lazy {
        intent.getStringExtra("ctOrderId")
    }

    val projectAdapter by lazy {
        ProjectAdapter()
    }

    inner class ProjectAdapter : ListAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_ct_order_project) {
        /**
         * Copied from the order before each setList. Rows get edit mode only when it equals 0, so
         * a null status leaves them out of edit mode.
         */
        var status: Int? = null

        override fun convert(helper: BaseViewHolder, item: CtProjectInfo) {
            val orderItem = helper.getView<ItemOrderProjectView>(R.id.root)
            orderItem.flRightAction?.visibility = View.VISIBLE
            // Each row's bottom section, delete button and part editing are turned off, so rows
            // only display their project.
            orderItem.inflate.llBootom.visibility = View.GONE
            orderItem.partAdapter.setEditable(false)
            orderItem.status = status
            orderItem.setEditMode(status == 0)
            orderItem.setData(item)
            orderItem.tvDel?.visibility = View.GONE
        }

    }

    val detailAdapter by lazy {
        DetailInfoAdapter()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.let { recyclerView ->
            val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            recyclerView.layoutManager = flexboxLayoutManager
            recyclerView.adapter = detailAdapter
        }
        binding.list.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = projectAdapter
            it.addItemDecoration(SpaceItemDecoration(this))
        }
        // Runs after both adapters are attached, so the response fills lists that are already on
        // screen.
        loadData()
    }

    fun loadData() {
        // Leaves without any message when the intent carried no id.
        val orderId = orderId ?: return
        val paramsMap = HashMap<String, String>()
        paramsMap["orderId"] = orderId
        ApiManager.getShopService().getOrderDetail(
            paramsMap
        ).compose(RxUtil.normalSchedulers()).subscribe(object : ResultBaseObservable<MaintenanceModel>() {
            override fun onSuccess(model: MaintenanceModel) {
                updateUI3(model)
            }

            override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                super.onFail(code, msg, t)
                // A null message shows an empty toast.
                showLongToast(msg.orEmpty())
            }
        })
    }

    fun updateUI3(b: MaintenanceModel?) {
        LogUtils.logDebugWithTag(TAG, "updateUI() called with: model = [$b]")
        val detailInfo = ArrayList<DetailInfo>()
        // Only this header row passes true; it pairs the plate with the claim-form type title, and
        // every other row passes false.
        detailInfo.add(DetailInfo(b?.numberPlate(), b?.fetchClaimFormType()?.title, "", "", true))
        detailInfo.add(DetailInfo("", "", "VIN码：", b?.frameNumber(), false))
        detailInfo.add(DetailInfo("", "", "客户：", b?.ownedTeam(), false, 2))
        detailInfo.add(DetailInfo("", "", "车型：", b?.carModel(), false, 2))
        // A status of 1 drops the type row, giving 7 rows instead of 8. A null model also has no
        // status of 1, so the type row is still added with a null title.
        val isOrder = b?.status == 1
        if (!isOrder) {
            val type = DetailInfo("", "", "类型：", b?.maintenanceType()?.title, false)
            detailInfo.add(type)
        }
        detailInfo.add(DetailInfo("", "", "预计到店时间：", b?.appointmentTime, false))
        detailInfo.add(DetailInfo("", "", "工单号：", b?.ctOrderNumber, false))
        detailInfo.add(DetailInfo("", "", "开单时间：", b?.createTime, false))
        detailAdapter.setList(detailInfo)

        // Set before setList because convert reads status while each row binds.
        projectAdapter.status = b?.status
        projectAdapter.setList(b?.ctOrderProjectList)

        binding.pevVehicleKm.setEditEnable(false)
        binding.pevVehicleKm.setRightImageView(false)
        binding.pevVehicleKm.setText(b?.vehicleKm)
        binding.imageKm.loadImageWithPlaceholder(b?.kilometersImg)
        binding.imageKm.click {
            // A tap does nothing when the order has no mileage image URL.
            val imgUrl = b?.kilometersImg ?: return@click
            ImageViewerHelper.showEditableImage(mContext, it, imgUrl)
        }

        binding.pevRepairPerson.setEditEnable(false)
        binding.pevRepairPerson.setRightImageView(false)
        binding.pevRepairPerson.setText(b?.sendMan)
        binding.pevContactNumber.setEditEnable(false)
        binding.pevContactNumber.setRightImageView(false)
        binding.pevContactNumber.setText(b?.sendPhone)
        binding.ivSeeHistory.click {
            // The frame number may be null if the model was null.
            SeeHistoryActivity.start(context, b?.frameNumber())
        }
    }
}
