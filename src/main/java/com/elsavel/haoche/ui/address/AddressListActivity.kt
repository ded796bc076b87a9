/*
 * Lists the user's delivery addresses and lets them add, edit and delete them. In select mode, a
 * tapped address is handed back to the caller. A ListRefresher pulls the whole list from
 * AddressPageLoader. A refresh runs on start, after a successful delete, and when an
 * UPDATE_ADDRESS_LIST event arrives over EventBus. Launch extras set select mode and an optional
 * filter, which must reach the loader before the first refresh.
 */
package com.elsavel.haoche.ui.address

import address.AddressAdapter
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.api.GoodsApi
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.databinding.ActivityAddressListBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase
import com.elsavel.util.RxUtil
import app.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.adapter.HeaderAdapter
import app.refresh.RefreshLayoutHelper
import rx.Observable
import app.model.showConfirmPopup

class AddressListActivity : BaseViewBindingActivity<ActivityAddressListBinding>() {

    lateinit var refreshViewHolder: RefreshLayoutHelper
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    private var pageController: ListRefresher? = null
    /**
     * Read from the IS_SELECT_TYPE extra; only when true does tapping an item return it as the
     * result.
     */
    private var isSelectType = false

    /**
     * AddressLoaderFactory is itself a function object, so it serves directly as the lazy
     * initializer.
     */
    private val pageLoader by lazy(AddressLoaderFactory)
    private val adapter by  lazy { AddressAdapter(mContext, mutableListOf()) }

    /**
     * -1 means no filter; the loader is then left with a null filter.
     */
    private var filterType = -1

    companion object {
        /**
         * @param isSelectType 选择模式
         * @param filterType 筛选类型
         */
        fun start(
            context: Activity,
            isSelectType: Boolean = false,
            requestCode: Int = 100,
            filterType: Int? = -1
        ) {
            // The result comes back to the launching Activity under requestCode, which defaults to
            // 100.
            Intent(context, AddressListActivity::class.java).run {
                putExtra("IS_SELECT_TYPE", isSelectType)
                putExtra("filterType", filterType)
                context.startActivityForResult(this, requestCode)
            }
        }

        /**
         * @param isSelectType 选择模式
         * @param filterType 筛选类型
         */
        fun start(
            context: Fragment,
            isSelectType: Boolean = false,
            requestCode: Int = 100,
            filterType: Int? = -1
        ) {
            // Launching through the Fragment delivers the result to the Fragment's own
            // onActivityResult.
            Intent(context.context, AddressListActivity::class.java).run {
                putExtra("IS_SELECT_TYPE", isSelectType)
                putExtra("filterType", filterType)
                context.startActivityForResult(this, requestCode)
            }
        }
    }

    override fun initView() {

        isSelectType = intent.getBooleanExtra("IS_SELECT_TYPE", false)
        filterType = intent.getIntExtra("filterType", -1)

        // The loader is configured before refresh() below, so the very first request already
        // carries the filter.
        if (filterType != -1) {
            pageLoader.setFilterType(filterType)
        }

        binding.tvAdd.click {
            AddChangeAddressActivity.start(mContext)
        }

        refreshViewHolder = RefreshLayoutHelper(this)
        headerAdapter = HeaderAdapter(adapter, mContext)

        // The RecyclerView is bound to the plain adapter, while headerAdapter is what the
        // refresher is given.
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AddressListActivity.mContext)
            adapter = this@AddressListActivity.adapter
            addItemDecoration(
                SpaceItemDecoration(
                    this@AddressListActivity.mContext, 10f, 5f, 10f, 5f
                )
            )
        }

        // Load-more is off because the loader returns the full list in one request and ignores the
        // page number.
        pageController = refreshViewHolder.enableRefresh(true)
            .enableLoadMore(false)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()
        // The data source must be set before refresh(), or the refresher has nothing to load from.
        pageController?.setDataSource(pageLoader)
        pageController?.refresh()


        // Action codes from the adapter: 2 asks for confirmation and then deletes, 4 opens the
        // edit screen, and 5 is an item tap. Any other code is ignored.
        adapter.actionListener = { action, data ->
            when (action) {
                //删除
                2 -> {
                    this.showConfirmPopup(
                        "", "是否确定删除该地址",
                        onConfirm = {
                            deleteAddress(data?.receiptId)
                        }
                    )
                }
                //编辑
                4 -> {
                    AddChangeAddressActivity.startEdit(mContext, data)
                }
                //item click
                5 -> {
                    // Outside select mode a tap does nothing; in select mode the address is
                    // parcelled under ADDRESS_INFO and the screen closes.
                    if (data != null && isSelectMode()) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("ADDRESS_INFO", data)
                        })
                        finish()
                    }
                }
            }

        }
    }

    fun isSelectMode(): Boolean = isSelectType

    override fun usesEventBus() = true

    /**
     * Runs on the main thread and reloads only for the UPDATE_ADDRESS_LIST key; events with other
     * keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        //更新地址
        if ("UPDATE_ADDRESS_LIST" == event.key) {
            pageController?.refresh()
        }
    }

    /**
     * Fetches the addresses with a single gdOrderReceiptList call. page and callback are unused,
     * so every "page" is the same full list.
     */
    class AddressPageLoader(val apiService: GoodsApi) :
        BaseListRepository<ResultListBase<AddressInfo>, PageParamsBase>() {
        init {
            params = PageParamsBase()
        }

        /**
         * Stays null unless setFilterType is called; the activity calls it only for values other
         * than -1.
         */
        private var filterType: Int? = null

        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<AddressInfo>>
        ): Observable<ResultListBase<AddressInfo>> {
            return apiService.gdOrderReceiptList(filterType)
        }

        fun setFilterType(filterType: Int?) {
            this.filterType = filterType
        }

    }

    /**
     * A null id returns without a request. On success the list is refreshed so the deleted row
     * disappears; failures go to the base handler only, and the list is left unchanged.
     */
    private fun deleteAddress(id: String?) {
        if (id == null) return
        addSubscription(
            ApiManager.getPartsService().delGdOrderReceipt(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(data: String) {
                        pageController?.refresh()
                    }

                    override fun onFail(code: Int, message: String?, base: ResultBase<*>?) {
                        super.onFail(code, message, base)

                    }
                })
        )
    }
}
