/*
 * Shows one history fragment inside a view pager, passing it the "vin" string from the launching
 * intent; start() puts that string under the same key the lazy vin property reads back.
 */
package com.elsavel.haoche.ui.reservation.seehistory

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivitySeeHistoryBinding
import app.adapter.TabFragmentAdapter
import ui.reservation.maintenance.SeeHistoryFragment

class SeeHistoryActivity : BaseViewBindingActivity<ActivitySeeHistoryBinding>() {
    /**
     * Lazy, so the intent is read on first use in initView; this is null if the extra was absent
     * or null, and it is passed on unchanged.
     */
    val vin: String? by lazy { intent.getStringExtra("vin") }

    override fun initView() {
        super.initView()
        val fragments = ArrayList<Fragment>()
        fragments.add(SeeHistoryFragment.newInstance(vin))

        // The adapter holds a single page, so the pager has nothing to swipe to.
        viewBinding.viewpager.adapter =
            TabFragmentAdapter(supportFragmentManager, fragments)
    }

    companion object {
        fun start(context: Context, vin: String?) {
            val intent: Intent =
                Intent(context, SeeHistoryActivity::class.java).putExtra("vin", vin)
            context.startActivity(intent)
        }
    }
}
