/*
 * Binds CtProjectInfo rows that show a title, a two-decimal price, a nested table of parts and a
 * select icon. Selection state lives in projectPresenter: each bind asks it for the edit mode,
 * contract mode, part quantities and selected flag, and a tap calls toggleSelect, passing
 * updateAllPrice. When a project is selected in contract mode, checkPartTips sorts its parts into
 * warning and unmatched sets. Both sets are sent to the shop service as one batch of early-warning
 * records, and a tip dialog then lists them. setData restores the selection through the presenter
 * before the rows are replaced.
 */
package app.project2

import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.media.toDecimalOrZero
import app.media.toJson2
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.CtEarlyWarningParam
import com.elsavel.haoche.databinding.ItemProjectPartBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.widget.popup.TipDialogPopup
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import app.holder.BaseViewHolder2
import java.math.BigDecimal
import java.math.RoundingMode

class ProjectInfoAdapter(
    context: Context,
    private val updateAllPrice: (d1: BigDecimal, d2: BigDecimal) -> Unit
) : BaseRecyclerAdapter<CtProjectInfo>(context, R.layout.item_project_info, ArrayList()) {

    var itemListener: HeaderAdapter<Any>? = null
    private val TAG = "ProjectInfoAdapter"
    /**
     * Must be set before rows are bound; while it is null, every query falls back to false or an
     * empty map, and taps leave the icon unselected.
     */
    var projectPresenter: SelectProjectViewModel? = null
    /**
     * Runs only for the tapped row's icon, and uses the parts captured when that row was last
     * bound.
     */
    private fun handleSelectClick(
        item: CtProjectInfo,
        ivSelect: AppCompatImageView,
        ctProjectParts: ArrayList<CtProjectPart>?,
        v: View?
    ) {
        val isSelected = projectPresenter?.toggleSelect(item, updateAllPrice) ?: false
        ivSelect.isSelected = isSelected
        // Deselecting, or selecting outside contract mode, ends here without any check, request or
        // dialog.
        val shouldCheckEarlyWarning = isSelected && projectPresenter?.isCtMode == true
        if (!shouldCheckEarlyWarning) {
            return
        }
        // Insertion-ordered sets keep parts in list order for the dialog and drop parts that
        // compare equal.
        val warningParts = linkedSetOf<CtProjectPart>()
        val missingParts = linkedSetOf<CtProjectPart>()
        val hasTip = checkPartTips(ctProjectParts, warningParts, missingParts)
        if (hasTip) {
            // Parts over the threshold are sent with type "2" and their own inventoryWarn.
            val earlyWarningList = warningParts.map {
                CtEarlyWarningParam(
                    it.inventoryWarn,
                    it.partCode,
                    it.ctPartId,
                    it.ctName,
                    item.ctProjectId,
                    item.ctProjectName,
                    "2",
                    it.usableInventory
                )
            }
            // Unmatched parts are sent with type "1", and a null inventoryWarn is replaced by "0".
            val notMatchedList = missingParts.map {
                CtEarlyWarningParam(
                    it.inventoryWarn ?: "0",
                    it.partCode,
                    it.ctPartId,
                    it.ctName,
                    item.ctProjectId,
                    item.ctProjectName,
                    "1",
                    it.usableInventory
                )
            }
            // Warning records come first, then unmatched ones, in a single request; the result
            // goes to SubmitObserver, and the dialog is shown without waiting for it.
            ApiManager.getShopService()
                .addEarlyWarningRecords(ArrayList<CtEarlyWarningParam>().apply {
                    addAll(earlyWarningList)
                    addAll(notMatchedList)
                })
                .compose(RxUtil.normalSchedulers())
                .subscribe(SubmitObserver())
            // Builds up to two lines, one naming the warning parts and one naming the unmatched
            // parts, each joined with commas.
            val content = buildString {
                if (warningParts.isNotEmpty()) {
                    append("配件")
                    append(warningParts.map { it.displayPartName() }.joinToString(","))
                    append("达到预警值")
                    append("\n")
                }
                if (missingParts.isNotEmpty()) {
                    append("配件")
                    append(missingParts.map { it.displayPartName() }.joinToString(","))
                    append("没有匹配到配件")
                }
            }
            // Both buttons only dismiss the dialog, so it is purely informational.
            val builder = XPopup.Builder(mContext)
            builder.asCustom(
                TipDialogPopup(
                    mContext,
                    okClick = {
                        dismiss()
                    },
                    cancelClick = {
                        dismiss()
                    },
                    content,
                    false
                )
            ).show()
        }
    }

    /**
     * The presenter receives its own ArrayList copy before super.setData, so selection state is
     * ready when the new rows bind.
     */
    override fun setData(data: MutableList<CtProjectInfo>?) {
        // 根据presenter的状态恢复选中状态
        projectPresenter?.restoreSelection(data?.let { ArrayList(it) }, updateAllPrice)
        super.setData(data)
    }

    override fun convert(helper: BaseViewHolder2?, ctProjectInfo: CtProjectInfo, position: Int) {
        val tv1 = helper?.getView<TextView>(R.id.tv1)
        val tv2 = helper?.getView<TextView>(R.id.tv2)
        val tv3 = helper?.getView<TextView>(R.id.tv3)
        val rv = helper?.getView<RecyclerView>(R.id.rv)

        val ctProjectParts = ctProjectInfo.ctProjectParts
        if (rv != null) {
            val partCount = ctProjectParts.partCount()
            if (partCount == 0) {
                rv.visibility = View.GONE
            } else {
                rv.visibility = View.VISIBLE
                // A new part adapter and header are created on every bind; the header is inflated
                // from the same layout as the part rows.
                val partAdapter = ProjectPartAdapter(R.layout.item_project_part, ctProjectParts)
                partAdapter.headerWithEmptyEnable = false
                val headerViewBinding = ItemProjectPartBinding.inflate(LayoutInflater.from(rv.context))
                headerViewBinding.root.setBackgroundColor(Color.parseColor("#cccccc"))
                partAdapter.setHeaderView(headerViewBinding.root)
                rv.adapter = partAdapter
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            }
        }


        // Any project whose name contains "安全检查" is registered with the presenter under its
        // showPartId each time it is bound.
        ctProjectInfo.displayProjectName()?.let {
            if (it.contains("安全检查")) {
                projectPresenter?.setSelectedProject(ctProjectInfo.showPartId(), ctProjectInfo)
            }
        }
        // The strike-through is applied, but the view is then hidden.
        tv3?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        tv3?.visibility = View.GONE

        val ivSelect = helper?.getView<AppCompatImageView>(R.id.ivSelect)
        
        // 从presenter获取状态信息
        val isEditMode = projectPresenter?.isEditMode ?: false
        val isContractMode = projectPresenter?.isCtMode ?: false
        // Works on a mutable copy of the quantities, or on an empty map when the presenter has
        // none.
        val currentQuantities = projectPresenter?.getPartQuantities(ctProjectInfo.showPartId())?.toMutableMap() ?: mutableMapOf()
        
                 // Contract mode picks the contract counting rule; both rules receive the edit
                 // mode and the quantities, and their result only enables or disables the icon.
                 val canSelect = if (isContractMode) {
             ctProjectInfo.partContractCountCanSelect(isEditMode, currentQuantities)
         } else {
             ctProjectInfo.partCountCanSelect(isEditMode, currentQuantities)
         }
        ivSelect?.isEnabled = canSelect

        val isSelected = projectPresenter?.isSelected(ctProjectInfo) ?: false
        ivSelect?.isSelected = isSelected
        // The listener is replaced on every bind, so a recycled view always acts on the item bound
        // last.
        ivSelect?.setOnClickListener {
            handleSelectClick(ctProjectInfo, ivSelect, ctProjectParts, it)
        }


        tv1?.text = ctProjectInfo.displayTitle()
        
        // 设置价格
        val price = ctProjectInfo.selectItemPrice().setScale(2, RoundingMode.HALF_UP)
        tv2?.text = "¥" + price.toString()
    }

    class SubmitObserver : ResultBaseObservable<Any>()

    /**
     * Adds to the caller's sets without clearing them and returns true when either set ends up
     * non-empty.
     */
    fun checkPartTips(
        ctProjectParts: ArrayList<CtProjectPart>?,
        warningSet: MutableSet<CtProjectPart>,
        missingSet: MutableSet<CtProjectPart>
    ): Boolean {
        /**
         * Every part whose isMatch is "2" counts as unmatched, whatever its inventory.
         */
        ctProjectParts?.filter { it.isMatch == "2" }?.forEach {
            missingSet.add(it)
        }
        /**
         * Only parts with isMatch "1" and a non-zero warning value are checked; text that will not
         * parse reads as zero, so those parts are skipped.
         */
        val needTips = ctProjectParts?.filter {
            it.inventoryWarn != null && it.inventoryWarn.toDecimalOrZero().signum() != 0 && it.isMatch == "1"
        } ?: emptyList()
        Log.d(TAG, "needTips: ${needTips.toJson2()}")
        needTips.forEach {
            // Warns when inventoryWarn >= usableInventory - 1: with usable 5 and warn 4, 4 >= 4
            // warns, while usable 6 gives 4 >= 5 and no warning; unparseable usable text reads as
            // 0, so any non-negative warning value triggers it.
            val tip = it.usableInventory.toDecimalOrZero()
                .subtract(BigDecimal.ONE)
                .let { lastInventory ->
                    it.inventoryWarn.toDecimalOrZero() >= lastInventory
                }
            if (tip) {
                warningSet.add(it)
            }
        }
        return warningSet.isNotEmpty() || missingSet.isNotEmpty()
    }

    /**
     * Declared as a member extension, so it can only be called inside this adapter; a null list
     * counts as 0 parts.
     */
    fun ArrayList<CtProjectPart>?.partCount(): Int {
        return this?.size ?: 0
    }
}
