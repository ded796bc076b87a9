/*
 * Holds the state of a commodity listing screen and exposes each piece as read-only LiveData:
 * categories, a paged commodity list, parts grouped by category name, banners, prompt text and
 * errors. Two paging paths publish into the same commodityPage. One goes by category and keyword:
 * reloadCommodities and loadNextPageByCategory call loadCommodities. The other goes by sort key
 * and order: reloadFirstPage and loadNextCommodityPage call loadCommodityPage. Both paths share
 * pageNumber, pageSize and hasMore. loadCategories sets categoryId when it succeeds and then
 * starts the first category load.
 */
package app.coupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiManager
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.ui.orderingsystem.model.CommodityParam
import com.elsavel.haoche.ui.orderingsystem.model.CommodityPartResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityTypeResp
import com.elsavel.haoche.ui.orderingsystem.model.GoodsModel
import com.elsavel.haoche.ui.orderingsystem.model.ILeftModel
import com.elsavel.haoche.ui.orderingsystem.model.Page
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import converter.TypeNameConverter
import rx.Subscription

class CommodityViewModel : ViewModel() {
    /**
     * Category filter for loadCommodities, set from the first category when loadCategories
     * succeeds or from selectCategory.
     */
    private var categoryId: String = ""
    private var searchKeyword: String = ""

    /**
     * Page counter shared by both paging paths: it is reset to 1 on reload, incremented before a
     * next-page request and stepped back if that request fails.
     */
    private var pageNumber: Int = 1
    private var pageSize: Int = 20
    /**
     * Set by the last successful page from either path, so a short page from one path also stops
     * next-page calls on the other.
     */
    private var hasMore: Boolean = true
    /**
     * Read only by reloadFirstPage and loadNextCommodityPage; the category path ignores both sort
     * values.
     */
    private var sortKey: String? = ""
    private var sortOrder: String? = "1"

    private val partsByCategory: MutableLiveData<HashMap<String, List<CommodityResp>>> = MutableLiveData()
    private val categories: MutableLiveData<ArrayList<CommodityTypeResp>> = MutableLiveData()
    private val commodityPage: MutableLiveData<Page<CommodityResp>> = MutableLiveData()
    private val banners: MutableLiveData<List<BannerResponse>> = MutableLiveData()
    private val messageText: MutableLiveData<String> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    fun getPartsData(): LiveData<HashMap<String, List<CommodityResp>>> = partsByCategory
    fun getCommodityPage(): LiveData<Page<CommodityResp>> = commodityPage
    fun getCategories(): LiveData<ArrayList<CommodityTypeResp>> = categories
    fun getBanners(): LiveData<List<BannerResponse>> = banners
    fun getMessageText(): LiveData<String> = messageText
    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getSearchKeyword(): String = searchKeyword
    fun getSortKey(): String? = sortKey
    fun getSortOrder(): String? = sortOrder

    fun setSearchKeyword(keyword: String) { searchKeyword = keyword }
    fun setSortKey(key: String?) { sortKey = key }
    fun setSortOrder(order: String?) { sortOrder = order }

