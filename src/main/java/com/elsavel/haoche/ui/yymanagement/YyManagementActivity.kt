/*
 * A tabbed order-management screen in which each of nine tabs pairs a reused OrderTabFragment with
 * a statistics header view and a selectable tab button. A tap on a tab runs switchModule, which
 * swaps the fragment into the frame, shows only the matching header, marks only that button
 * selected and makes that header reload its data. Five of the tabs also show unread badges:
 * loadSubscriptNum fills those badges, and tapping one of those tabs hides its badge and calls
 * loadCensus. EventBus keys refresh individual headers. The scan button asks for camera
 * permission, opens the scanner with request code 1010, and onActivityResult picks a lookup call
 * and a detail page from the scanned text's prefix.
 */
package com.elsavel.haoche.ui.yymanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.R
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.CouponInfoResponse
import com.elsavel.haoche.bean.response.OrderScanResp
import com.elsavel.haoche.bean.response.SubscriptNumResponse
import com.elsavel.haoche.databinding.ActivityYymanagementBinding
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity
import com.elsavel.haoche.ui.yymanagement.czcyhq.CzcDiscountActivity
import com.elsavel.haoche.ui.yymanagement.fwdd.ServiceOrderActivity
import com.elsavel.haoche.ui.yymanagement.fwhd.HuodongActivity2
import com.elsavel.haoche.ui.yymanagement.jghd.JghdDiscountActivity
import com.elsavel.haoche.ui.yymanagement.ktqx.RenraNoActivity
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.DisCActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.DiscountActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.ServiceBillingActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.VoucherBillingActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mimedex.zxinglib.activity.ScanCaptureActivity
import app.model.showConfirmPopup
import com.blankj.utilcode.util.FragmentUtils
import app.util.LogUtils
import app.order.OrderTabType
import app.order.ScanRules
import ordertabs.OrderTabFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionInterceptor

/**
 * Hosts the order tabs, the statistics headers and the scan-to-verify flow; everything is wired in
 * initView, which the base class calls.
 */
class YyManagementActivity : BaseViewBindingActivity<ActivityYymanagementBinding>() {

    /**
     * Each fragment is created once with the activity and reused on every tab switch.
     * `FragmentUtils.replace` receives the same instance each time.
     */
    val wbyyFragment = OrderTabFragment.newInstance(OrderTabType.wbyy)
    val xmddFragment = OrderTabFragment.newInstance(OrderTabType.xmdd)
    val yhqddFragment = OrderTabFragment.newInstance(OrderTabType.yhqdd)
    val byddFragment = OrderTabFragment.newInstance(OrderTabType.bydd)
    val fwhdFragment = OrderTabFragment.newInstance(OrderTabType.fwhd)
    val fwddFragment = OrderTabFragment.newInstance(OrderTabType.fwdd)
    val ktqxFragment = OrderTabFragment.newInstance(OrderTabType.ktqx)
    val czcyhqFragment = OrderTabFragment.newInstance(OrderTabType.czcyhq)
    val jghdFragment = OrderTabFragment.newInstance(OrderTabType.jghd)

    /**
     * Set in each tab's click handler before switchModule runs; it starts at wbyy to match the tap
     * simulated in initView.
     */
    var tabType = OrderTabType.wbyy

