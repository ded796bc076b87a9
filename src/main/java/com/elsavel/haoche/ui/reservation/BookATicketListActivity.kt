/*
 * Shows one BookATicketListFragment in a view pager with a hidden one-title strip. A right-hand
 * top-bar action opens a SiftPopup anchored to the top bar. The popup's result, when not null, is
 * not handed to the fragment but broadcast through EventNotifier.postOrderPageParam, so anything
 * listening there receives it. The scan button launches ScanConstratResultActivity for a result,
 * passing the current page position plus one.
 */
package com.elsavel.haoche.ui.reservation

import app.adapter.TabFragmentAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityBookAticketListBinding
import com.elsavel.haoche.ui.reservation.scan.ScanConstratResultActivity
import com.elsavel.haoche.widget.popup.SiftPopup
import com.lxj.xpopup.XPopup
import maintenance.BookATicketListFragment

class BookATicketListActivity :
    BaseViewBindingActivity<ActivityBookAticketListBinding>()
{

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BookATicketListActivity::class.java))
        }
    }

    /**
     * The lazy delegate builds the popup on the first tap and reuses the same instance on later
     * taps, so whatever it holds carries over between openings.
     */
    private val siftPopup by lazy {
        SiftPopup(mContext) {
            it?.let {
                EventNotifier.postOrderPageParam(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.topbar.setRightTitleVisible(true)
        viewBinding.topbar.setRightTitleText("筛选")
        viewBinding.topbar.setRightTitleTextColor(Color.WHITE)

        viewBinding.topbar.topBarRightTitle.clickWithTrigger {
            XPopup.Builder(mContext)
                .watchView(viewBinding.topbar)
                .atView(viewBinding.topbar)
                .asCustom(siftPopup)
                .show()
        }

         val ct_title: Array<String> = arrayOf(
             "保养维修"
         )
        var viewPager = viewBinding.viewpager
        val fragment = arrayListOf<Fragment>()
        fragment.add(BookATicketListFragment.newInstance())
        viewPager.adapter = TabFragmentAdapter(supportFragmentManager, fragment)
        // ct_title and fragment each hold one entry, so the strip's single title lines up with the
        // single page.
        viewBinding.slideLayout.setViewPager(viewPager, ct_title)
        viewBinding.slideLayout.visibility = View.GONE

        viewBinding.orderScan.clickWithTrigger {
            // currentItem is zero-based, so with the single page it is 0 and the value passed is
            // 1.
            ScanConstratResultActivity.startForResult(this, viewPager.currentItem + 1)
        }
    }

}
