/*
 * Shows the accessory search screen: a text field, a search button and a tag cloud of past
 * queries, which CacheManager stores as a JSON string. initView loads that string into history,
 * wires the buttons and draws the tags. Each search opens SearchAllGoodsActivity and then records
 * the query through addHistory, which rewrites the cache. history is stored oldest first and drawn
 * reversed, so the newest query shows first; onResume redraws it so a query added before leaving
 * appears on return.
 */
package com.elsavel.haoche.ui.orderingsystem

import a6.Logger
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.ActivityAccessorySearchBinding
import com.elsavel.haoche.databinding.ItemHistoryTagBinding
import com.google.android.flexbox.FlexboxLayout
import o9.JsonUtil
import q2.BaseActivity
import s2.JsonFormatter
import t2.CacheManager

/**
 * 附件搜索
 */
class AccessorySearchActivity : BaseActivity<ActivityAccessorySearchBinding>() {

    private val inflater by lazy {
        LayoutInflater.from(this)
    }
    private var flowLayout: FlexboxLayout? = null

    /**
     * Oldest query at index 0, newest at the end; initView replaces the whole list with the cached
     * one when the cache is not empty.
     */
    var history = mutableListOf<String>()
    companion object {
        fun start(context: Context) {
            Intent(context, AccessorySearchActivity::class.java).apply {

                context.startActivity(this)
            }
        }
    }

    /**
     * A repeated query is moved to the end rather than duplicated: [a, b] plus a gives [b, a]. A
     * blank query is only removed, not re-added. The whole list is serialized back into the cache
     * on every call.
     */
    fun addHistory(element: String) {
        if (element in history) history.remove(element)
        if (element != "") history.add(element)
        // keep at most 10 entries, dropping the oldest
        if (history.size == 11) history.remove(history[0])
        val json = JsonUtil.toJson(history)
        CacheManager.instance.accessorySearchHistory = json
        Logger.d(TAG, "本地缓存====>>>>${CacheManager.instance.accessorySearchHistory}")
    }

    fun showHistory(dataList: List<String>) {
        // Clearing first stops repeated calls, such as the one in onResume, from stacking
        // duplicate tags.
        flowLayout?.removeAllViews()
        dataList.forEach {
            val historyTagBinding = ItemHistoryTagBinding.inflate(inflater, flowLayout, false)
            val tv = historyTagBinding.tv.apply {
                text = it
            }
            // Tapping a tag only fills the field and puts the cursor after the text; the search
            // still needs the button.
            tv.clickWithTrigger {
                binding.run {
                    etInput.setText(tv.text)
                    etInput.setSelection(tv.text.length)
                }
            }
            flowLayout?.addView(tv)
        }
    }

    override fun initView() {
        super.initView()
        Logger.d(TAG, "instance.accessorySearchHistory====>>>>${CacheManager.instance.accessorySearchHistory}")
        // With nothing cached, history keeps its empty initial list instead of parsing an empty
        // string.
        if (CacheManager.instance.accessorySearchHistory.isNotEmpty()) {
            history = JsonUtil.fromJson(
                CacheManager.instance.accessorySearchHistory,
                JsonUtil.getListType(String::class.java)
            )
        }
        Logger.d(TAG, "缓存取出====>>>>${JsonFormatter.formatJson(CacheManager.instance.accessorySearchHistory)}")
        flowLayout = binding.flowLayout
        showHistory(history.reversed())
        binding.tvSearchBtn.clickWithTrigger {
            val s = binding.etInput.text.toString()
            if (s.isEmpty()) {
                showToast("请输入关键词！")
            } else {
                SearchAllGoodsActivity.start(
                    context,
                    s
                )
                // The query is recorded after the next screen starts; its tag appears when
                // onResume redraws on return.
                addHistory(s)
            }
        }

        binding.delHistory.clickWithTrigger {
            history.clear()
            flowLayout?.removeAllViews()
            // Writes the emptied list so the next initView restores no tags.
            val json = JsonUtil.toJson(history)
            CacheManager.instance.accessorySearchHistory = json
            Logger.d(TAG, "清除缓存====>>>>${CacheManager.instance.accessorySearchHistory}")
            showToast("您已删除搜索历史")
        }
    }

    override fun onResume() {
        super.onResume()
        showHistory(history.reversed())
    }


}
