/*
 * Shows one combo package, fetched by the id passed to start, and lets the user go on to order it.
 * initView attaches the list adapter and then calls loadCombo. loadCombo requests the combo and
 * hands a successful result to bindCombo. bindCombo fills the header views and flattens the
 * combo's commodity groups into one list. The next button forwards whatever comboResp holds at tap
 * time to ConfirmOrderActivity.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.packageorder

import app.recycler.HeaderItem
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.combo.ComboCommodityAdapter
import app.media.loadImageWithPlaceholder
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.databinding.ActivityPackageOrderDetailBinding
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.haoche.ui.orderingsystem.v1.ConfirmOrderActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

/**
 *  套餐单详情
 */
class PackageOrderDetailActivity : BaseViewBindingActivity<ActivityPackageOrderDetailBinding>() {

    companion object {
        /**
         * Stores the id under the "comboId" extra key, which the comboId property reads back.
         */
        fun start(context: Context, comboId: String) {
            context.startActivity(Intent(context, PackageOrderDetailActivity::class.java).apply {
                putExtra("comboId", comboId)
            })
        }
    }

    /**
     * Stays null until bindCombo receives a non-null response, so a tap on the next button before
     * that passes null.
     */
    private var comboResp: ComboResp? = null
    /**
     * Read lazily from the launching intent; it is null when the extra is absent.
     */
    private val comboId by lazy { intent.getStringExtra("comboId") }
    private val adapter: ComboCommodityAdapter by lazy { ComboCommodityAdapter() }
    private val banners = ArrayList<BannerResponse>()

    override fun initView() {
        super.initView()
        binding.goodsList.layoutManager = LinearLayoutManager(context)
        binding.goodsList.adapter = adapter
        binding.tvNext.click {
            ConfirmOrderActivity.start(context, null, comboResp)
        }
        // Runs after the adapter is attached, so a quick response can populate the list straight
        // away.
        loadCombo()
    }

    private fun loadCombo() {
        // A missing id falls back to an empty string instead of skipping the request.
        ApiManager.getPartsService().getGdCombo(comboId ?: "").compose(
            RxUtil.normalSchedulers(
                this
            )
        ).subscribe(object : ResultBaseObservable<ComboResp>() {
            override fun onSuccess(res: ComboResp?) {
                bindCombo(res)
            }

            // Only logs after the base handling; the screen keeps whatever it showed before.
            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                super.onFail(errorCode, msg, errorResult)
                LogUtils.logVerboseWithTag(
                    TAG,
                    "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                )
            }
        })
    }

    private fun bindCombo(info: ComboResp?) {
        // A null response changes nothing, including the previously stored comboResp.
        if (info != null) {
            comboResp = info
            binding.banner.loadImageWithPlaceholder(info.commodityImg)
            binding.title.text = info.comboName
            binding.tvprice.text = "¥${info.comboPrice}"
            binding.tvOriginalPrice.text = "原价：¥${info.originalPrice}"
            // Adds strike-through while keeping the existing paint flags.
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // For example, a salesCount of 12 displays as "12(套)".
            binding.tvSold.text = "${info.salesCount}(套)"
            val list = ArrayList<HeaderItem>()
            // Each type entry is added followed by its own commodities, so types A[a1, a2] and B[]
            // give A, a1, a2, B; a null commodity list adds only the type entry.
            info.comboCommodityTypeList?.forEach {
                list.add(it)
                list.addAll(it.comboCommodityList ?: arrayListOf())
            }
            adapter.setList(list)
            // tvPrice is a separate view from tvprice, and both show comboPrice.
            binding.tvPrice.text = "¥${info.comboPrice}"
        }
    }
}
