package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import app.api.ApiManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.FunctionSectionEntity
import com.elsavel.haoche.databinding.ItemFunctionViewBinding
import com.elsavel.haoche.ui.approve.ApproveListActivity
import com.elsavel.haoche.ui.billing.health22.HistoryReportActivity
import com.elsavel.haoche.ui.credit.CreditListActivity
import com.elsavel.haoche.ui.datacenter.DataCenterActivity
import com.elsavel.haoche.ui.earlywarning.AlertListActivity
import com.elsavel.haoche.ui.fleet.FleetManagementActivity
import com.elsavel.haoche.ui.inventory.InventoryManageListActivity
import com.elsavel.haoche.ui.mainluntai.H5AddressActivity
import com.elsavel.haoche.ui.orderingsystem.v2.OrderingWebActivity
import com.elsavel.haoche.ui.project.ProjectListActivity
import com.elsavel.haoche.ui.replacement.ReplacementListActivity
import com.elsavel.haoche.ui.reservation.BookATicketListActivity
import com.elsavel.haoche.ui.user.BaseSearchActivity
import com.elsavel.haoche.ui.workorder.WorkOrderListActivity
import com.elsavel.haoche.ui.yymanagement.YyManagementActivity
import com.elsavel.haoche.widget.popup.OneClickBillingPopup
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import app.media.loadImage
import app.navigation.NavigationHelper

/**
 * 功能列表
 */
class FunctionMenuAdapter : BaseBinderAdapter(ArrayList<Any>()) {

    /**
     * Only FunctionSectionEntity has a binder, so the list passed to setList must contain only
     * that type.
     */
    init {
        // The version name is read once per adapter and reused for every click check.
        val versionName = AppUtils.getAppVersionName()
        addItemBinder(FunctionSectionEntity::class.java, object : QuickViewBindingItemBinder<FunctionSectionEntity, ItemFunctionViewBinding>() {
            override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFunctionViewBinding>, bean: FunctionSectionEntity) {
                holder.viewBinding.tvName.text = bean.menuName
                // The icon is loaded again on every bind, so a recycled holder never keeps the
                // previous item's image.
                holder.viewBinding.imageView.loadImage(bean.icon())
                // clickWithTrigger throttles repeated taps so one press does not open a screen
                // twice.
                holder.viewBinding.root.clickWithTrigger {
                    // Navigation is passed as the callback to checkFeatureEnabled, keyed by the
                    // version name and the menu name shown on the item.
                    ApiManager.checkFeatureEnabled(versionName, bean.menuName) {
                        // bean.path comes from the menu data. Matching is exact, and a path not
                        // listed here does nothing.
                        when (bean.path) {
                            "/home/stockManage" -> {
                                InventoryManageListActivity.start(context)
                            }

                            "/pages/businessEmpowerment/index" -> {
                                NavigationHelper.openBusinessEmpowerment(context)
                            }

                            "/pages/businessEmpowerment/platform" -> {
                                NavigationHelper.openBusinessPlatform(context)
                            }

                            "/pages/upgrade/index" -> { // 门店升级
                                NavigationHelper.openUpgrade(context)
                            }

                            "/pages/evaluate/index" -> { // 门店评级
                                NavigationHelper.openEvaluate(context)
                            }

                            "/pages/reservation/index" -> { // 预约
                                NavigationHelper.openReservation(context)
                            }

                            "/pages/index/index" -> {
                                NavigationHelper.openHome(context)
                            }

                            "/pages/StoreEditor/index" -> { // 门店塑造
                                NavigationHelper.openStoreEditor(context)
                            }

                            "/home/partManage" -> { // 备件管理
                                ReplacementListActivity.start(context)
                            }

                            "/home/oneClickStoreOpening" -> { // 一键开店
                                NavigationHelper.openMiniProgramHome(context)
                            }

                            "/home/contractCar" -> { // 订车管理
                                BookATicketListActivity.start(context)
                            }

                            "/home/orderCheck" -> {
                                ApproveListActivity.start(context)
                            }

                            "/home/mapailuntai" -> {
                                H5AddressActivity.start(context)
                            }

                            "/home/makeCard" -> { // 开/绑卡
                                // The search screen is shared by several entries; the path passed
                                // in tells it which flow to run, so it must match the branch's
                                // key.
                                BaseSearchActivity.start(context, "/home/makeCard")
                            }

                            "/home/programManage" -> { // 项目管理
                                ProjectListActivity.start(context)
                            }

                            "/home/appointmentAdmin" -> { // 预约管理
                                YyManagementActivity.start(context)
                            }

                            "/home/warningCar" -> { // 预警车管理
                                AlertListActivity.start(context)
                            }

                            "/home/creditManage" -> { // 授信管理
                                CreditListActivity.start(context)
                            }

                            "/home/customor" -> { // 客户
                                BaseSearchActivity.start(context, "/home/customor")
                            }

                            "/home/openOrder" -> { // 开单
                                BaseSearchActivity.start(context, "/home/openOrder")
                            }

                            "/home/autoOrder" -> { // 一键开单
                                // A new popup is built on every tap, so no dialog state carries
                                // over between uses.
                                val commonDialog = XPopup.Builder(context).asCustom(OneClickBillingPopup(context))
                                commonDialog.show()
                            }

                            "/home/orderManage" -> { // 工单
                                WorkOrderListActivity.start(context)
                            }

                            "/home/dataCenter" -> { // 数据中心
                                DataCenterActivity.launch(context)
                            }

                            "/home/teamManage" -> { // 车队管理
                                FleetManagementActivity.start(context)
                            }

                            "/home/orderSys" -> {
                                OrderingWebActivity.start(context)
                            }

                            "/home/health22" -> { // 健康检测
                                HistoryReportActivity.start(context, null, "1")
                            }
                        }
                    }
                }
            }

            override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, type: Int): ItemFunctionViewBinding {
                // attachToParent is false because RecyclerView attaches item views itself; passing
                // true would make inflate add the view to the parent too.
                return ItemFunctionViewBinding.inflate(inflater, parent, false)
            }
        })
    }
}
