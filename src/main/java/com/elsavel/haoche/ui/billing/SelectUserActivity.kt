/*
 * Shows a paged user list and lets the user pick one or several users, then finishes with the
 * choice as the activity result. start writes the mode, the preselected ids and the title into the
 * intent, and the lazy fields read them back. initView wraps the adapter in a header adapter and a
 * refresher, then loads the first page. The adapter owns the selection state, and the top bar's
 * second button turns it into the result.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.pager.NoParamPager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivitySelectUserBinding

class SelectUserActivity : BaseViewBindingActivity<ActivitySelectUserBinding>() {

    private var pageController: ListRefresher? = null
    /**
     * Null when the extra is absent, and the top bar then falls back to a default title.
     */
    private val title  by lazy {
        intent.getStringExtra("title")
    }
    private val isMultipleChoice  by lazy {
        // Defaults to multiple choice when the extra is missing.
        intent.getBooleanExtra("isMultipleChoice", true)
    }
    private val selectedIds by lazy {
        // An absent extra gives an empty list, so no user is preselected.
        intent.getStringArrayListExtra("selectUserIds") ?: arrayListOf()
    }
    private val decoration  by lazy {
        // Data source for the user list, given to the refresher in initView.
        NoParamPager(ApiManager.getMainService())
    }

    private lateinit var mAdapter: SelectUserAdapter
    private lateinit var headerAdapter: HeaderAdapter<UserInfo>
    private lateinit var refreshViewHolder: RefreshLayoutHelper

    override fun initView() {
        super.initView()
        binding.topbar.setTitle(title ?: "选择人员")
        refreshViewHolder = RefreshLayoutHelper(this)
        mAdapter = SelectUserAdapter(mContext, isMultipleChoice, selectedIds)
        headerAdapter = HeaderAdapter(mAdapter, mContext)
        binding.layoutRv.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The RecyclerView shows mAdapter directly, while the refresher is given the header
        // adapter that wraps it.
        binding.layoutRv.recyclerView.adapter = mAdapter
        pageController = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()
        refreshViewHolder.getRefreshLayout().setEnabled(false)
        // The data source must be set before refresh(), which fetches the first page from it.
        pageController?.setDataSource(decoration)
        pageController?.refresh()
    }

    /**
     * Keeps the selection in selectedMap (keyed by userId) in multiple mode, or in selectedUser in
     * single mode. Each instance uses only the one that matches its mode.
     */
    class SelectUserAdapter(
        context: Context,
        val isMultipleChoice: Boolean = true,
        private val selectUserIds: ArrayList<String>
    ) : BaseRecyclerAdapter<UserInfo>(
        context,
        R.layout.item_select_user, ArrayList()
    ) {

        /**多选选中的用户*/
        public val selectedMap = linkedMapOf<String, UserInfo>()
        /**单选选中的用户*/
        public var selectedUser: UserInfo? = null

        /**
         * Marks users in the new data whose ids were preselected, adding to the current selection
         * rather than clearing it.
         */
        public override fun setData(beans: List<UserInfo>?) {
            super.setData(beans)
            if (isMultipleChoice) {
                beans?.forEach {
                    if (selectUserIds.contains(it.userId)) {
                        it.userId?.let { id->selectedMap.put(id, it) }
                    }
                }
            } else {
                beans?.forEach {
                    // If several users match, the last match in the list becomes the selection.
                    if (selectUserIds.contains(it.userId) && it.userId != null) {
                        selectedUser = it
                    }
                }
            }
        }

        override fun convert(
            holder: BaseViewHolder2?,
            item: UserInfo?,
            position: Int
        ) {
            holder?.setText(R.id.tvUserName, item?.nickName)
            holder?.setText(R.id.tvPhone, item?.phone)
            if (isMultipleChoice) {
                holder?.setSelected(R.id.ivCheck, selectedMap.keys.contains(item?.userId))
            } else {
                holder?.setSelected(R.id.ivCheck, selectedUser == item)
            }
            // The listener is set again on every bind and captures this item and position.
            holder?.getConvertView()?.click {
                if (isMultipleChoice) {
                    if (selectedMap.keys.contains(item?.userId)) {
                        item?.userId?.let { selectedMap.remove(it) }
                    } else {
                        // Items without a userId cannot be selected in multiple mode.
                        item?.userId?.let { item?.let { it1 ->
                            selectedMap.put(it, it1)
                        } }
                    }
                    notifyItemChanged(position)
                } else {
                    // Looked up before selectedUser is replaced so the old row can be redrawn
                    // unchecked. The value is -1 when nothing was chosen yet, and no extra redraw
                    // happens then.
                    val lastCheckIndex = datas.indexOf(selectedUser)
                    selectedUser = item
                    if (lastCheckIndex >=0) {
                        notifyItemChanged(lastCheckIndex)
                    }
                    // If the clicked row was already the chosen one, both notifications hit the
                    // same row.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        if (isMultipleChoice) {
            // Returns the chosen users in the order they were added. The extra is null when none
            // are chosen.
            setResult(
                Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(
                    "selectUserInfoMap",
                    if (mAdapter.selectedMap.values.isEmpty()) null else ArrayList(mAdapter.selectedMap.values)
                )
            )
            finish()
        } else {
            // selectedUser may be null if nothing was picked.
            setResult(Activity.RESULT_OK, Intent().putExtra("selectUserInfo", mAdapter.selectedUser))
            finish()
        }
    }

    companion object {

        fun start(
            context: Activity,
            requestCode: Int = 0,
            isMultipleChoice: Boolean = true,
            selectUserIds: ArrayList<String> = arrayListOf(),
            title: String? = null
        ) {
            val starter = Intent(context, SelectUserActivity::class.java)
                .putExtra("isMultipleChoice", isMultipleChoice)
                .putStringArrayListExtra("selectUserIds", selectUserIds)
                .putExtra("title", title)
            context.startActivityForResult(starter, requestCode)
        }
    }
}
