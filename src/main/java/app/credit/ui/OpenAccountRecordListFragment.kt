/*
 * Shows a paged, pull-to-refresh list of account records filtered by credit status, date range and
 * car number, and sends the selected records to settlement. All filters live in one
 * AccountUnitParams instance that the pager reads on each load, while the calendar popup, search
 * box and buttons write into it and then ask the ListRefresher to reload. onCreate reads the
 * status argument, onPostCreateView creates listHelper, and initView builds the presenter from it;
 * if listHelper is null at that point, listPresenter stays null and every refresh does nothing.
 * Selection is exposed to the host through the Selectable overrides.
 */
package app.credit.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.list.ListRefresher
import app.model.formatCalendar
import app.pager.OpenAccountPager
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.clickWithTrigger
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.OpenAccountRecord
import com.elsavel.haoche.bean.params.AccountUnitParams
import com.elsavel.haoche.databinding.FragmentOpenAccountRecordListBinding
import com.elsavel.haoche.ui.credit.OpenAccountRecordListActivity
import com.elsavel.haoche.ui.credit.SettlementActivity
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.elsavel.model.entity.Event
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:开户记录列表 选择工单后进入结算
 */
class OpenAccountRecordListFragment :
    BaseViewBindingFragment<FragmentOpenAccountRecordListBinding>(), Selectable {

    /**
     * Read from the "param1" argument in onCreate; a null or empty value leaves the status filter
     * unset.
     */
    private var creditStatus: String? = null

    private var listHelper: RefreshLayoutHelper? = null
    private var listPresenter: ListRefresher? = null
    /**
     * Shared filter state: setParams receives this same instance, so later writes take effect on
     * the next refresh.
     */
    private val accountParams = AccountUnitParams()
    private lateinit var headerAdapter: HeaderAdapter<OpenAccountRecord>
    private var recordAdapter: OpenAccountRecordAdapter? = null
    private val viewModel by lazy {
        OpenAccountPager(ApiManager.getMainService())
    }

    /**
     * Built on first use; confirming a range stores both formatted dates and then reloads the
     * list.
     */
    private val calendarPopup by lazy {
        RangCalendarPopup(mContext) { cal1: Calendar, cal2: Calendar ->
            accountParams.beginTime = formatCalendar(cal1)
            accountParams.endTime = formatCalendar(cal2)
            listPresenter?.refresh()
        }
    }

    companion object {
        /**
         * Stores the status under "param1", the key onCreate reads back.
         */
        fun newInstance(creditStatus: String) =
            OpenAccountRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", creditStatus)
                }
            }
    }

    /**
     * Toggles pull-to-refresh; has no effect before onPostCreateView sets listHelper.
     */
    fun setStateEnabled(enabled: Boolean) {
        listHelper?.getRefreshLayout()?.setEnabled(enabled)
    }

    /**
     * Reports the current state right away, or false if the adapter does not exist yet.
     */
    override fun setOnCheckedChangeListener(block: (Boolean) -> Unit) {
        recordAdapter?.onSelectChanged = block
        block.invoke(recordAdapter?.isAllSelected() ?: false)
    }

    /**
     * Reuses the billing button's click handler, so with records selected it also opens settlement
     * before clearing; with none selected it only shows the toast.
     */
    override fun clearSelection() {
        binding.tvbilling.performClick()
    }

    /**
     * Toggles all rows, redraws through the header adapter that wraps the record adapter, then
     * re-registers so the callback gets the new state at once.
     */
    override fun setOnAllCheckedListener(block: (Boolean) -> Unit) {
        recordAdapter?.toggleSelectAll()
        headerAdapter.notifyDataSetChanged()
        setOnCheckedChangeListener(block)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("refreshOpenAccountList" == event.key) {
            listPresenter?.refresh()
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        listHelper = RefreshLayoutHelper(rootView)
    }

    /**
     * Registers this fragment with EventBus so eventBus receives posts.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        val listAdapter = OpenAccountRecordAdapter(mContext)
        recordAdapter = listAdapter
        headerAdapter = HeaderAdapter(listAdapter, mContext)
        binding.layoutRv.recyclerView.apply {
            val layoutManager = LinearLayoutManager(mContext)
            this.layoutManager = layoutManager
            adapter = recordAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )
            )
        }

        // Each builder step is null-safe, so a missing listHelper leaves listPresenter null.
        listPresenter = listHelper
            ?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.layoutRv.refreshLayout)
            ?.build()

        // Fleet and owner come from the host activity's record; under any other host both stay
        // null.
        accountParams.fleetId = (activity as? OpenAccountRecordListActivity)?.record?.fleetId
        accountParams.ownerId = (activity as? OpenAccountRecordListActivity)?.record?.ownerId
        // An empty status such as "" becomes null, so no status filter is set.
        accountParams.creditStatus = creditStatus.takeIf { !it.isNullOrEmpty() }

        viewModel.setParams(accountParams)

        // The data source is attached before the first refresh so that load uses the params above.
        listPresenter?.setDataSource(viewModel)
        listPresenter?.refresh()

        binding.tvbilling.clickWithTrigger {
            val selectedRecords = recordAdapter?.selectedRecords
            // A missing adapter and an empty selection both lead to the toast.
            if (selectedRecords.isNullOrEmpty()) {
                showToast("请选择工单")
                return@clickWithTrigger
            }
            SettlementActivity.start(
                mContext,
                selectedRecords,
                (activity as? OpenAccountRecordListActivity)?.record
            )
            recordAdapter?.selectedRecords?.clear()
        }

        rootView.findViewById<LinearLayout>(R.id.btTimeFilter).apply {
            val xPopup = XPopup.Builder(mContext)
                .watchView(this)
                .atView(this)
            clickWithTrigger {
                // The popup opens only after the delay returned by collapseAppBar.
                val delay =
                    (activity as OpenAccountRecordListActivity).collapseAppBar()
                postDelayed({ xPopup.asCustom(calendarPopup).show() }, delay)
            }
        }

        binding.searchText.apply {
            setOnImeActionListener { text ->
                accountParams.carNumber = text
                listPresenter?.refresh()
            }
            addTextChangedListener(object : TextWatcher {
                // Typing only updates the filter, with empty text stored as null; nothing reloads
                // until the IME action, the search button or the next resume.
                override fun afterTextChanged(editable: Editable?) {
                    val text = editable?.toString()
                    accountParams.carNumber = text.takeIf { !it.isNullOrEmpty() }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        binding.tvSearchBtn.clickWithTrigger {
            listPresenter?.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is built, so creditStatus is set when initView copies it into the
        // params.
        arguments?.let {
            creditStatus = it.getString("param1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current filters each time the fragment resumes, including on return
        // from other screens.
        listPresenter?.refresh()
    }
}
