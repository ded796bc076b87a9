/*
 * Shows a top bar with a title and no back button, and embeds a WebFragment that loads a given
 * URL. start packs the url and title into the intent. initView reads them back, using an empty
 * string for a missing extra, then attaches the fragment to the webContainer view.
 */
package com.elsavel.haoche.ui.mainoneopen

import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityNewAgentViewBinding
import fragment.WebFragment

class AgentViewActivity : BaseViewBindingActivity<ActivityNewAgentViewBinding>() {

    private var url: String = ""
    private var title: String = ""

    override fun initView() {
        super.initView()
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("TITLE") ?: ""
        binding.topbar.setTitle(title)
        binding.topbar.setBackVisible(false)

        val webFragment = WebFragment.newInstance(url)
        // The commit runs synchronously and tolerates a saved state, so the fragment is attached
        // before initView returns.
        supportFragmentManager.beginTransaction().add(R.id.webContainer, webFragment).show(webFragment).commitNowAllowingStateLoss()
    }

    companion object {
        fun start(context: Context, url: String, title: String) {
            val starter = Intent(context, AgentViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("TITLE", title)
            // Starting from an Application context requires a new task, because there is no
            // calling activity task to join.
            if (context is Application) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

}
