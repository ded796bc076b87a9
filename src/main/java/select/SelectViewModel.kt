/*
 * Keeps the selection state for a picker that works either on replacement parts or on projects, as
 * chosen by selectType. Replacement picks are stored as one object per part id, with the quantity
 * held as a string. Project picks are stored as a list of copies per id, and the list length is
 * the quantity. updateSelection, setSelectedItems and clearSelection change the map for the
 * current mode and then call calculateTotals, which sends the count and price to the caller's
 * callback. The lazy sources read their params on first access, so sourceEnabled must be set
 * before replacementRepo is first touched.
 */
package select

import androidx.lifecycle.ViewModel
import app.api.ApiManager
import app.pager.ProjectListAltSource
import app.pager.ReplacementSkuSource
import com.elsavel.haoche.bean.Classification
import com.elsavel.haoche.bean.SelectProject
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.params.ProjectListParams
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import app.loader.ListLoader
import app.media.toDecimalOrZero
import java.math.BigDecimal

/**
 * 配件/工项选择ViewModel
 */
class SelectViewModel : ViewModel() {

    // ========== 属性定义 ==========

    /** 是否支持多选 */
    private var multiSelect: Boolean = false

    /** 是否设置来源类型 */
    private var sourceEnabled: Boolean = SelectProjectOrReplacementActivity.selectable

    /** 选择类型：配件或工项 */
    var selectType: String = PartTypes.replacementType

    private var discount: Double = 0.0

    // ========== 数据源定义 ==========

    /** 配件列表参数 */
    val replacementParams = ReplacementListParams(
        status = "0"
    )

    /** 配件列表数据源 */
    val replacementRepo: ReplacementSkuSource by lazy {
        // This runs once, on first access: sourceType becomes 3 when enabled and null otherwise,
        // and a later setSourceEnabled call does not change it.
        replacementParams.sourceType = if (sourceEnabled) 3 else null
        ReplacementSkuSource(ApiManager.getMainService()).apply {
            this.setParams(replacementParams)
        }
    }

    /** 工项列表参数 */
    val projectParams = ProjectListParams()

    /** 工项列表数据源 */
    val projectRepo: ProjectListAltSource by lazy {
        ProjectListAltSource(ApiManager.getMainService()).apply {
            this.setParams(projectParams)
        }
    }

    /** 已选配件映射表 */
    val selectReplacementHashMap: HashMap<String, SelectProjectOrReplacement> = hashMapOf()

    /** 已选工项映射表 */
    private val selectProjectHashMap: HashMap<String, MutableList<SelectProject>> = hashMapOf()

    // ========== 属性获取器 ==========

    /** 获取当前模式下的数据源 */
    fun getCurrentRepo(): ListLoader<*> {
        // Reading either property here creates that source on first use, together with its params.
        return if (isReplacementMode()) replacementRepo else projectRepo
    }

    /** 是否为配件模式 */
    fun isReplacementMode(): Boolean = selectType == PartTypes.replacementType

    /** 是否为工项模式 */
    fun isProjectMode(): Boolean = selectType == PartTypes.projectType

    /** 是否设置来源类型 */
    fun isSourceEnabled(): Boolean = sourceEnabled

    /** 是否支持多选 */
    fun isMultiSelect(): Boolean = multiSelect

    fun getDiscount(): Double = discount

    /** 获取已选项目列表 */
    fun getSelectedItems(): ArrayList<SelectProjectOrReplacement> {
        return if (isReplacementMode()) {
            // Gives one entry per part id, and each entry carries its quantity in selectNumber.
            ArrayList(selectReplacementHashMap.values)
        } else {
            val items = ArrayList<SelectProjectOrReplacement>()
            // Flattens the per-id lists, so a project picked three times appears three times.
            selectProjectHashMap.values.forEach { items.addAll(it) }
            items
        }
    }

    /** 获取去重后的已选项目 */
    fun getDistinctSelectedItems(): List<SelectProjectOrReplacement> {
        return if (isReplacementMode()) {
            selectReplacementHashMap.values.toList()
        } else {
            val projectList : MutableList<SelectProjectOrReplacement> = mutableListOf()
            selectProjectHashMap.keys.forEach {
                // Takes only the first copy of each id, so every project appears once, whatever
                // its count.
                selectProjectHashMap[it]?.firstOrNull()?.let { it -> projectList.add(it) }
            }
            projectList
        }
    }

    // ========== 业务方法 ==========