    fun loadCategories() {
        ApiManager.getPartsService()
            .getCommodityTypeList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CommodityTypeResp>>() {
                override fun onSuccess(result: List<CommodityTypeResp>?) {
                    val list = arrayListOf<CommodityTypeResp>().apply {
                        // The added first entry keeps the list non-empty, so first() below cannot
                        // throw even when the server returns null.
                        add(CommodityTypeResp("", "全部"))
                        result?.let { addAll(it) }
                    }
                    categories.value = list
                    categoryId = list.first().commodityTypeId
                    reloadCommodities()
                }

                override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
                    super.onFail(code, msg, result)
                    errorMessage.value = msg ?: "获取分类失败"
                }
            })
    }

    /**
     * The pageSize parameter shadows the field, and the hasMore test below compares against this
     * parameter.
     */
    fun loadCommodities(typeId: String?, name: String?, part: Int, pageSize: Int) {
        ApiManager.getPartsService()
            .getCommodityList(typeId, name, "0", part, pageSize)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CommodityResp>>() {
                override fun onSuccess(result: List<CommodityResp>?) {
                    // Fills each item's bp from its type through TypeNameConverter, treating a
                    // null type as empty, then passes it to setTypeString.
                    result?.forEach { resp ->
                        val type = resp.type ?: ""
                        resp.bp = TypeNameConverter.convert(type)
                        resp.setTypeString(resp.bp)
                    }
                    // A full page means more may follow: with pageSize 20, a result of 20 items
                    // sets hasMore true, while 13 items or a null result set it false.
                    hasMore = result != null && result.size == pageSize
                    commodityPage.value = Page(
                        data = result ?: arrayListOf(),
                        isRefresh = part == 1,
                        hasMore = hasMore
                    )
                }

                override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
                    super.onFail(code, msg, result)
                    // Undoes the increment made by loadNextPageByCategory: if page 3 fails while
                    // pageNumber is still 3, it drops to 2, so the next call asks for page 3
                    // again. The equality check leaves the counter alone if a reload has reset it
                    // since.
                    if (part > 1 && pageNumber == part) pageNumber = part - 1
                    errorMessage.value = msg ?: "未查询到商品"
                }
            })
    }

    fun reloadFirstPage() {
        pageNumber = 1
        loadCommodityPage(pageNumber, pageSize, sortKey, sortOrder)
    }

    fun loadNextCommodityPage() {
        // Stops at the end of data, so pageNumber is not incremented past the last page.
        if (!hasMore) return

        loadCommodityPage(++pageNumber, pageSize, sortKey, sortOrder)
    }

    fun loadCommodityParts(param: CommodityParam) {
        ApiManager.getPartsService()
            .getGdCommodityTypeList(param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CommodityPartResp>>() {
                override fun onSuccess(results: List<CommodityPartResp>?) {
                    LogUtils.logVerbose("onSuccess() called with: result = [$results]")

                    val rs = hashMapOf<String, List<CommodityResp>>()
                    // Groups parts by cateName, with a null name falling back to a default key;
                    // two entries named A holding 2 and 3 items become one key A with 5 items.
                    results?.forEach {
                        val goodsName = it.cateName ?: "其他"
                        if (rs.containsKey(goodsName)) {
                            // The cast holds because every value in rs was built as an ArrayList
                            // by the else branch.
                            rs[goodsName]!!.run { (this as ArrayList).addAll(it.commodityList) }
                        } else {
                            // Copies into a fresh list, so later merges do not modify the
                            // response's own list.
                            rs[goodsName] = it.commodityList.run { arrayListOf<CommodityResp>().apply { addAll(this@run) } }
                        }
                    }
                    partsByCategory.value = rs
                }

                override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
                    super.onFail(code, msg, result)
                    // Publishes an empty map on failure, so observers get an update instead of
                    // keeping stale groups.
                    partsByCategory.value = hashMapOf()
                }
            })
    }

    fun loadBanners() {
        ApiManager.getPartsService()
            .goodsAdsenseList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<BannerResponse>>() {
                override fun onSuccess(result: List<BannerResponse>?) {
                    banners.value = result ?: emptyList()
                }

                // Failure only runs the base handling; banners keep their previous value.
                override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
                    super.onFail(code, msg, result)
                }
            })
    }

    fun addToCart(context: Context, goodsModel: GoodsModel): Subscription {
        // commodityNumber is sent as a string, while commodityId and price go as they are.
        val map = hashMapOf("commodityId" to goodsModel.commodityId as Any, "commodityNumber" to "${goodsModel.commodityNumber}" as Any, "storePrice" to goodsModel.price as Any)
        // Returns the Subscription so the caller can cancel it; AddCartObserver shows the outcome
        // and refreshes the cart count.
        return ApiManager.getPartsService()
            .addPool(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(AddCartObserver(context))
    }

    fun showPrompt() {
        // The second callback handles failure by publishing an empty string.
        ApiManager.fetchText({
            messageText.value = it
        }, {
            messageText.value = ""
        })
    }

    fun selectCategory(item: ILeftModel) {
        // The item's value becomes the category id, and the list restarts from page 1.
        categoryId = item.value
        reloadCommodities()
    }

    fun reloadCommodities() {
        pageNumber = 1
        loadCommodities(categoryId, getSearchKeyword(), pageNumber, pageSize)
    }

    // 加载下一页分类商品
    fun loadNextPageByCategory() {
        if (!hasMore) return

        // Pre-increments pageNumber; a failure in loadCommodities steps it back.
        loadCommodities(categoryId, getSearchKeyword(), ++pageNumber, pageSize)
    }

    /**
     * Same flow as loadCommodities, but the query uses paging and sort values with no category or
     * keyword.
     */
    fun loadCommodityPage(page: Int, pageSize: Int, sortKey: String?, sortOrder: String?) {
        ApiManager.getPartsService()
            .getCommodityListSearchName(page, pageSize, sortKey, sortOrder, "0")
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CommodityResp>>() {
                override fun onSuccess(result: List<CommodityResp>?) {
                    result?.forEach { resp ->
                        val type = resp.type ?: ""
                        resp.bp = TypeNameConverter.convert(type)
                        resp.setTypeString(resp.bp)
                    }
                    // Same full-page rule as loadCommodities; the page argument decides whether
                    // the result is marked as a refresh.
                    hasMore = result != null && result.size == pageSize
                    commodityPage.value = Page(
                        data = result ?: arrayListOf(),
                        isRefresh = page == 1,
                        hasMore = hasMore
                    )
                }

                override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
                    super.onFail(code, msg, result)
                    // Same rollback as in loadCommodities, for the increment made by
                    // loadNextCommodityPage.
                    if (page > 1 && pageNumber == page) pageNumber = page - 1
                    errorMessage.value = msg ?: "未查询到商品"
                }
            })
    }
}
