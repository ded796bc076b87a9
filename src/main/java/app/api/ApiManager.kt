/*
 * Central network entry point. It holds the base URLs, builds Retrofit clients whose interceptor
 * adds auth and app headers, caches one client per API interface, and exposes callback-style
 * request methods. Each request method takes a cached service and calls one endpoint. It applies
 * RxUtil.normalSchedulers and subscribes a private ResultBaseObservable subclass. That subclass
 * passes success to the caller's lambda. On failure it runs the base onFail, then the caller's
 * error lambda, and in most cases shows a toast with the server message. Services are built lazily
 * from getApiBaseUrl on first use, and several calls read the logged-in user that refreshAccount
 * stores in AccountManager.
 */
package app.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.bean.params.NewCensParams
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.ZXBoxParams
import com.elsavel.haoche.bean.response.AllStatisticsResponse
import com.elsavel.haoche.bean.response.BoxPayResp
import com.elsavel.haoche.bean.response.ContractCarStatisticsResponse
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.HomeDataResponse
import com.elsavel.haoche.bean.response.JudgeBusinessResp
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.bean.response.MessageCountResponse
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.ui.orderingsystem.model.resp.SxPopupResp
import com.elsavel.haoche.ui.orderingsystem.v2.OrderingWebActivity
import com.elsavel.haoche.ui.reservation.model.VersionModel
import com.elsavel.haoche.widget.popup.SxNoticePopup
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.showToast
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup

import app.config.ConfigStore
import app.net.error.RetrofitFactory
import app.navigation.UpdateChecker
import app.util.LogUtils
import app.media.ConvertUtils2

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit

import rx.Subscription

object ApiManager {
    
    // 开发环境地址
    var DEV_API_URL = ConfigStore.getInstance().getString("API_URL_DEV", "http://203.0.113.10:8080/")
    /**
     * Each DEV_* value is read from ConfigStore once, when ApiManager is first initialised, with
     * the given literal as the default. A later change in ConfigStore is not seen unless the var
     * is reassigned.
     */
    var DEV_H5_URL = ConfigStore.getInstance().getString("H5_URL_DEV", "http://203.0.113.10/backstage/#/")
    var DEV_CONTRACT_CAR_SERVICE_ADMIN_URL =
        ConfigStore.getInstance().getString("CONTRACT_CAR_SERVICE_ADMIN_URL_DEV", "http://203.0.113.10/firmmanager/#/")
   var DEV_TIRE_H5_SERVICE_ADMIN_URL =
        ConfigStore.getInstance().getString("TIRE_H5_SERVICE_ADMIN_URL_DEV", "http://203.0.113.10/tire/#/")
    var DEV_MARKET_SERVICE_ADMIN_URL =
        ConfigStore.getInstance().getString("MARKET_SERVICE_ADMIN_URL_DEV", "http://203.0.113.10/supermarket/#/")
    var DEV_GIFT_COUPONS_ADMIN_URL =
        ConfigStore.getInstance().getString("GIFT_COUPONS_ADMIN_URL_DEV", "http://203.0.113.10/giveCoupon/#/")
    var DEV_ONEOPEN_URL = ConfigStore.getInstance().getString("ONEOPEN_URL_DEV", "http://203.0.113.10/onekeyStore/#/")
    // 订货系统URL
    var DEV_ORDERING_URL = ConfigStore.getInstance().getString("ORDERING_URL_DEV", "http://203.0.113.10/dinghuo/#/")
    
    var DEV_HUIXIU_URL = ConfigStore.getInstance().getString("HUIXIU_URL_DEV", "http://203.0.113.10/huixiu/#/")
    
    // 生产环境地址
    private val PROD_API_URL = "https://service.example/prod-api/"
    private val PROD_BACKSTAGE_URL = "https://service.example/backstage/#/"
    private val PROD_FIRM_MANAGER_URL = "https://service.example/firmmanager/#/"
    private val PROD_TIRE_URL = "https://service.example/tire/#/"
    private val PROD_MARKET_URL = "https://service.example/supermarket/"
    private val PROD_GIFT_COUPONS_URL = "https://service.example/giveCoupon/"
    private val PROD_ONEOPEN_URL = "https://service.example/onekeyStore/#/"
    private val PROD_ORDERING_URL = "https://service.example/dinghuo/#/"
    private val PROD_HUIXIU_URL = "https://service.example/huixiu/#/"
    

    
    /**
     * 获取API基础地址
     */
    fun getApiBaseUrl(): String {
        // Uses the same config key as DEV_API_URL, but with the production URL as the default. It
        // is read again on every call, yet only the first call of each get*Service uses it,
        // because the built service is cached. Example: with no configured value, the main service
        // targets PROD_API_URL.
        return ConfigStore.getInstance().getString("API_URL_DEV", PROD_API_URL)
    }
    