    /** 更新已选项目的资料（恢复选择状态） */
    fun restoreSelectNumbers(dataList: List<SelectProjectOrReplacement>?) {
        // Replacement items are matched to stored picks by equality, not by id, and they take the
        // stored quantity and remark.
        if (isReplacementMode()) {
            if (selectReplacementHashMap.isNotEmpty()) {
                dataList?.forEach { item ->
                    selectReplacementHashMap.values.forEach { selected ->
                        if (item == selected) {
                            item.selectNumber = selected.selectNumber
                            item.remark = selected.remark
                        }
                    }
                }
            }
        } else {
            if (selectProjectHashMap.isNotEmpty()) {
                dataList?.forEach { item ->
                    selectProjectHashMap.keys.forEach { key ->
                        if (item.showPartId() == key) {
                            // Project items are matched by showPartId, and their count is the
                            // length of the stored list. For example, a list of 2 copies gives
                            // "2".
                            item.selectNumber = selectProjectHashMap[key]?.size?.toString() ?: "0"
                        }
                    }
                }
            }
        }
    }

    /** 更新选中项数量 */
    fun updateSelection(
        partId: String,
        amount: String,
        projectOrReplacement: SelectProjectOrReplacement,
        updateAllPrice: (totalCanUse: BigDecimal, totalPrice: BigDecimal) -> Unit
    ) {
        // Compare against the stored quantity before it is overwritten below. Only the sign is
        // used, to decide whether project entries are added or removed.
        val difference = amount.toDecimalOrZero().compareTo(projectOrReplacement.selectNumber.toDecimalOrZero())
        // Read before selectNumber is overwritten below, so this compares the new amount with the
        // previous one.
        val increased = difference > 0

        if (isReplacementMode()) {
            projectOrReplacement.selectNumber = amount

            if (selectReplacementHashMap.containsKey(partId)) {
                val selected = selectReplacementHashMap[partId]
                // Re-selecting an id with a fresh object keeps the remark from the earlier pick.
                projectOrReplacement.remark = selected?.remark
                selectReplacementHashMap[partId] = projectOrReplacement
            } else {
                selectReplacementHashMap[partId] = projectOrReplacement
            }

            // Comparing as doubles treats "0" and "0.00" alike, so any zero amount drops the
            // entry.
            if (amount.toDecimalOrZero().toDouble() == BigDecimal.ZERO.toDouble()) {
                selectReplacementHashMap.remove(partId)
            }
        } else {
            // Project mode requires a ProjectResponse; any other type throws ClassCastException
            // here.
            val responseItem = projectOrReplacement as ProjectResponse

            projectOrReplacement.selectNumber = amount
            // On an increase from "1" to "3", an existing list of 1 gets one copy added, and the
            // loop below pads it to 3. A new id starts with the item itself and is then padded
            // with copies.
            if (increased) {
                if (selectProjectHashMap.containsKey(partId)) {
                    val projects = selectProjectHashMap[partId]
                    projects?.add(responseItem.copy())
                    projects?.forEach { it.selectNumber = amount }
                } else {
                    projectOrReplacement.selectNumber = amount
                    selectProjectHashMap[partId] = mutableListOf(projectOrReplacement)
                }
                // Pads the list up to the integer value of amount, then stamps every copy with the
                // same amount.
                selectProjectHashMap[partId]?.let { projects ->
                    while (projects.size < amount.toDecimalOrZero().toInt()) projects.add(responseItem.copy())
                    projects.forEach { it.selectNumber = amount }
                }
            } else {
                // On a decrease, copies are removed from the end until the size matches. For
                // example, 3 copies and amount "1" leaves 1. An equal amount removes nothing.
                if (selectProjectHashMap.containsKey(partId)) {
                    selectProjectHashMap[partId]?.forEach { it.selectNumber = amount }
                    selectProjectHashMap[partId]?.let { projects ->
                        while (projects.isNotEmpty() && projects.size > amount.toDecimalOrZero().toInt()) projects.removeLast()
                    }
                }
            }
            // Only the exact string "0" removes the key. Other zero spellings leave an empty list,
            // which adds nothing to the totals.
            if (amount == "0") {
                selectProjectHashMap.remove(partId)
            }
        }

        // Totals are always recomputed from the maps after each change.
        calculateTotals(updateAllPrice)
    }

    /** 设置已选项目列表 */
    fun setSelectedItems(
        items: ArrayList<SelectProjectOrReplacement>?,
        updateAllPrice: (totalCanUse: BigDecimal, totalPrice: BigDecimal) -> Unit
    ) {
        // The new map is built first and then swapped in, so earlier picks are dropped. For a
        // repeated id, the last item wins.
        if (isReplacementMode()) {
            val map = hashMapOf<String, SelectProjectOrReplacement>()
            items?.forEach { item ->
                val replacement = item as SelectReplacement
                // Every item must be a SelectReplacement with a non-null showPartId, or this
                // throws.
                map[item.showPartId()!!] = replacement
            }
            selectReplacementHashMap.clear()
            selectReplacementHashMap.putAll(map)
            calculateTotals(updateAllPrice)
        } else {
            val map = hashMapOf<String, MutableList<SelectProject>>()
            items?.forEach { item ->
                val project = item as SelectProject
                // Items sharing an id are grouped, and every member gets the group size as its
                // selectNumber. Three items with one id give a list of 3, each set to "3".
                if (map.containsKey(item.showPartId())) {
                    map[item.showPartId()]?.add(project)
                    map[item.showPartId()]?.forEach { it.selectNumber = map[item.showPartId()]!!.size.toString() }
                } else {
                    map[item.showPartId()!!] = mutableListOf(project)
                    // The first item of a group starts at "1", and later members raise it.
                    item.selectNumber = "1"
                }
            }
            selectProjectHashMap.clear()
            selectProjectHashMap.putAll(map)
            calculateTotals(updateAllPrice)
        }
    }

