/*
 * Hosts a tabbed pager of MaintenanceSingleFragment lists, one per MTYPE_UI entry, and relays
 * shared filters and a vehicle search to them. Filter objects arriving on the event bus are stored
 * in orderParam and pushed into each child's paramLiveData. Children created later read orderParam
 * when they build their views. The search box keeps searchVin current, and the search button
 * broadcasts it through EventNotifier.refreshListWb. A scan result fills the box through a
 * confirmation popup.
 */
package maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingFragment
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.FragmentBookATicketListBinding
import com.elsavel.haoche.ui.reservation.model.MTYPE_UI
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.widget.popup.CenterSearchVinPopup
import com.lxj.xpopup.XPopup
import app.fragment.FragmentHost.LazyLoadable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter.TabFragmentAdapter

class BookATicketListFragment : BaseViewBindingFragment<FragmentBookATicketListBinding>(),
    LazyLoadable {
    companion object {
        fun newInstance() =
            BookATicketListFragment().apply {
                arguments = Bundle()
            }
    }

    // 查询车牌
    var searchVin: String? = null

    /**
     * Last filter set received from the bus; while it is null, new children start with only their
     * own default filters.
     */
    var orderParam: OrderPageParam? = null

    /**
     * Order here fixes tab order: fragments and titles are both mapped from this array, so tab i's
     * title always matches child i.
     */
    val mtypes = arrayOf(
        MTYPE_UI.ALL,
        MTYPE_UI.RESERVATION_FORM,
        MTYPE_UI.MAIKA,
        MTYPE_UI.UNDER_REVIEW_PT,
        MTYPE_UI.TO_BE_EDITED,
        MTYPE_UI.UNDER_CONSTRUCTION,
        MTYPE_UI.TO_BE_CHECKED_FOR_VIDEO,
        MTYPE_UI.PENDING_SETTLEMENT,
        MTYPE_UI.TRANSFER_SETTLEMENT_REVIEW,
        MTYPE_UI.SETTLED
    )

    val fragments by lazy {
        ArrayList<Fragment>(mtypes.map {
            MaintenanceSingleFragment.newInstance(it)
        })
    }
    val titles by lazy {
        mtypes.map { it.title }.toTypedArray()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OrderPageParam) {
        this.orderParam = event
        // Touching fragments here creates the lazy child list if it does not exist yet. Setting
        // the value keeps it in the LiveData, so a child that starts observing later still
        // receives the latest filters.
        for (fragment in fragments) {
            if (fragment is MaintenanceSingleFragment) {
                fragment.paramLiveData.value = event
            }
        }
    }
    override fun usesEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        binding.viewpager.adapter = TabFragmentAdapter(childFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewpager, titles)

        // Only afterTextChanged matters: searchVin mirrors the box text on every edit, including
        // text set by the scan popup below.
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchVin = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivScan.clickWithTrigger {
            ScanVINCodeResultActivity.startForNewCar(this, "1")
        }
        binding.tvSearchBtn.clickWithTrigger {
            EventNotifier.refreshListWb(searchVin)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra leaves searchVin null, and the popup is still shown
                // with that value.
                searchVin = data?.getStringExtra("number")
                XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(CenterSearchVinPopup(mContext, searchVin) {
                        // Writing the confirmed text into the box fires the watcher, so searchVin
                        // ends up as the popup's value rather than the raw scanned one.
                        binding.searchText.setText(it)
                    })
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
