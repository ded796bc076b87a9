/*
 * Shows report lists for the logged-in tenant, narrowed by an optional car number, in a ViewPager
 * holding a single ReportListFragment. The "where" extra picks the mode. "1" gives the all-reports
 * title and a visible scan button that opens ScanGetCodeActivity. Any other value, null included,
 * gives the vehicle-history title and hides the button.
 */
package com.elsavel.haoche.ui.billing.health22

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.ActivityHistoryReportBinding
import app.base.BaseViewBindingActivity
import app.report.ReportListFragment
import app.adapter.TabFragmentAdapter

class HistoryReportActivity : BaseViewBindingActivity<ActivityHistoryReportBinding>() {

    /**
     * Read once when the activity is constructed. It is null when nobody is logged in.
     */
    private var tenantId: String? = AccountManager.getInstance().getLoginUserInfo()?.enterpriseProfile?.tenantId
    private val carNumber: String? by lazy { intent.getStringExtra("carNumber") }
    private val where: String? by lazy { intent.getStringExtra("where") }

    override fun initView() {
        super.initView()
        viewBinding.topbar.setShowLine(false)
        // This is a string comparison, so a missing extra falls into the else branch.
        if (where == "1") {
            viewBinding.topbar.topBarTitle.text = "所有报告"
            viewBinding.orderScan.visibility = View.VISIBLE
            viewBinding.orderScan.click {
                ScanGetCodeActivity.startActivity(context)
            }
        } else {
            viewBinding.topbar.topBarTitle.text = "车辆历史报告"
            viewBinding.orderScan.visibility = View.GONE
        }

        // The single page receives the tenant and car number read above.
        viewBinding.viewpager.adapter = TabFragmentAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                ReportListFragment.newInstance(tenantId, carNumber),
            )
        )
    }

    companion object {
        fun start(context: Context, carNumber: String?, where: String?) {
            val intent = Intent(context, HistoryReportActivity::class.java)
            intent.putExtra("carNumber", carNumber)
            intent.putExtra("where", where)
            // Launching from an Application context needs a new task. Only that context type is
            // checked here.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
