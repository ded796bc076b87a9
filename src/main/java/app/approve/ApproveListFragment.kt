/*
 * Shows the approvals of one status as a paged list. newInstance stores the status in the
 * arguments, and initView passes it to an ApprovePager. initView then wires the RecyclerView and a
 * ListRefresher that uses that pager as its data source, and loads page 1. The REFRESHAPPROVELIST
 * event reloads page 1, and tapping a row opens that approval's detail. The refresh helper must
 * exist before initView runs; it is created in onPostCreateView from rootView.
 */
package app.approve

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.fragment.FragmentHost
import app.holder.BaseViewHolder2
import app.list.ListRefresher
import app.pager.ApprovePager
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ApproveResponse
import com.elsavel.haoche.databinding.FragmentApproveListBinding
import com.elsavel.haoche.ui.approve.ApproveDetailActivity
import com.elsavel.model.entity.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 审批列表：one tab of ApproveListActivity, filtered by the status passed to newInstance.
 */
class ApproveListFragment : BaseViewBindingFragment<FragmentApproveListBinding>(), FragmentHost.LazyLoadable {

    companion object {
        fun newInstance(status: String?) = ApproveListFragment().apply {
            // A null status is stored as a null string and reaches pager.setStatus unchanged.
            arguments = Bundle().apply { putString("status", status) }
        }
    }

    /**
     * Created on first use, which is the setStatus call in initView, so the pager exists before
     * the refresher is given it.
     */
    private val pager by lazy { ApprovePager(ApiManager.getMainService()) }
    /**
     * mContext must already be set when initView first touches the adapter.
     */
    private val adapter by lazy { ApproveAdapter(mContext) }
    private var refreshHelper: RefreshLayoutHelper? = null
    private var listRefresher: ListRefresher? = null

    override fun usesEventBus() = true

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView reads this helper, so it must be set before initView runs.
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        // "" lists every approval; the server treats an empty status as no filter.
        pager.setStatus(arguments?.getString("status"))
        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ApproveListFragment.adapter
            addItemDecoration(SpaceItemDecoration(mContext, 10f, 10f, 10f, 0f))
        }
        // Every step is a safe call: if refreshHelper is still null, listRefresher stays null,
        // nothing loads, and later onEvent calls do nothing.
        listRefresher = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(adapter)
            ?.setRefreshLayout(binding.layoutRv.refreshLayout)?.build()?.apply {
                setDataSource(pager)
                refresh()
            }
    }

    // Posted by ApproveDetailActivity after an approval is agreed or rejected.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        // Only this key reloads; it restarts from page 1 and replaces the rows.
        if (event.key == "REFRESHAPPROVELIST") listRefresher?.refresh()
    }

    class ApproveAdapter(context: Context) :
        BaseRecyclerAdapter<ApproveResponse>(context, R.layout.item_list_approvew_order, ArrayList()) {
        override fun convert(holder: BaseViewHolder2?, item: ApproveResponse?, pos: Int) {
            // A null holder or item leaves the row as it was bound before.
            holder ?: return
            item ?: return
            holder.setText(R.id.tvNumberPlate, item.displayNumberPlate())
            holder.setText(R.id.tvStatus, item.displayStatusStr())
            // A null name or phone becomes an empty string, so a row without a name shows two
            // spaces followed by the phone.
            holder.setText(R.id.tvUserName, "${item.displayUserName() ?: ""}  ${item.displayUserPhone() ?: ""}")
            holder.setText(R.id.tvBillingTime, "开单时间：${item.displayBillingTime()}")
            // A missing amount shows "¥0" rather than "¥null".
            holder.setText(R.id.tvDiscountedPrice, "优惠金额：¥${item.favorableAmount ?: "0"}")
            // The click captures this row's item, so a recycled holder opens the approval it was
            // last bound to.
            holder.convertView.click { ApproveDetailActivity.start(mContext, item) }
        }
    }
}
