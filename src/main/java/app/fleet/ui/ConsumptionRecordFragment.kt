/*
 * Shows a paged, refreshable list of records for one bill id, which is passed through newInstance
 * and read in onCreate. initView wraps a RecordAdapter in a HeaderAdapter for the RecyclerView,
 * builds a ListRefresher from the RefreshLayoutHelper created in onPostCreateView, hands the
 * RecordSource the shared RecordParams and loads the first page. Typing only changes the
 * car-number filter, while the IME action or the search button triggers a new refresh.
 */
package app.fleet.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.pager.RecordSource
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Record
import com.elsavel.haoche.bean.params.RecordParams
import com.elsavel.haoche.databinding.FragmentConsumptionRecordBinding
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import app.list.ListRefresher
import app.holder.BaseViewHolder2
import app.refresh.RefreshLayoutHelper

/**
 * A simple [Fragment] subclass.
 * Use the [ConsumptionRecordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsumptionRecordFragment : BaseViewBindingFragment<FragmentConsumptionRecordBinding>() {
    /**
     * Stays null until initView builds it, so refresh() does nothing before then.
     */
    private var refreshController: ListRefresher? = null
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private lateinit var recordAdapter: RecordAdapter
    private lateinit var headerAdapter: HeaderAdapter<Record>
    private var param1: String? = null
    private val presenterLazy by lazy {
        RecordSource(ApiManager.getMainService())
    }

    /**
     * A single params object that the search listeners change in place; it is handed to the data
     * source once in initView.
     */
    private val recordParams = RecordParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView and setRefreshing read this lateinit field, so reaching them before this
        // assignment throws.
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        recordAdapter = RecordAdapter(mContext)
        headerAdapter = HeaderAdapter(recordAdapter, mContext)
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        refreshController = refreshViewHolder
            .enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter).setRefreshLayout(binding.layoutRv.refreshLayout).build()
        // A missing argument becomes an empty bill id rather than null.
        recordParams.billId = param1 ?: ""
        presenterLazy.setParams(recordParams)
        refreshController?.setDataSource(presenterLazy)
        refreshController?.refresh()
        binding.searchText.run {
            // The IME action sets carNumber from the value the listener passes and refreshes at
            // once.
            setOnImeActionListener {
                recordParams.carNumber = it
                refreshController?.refresh()
            }
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Blank input stores null instead of an empty string, so clearing the box
                    // gives carNumber = null.
                    recordParams.carNumber = s?.toString().takeIf { it.isNullOrEmpty().not() }
                }
            })
        }
        // Refreshes with whatever carNumber the text watcher stored last.
        binding.tvSearchBtn.click {
            refreshController?.refresh()
        }

    }

    fun refresh(){
        refreshController?.refresh()
    }

    /**
     * Sets the refresh layout's enabled flag, not a refreshing state.
     */
    fun setRefreshing(boolean: Boolean){
        refreshViewHolder.getRefreshLayout().isEnabled = boolean
    }

    class RecordAdapter(context: Context): BaseRecyclerAdapter<Record>(context, R.layout.item_record_list, arrayListOf()) {

        override fun convert(holder: BaseViewHolder2?, record: Record?, position: Int) {
            // A null record is skipped, and the holder's views keep their earlier contents.
            record ?: return
            holder?.run {
                setText(R.id.tv_title, record.displayTitle())
                setText(R.id.tv_car_plate, record.displayNumberPlate())
                setText(R.id.tv_amount, record.displayPrice())
                setText(R.id.tv_settlement_time, record.displayTime())
                getConvertView()?.click {
                    // Only the two listed titles open the work order detail, and only when
                    // showLinkId() is non-null; clicks on other rows do nothing.
                    when (record.displayTitle()) {
                        "工单消费", "挂账结算" -> {
                            val linkId = record.showLinkId() ?: return@click
                            WorkOrderDetailActivity.launch(mContext, linkId)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores billId in the arguments so that onCreate can read it back into param1.
         */
        fun newInstance(billId: String) =
            ConsumptionRecordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, billId)
                }
            }
    }
}
