/*
 * Shows one common problem in detail: a caller passes a CommonProblemResp to start as the "resp"
 * extra, and initView shows its problemTxt in the title view and loads its answer into the web
 * view after running it through HtmlFormatter.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import app.util.HtmlFormatter
import com.elsavel.haoche.bean.response.CommonProblemResp
import com.elsavel.haoche.databinding.ActivityCommonProblemDetailBinding

class CommonProblemDetailActivity : BaseViewBindingActivity<ActivityCommonProblemDetailBinding>() {

    /**
     * The extra is read on first access, which is in initView. If it is missing, resp is null, the
     * title gets null and an empty string is formatted and loaded.
     */
    val resp: CommonProblemResp? by lazy { intent.getParcelableExtra<CommonProblemResp>("resp") }

    companion object Launcher {

        fun start(context: Context, resp: CommonProblemResp) {
            context.startActivity(Intent(context, CommonProblemDetailActivity::class.java).apply {
                putExtra("resp", resp)
            })
        }

    }


    override fun initView() {
        super.initView()
        viewBinding.tvTitle.text = resp?.problemTxt

        HtmlFormatter.format(resp?.answer ?: "").let {
            viewBinding.webcommon.loadHtml(it)
        }

    }

}
