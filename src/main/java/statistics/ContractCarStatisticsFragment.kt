/*
 * Shows contract car orders as a spaced list of rows, each with a name, an order count and an
 * amount. Nothing is fetched here. Other code fills the public orders list and then posts the
 * REFRESHTH_CONTRACT_CAR event, and the eventBus handler copies those orders into the adapter and
 * redraws it. usesEventBus returns true so that this handler can receive events.
 */
package statistics

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import app.media.ConvertUtils2
import app.util.LogUtils
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CtOrderListResult
import com.elsavel.haoche.databinding.FragmentContractCarStatisticsBinding
import com.elsavel.model.entity.Event
import app.holder.BaseViewHolder2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.decoration.SpaceItemDecoration
import java.util.ArrayList

class ContractCarStatisticsFragment : BaseViewBindingFragment<FragmentContractCarStatisticsBinding>() {

    private var sourceType: String? = null

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Created on first use with an empty list, so the list shows no rows until the refresh event
     * arrives.
     */
    private val adapter: ContractCarAdapter by lazy {
        ContractCarAdapter(
            mContext,
            arrayListOf()
        )
    }

    var orders = ArrayList<CtOrderListResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceType = it.getString("sourceType")
        }
    }

    override fun initView() {
        super.initView()

        binding.rv1.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ContractCarStatisticsFragment.adapter
            addItemDecoration(SpaceItemDecoration(mContext, 0F, 5F, 0F, 5F))
        }
    }


    inner class ContractCarAdapter(context: Context, list: MutableList<CtOrderListResult>) :
        BaseRecyclerAdapter<CtOrderListResult>(
            context,
            R.layout.item_performance_statistics,
            list
        ) {

        var itemClickListener: (v: Int, data: CtOrderListResult) -> Unit = { _, _ -> }

        override fun convert(holder: BaseViewHolder2?, item: CtOrderListResult?, position: Int) {
            // For a null item, setText gets null, and the count and amount templates render the
            // literal word null.
            holder?.setText(R.id.tv_name, item?.nickName)

            holder?.setText(R.id.tv_goods_num, "订单数量：${item?.ctOrderNum}")

            holder?.setText(R.id.tv_amount, "金额：${item?.ctOrderPrice}")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Events with any other key are ignored.
        when (event.key) {
            "REFRESHTH_CONTRACT_CAR" -> {
                // Clearing first and then adding all replaces the rows with the current contents
                // of orders rather than appending to them. notifyDataSetChanged then redraws every
                // row, since no per-item change is reported.
                adapter.datas.clear()
                adapter.datas.addAll(orders)
                adapter.notifyDataSetChanged()
                // Logs the orders just shown as JSON under this fragment's TAG.
                LogUtils.logInfoWithTag(TAG, ConvertUtils2.toJson2(orders))
            }
        }
    }

    companion object {
        /**
         * Stores the source type in the arguments bundle, where onCreate reads it back under the
         * same key.
         */
        fun newInstance(sourceType: String): ContractCarStatisticsFragment {
            val fragment = ContractCarStatisticsFragment()
            val arg = Bundle()
            arg.putString("sourceType", sourceType)
            fragment.arguments = arg
            return fragment
        }
    }

}