    /** 清空选择 */
    fun clearSelection(
        updateAllPrice: (totalCanUse: BigDecimal, totalPrice: BigDecimal) -> Unit
    ) {
        if (isReplacementMode()) {
            // Quantities are zeroed before the objects are dropped, so any list that still holds
            // these objects reads zero.
            selectReplacementHashMap.values.forEach { it.selectNumber = "0" }
            selectReplacementHashMap.clear()
        } else {
            selectProjectHashMap.values.forEach { list ->
                list.forEach { it.selectNumber = "0" }
                list.clear()
            }
            // Clearing the values view of a HashMap removes every entry from the map itself.
            selectProjectHashMap.values.clear()
        }

        calculateTotals(updateAllPrice)
    }

    /** 设置是否支持多选 */
    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    /** 设置分类ID */
    fun setCategoryId(categoryId: String?) {
        // Only the params for the current mode are changed, and the other mode keeps its old
        // category.
        if (isReplacementMode()) {
            replacementParams.catId = categoryId
        } else {
            projectParams.projectCatId = categoryId
        }
    }

    /** 设置是否设置来源类型 */
    fun setSourceEnabled(sourceEnabled: Boolean) {
        this.sourceEnabled = sourceEnabled
    }

    /** 设置折扣率 */
    fun setDiscount(discount: Double) {
        this.discount = discount
    }

    // ========== 数据加载方法 ==========

    /** 加载项目分类数据 */
    fun loadProjectClassifications(callback: (List<Classification>) -> Unit) {
        // Puts an entry labelled "全部" before the fetched list. A null list yields just that entry.
        ApiManager.fetchProjectList({ list ->
            val result = ArrayList<Classification>()
            result.add(ProjectClassificationResponse(
                label = "全部"
            ))
            result.addAll(list ?: arrayListOf())
            callback(result)
        })
    }

    /** 加载配件分类数据 */
    fun loadReplacementClassifications(callback: (List<Classification>) -> Unit) {
        // Puts a "全部" category before the fetched list. A null list yields just that entry.
        ApiManager.fetchPartClassifications({ list ->
            val result = ArrayList<Classification>()
            result.add(PartClassificationResponse(
                catName = "全部"
            ))
            result.addAll(list ?: arrayListOf())
            callback(result)
        })
    }

    /** 加载当前模式下的分类数据 */
    fun loadClassifications(block: (List<Classification>) -> Unit) {
        // Any type other than the project type loads the part categories.
        if (isProjectMode()) {
            loadProjectClassifications(block)
        } else {
            loadReplacementClassifications(block)
        }
    }

    // ========== 私有方法 ==========

    /** 计算总计数量和金额 */
    private fun calculateTotals(
        updateAllPrice: (totalCanUse: BigDecimal, totalPrice: BigDecimal) -> Unit
    ) {
        // For replacements, the count is the sum of the quantities and the price is the sum of
        // unit price times quantity. For example, 2 at 15.5 and 1 at 4 give 3 and 35.0.
        if (isReplacementMode()) {
            val totalNumber = selectReplacementHashMap.values
                .fold(BigDecimal.valueOf(0)) { sum, item -> sum + item.selectNumber.toDecimalOrZero() }

            val totalPrice = selectReplacementHashMap.values
                .fold(BigDecimal.valueOf(0)) { sum, item ->
                    sum + item.selectItemPrice().toDecimalOrZero().multiply(item.selectNumber.toDecimalOrZero())
                }

            updateAllPrice(totalNumber, totalPrice)
        } else {
            // For projects, the count is the number of copies across all ids. The price uses the
            // first copy's price times its selectNumber. For example, 3 copies at 20 with
            // selectNumber "3" give 3 and 60.
            val totalNumber = selectProjectHashMap.values
                .fold(BigDecimal.valueOf(0)) { sum, list -> sum + BigDecimal.valueOf(list.size.toLong()) }

            val totalPrice = selectProjectHashMap.values
                .fold(BigDecimal.valueOf(0)) { sum, list ->
                    sum + (list.firstOrNull()?.selectItemPrice()).toDecimalOrZero()
                        .multiply((list.firstOrNull()?.selectNumber).toDecimalOrZero())
                }

            updateAllPrice(totalNumber, totalPrice)
        }
    }
}
