/*
 * Lists common problems, with a search field and a detail screen. initView connects
 * refreshListview to a ProblemAdapter and a CommonProblemPager built on the main service, then
 * runs the first load. afterViewInit adds the listeners. Each edit to the search text sets the
 * keyword on the pager and reloads the list, so the adapter and pager are shared between the list
 * view and those listeners. Tapping a row passes that row's item to CommonProblemDetailActivity.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.pager.CommonProblemPager
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CommonProblemResp
import com.elsavel.haoche.databinding.ActivityCommonProblemListBinding
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import app.holder.BaseViewHolder2
import app.decoration.SpaceItemDecoration

class CommonProblemListActivity : BaseViewBindingActivity<ActivityCommonProblemListBinding>() {

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, CommonProblemListActivity::class.java))
        }

    }

    /**
     * This is the same instance that build receives, so click positions index into the datas list
     * of this adapter.
     */
    private val adapter by lazy { ProblemAdapter(mContext) }

    /**
     * The pager keeps the keyword that the search listener sets. Each refresh of the list view
     * reads it through this shared instance.
     */
    private val model by lazy { CommonProblemPager(ApiManager.getMainService()) }

    override fun initView() {
        super.initView()
        with(viewBinding.refreshListview) {
            setBgColor(ContextCompat.getColor(mContext, R.color.color_f5f5f5))
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 0f, 0f, 1f))
            build(adapter, model)
            refreshWithLoading()
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        viewBinding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs on every change, including clearing the field. Typing five characters
                // therefore sets the keyword and calls refreshWithLoading five times.
                model.keyword = s.toString()
                viewBinding.refreshListview.refreshWithLoading()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // position indexes adapter.datas directly, and the row's CommonProblemResp is
                // passed unchanged as the detail screen's extra.
                with(adapter.datas[position]) {
                    CommonProblemDetailActivity.start(mContext, this)
                }
            }

            // Returning false leaves the long press unhandled.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }

    class ProblemAdapter(context: Context): BaseRecyclerAdapter<CommonProblemResp>(context, R.layout.item_lv_common_problem, ArrayList()) {

        /**
         * Only the title text of each row is bound. A null item returns early and leaves the row's
         * views as they were.
         */
        override fun convert(holder: BaseViewHolder2?, item: CommonProblemResp?, position: Int) {
            if (item == null) {
                return
            }
            holder?.setText(R.id.tv_item_title, item.problemTxt)
        }
    }
}
