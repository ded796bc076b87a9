/*
 * Keeps a list of recent keyword searches, restores it from the stored JSON string in
 * AccountManager.instance.ash, and shows each term as a tappable tag in a FlexboxLayout. Tapping a
 * tag puts its text into the input, and the search button opens SearchAllGoodsActivity and then
 * records the term. saveHistory updates the list and persists it at once, but the tags are redrawn
 * only in onResume, so a new term appears when the user returns to this screen. The delete button
 * clears the list, the tags and the stored copy together.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import app.base.BaseViewBindingActivity
import com.blankj.utilcode.util.GsonUtils
import app.media.toJson2
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.AccountManager.instance
import com.elsavel.haoche.databinding.ActivityAccessorySearchBinding
import com.elsavel.haoche.databinding.ItemHistoryTagBinding
import com.google.android.flexbox.FlexboxLayout

class AccessorySearchActivity : BaseViewBindingActivity<ActivityAccessorySearchBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccessorySearchActivity::class.java))
        }
    }

    /**
     * Ordered oldest first, so the last element is the newest term; each change is written back as
     * a JSON list through saveAsh.
     */
    var history = mutableListOf<String>()
    private val inflater by lazy {
        LayoutInflater.from(this)
    }
    var flowLayout: FlexboxLayout? = null

    override fun initView() {
        super.initView()
        run {
            LogUtils.logInfoWithTag(TAG, "instance.accessorySearchHistory====>>>>${instance.ash}")
            // An empty stored string skips parsing and leaves the list empty.
            if (instance.ash.isNotEmpty()) {
                history = GsonUtils.fromJson(instance.ash, GsonUtils.getListType(String::class.java))
            }
        }
        LogUtils.logInfoWithTag(
            TAG,
            "缓存取出====>>>>${AccountManager.instance.ash.toJson2()}"
        )
        flowLayout = binding.flowLayout

        showHistoryTags(history.toMutableList())

        binding.tvSearchBtn.click { s: TextView ->
            val text = binding.etInput.text.toString()
            if (text.isEmpty()) {
                showLongToast("请输入关键词！")
                return@click
            }

            // The search screen opens before the term is saved, and this screen does not redraw
            // its tags here; onResume does that on return.
            SearchAllGoodsActivity.start(activityContext, text)
            saveHistory(text)
        }
        binding.delHistory.click {
            history.clear()
            flowLayout?.removeAllViews()
            // Persists an empty JSON list, so the next load finds no terms.
            AccountManager.instance.saveAsh(GsonUtils.toJson(history))
            LogUtils.logInfoWithTag(
                TAG,
                "清除缓存====>>>>${AccountManager.instance.ash}"
            )
            showLongToast("您已删除搜索历史")
        }
    }

    /**
     * 标记 关键字
     */
    fun saveHistory(element: String) {
        // Removing an existing copy first moves a repeated term to the newest position instead of
        // duplicating it. With ten terms and a new one, the size reaches 11 and the oldest at
        // index 0 is dropped, bringing it back to ten.
        if (history.contains(element)) {
            history.remove(element)
        }
        if (element != "") {
            history.add(element)
        }
        if (history.size == 11) {
            history.remove(history[0])
        }
        AccountManager.instance.saveAsh(GsonUtils.toJson(history))
        LogUtils.logInfoWithTag(TAG, "本地缓存====>>>>${AccountManager.instance.ash}")
    }

    /**
     * 展示 关键字
     */
    fun showHistoryTags(dataList: MutableList<String>) {
        flowLayout?.removeAllViews()
        for (it in dataList) {
            val itemBinding = ItemHistoryTagBinding.inflate(inflater,flowLayout,false)
            val item = itemBinding.tv
            item.text = it
            item.click {
                // Here "it" is the clicked TextView, not the loop string; the cursor is placed
                // after the inserted text.
                binding.etInput.setText(it.text)
                binding.etInput.setSelection(it.text.length)
            }
            flowLayout?.addView(item)
        }
    }

    override fun onResume() {
        super.onResume()
        showHistoryTags(history.toMutableList())
    }
}
