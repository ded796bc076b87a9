/*
 * Hosts one MaintenanceSingleFragment per order stage in a tabbed ViewPager, all limited to a
 * single car. newInstance stores the given value under the vin key, onCreate reads it into vin,
 * and initView then builds the tabs. Each child reads vin through its parentFragment when it
 * initialises.
 */
package ui.reservation.maintenance

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingFragment
import com.elsavel.haoche.databinding.FragmentSeeHistoryBinding
import com.elsavel.haoche.ui.reservation.model.MTYPE_UI
import app.adapter.TabFragmentAdapter
import app.fragment.FragmentHost.LazyLoadable

class SeeHistoryFragment : BaseViewBindingFragment<FragmentSeeHistoryBinding>(), LazyLoadable {

    companion object {
        fun newInstance(type: String?): SeeHistoryFragment {
            return SeeHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("vin", type)
                }
            }
        }
    }
    /**
     * Public so the child list fragments can read it; stays null when no vin argument was passed.
     */
    var vin: String? = null

    override fun initView() {
        super.initView()
        // Labels pair with the fragments list by index, so both need the same length and order:
        // nine entries each, the first being the unfiltered list.
        val items = arrayOf("全部", "预约单", "审核中", "待编辑", "施工中", "取车审核","待转结算","转结算审核","已结算")
        val fragments = mutableListOf<Fragment>().apply {
            add(MaintenanceSingleFragment.newInstance(null))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.RESERVATION_FORM))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.UNDER_REVIEW_PT))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.TO_BE_EDITED))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.UNDER_CONSTRUCTION))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.PICK_UP_AUDIT))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.PENDING_SETTLEMENT))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.TRANSFER_SETTLEMENT_REVIEW))
            add(MaintenanceSingleFragment.newInstance(MTYPE_UI.SETTLED))
        }
        // childFragmentManager makes this fragment each tab's parentFragment, which is how the
        // tabs find vin.
        binding.viewpager.adapter = TabFragmentAdapter(childFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewpager, items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vin = it.getString("vin")
        }
    }
}