    /**
     * v is the header view to show, curFragment the fragment to place in the frame, and curMbv the
     * tab button to mark. Every header and button is compared against these arguments by equality,
     * so only one header ends up visible and only one button selected. For example, tapping
     * mbvbydd passes yyManaBYView and byddFragment: only the maintenance header stays visible, and
     * it gets getNum("4") and censusApi("4").
     */
    fun switchModule(v: View, curFragment: Fragment, curMbv: View) {
        // The fragment instance created with the activity is passed each time, so the frame always
        // shows one of the nine stored fragments.
        FragmentUtils.replace(supportFragmentManager, curFragment, R.id.frame)
        //数据统计
        viewBinding.yyManaDisplayView.visibility = if (v == viewBinding.yyManaDisplayView) View.VISIBLE else View.GONE
        //下单洗车
        viewBinding.yyManaWashView.visibility = if (v == viewBinding.yyManaWashView) View.VISIBLE else View.GONE
        //优惠券洗车
        viewBinding.yyManaDiscountView.visibility = if (v == viewBinding.yyManaDiscountView) View.VISIBLE else View.GONE
        //下单保养
        viewBinding.yyManaBYView.visibility = if (v == viewBinding.yyManaBYView) View.VISIBLE else View.GONE
        //服务活动订单
        viewBinding.yyManaHdView.visibility = if (v == viewBinding.yyManaHdView) View.VISIBLE else View.GONE
        //服务订单
        viewBinding.yyManaFwddView.visibility = if (v == viewBinding.yyManaFwddView) View.VISIBLE else View.GONE
        //空调清洗
        viewBinding.yyManaKtqxView.visibility = if (v == viewBinding.yyManaKtqxView) View.VISIBLE else View.GONE
        //次充次用
        viewBinding.yyManaCzcyhqView.visibility = if (v == viewBinding.yyManaCzcyhqView) View.VISIBLE else View.GONE
        //加工活动
        viewBinding.yyManaJghdView.visibility = if (v == viewBinding.yyManaJghdView) View.VISIBLE else View.GONE

        // isSelected is true only for the button equal to curMbv; every other button is cleared,
        // so earlier selections never stay behind.
        viewBinding.mbvwbyy.isSelected = curMbv == viewBinding.mbvwbyy
        viewBinding.mbvxmdd.isSelected = curMbv == viewBinding.mbvxmdd
        viewBinding.mbvbydd.isSelected = curMbv == viewBinding.mbvbydd
        viewBinding.mbvyhqdd.isSelected = curMbv == viewBinding.mbvyhqdd
        viewBinding.mbvfwhd.isSelected = curMbv == viewBinding.mbvfwhd
        viewBinding.mbvfwdd.isSelected = curMbv == viewBinding.mbvfwdd
        viewBinding.mbvktqx.isSelected = curMbv == viewBinding.mbvktqx
        viewBinding.mbvczcyhq.isSelected = curMbv == viewBinding.mbvczcyhq
        viewBinding.mbvjghd.isSelected = curMbv == viewBinding.mbvjghd

        // The scan button is hidden only on the statistics header's tab and shown on the other
        // eight.
        viewBinding.orderScan.visibility = if (v == viewBinding.yyManaDisplayView) View.GONE else View.VISIBLE
        // The listener is set again on every switch, always with the same action, which opens the
        // scanner after the permission check.
        viewBinding.orderScan.click {
            requestScanPermission()
        }
        if (v == viewBinding.yyManaDisplayView) {
            //数据统计
            viewBinding.yyManaDisplayView.censusApi()
        }
        // The wash header gets the same code "2" for both getNum and censusApi; the wash tab's
        // click handler also sends "2" to loadCensus.
        if (v == viewBinding.yyManaWashView) {
            //下单洗车
            viewBinding.yyManaWashView.getNum("2")
            viewBinding.yyManaWashView.censusApi("2")
        }
        if (v == viewBinding.yyManaDiscountView) {
            //优惠券洗车
            viewBinding.yyManaDiscountView.censusApi()
        }
        // The maintenance header receives "4" here, while the maintenance tab's click handler
        // sends "3" to the activity's loadCensus; the two codes go to different calls.
        if (v == viewBinding.yyManaBYView) {
            //下单保养
            viewBinding.yyManaBYView.getNum("4")
            viewBinding.yyManaBYView.censusApi("4")
        }
        if (v == viewBinding.yyManaHdView) {
            //服务活动订单
            viewBinding.yyManaHdView.getNum("5")
            viewBinding.yyManaHdView.censusApi("5")
        }
        // These are the service-order header's own updateType and loadCensus methods, not the
        // activity method of the same name.
        if (v == viewBinding.yyManaFwddView) {
            //服务订单
            viewBinding.yyManaFwddView.updateType("6")
            viewBinding.yyManaFwddView.loadCensus("6")
        }
        // The last three headers take their code through applyMType instead of getNum before
        // censusApi runs.
        if (v == viewBinding.yyManaKtqxView) {
            //空调清洗
            viewBinding.yyManaKtqxView.applyMType("7")
            viewBinding.yyManaKtqxView.censusApi("7")
        }
        if (v == viewBinding.yyManaCzcyhqView) {
            //次充次用
            viewBinding.yyManaCzcyhqView.applyMType("8")
            viewBinding.yyManaCzcyhqView.censusApi("8")
        }
        if (v == viewBinding.yyManaJghdView) {
            //加工活动
            viewBinding.yyManaJghdView.applyMType("9")
            viewBinding.yyManaJghdView.censusApi("9")
        }
    }