    /**
     * 获取生产环境后台URL
     */
    fun getBackstageUrl(): String {
        // Like the other getters below, this returns the constant directly. The development value
        // in ConfigStore plays no part here.
        return PROD_BACKSTAGE_URL
    }
    
    /**
     * 获取生产环境合约车服务URL
     */
    fun getProdFirmManagerUrl(): String {
        return PROD_FIRM_MANAGER_URL
    }
    
    /**
     * 获取生产环境轮胎服务URL
     */
    fun getProdTireUrl(): String {
        return PROD_TIRE_URL
    }
    
    /**
     * 获取生产环境商城服务URL
     */
    fun getProdMarketUrl(): String {
        return PROD_MARKET_URL
    }
    
    /**
     * 获取生产环境礼券URL
     */
    fun getProdGiftCouponsUrl(): String {
        return PROD_GIFT_COUPONS_URL
    }
    
    /**
     * 获取生产环境ONEOPEN URL
     */
    fun getProdOneOpenUrl(): String {
        return PROD_ONEOPEN_URL
    }
    
    /**
     * 获取生产环境订货系统URL
     */
    fun getProdOrderingUrl(): String {
        return PROD_ORDERING_URL
    }
    
    /**
     * 获取生产环境HUIXIU URL
     */
    fun getProdHuixiuUrl(): String {
        return PROD_HUIXIU_URL
    }


    // 无令牌时 Authorization 请求头为空字符串
    private val Interceptor.Chain.authInterceptor: Response
        get() {
            // The token and version name are read on each request, not when the client is built.
            // Logging in or out therefore takes effect on the next call without rebuilding
            // Retrofit.
            val authToken = AccountManager.getInstance().getLoginToken()
            val versionName = AppUtils.getAppVersionName()
            val newRequest = this.request().newBuilder().apply {
                //添加请求头
                header("Authorization", if (authToken.isNullOrEmpty()) "" else "Bearer $authToken")
                // OkHttp's header() replaces any existing value with the same name, so these three
                // headers always carry exactly the values set here. The "2" is sent as a fixed
                // string, matching the literal passed to checkAppServiceVersion.
                header("appType", "2")
                header("version", versionName)
            }.build()
            // The request must go on through proceed with the rebuilt request. Returning anything
            // else would skip the network call for every request using this interceptor.
            return this.proceed(newRequest)
        }

    /**
     *  创建Retrofit服务
     */
    fun createService(API_URL: String): Retrofit {
        // Every call builds a fresh interceptor and Retrofit through RetrofitFactory. The caching
        // getters below keep this to once per API interface.
        val interceptor = Interceptor { chain -> chain.authInterceptor }
        return RetrofitFactory.buildRetrofit(API_URL, interceptor)
    }

    /**
     * Caches the HaocheApi client. The null check followed by also-assignment builds it on first
     * access only. Each of the four services gets its own Retrofit instance, all built against
     * getApiBaseUrl.
     */
    private var mainService: HaocheApi? = null

    fun getMainService(): HaocheApi {
        return mainService ?: createService(getApiBaseUrl()).create(HaocheApi::class.java).also { mainService = it }
    }

    private var shopService: ContractApi? = null

    fun getShopService(): ContractApi {
        return shopService ?: createService(getApiBaseUrl()).create(ContractApi::class.java).also { shopService = it }
    }

    private var partsService: GoodsApi? = null

    fun getPartsService(): GoodsApi {
        return partsService ?: createService(getApiBaseUrl()).create(GoodsApi::class.java).also { partsService = it }
    }

    private var workerService: DhProductApi? = null

    fun getWorkerService(): DhProductApi {
        return workerService ?: createService(getApiBaseUrl()).create(DhProductApi::class.java).also { workerService = it }
    }

