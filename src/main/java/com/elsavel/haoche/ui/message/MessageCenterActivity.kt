/*
 * Shows the store's message classes as a list of rows, each with an icon, a dot while unread
 * messages exist, and an unread-count line. Tapping a row opens one of three list screens, chosen
 * by the row's class code. initView binds the adapter to the classes list. Each onResume refills
 * that same list from the server and refreshes the adapter.
 */
package com.elsavel.haoche.ui.message

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.holder.BaseViewHolder2
import app.media.loadImage
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.MessageClassParams
import com.elsavel.haoche.bean.response.MessageClassListResponse
import com.elsavel.haoche.bean.response.MessageClassListResponseItem
import com.elsavel.haoche.databinding.ActivityMessageCenterBinding
import com.elsavel.util.RxUtil

/**
 * 消息中心: the message classes of the store with their unread counts; a class opens its list.
 */
class MessageCenterActivity : BaseViewBindingActivity<ActivityMessageCenterBinding>() {

    /**
     * This list is handed to the adapter below, and onSuccess clears and refills it in place; as a
     * val it cannot be swapped for another list.
     */
    private val classes = mutableListOf<MessageClassListResponseItem>()

    private val adapter by lazy {
        object : BaseRecyclerAdapter<MessageClassListResponseItem>(mContext, R.layout.adapter_message, classes) {
            override fun convert(holder: BaseViewHolder2, item: MessageClassListResponseItem, position: Int) {
                // A null count is treated as 0, so the dot is hidden and the row reads 暂无未读消息. A
                // count of 3 shows the dot and 3条未读消息.
                val unread = item.count ?: 0
                holder.getView<ImageView>(R.id.ivIcon).loadImage(item.dictPicture)
                holder.getView<View>(R.id.ivDot).visibility = if (unread > 0) View.VISIBLE else View.GONE
                holder.setText(R.id.tvTitle, item.dictDataName)
                holder.setText(R.id.tvTime, "")
                holder.setText(R.id.tvContent, if (unread > 0) "${unread}条未读消息" else "暂无未读消息")
                // The click is bound on every convert, so a recycled row opens the item it
                // currently shows.
                holder.itemView.click { open(item) }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.topbar.setTitle("消息中心")
        binding.goodsList.layoutManager = LinearLayoutManager(mContext)
        binding.goodsList.adapter = adapter
    }

    // Counts change once a list has been read, so the classes are fetched again on each return.
    override fun onResume() {
        super.onResume()
        addSubscription(ApiManager.getMainService().getMessageClassList(MessageClassParams())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<MessageClassListResponse>() {
                override fun onSuccess(result: MessageClassListResponse?) {
                    classes.clear()
                    // A null result leaves the list empty and the screen shows no rows.
                    classes.addAll(result ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
            }))
    }

    private fun open(item: MessageClassListResponseItem) {
        // Any code other than the two reminder codes is passed unchanged to the system message
        // list.
        when (item.dictCode) {
            OPPORTUNITY -> OpportunityReminderListActivity.launch(mContext)
            CONTRACT_CAR -> HeYueReminderListActivity.start(mContext)
            else -> SystemInformationListActivity.launch(mContext, item.dictCode)
        }
    }

    companion object {
        /** Class codes of the two reminder lists; every other class is a system message list. */
        const val OPPORTUNITY = "opportunity"
        const val CONTRACT_CAR = "contract_car"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageCenterActivity::class.java))
        }
    }
}
