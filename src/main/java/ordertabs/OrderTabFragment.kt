/*
 * Shows one order category as pager pages with a tab strip, choosing the page fragments and tab
 * labels from the OrderTabType stored in the arguments. onCreate reads that type; initView then
 * builds one list of child fragments plus a label array of the same length and hands both to
 * OrderPagerAdapter and the tab layout. Each page fragment is created with a status value that
 * pairs with its label. Single-page types hide the tab strip and show a spacer instead.
 */
package ordertabs

import app.renrano.RenraNoFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingFragment
import cleaning.CleaningFragment
import com.elsavel.haoche.databinding.FragmentYytypeBinding
import coupon.CouponOrderFragment
import czcyhq.CzcyhqFragment
import app.ui.lists.MaintenanceListFragment
import app.order.list.OrderListFragment
import app.order.OrderTabType
import app.fragment.FragmentHost
import prepaid.PrepaidFragment
import repair.RepairOrderFragment
import serviceorder.ui.ServiceOrderFragment

class OrderTabFragment : BaseViewBindingFragment<FragmentYytypeBinding>(), FragmentHost.LazyLoadable {

    /**
     * Set in onCreate and read only by initView to pick the page set.
     */
    private var orderType: OrderTabType? = null

    override fun initView() {
        super.initView()
        val fragmentArrayList = arrayListOf<Fragment>()
        // Each branch fills this in step with fragmentArrayList so the label at index i names page
        // i; the counts match in every branch.
        var tabs = arrayOf<String>()
        when (orderType) {
            // With no type both lists stay empty, so the pager gets zero pages.
            null -> {}
            OrderTabType.wbyy -> {
                MaintenanceListFragment.run {
                    fragmentArrayList.run {
                        // Argument order matches the label order below: null goes with 全部, then 1,
                        // 2 and 3 with the next three labels.
                        add(newInstance(null))
                        add(newInstance("1"))
                        add(newInstance("2"))
                        add(newInstance("3"))
                    }
                }
                tabs = arrayOf("全部", "未进站", "已进站", "已完工")
            }
            OrderTabType.xmdd -> {
                PrepaidFragment.run {
                    fragmentArrayList.run {
                        // Here the 全部 page is created with "1" rather than null, followed by "3"
                        // and "4".
                        add(newInstance("1"))
                        add(newInstance("3"))
                        add(newInstance("4"))
                    }
                }
                tabs = arrayOf("全部", "待使用", "已使用")
            }
            OrderTabType.yhqdd -> {
                CouponOrderFragment.run {
                    fragmentArrayList.run {
                        // Coupon pages take 1, 0, 2 in that order to pair with 免费券, 商品券 and 服务券.
                        add(newInstance("1"))
                        add(newInstance("0"))
                        add(newInstance("2"))
                    }
                }
                tabs = arrayOf("免费券", "商品券", "服务券")
            }
            OrderTabType.bydd -> {
                CleaningFragment.run {
                    fragmentArrayList.run {
                        add(newInstance("1"))
                        add(newInstance("3"))
                        add(newInstance("4"))
                    }
                }
                tabs = arrayOf("全部", "待使用", "已使用")
            }
            OrderTabType.fwhd -> {
                RepairOrderFragment.run {
                    fragmentArrayList.run {
                        add(newInstance("1"))
                        add(newInstance("3"))
                        add(newInstance("4"))
                    }
                }
                tabs = arrayOf("全部", "待使用", "已使用")
            }
            OrderTabType.fwdd -> {
                ServiceOrderFragment.run {
                    fragmentArrayList.run {
                        // Five codes, starting with -1 for the 全部 tab, pair with the five labels
                        // below.
                        add(newInstance("-1"))
                        add(newInstance("2"))
                        add(newInstance("4"))
                        add(newInstance("6"))
                        add(newInstance("7"))
                    }
                }
                tabs = arrayOf("全部", "待收货", "待服务", "已完成", "已取消")
            }
            OrderTabType.ktqx -> {
                RenraNoFragment.run {
                    fragmentArrayList.run {
                        add(newInstance("1"))
                    }
                }
                // A single empty label keeps tabs the same length as the one page while the strip
                // itself is hidden.
                tabs = arrayOf("")
                viewBinding.tabLayout.visibility = View.GONE
                viewBinding.space.visibility = View.VISIBLE
            }
            OrderTabType.czcyhq -> {
                CzcyhqFragment.run {
                    fragmentArrayList.run {
                        add(newInstance("1"))
                    }
                }
                tabs = arrayOf("")
                viewBinding.tabLayout.visibility = View.GONE
                viewBinding.space.visibility = View.VISIBLE
            }
            OrderTabType.jghd -> {
                OrderListFragment.run {
                    fragmentArrayList.run {
                        add(newInstance(null))
                        // OrderListFragment.newInstance takes an Int here rather than a String,
                        // with null for the 全部 page.
                        add(newInstance(4))
                        add(newInstance(5))
                    }
                }
                tabs = arrayOf("全部", "待使用", "已使用")
            }
        }
        viewBinding.apply {
            viewpager.adapter =
                OrderPagerAdapter(childFragmentManager, fragmentArrayList)
            // Runs after the when block so every branch, including single-page ones with a hidden
            // strip, shares this one setup.
            tabLayout.setViewPager(viewpager, tabs)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves orderType null instead of throwing when the stored value is
            // missing or not an OrderTabType.
            orderType = it.getSerializable(ARG_TYPE_KEY) as? OrderTabType
        }
    }

    companion object {
        const val ARG_TYPE_KEY = "yyType"

        /**
         * Stores the type in the arguments bundle under ARG_TYPE_KEY so onCreate reads it back,
         * also when the fragment is recreated from saved state.
         */
        fun newInstance(param1: OrderTabType): OrderTabFragment {
            val fragment = OrderTabFragment()
            val args = Bundle()
            args.putSerializable(ARG_TYPE_KEY, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
