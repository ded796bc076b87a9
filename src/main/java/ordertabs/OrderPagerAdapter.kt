/*
 * Serves a fixed, caller-owned list of fragments as pager pages by index. The page count follows
 * the list size, and getItem returns the same fragment instance each time a position is requested.
 */
package ordertabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.fragment.FragmentHost

class OrderPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentHost(fm) {

    override fun getItem(container: ViewGroup, position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles stay empty because OrderTabFragment hands its labels to the tab strip separately.
        return ""
    }

    /** 返回 POSITION_NONE，数据变化时所有页面都会重新创建 */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /** 不销毁页面 */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

    }
}
