/*
 * Renders shopping-cart rows with a select icon and a quantity stepper, keeping chosen items in
 * selectedList and reporting changes through two callbacks. Every select-all, clear or toggle call
 * rewrites selectedList and then passes it with the full data list to selectionListener. Quantity
 * edits write the new count into the item itself and push it into amountSubject, whose debounced
 * stream set up in init later calls amountListener with the count as a string.
 */
package commodity

import app.adapter.BaseRecyclerAdapter
import android.content.Context
import android.widget.ImageView
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.widget.AmountView
import app.media.loadImageWithPlaceholder
import rx.Subscriber
import rx.subjects.PublishSubject
import app.model.substringAfterSeparator
import app.holder.BaseViewHolder2
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class CommodityAdapter(context: Context) :
    BaseRecyclerAdapter<CommodityResp>(context, R.layout.item_list_shopping_cart, arrayListOf()) {

    /**
     * The stream built in init groups by identity hash, so debouncing is keyed by object instance
     * rather than by equals.
     */
    private val amountSubject = PublishSubject.create<CommodityResp>()

    var selectionListener: (List<CommodityResp>, List<CommodityResp>) -> Unit = { _, _ -> }
    var amountListener: (CommodityResp, String) -> Unit = { _, _ -> }

    /**
     * The debounce is applied per item, so editing another item within 500 ms keeps the earlier item's
     * callback. amountListener runs on the debounce scheduler, not the caller's thread. Errors are
     * ignored.
     */
    init {
        // 对数量改变事件做防抖处理，半秒内没有新的改变才回调 amountListener
        amountSubject.groupBy { System.identityHashCode(it) }
            .flatMap { it.debounce(500, TimeUnit.MILLISECONDS) }
            .subscribe(object : Subscriber<CommodityResp>() {
            override fun onNext(t: CommodityResp) {
                amountListener(t, t.commodityNumber.toString())
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }
        })
    }

    /**
     * contains and remove here use CommodityResp's equals, so toggling matches items by equality,
     * not by position.
     */
    val selectedList = arrayListOf<CommodityResp>()

    fun selectAll() {
        selectedList.clear()
        // Replaces rather than merges, so only items currently in datas end up selected.
        selectedList.addAll(datas)
        selectionListener(selectedList, datas)
    }

    fun clearSelection() {
        selectedList.clear()
        selectionListener(selectedList, datas)
    }

    // 切换选择状态
    fun toggleSelection(resp: CommodityResp) {

        // Each call flips membership once; add runs only when contains is false, so the list gets
        // no duplicates.
        if (selectedList.contains(resp)) {
            selectedList.remove(resp)
        } else {
            selectedList.add(resp)
        }
        selectionListener(selectedList, datas)
    }

    override fun convert(holder: BaseViewHolder2?, item: CommodityResp?, position: Int) {
        if (item == null) {
            return
        }
        if (holder == null) {
            return
        }

        // 是否选中
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        ivSelect?.click {
            // 切换选择
            toggleSelection(item)

            // Re-reads the selection after toggling so the icon flips at once without rebinding
            // the row.
            ivSelect?.isSelected = selectedList.contains(item)
        }
        ivSelect?.isSelected = selectedList.contains(item)
        // 商品图片
        holder.getView<ImageView>(R.id.ivCommodity)?.apply {
            loadImageWithPlaceholder(item.imageUrl)
        }
        // 商品名称
        holder.setText(R.id.tvCommodityName, item.commodityName)
        // 商品价格
        holder.setText(R.id.tvCommodityPrice, "¥${item.storePrice}")
        // 商品型号
        holder.setText(R.id.tvCommodityType, "型号：${substringAfterSeparator(item.productType ?: "", "-")}")
        val amountView = holder.getView<AmountView>(R.id.amountView)
        amountView.apply {
            mMinValue = BigDecimal.ONE
            // Caps the stepper at Int.MAX_VALUE to match the Int commodityNumber that the listener
            // writes back.
            mMaxValue = BigDecimal(Int.MAX_VALUE)
            // 首先将之前的监听置空
            setOnAmountChangeListener(null)

            setAmount(item.commodityNumber.toString())
            setOnAmountChangeListener { view, amount ->
                item.commodityNumber = amount.toInt()
                amountSubject.onNext(item)
            }
        }
    }

}