    /**
     * Sends the tab code to cleanSubscriptNum and ignores the success result. Callers hide the
     * badge locally before this call, so nothing in the UI waits for it. Codes sent by the click
     * handlers: "1" wbyy, "2" xmdd, "3" bydd, "5" fwhd, "6" fwdd.
     */
    fun loadCensus(type: String) {
        ApiManager.getMainService().cleanSubscriptNum(type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                // Left empty because the caller has already set markVisible to false on the tab.
                override fun onSuccess(r: Any?) {

                }

                override fun onFail(code: Int, message: String?, resultBase: ResultBase<*>?) {
                    super.onFail(code, message, resultBase)
                    // Falls back to a fixed text when the server gives no message, so the toast is
                    // never empty.
                    showLongToast(message ?: "请求失败")
                }
            })
    }

    /**
     * Asks for CAMERA through XXPermissions; the interceptor carries the text that explains the
     * scan purpose. The scanner starts only from onGranted.
     */
    private fun requestScanPermission() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .interceptor(PermissionInterceptor("用于扫面应用内的核销码，优惠券二维码，快速核销订单"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // If the permission was only partly granted, the scanner does not open.
                    if (!all) return
                    // Request code 1010 is the value onActivityResult checks before it reads the
                    // scanned text.
                    ScanCaptureActivity.s(this@YyManagementActivity, "", 1010)
                }

                // A denial does nothing here, so no scan starts and the screen stays as it was.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }
            })
    }

    /**
     * Registers a handler for each of the nine tab buttons, opens the first tab, sets up the tab
     * strip and then requests the badge counts.
     */
    override fun initView() {
        super.initView()

        viewBinding.mbvwbyy.click {
            tabType = OrderTabType.wbyy
            switchModule(viewBinding.yyManaDisplayView, wbyyFragment, it)
            viewBinding.mbvwbyy.markVisible = false
            loadCensus("1")
        }
        // Simulates a tap so the first tab's handler runs at startup: it switches to wbyyFragment,
        // hides its badge and calls loadCensus("1"). The simulated tap only works because the
        // handler was registered just above.
        viewBinding.mbvwbyy.inflate.root.performClick()

        viewBinding.mbvxmdd.click {
            tabType = OrderTabType.xmdd
            switchModule(viewBinding.yyManaWashView, xmddFragment, it)
            viewBinding.mbvxmdd.markVisible = false
            loadCensus("2")
        }

        // This tab, like ktqx, czcyhq and jghd below, has no badge handling and makes no
        // loadCensus call; loadSubscriptNum does not fill its mark either.
        viewBinding.mbvyhqdd.click {
            tabType = OrderTabType.yhqdd
            switchModule(viewBinding.yyManaDiscountView, yhqddFragment, it)
        }

        viewBinding.mbvbydd.click {
            tabType = OrderTabType.bydd
            switchModule(viewBinding.yyManaBYView, byddFragment, it)
            viewBinding.mbvbydd.markVisible = false
            loadCensus("3")
        }

        viewBinding.mbvfwhd.click {
            tabType = OrderTabType.fwhd
            switchModule(viewBinding.yyManaHdView, fwhdFragment, it)
            viewBinding.mbvfwhd.markVisible = false
            loadCensus("5")
        }

        viewBinding.mbvfwdd.click {
            tabType = OrderTabType.fwdd
            switchModule(viewBinding.yyManaFwddView, fwddFragment, it)
            viewBinding.mbvfwdd.markVisible = false
            loadCensus("6")
        }

        viewBinding.mbvktqx.click {
            tabType = OrderTabType.ktqx
            switchModule(viewBinding.yyManaKtqxView, ktqxFragment, it)
        }

        viewBinding.mbvczcyhq.click {
            tabType = OrderTabType.czcyhq
            switchModule(viewBinding.yyManaCzcyhqView, czcyhqFragment, it)
        }

        viewBinding.mbvjghd.click {
            tabType = OrderTabType.jghd
            switchModule(viewBinding.yyManaJghdView, jghdFragment, it)
        }
        viewBinding.mainLine.updateStyle()
        // Links the tab strip's line to the horizontal scroll container so that scrolling the tabs
        // moves it.
        viewBinding.mainLine.setScrollListener(viewBinding.horizontal)

        // When this response arrives it sets all five badges, including the first tab's badge that
        // the startup tap hid.
        loadSubscriptNum()
    }

    /**
     * Reads the five badge counts from one response and writes each one to its tab's mark.
     */
    fun loadSubscriptNum() {
        ApiManager.getMainService().getSubscriptNum()
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<SubscriptNumResponse>(){
                    override fun onSuccess(t: SubscriptNumResponse?) {
                        viewBinding.mbvwbyy.mark = t?.appointmentNum
                        viewBinding.mbvxmdd.mark = t?.washNum
                        viewBinding.mbvbydd.mark = t?.maintenanceNum
                        viewBinding.mbvfwhd.mark = t?.activityNum
                        viewBinding.mbvfwdd.mark = t?.mallNum


                        // A badge is shown unless its count is exactly "0". For example, washNum
                        // "3" shows "3", while "0" hides the badge. A null response or field also
                        // compares unequal to "0", so the badge stays visible with a null mark.
                        viewBinding.mbvwbyy.markVisible = t?.appointmentNum != "0"
                        viewBinding.mbvxmdd.markVisible = t?.washNum != "0"
                        viewBinding.mbvbydd.markVisible = t?.maintenanceNum != "0"
                        viewBinding.mbvfwhd.markVisible = t?.activityNum != "0"
                        viewBinding.mbvfwdd.markVisible = t?.mallNum != "0"
                    }

                    override fun onFail(code: Int, message: String?, resultBase: ResultBase<*>?) {
                        super.onFail(code, message, resultBase)
                        // Falls back to a fixed text when the server gives no message.
                        showLongToast(message ?: "通知失败")
                    }
                })
    }

    /**
     * Opts in to EventBus, which eventBus below needs in order to receive its keys.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because every branch touches header views. Each key repeats the
     * refresh switchModule does for one header, whatever tab is showing; no key refreshes the jghd
     * header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHTH_DATA_WBTJ" == event.key) {
            viewBinding.yyManaDisplayView.censusApi()
        }
        if ("REFRESHTH_DATA_XMTJ" == event.key) {
            viewBinding.yyManaWashView.getNum("2")
            viewBinding.yyManaWashView.censusApi("2")
        }
        if ("REFRESHTH_DATA_YHTJ" == event.key) {
            viewBinding.yyManaDiscountView.censusApi()
        }
        if ("REFRESHTH_DATA_BYTJ" == event.key) {
            viewBinding.yyManaBYView.getNum("4")
            viewBinding.yyManaBYView.censusApi("4")
        }
        if ("REFRESHTH_DATA_HDTJ" == event.key) {
            viewBinding.yyManaHdView.getNum("5")
            viewBinding.yyManaHdView.censusApi("5")
        }
        if ("REFRESHTH_DATA_DDTJ" == event.key) {
            viewBinding.yyManaFwddView.updateType("6")
            viewBinding.yyManaFwddView.loadCensus("6")
        }

        if ("REFRESHTH_DATA_KTQX" == event.key) {
            //空调清洗
            viewBinding.yyManaKtqxView.applyMType("7")
            viewBinding.yyManaKtqxView.censusApi("7")
        }

        if ("REFRESHTH_DATA_CZCYHQ" == event.key) {
            //次充次用
            viewBinding.yyManaCzcyhqView.applyMType("8")
            viewBinding.yyManaCzcyhqView.censusApi("8")
        }
    }


    /**
     * Handles only a RESULT_OK return with request code 1010. A missing RESULT extra becomes "",
     * which none of the valid paths accept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1010) {
                val scanResult = data?.getStringExtra("RESULT") ?: ""
                LogUtils.logInfoWithTag(TAG, "扫码结果 ： $scanResult")
                when {
                    // The jghd prefix is checked first and validated by getPlanStoreOrderScanCode,
                    // with mContext passed to the schedulers. Only on success does it open
                    // JghdDiscountActivity with the whole scanned string.
                    scanResult.startsWith(ScanRules.jghdPrefix) -> {
                        ApiManager.getMainService().getPlanStoreOrderScanCode(scanResult)
                            .compose(RxUtil.normalSchedulers(mContext))
                            .subscribe(object : ResultBaseObservable<OrderScanResp>(){
                                override fun onSuccess(t: OrderScanResp?) {
                                    super.onSuccess(t)
                                    JghdDiscountActivity.start(mContext,scanResult,"1")
                                }

                                override fun onFail(code: Int, message: String?, resultBase: ResultBase<*>?) {
                                    super.onFail(code, message, resultBase)
                                    showLongToast(message ?: "二维码无效，请核实")
                                }
                            })
                        return
                    }
                    else -> {
                        // Every other code must be exactly two dash-separated parts. "X-123" gives
                        // number "123", while "X-1-2" (three parts) or "" (one part) gets the
                        // invalid-code popup.
                        var mType = ""
                        val codeNumber = scanResult.split("-")
                        var number: String? = null
                        var classId: String? = null
                        var orderType: String? = null

                        if (codeNumber.size != 2) {
                            showConfirmPopup(content = "二维码无效，请核实")
                            return
                        }
                        if (codeNumber.size > 1) number = codeNumber[1]

                        // Codes for this prefix skip the server lookup and go straight to
                        // CzcDiscountActivity with the part after the dash.
                        if (scanResult.startsWith(ScanRules.czcPrefix)) { //次充次用
                            CzcDiscountActivity.start(context, number, "1")
                            return
                        }

                        // the prefix decides which detail page opens once the code has been looked up
                        when {
                            scanResult.startsWith(ScanRules.washPrefix) -> {
                                mType = "1"
                            }
                            // Six coupon-style prefixes share mType "2"; onSuccess checks the
                            // prefix again to choose among four detail pages.
                            scanResult.startsWith(ScanRules.discountPrefix)
                                    || scanResult.startsWith(ScanRules.secondDiscountPrefix)
                                    || scanResult.startsWith(ScanRules.thirdDiscountPrefix)
                                    || scanResult.startsWith(ScanRules.disCPrefix)
                                    || scanResult.startsWith(ScanRules.serviceBillingPrefix)
                                    || scanResult.startsWith(ScanRules.voucherPrefix) -> {
                                mType = "2"
                            }
                            scanResult.startsWith(ScanRules.baoYangPrefix) -> {
                                mType = "3"
                            }
                            // For activity and service-order codes the part after the dash is a
                            // class id, so it moves to classId and number becomes null, which is
                            // sent as "".
                            scanResult.startsWith(ScanRules.huodongPrefix) -> {
                                classId = number
                                number = null
                                mType = "4"
                            }
                            scanResult.startsWith(ScanRules.serviceOrderPrefix) -> {
                                classId = number
                                number = null
                                mType = "5"
                            }
                            // For this prefix the part after the dash is sent as orderType, and
                            // number and classId are both cleared.
                            scanResult.startsWith(ScanRules.renraNoPrefix) -> {
                                orderType = number
                                classId = null
                                number = null
                                mType = "7"
                            }
                            else -> {
                                when {
                                    // A code with the non-store prefix gets its own message; any
                                    // other unknown prefix gets the generic invalid-code popup,
                                    // and both skip the lookup through the return below.
                                    scanResult.startsWith(ScanRules.nonStorePrefix) -> {
                                        showConfirmPopup(content = "非门店核销码，请重新扫描")
                                    }
                                    else -> {
                                        showConfirmPopup(content = "二维码无效，请核实")
                                    }
                                }
                                return
                            }
                        }

                        // Null fields are sent as empty strings. For example, an activity code
                        // "H-88" sends ("", "4", "88", "").
                        ApiManager.getMainService().getUsableCouponInfo(number.orEmpty(), mType, classId.orEmpty(), orderType.orEmpty())
                            .compose(RxUtil.normalSchedulers()).subscribe(object: ResultBaseObservable<CouponInfoResponse>(){
                                // The response body is not read; a successful lookup only opens
                                // the page chosen by mType. Within "2" the prefixes are tested in
                                // order disC, serviceBilling, voucher, and any remaining coupon
                                // prefix opens DiscountActivity.
                                override fun onSuccess(response: CouponInfoResponse?) {
                                    when (mType) {
                                        "1" -> { //洗车
                                            WashingActivity.start(context, number, "1")
                                        }
                                        "2" -> { //优惠券
                                            if (scanResult.startsWith(ScanRules.disCPrefix)) {
                                                DisCActivity.start(context, number)
                                            } else if (scanResult.startsWith(ScanRules.serviceBillingPrefix)) {
                                                ServiceBillingActivity.start(context, number)
                                            } else if (scanResult.startsWith(ScanRules.voucherPrefix)) {
                                                VoucherBillingActivity.start(context, number)
                                            } else {
                                                DiscountActivity.start(context, number)
                                            }
                                        }
                                        "3" -> { //保养
                                            BaoYangActivity.start(context, number, "1")
                                        }
                                        "4" -> { //活动
                                            HuodongActivity2.start(context, classId)
                                        }
                                        "5" -> { //服务
                                            ServiceOrderActivity.start(context, classId, "1")
                                        }
                                        "7" -> { //空调清洗
                                            RenraNoActivity.start(context, orderType, "1")
                                        }
                                    }
                                }

                                override fun onFail(code: Int, message: String?, resultBase: ResultBase<*>?) {
                                    // Shows the server message, or an empty toast when there is
                                    // none; no detail page opens.
                                    showLongToast(message ?: "")
                                }
                            })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; everything it shows is loaded by initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, YyManagementActivity::class.java))
        }
    }

}
