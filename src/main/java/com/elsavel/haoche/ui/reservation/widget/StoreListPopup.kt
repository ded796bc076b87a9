/*
 * Shows a popup attached to an anchor view that lists the stores fetched for the logged-in user's
 * tenant and hands the tapped store back through block. On creation it binds the layout, attaches
 * the lazily built adapter to the list and calls loadStores, whose success callback replaces the
 * adapter's rows. Tapping a row saves the bean in select and dismisses the popup, and block runs
 * only once dismissal completes.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.StoresInfoResponse
import com.elsavel.haoche.databinding.PopwindowStoreListBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.AttachPopupView

class StoreListPopup(context: Context, val block: (StoresInfoResponse?) -> Unit) :
    AttachPopupView(context) {
    /**
     * Read once when the popup is constructed; it is null when there is no login info, enterprise
     * profile or tenant id.
     */
    val tenantId: String? = AccountManager.UserSession.getInstance().getLoginUserInfo()
        ?.enterpriseProfile?.tenantId
    /**
     * Built lazily, so the first access in onCreate creates it; the row-click callback writes
     * select and closes this popup.
     */
    val mAdapter: StoreAdapter by lazy {
        StoreAdapter(context, mutableListOf()) { bean ->
            select = bean
            // block runs from the dismiss completion callback, so the caller gets the store after
            // the popup has gone.
            dismissWith {
                this@StoreListPopup.block(select)
            }
        }
    }

    var select: StoresInfoResponse? = null

    fun loadStores(tenantId: String?) {
        // A null tenant id is sent as an empty string rather than skipping the request.
        ApiManager.getMainService().getDadAndSonStores(tenantId ?: "")
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<List<StoresInfoResponse>>() {
                override fun onSuccess(response: List<StoresInfoResponse>?) {
                    mAdapter.run {
                        // Clearing before adding replaces the rows instead of appending; a null
                        // response leaves the list empty.
                        datas.clear()
                        datas.addAll(response ?: listOf())
                        notifyDataSetChanged()
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    // Falls back to a fixed message when the server gives none.
                    ToastUtils.showShort(msg ?: "请求失败")
                }
            })

    }

    override fun getImplLayoutId() = R.layout.popwindow_store_list

    override fun onCreate() {
        super.onCreate()

        // Must run after super.onCreate so the implementation layout, with its popupStoreList
        // root, is already inflated.
        PopwindowStoreListBinding.bind(findViewById(R.id.popupStoreList)).apply {
            rv1.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@StoreListPopup.mAdapter
            }
        }
        loadStores(tenantId)
    }

    class StoreAdapter(context: Context,
                       data: MutableList<StoresInfoResponse>,
                       val onItemClick: (bean: StoresInfoResponse?) -> Unit):
        BaseRecyclerAdapter<StoresInfoResponse>(context,R.layout.item_store,data) {
        /**
         * bean may be null; the row shows its tenantNick, and a tap forwards that same, possibly
         * null, bean.
         */
        override fun convert(holder: BaseViewHolder2, bean: StoresInfoResponse?, position: Int) {
            holder.setText(R.id.tv, bean?.tenantNick)
            holder.itemView?.click {
                onItemClick(bean)
            }
        }
    }
}
