/*
 * Builds the data-center menu as a list of entries, each bundling a title, a description, an icon
 * and the action to run when tapped. initView assembles the entries, adds one more at the front
 * for some sessions, and hands the list to the adapter. The adapter binds each row and runs that
 * entry's own action on click.
 */
package com.elsavel.haoche.ui.datacenter

import app.adapter.BaseRecyclerAdapter
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import app.base.BaseViewBindingActivity
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityDataCenterBinding
import app.navigation.NavigationHelper
import app.holder.BaseViewHolder2

class DataCenterActivity : BaseViewBindingActivity<ActivityDataCenterBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    DataCenterActivity::class.java
                )
            )
        }
    }

    override fun initView() {
        super.initView()

        val items = arrayListOf(
            DataCenterFun("营业统计（门店）", "每日营业数据统计显示", R.drawable.xcx_yysj) {
                BusinessStatisticsActivity.start(mContext)
            },
            DataCenterFun("合约车统计", "每日合约车数据统计显示", R.drawable.xcx_yysj) {
                ContractCarStatisticsActivity.launch(mContext)
            },
            DataCenterFun("支付统计", "每日支付方式数据统计", R.drawable.xcx_zftj) {
                PaymentStatisticsActivity.start(mContext)
            },
            DataCenterFun("客户统计", "新增客户量、客户消费数据统计", 2131231095) {
                NavigationHelper.openCustomerStatistics(mContext)
            },
            DataCenterFun("车辆统计", "车辆新增、接车数量、消费车辆类型统计", R.drawable.xcx_clfx) {
                NavigationHelper.openCarStatistics(mContext)
            }
        )
        // The entry is inserted at index 0, so it shows first when the flag is true; otherwise the
        // list has five entries.
        if (AccountManager.UserSession.get().isUserStaClosed) {
            items.add(
                0,
                DataCenterFun("方向盘看板", "方向盘看板统计", 2131231094) {
                    NavigationHelper.openOrdering(mContext)
                }
            )
        }

        val adapter = DataCenterFunAdapter(mContext)
        adapter.setData(items)
        viewBinding.list.adapter = adapter
    }

    @Keep
    data class DataCenterFun(
        val title: String,
        val content: String,
        val icon: Int,
        val clickFun: () -> Unit
    )

    class DataCenterFunAdapter(context: Context) :
        BaseRecyclerAdapter<DataCenterFun>(context, R.layout.item_list_data_center, ArrayList()) {
        override fun convert(
            holder: BaseViewHolder2?,
            item: DataCenterFun?,
            pos: Int
        ) {
            // Rows with a null holder or item are left unbound.
            holder ?: return
            item ?: return
            holder.setImageResource(com.lxj.xpopup.R.id.image, item.icon)
            holder.setText(com.lxj.xpopup.R.id.title, item.title)
            holder.setText(com.lxj.xpopup.R.id.content, item.content)
            // The listener captures the item for this bind, so a reused row runs the action of the
            // entry it now shows.
            holder.convertView.clickWithTrigger {
                item.clickFun.invoke()
            }
        }
    }
}