    /**
     * Used only by checkVersion. The base onFail runs first, and then the optional error lambda
     * receives just the code and message. No toast is shown here.
     */
    private class VersionObserver(
        private val onSuccess: (VersionModel) -> Unit, private val onError: ((Int, String?) -> Unit)?
    ) : ResultBaseObservable<VersionModel>() {
        override fun onSuccess(result: VersionModel) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg)
        }
    }

    /**
     * Passed to SxNoticePopup as its click handler. It ignores the popup argument and opens
     * OrderingWebActivity with the context captured at construction.
     */
    private class NoticeClickAction(
        private val context: Context
    ) :
        Function1<SxNoticePopup, Unit> {
        override fun invoke(popup: SxNoticePopup) {
            //转入订货系统页面
            OrderingWebActivity.start(context)
        }
    }

    /**
     * Serves showSxPopup. On success it hands the result to the caller first, then logs it as
     * JSON, and shows the notice popup only when isPopup is true.
     */
    private class SxPopupObserver(
        private val onSuccess: ((SxPopupResp) -> Unit)?,
        private val context: Context,
        private val onError: ((Int, String) -> Unit)?
    ) : ResultBaseObservable<SxPopupResp>() {
        override fun onSuccess(result: SxPopupResp) {
            onSuccess?.invoke(result)
            LogUtils.logInfoWithTag("sxIsPopup", ConvertUtils2.toJson(result))
            if (result.isPopup) {
                // The popup is built on the same context that was passed to showSxPopup. A null
                // content becomes an empty string, so the popup is still created when isPopup is
                // true but content is missing.
                XPopup.Builder(context).asCustom(
                    SxNoticePopup(
                        context, NoticeClickAction(context), result.content.orEmpty()
                    )
                ).show()
            }
        }

        /**
         * Unlike most observers here, this one shows no toast on failure. The error lambda
         * receives the code and message after the base handling.
         */
        override fun onFail(code: Int, msg: String, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg)
        }

    }

    /**
     * Results come back untyped as Any?, so the caller must cast or interpret the payload itself.
     */
    fun queryOrderStatus(orderId: String, onSuccess: (Any?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        getMainService()
            .queryOrderStatus(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(OrderVoidObserver(onSuccess, onError))
    }

    /**
     * This is the common failure path used by most observers in this object. First super.onFail
     * runs, then the caller's onError with code, message and raw ResultBase, then a short toast.
     */
    private class OrderVoidObserver(
        private val onSuccess: (Any?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<Any>() {
        override fun onSuccess(result: Any?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            // A null message is shown as an empty toast rather than being skipped.
            ToastUtils.showShort(msg ?: "")
        }
    }

    fun queryOrder(orderId: String, onSuccess: (Any?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        getMainService()
            .queryOrder(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(OrderActionObserver(onSuccess, onError))
    }

    private class OrderActionObserver(
        private val onSuccess: (Any?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<Any>() {
        override fun onSuccess(result: Any?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询配件分类信息
     */
    fun fetchPartClassifications(
        onSuccess: (List<PartClassificationResponse>?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null,
        lifecycle: FragmentActivity? = null
    ) {
        // Unlike most methods here, the optional activity is passed into
        // normalSchedulers(lifecycle). When it is null, the same call is made with a null
        // argument.
        getMainService()
            .getPartCategories()
            .compose(RxUtil.normalSchedulers(lifecycle))
            .subscribe(PartClassificationObserver(onSuccess, onError))
    }

    private class PartClassificationObserver(
        private val onSuccess: (List<PartClassificationResponse>?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<PartClassificationResponse>>() {
        override fun onSuccess(result: List<PartClassificationResponse>?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * Goes through the shop service (ContractApi) rather than the main service. onError has no
     * default here, so callers must pass it, even if only as null.
     */
    fun queryByOrderId(orderId: String, onSuccess: (Any?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)?) {
        getShopService()
            .deleteOrderById(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(OrderObjectCallObserver(onSuccess, onError))
    }

    /**
     * Same success and failure flow as OrderObjectObserver: the payload is forwarded as is, and on
     * failure the caller's onError runs before the toast.
     */
    private class OrderObjectCallObserver(
        private val onSuccess: (Any?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<Any>() {
        override fun onSuccess(result: Any?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * The detail payload is forwarded untyped, and a failure also shows a toast in addition to the
     * caller's onError.
     */
    fun fetchOrderDetail(orderId: String, onSuccess: (Any?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        getMainService()
            .getOrderDetail(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(OrderObjectObserver(onSuccess, onError))
    }

    private class OrderObjectObserver(
        private val onSuccess: (Any?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<Any>() {
        override fun onSuccess(result: Any?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询项目分类信息
     */
    fun fetchProjectList(onSuccess: (List<ProjectClassificationResponse>?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        // Returns the same response type as fetchProjectClassifications, but comes from
        // ContractApi's listProjectCategories rather than the main service's category tree.
        getShopService()
            .listProjectCategories()
            .compose(RxUtil.normalSchedulers())
            .subscribe(ProjectClassificationObserver(onSuccess, onError))
    }

    private class ProjectClassificationObserver(
        private val onSuccess: (List<ProjectClassificationResponse>?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<ProjectClassificationResponse>>() {
        override fun onSuccess(result: List<ProjectClassificationResponse>?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询项目分类信息
     */
    fun fetchProjectClassifications(onSuccess: (List<ProjectClassificationResponse>?) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        // Uses the main service's getProjectCategoryTree. The list is passed on unchanged, nulls
        // included.
        getMainService()
            .getProjectCategoryTree()
            .compose(RxUtil.normalSchedulers())
            .subscribe(ProjectListObserver(onSuccess, onError))
    }

    private class ProjectListObserver(
        private val onSuccess: (List<ProjectClassificationResponse>?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<ProjectClassificationResponse>>() {
        override fun onSuccess(result: List<ProjectClassificationResponse>?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(
        context: Context,
        ids: Array<String>,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) = getPartsService()
        .delGdStoreCollection(ids)
        .compose(RxUtil.normalSchedulers(context))
        .subscribe(
            CancelCollectObserver(
                context = context,
                onSuccess = onSuccess,
                onError = onError
            )
        )

    /**
     * On success it shows a fixed toast before calling the optional callback. On failure it shows
     * the server message, falling back to a fixed text when that message is null. The callbacks
     * take no arguments, so callers learn nothing about the result.
     */
    private class CancelCollectObserver(
        private val context: Context,
        private val onSuccess: (() -> Unit)?,
        private val onError: (() -> Unit)?
    ) : ResultBaseObservable<String>() {

        override fun onSuccess(result: String?) {
            showToast(context, "取消收藏")
            onSuccess?.invoke()
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            showToast(context, msg ?: "取消收藏失败")
            onError?.invoke()
        }
    }

    /**
     * 查询合约车统计信息
     */
    fun fetchContractCarStatistics(
        params: NewCensParams,
        onSuccess: (ContractCarStatisticsResponse?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // Statistics requests pass the caller's params object straight to the endpoint, with no
        // checks here.
        getMainService()
            .getCtOrderStatistics(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(ContractCarStatisticsObserver(onSuccess, onError))
    }

    private class ContractCarStatisticsObserver(
        private val onSuccess: (ContractCarStatisticsResponse?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<ContractCarStatisticsResponse>() {
        override fun onSuccess(result: ContractCarStatisticsResponse?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询首页信息
     */
    fun fetchHomeData(
        params: NewCensusapiParams,
        onSuccess: (HomeDataResponse?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // The home screen data comes from getStoreRevenueCensus. A failure shows the server
        // message as a toast after onError.
        getMainService()
            .getStoreRevenueCensus(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(HomeDataObserver(onSuccess, onError))
    }

    private class HomeDataObserver(
        private val onSuccess: (HomeDataResponse?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<HomeDataResponse>() {
        override fun onSuccess(result: HomeDataResponse?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询所有统计信息
     */
    fun fetchAllStatistics(
        params: CensusapiParams,
        onSuccess: (AllStatisticsResponse?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // Same pattern as fetchHomeData, with CensusapiParams and AllStatisticsResponse.
        getMainService()
            .getOrderBusinessStatistics(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(StatisticsObserver(onSuccess, onError))
    }

    private class StatisticsObserver(
        private val onSuccess: (AllStatisticsResponse?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<AllStatisticsResponse>() {
        override fun onSuccess(result: AllStatisticsResponse?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 获取字典数据
     */
    fun fetchDict(
        dictType: DictType,
        onSuccess: (List<DictInfo>?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null,
        lifecycle: FragmentActivity? = null
    ) {
        // The lifecycle activity is optional, as in fetchPartClassifications, and goes to
        // normalSchedulers(lifecycle).
        getMainService()
            .getDictList(dictType)
            .compose(RxUtil.normalSchedulers(lifecycle))
            .subscribe(DictObserver(onSuccess, onError))
    }

    private class DictObserver(
        private val onSuccess: (List<DictInfo>?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<DictInfo>>() {
        override fun onSuccess(result: List<DictInfo>?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    fun queryPhoneNumber(
        lifecycle: FragmentActivity?,
        phone: String,
        onSuccess: (String?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // Calls the sendSms endpoint with the given phone. The lifecycle is the first parameter
        // and has no default, so callers must pass it, even if null.
        getMainService()
            .sendSms(phone)
            .compose(RxUtil.normalSchedulers(lifecycle))
            .subscribe(PhoneObserver(onSuccess, onError))
    }

    /**
     * There is no toast on failure, so the caller decides how to report errors through onError.
     */
    private class PhoneObserver(
        private val onSuccess: (String?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(result: String?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
        }
    }

    /**
     * 查询门店盒子信息
     */
    fun fetchBoxPay(onSuccess: (List<BoxPayResp>) -> Unit, onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null) {
        // Without a cached login user carrying enterpriseProfile.tenantId, this logs and returns
        // early. No request is made, and neither onSuccess nor onError is called. Example: before
        // refreshAccount has stored a user, a call to fetchBoxPay does nothing visible.
        val tenantId = AccountManager.getInstance().getLoginUserInfo()?.enterpriseProfile?.tenantId ?: let {
            LogUtils.logInfo(
                "获取门店盒子信息 orderApidelCtOrderByOrderId: "
            )
            return
        }
        getMainService().getTerminalInfo(
            ZXBoxParams(
                tenantId
            )
        ).compose(
            RxUtil.normalSchedulers()
        ).subscribe(
            BoxPayObserver(onSuccess, onError)
        )
    }

    private class BoxPayObserver(
        private val onSuccess: (List<BoxPayResp>) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<BoxPayResp>>() {
        override fun onSuccess(result: List<BoxPayResp>?) {
            // A null payload becomes an empty list, so onSuccess always receives a non-null list.
            onSuccess.invoke(result ?: emptyList())
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
        }
    }

    /**
     * The userId comes from the cached login user. If that user or its id is missing, orEmpty()
     * sends an empty string instead of skipping the request. The returned Subscription lets the
     * caller unsubscribe.
     */
    fun judgeBusiness(
        onSuccess: (JudgeBusinessResp?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) = getMainService()
        .judgeBusinessEntity(AccountManager.getInstance().getLoginUserInfo()?.user?.userId.orEmpty())
        .compose(RxUtil.normalSchedulers())
        .subscribe(
            JudgeBusinessObserver(
                onSuccess,
                onError
            )
        )

    private class JudgeBusinessObserver(
        private val onSuccess: (JudgeBusinessResp?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<JudgeBusinessResp>() {
        override fun onSuccess(result: JudgeBusinessResp?) {
            // This is the only observer here that calls super.onSuccess before forwarding the
            // result to the caller.
            super.onSuccess(result)
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
        }
    }

    fun openWorkerOrder(
        context: Context,
        orderId: String,
        onSuccess: (OpenWorkerOrder?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // The context is passed into normalSchedulers(context). Failures show a toast after
        // onError.
        getMainService()
            .getOrderInfo(orderId)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(OpenWorkerOrderObserver(onSuccess, onError))
    }

    private class OpenWorkerOrderObserver(
        private val onSuccess: (OpenWorkerOrder?) -> Unit,
        private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<OpenWorkerOrder>() {
        override fun onSuccess(result: OpenWorkerOrder?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询所有用户信息
     */
    fun loadUserList(
        onSuccess: (List<UserInfo>?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // The user list is forwarded as received, and a null list is passed through as null.
        getMainService()
            .getUserList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(UserListObserver(onSuccess, onError))
    }

    private class UserListObserver(
        private val onSuccess: (List<UserInfo>?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<List<UserInfo>>() {
        override fun onSuccess(result: List<UserInfo>?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 查询消息条数
     */
    fun fetchMessageCount(
        onSuccess: (MessageCountResponse?) -> Unit,
        onError: ((Int, String?, ResultBase<*>?) -> Unit)? = null
    ) {
        // The unread message count comes from readMessageCount, with the standard callback and
        // toast flow.
        getMainService()
            .readMessageCount()
            .compose(RxUtil.normalSchedulers())
            .subscribe(MessageCountObserver(onSuccess, onError))
    }

    private class MessageCountObserver(
        private val onSuccess: (MessageCountResponse?) -> Unit, private val onError: ((Int, String?, ResultBase<*>?) -> Unit)?
    ) : ResultBaseObservable<MessageCountResponse>() {
        override fun onSuccess(result: MessageCountResponse?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * Both callbacks are nullable and have no defaults. The returned Subscription lets the caller
     * unsubscribe.
     */
    fun fetchText(onSuccess: ((String) -> Unit)?, onError: (() -> Unit)?) = getPartsService()
        .getPoolTypeNumber()
        .compose(
            RxUtil.normalSchedulers()
        )
        .subscribe(TextObserver(onSuccess, onError))

    private class TextObserver(
        private val onSuccess: ((String) -> Unit)?,
        private val onError: (() -> Unit)?
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(result: String?) {
            // A null payload becomes an empty string, so the success callback always receives a
            // non-null String.
            onSuccess?.invoke(result.orEmpty())
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            onError?.invoke()
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * Note the parameter order: onError comes before onSuccess, so trailing-lambda syntax binds
     * onSuccess. A null versionCode is sent as an empty string.
     */
    fun checkVersion(
        versionCode: String?,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (VersionModel) -> Unit
    ) {
        getShopService()
            .getOrderVersion(versionCode.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                VersionObserver(
                    onSuccess,
                    onError
                )
            )
    }

    fun checkFeatureEnabled(version: String, serviceType: String, block: () -> Unit): Subscription {
        // Asks the server whether a service type is enabled for this app version, with "2" as the
        // same fixed value sent in the appType header. The block runs only on a true answer, and
        // the Subscription is returned so the caller can cancel.
        return getMainService().checkAppServiceVersion(version, "2", serviceType)
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                UpgradeObserver(
                    block
                )
            )
    }

    private class UpgradeObserver(private val successBlock: () -> Unit) :
        ResultBaseObservable<Boolean>() {
        /**
         * @param result 为 true 时执行 successBlock，否则提示升级
         */
        override fun onSuccess(result: Boolean?) {
            // Only an exact true runs the block. Both false and a null payload show the upgrade
            // toast and start UpdateChecker.checkUpdate().
            if (result == true) {
                successBlock()
            } else {
                ToastUtils.showShort("功能已升级，请更新APP")
                UpdateChecker.checkUpdate()
            }
        }

        /**
         * A request failure only runs the base handling. The block is not run and no upgrade
         * prompt is shown.
         */
        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
        }
    }

    /**
     * 作废工单
     */
    fun cancelWorkOrder(orderId: String, onSuccess: (Any?) -> Unit) {
        // Cancel, delete and complete share WorkOrderActionObserver. None of them takes an error
        // callback, so failures are reported only by a toast.
        getMainService()
            .cancelOrder(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(WorkOrderActionObserver(onSuccess))
    }

    /**
     * 删除工单
     */
    fun deleteWorkOrder(orderId: String, onSuccess: (Any?) -> Unit) {
        getMainService()
            .deleteOrder(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(WorkOrderActionObserver(onSuccess))
    }

    /**
     * 完工
     */
    fun completeWorkOrder(orderId: String, onSuccess: (Any?) -> Unit) {
        getMainService()
            .completeOrder(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(WorkOrderActionObserver(onSuccess))
    }

    /**
     * Has only a success callback. On failure the caller is not notified; the base onFail runs and
     * the message is shown as a toast.
     */
    private class WorkOrderActionObserver(private val onSuccess: (Any?) -> Unit) : ResultBaseObservable<Any>() {
        override fun onSuccess(result: Any?) {
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
            super.onFail(code, msg, result)
            ToastUtils.showShort(msg ?: "")
        }
    }

    /**
     * 刷新登录账号信息
     */
    fun refreshAccount(context: Context) {
        // Fetches the current user and stores it in AccountManager. fetchBoxPay and judgeBusiness
        // read that cached user, so they depend on this, or a login, having run first.
        getMainService()
            .getUserInfo()
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(AccountObserver())
    }

    private class AccountObserver : ResultBaseObservable<LoginUserInfo>() {
        override fun onSuccess(result: LoginUserInfo?) {
            // A null payload leaves the previously cached user unchanged. Failures fall through to
            // the base ResultBaseObservable handling, since onFail is not overridden.
            if (result != null) AccountManager.getInstance().setLoginUserInfo(result)
        }
    }

    /**
     * onError comes before onSuccess, and both are optional. The context is used to build the
     * popup and to open the ordering page when the popup is clicked, not for scheduling.
     */
    fun showSxPopup(context: Context, onError: ((Int, String) -> Unit)? = null, onSuccess: ((SxPopupResp) -> Unit)? = null) {
        getMainService().getSxPopup()
            .compose(RxUtil.normalSchedulers())
            .subscribe(SxPopupObserver(onSuccess, context, onError))
    }
}
