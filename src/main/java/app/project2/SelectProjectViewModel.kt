/*
 * Holds the state behind a project picker that lists either contract projects or general projects,
 * keeps the user's selection in a map keyed by showPartId, and reports totals through a
 * caller-supplied callback. currentMode picks which of two lazily built paged data sources feeds
 * the list and which parameter object category changes go into. Callers first call
 * setSelectedProjects, which sets edit mode and seeds the selection. In edit mode it also builds a
 * per-partId quantity sum from the original projects. toggleSelect and restoreSelection then
 * mutate the map and recompute count and price.
 */
package app.project2

import androidx.lifecycle.ViewModel

import app.api.ApiManager
import app.api.ContractApi
import app.media.toDecimalOrOne
import app.media.toDecimalOrZero
import app.util.LogUtils

import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.Classification
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.param.CtProjectParams
import com.elsavel.haoche.ui.reservation.model.param.GcProjectListParams
import com.elsavel.model.entity.ResultListBase

import app.loader.BaseListRepository
import app.loader.ListLoader

import java.math.BigDecimal

import rx.Observable

class SelectProjectViewModel : ViewModel() {
    private val TAG = "SelectProjectViewModel"
    /**
     * Set only in setSelectedProjects. It gates whether recalculateOriginalQuantities builds
     * anything.
     */
    var isEditMode = false
        private set
    // 保存原始项目列表
    private var originalProjects: ArrayList<CtProjectInfo>? = null

    private var selectedId = ""
    private var selectedProject: CtProjectInfo? = null

    var currentMode = SelectProjectKeys.selectContractProjectKey

    val ctParams = CtProjectParams().apply {
        pageSize = 20
    }
    /**
     * Built on first access, bound to the ctParams instance declared above.
     */
    val ctDataSource: CtProjectDataSource by lazy {
        CtProjectDataSource(ApiManager.getShopService()).apply {
            setParams(ctParams)
        }
    }

    val gcParams = GcProjectListParams().apply {
        pageSize = 20
    }
    /**
     * The tenant id is read from the current account once, when this is first accessed, not on
     * every load.
     */
    val gcDataSource: GcProjectDataSource by lazy {
        GcProjectDataSource(ApiManager.getShopService()).apply {
            val loginUserInfo = AccountManager.factory.current().loginUserInfo
            val tenantId = loginUserInfo?.enterpriseProfile?.tenantId
            gcParams.tenantId = tenantId
            LogUtils.logVerboseWithTag("TAG", "初始化非合约项目参数 -> $tenantId")
            setParams(gcParams)
        }
    }

    val isCtMode get() = currentMode == SelectProjectKeys.selectContractProjectKey
    val isGcMode get() = currentMode == SelectProjectKeys.projectKey

    /**
     * Any mode other than the contract key, including unknown values, falls through to the general
     * data source.
     */
    val currentDataSource: ListLoader<*> get() = if (isCtMode) ctDataSource else gcDataSource

    private val selectProjectMap = hashMapOf<String, CtProjectInfo>()
    /**
     * ArrayList copies only references, so clearing matchParam here changes the project objects
     * stored in the map. Example: with isMatch "1", usableInventory "2" and partNum 3, the part
     * loses matchParam. A null or unparsable inventory counts as 0.0.
     */
    val selectedProjects: ArrayList<CtProjectInfo>
        get() {
            val list = ArrayList(selectProjectMap.values)
            // 数量校验，若有项目实际耗配件数量大于可用数量
            list.forEach {
                it.ctProjectParts?.forEach { part ->
                    val isExceed =
                        part.isMatch == "1" && (part.usableInventory?.toDoubleOrNull()
                            ?: 0.0) < part.partNum
                    // 库存不足不显示可用列表
                    if (isExceed) part.matchParam = null
                }
            }
            return list
        }

    /** 原始配件数量映射，key为partId，value为数量 */
    private val originalPartQuantities = hashMapOf<String, Double>()

    /**
     * 设置编辑模式下的原始项目列表
     * 这些项目中的配件数量需要特殊处理
     */
    fun setOriginalProjects(projects: ArrayList<CtProjectInfo>?) {
        originalProjects = projects
        recalculateOriginalQuantities()
    }

    /**
     * 重新计算原始配件数量
     * 在项目列表变更时调用
     */
    private fun recalculateOriginalQuantities() {
        originalPartQuantities.clear()
        // Calling setOriginalProjects while isEditMode is still false leaves the map empty;
        // setSelectedProjects recalculates after setting the mode.
        if (isEditMode && originalProjects != null) {
            originalProjects?.forEach { project ->
                try {
                    project.ctProjectParts?.forEach { part ->
                        part.partId?.let { partId ->
                            val currentQuantity = originalPartQuantities[partId] ?: 0.0
                            originalPartQuantities[partId] = currentQuantity + part.quantity
                            LogUtils.logVerboseWithTag(TAG, "重新计算原始配件数量: ${part.displayPartName()}=${currentQuantity + part.quantity}")
                        } ?: run {
                            LogUtils.logVerboseWithTag(TAG, "配件partId为空: ${part.displayPartName()}")
                        }
                    } ?: run {
                        LogUtils.logVerboseWithTag(TAG, "项目配件列表为空: ${project.displayProjectName()}")
                    }
                } catch (e: Exception) {
                    LogUtils.logError(TAG, "重新计算原始配件数量异常: ${project.displayProjectName()}", e)
                }
            }
        } else {
            if (!isEditMode) {
                LogUtils.logVerboseWithTag(TAG, "非编辑模式，跳过原始配件数量计算")
            } else {
                LogUtils.logVerboseWithTag(TAG, "编辑模式但原始项目列表为空，无法计算原始配件数量")
            }
        }
    }

    /**
     * 编辑模式下不再动态更新原始配件数量，仅记录日志
     */
    fun logEditModeSkip(projectId: String, info: CtProjectInfo?) {
        LogUtils.logVerboseWithTag(TAG, "编辑模式下不再需要动态更新原始配件数量")
    }

    fun setSelectedProject(id: String, project: CtProjectInfo) {
        selectedId = id
        selectedProject = project
    }

    /**
     * Replaces the whole selection. Entries sharing a showPartId collapse to the last one in the
     * list.
     */
    fun setSelectedProjects(selectList: ArrayList<CtProjectInfo>?, explicitEditMode: Boolean, updateAllPrice: (BigDecimal, BigDecimal) -> Unit) {
        // 清空之前的选择
        selectProjectMap.clear()

        // 检查是否有合约项目，如果有则自动设置为编辑模式
        val hasContractProject = selectList?.any { it.ctOrderId.isNullOrEmpty().not() } ?: false
        // Any entry with a non-empty ctOrderId forces edit mode even if the caller passed false.
        isEditMode = explicitEditMode || hasContractProject

        // 添加日志记录
        LogUtils.logVerboseWithTag(TAG, "设置编辑模式: isEditMode=$isEditMode, explicitEditMode=$explicitEditMode, selectListSize=${selectList?.size ?: 0}")

        // 如果是编辑模式且原始项目列表尚未设置，则使用当前选中的项目作为原始项目列表
        if (originalProjects == null && isEditMode) {
            // Seeded only once, from a shallow copy, so later calls keep the first list as the
            // original.
            originalProjects = if (selectList != null) ArrayList(selectList) else null
            LogUtils.logVerboseWithTag(TAG, "初始化原始项目列表，项目数量: ${originalProjects?.size ?: 0}")
        }

        // 重新计算原始配件数量
        recalculateOriginalQuantities()

        selectList?.let { it ->
            it.forEach {
                selectProjectMap[it.showPartId()] = it
                LogUtils.logVerboseWithTag(TAG, "当前项目: ${it.displayProjectName()}")
            }
        }
    }

    /**
     * Writes the category into the parameter object of the current mode only; the other mode's
     * parameters keep their old value.
     */
    fun setProjectCategory(id: String?) {
        if (isCtMode)
            ctParams.ctProjectType = id
        else gcParams.projectCatId = id
    }
    /**
     * 切换选中状态，并更新已选项目列表和总价
     * @param ctProjectInfo 维修项目信息对象，包含项目ID、名称等
     * @param updateAllPrice 回调函数，用于更新总价，参数为（总数量，总金额）
     * @return Boolean 返回当前项目是否被选中，true表示已选中，false表示未选中
     */
    fun toggleSelect(
        ctProjectInfo: CtProjectInfo,
        updateAllPrice: (BigDecimal, BigDecimal) -> Unit
    ): Boolean {
        // The return value is the new state: true after adding, false after removing.
        val isSelected = isSelected(ctProjectInfo)
        if (isSelected) {
            // 取消机油、机滤关联
            val isEngineOil = ctProjectInfo.displayProjectName()?.contains("更换差速器油") ?: false
            // A project whose display name contains the fixed text is removed together with the
            // project stored by setSelectedProject, when one was set.
            if (isEngineOil && selectedId.isNotEmpty()) {
                selectProjectMap.remove(selectedId)
            }
            selectProjectMap.remove(ctProjectInfo.showPartId())
            LogUtils.logVerboseWithTag(TAG, "移除项目${ctProjectInfo.displayProjectName()}")

            // 编辑模式下不再更新原始配件数量

            // 更新差价
            calculateTotalPrice(updateAllPrice)
        } else {
            selectProjectMap[ctProjectInfo.showPartId()] = ctProjectInfo

            // 编辑模式下不再更新原始配件数量
            logEditModeSkip(ctProjectInfo.showPartId(), ctProjectInfo)

            val isEngineOil = ctProjectInfo.displayProjectName()?.contains("更换差速器油") ?: false
            // Adding the same kind of project also adds the stored project under its own id. This
            // relies on setSelectedProject having been called with a non-empty id.
            if (isEngineOil && selectedId.isNotEmpty()) {
                selectProjectMap[selectedId] = selectedProject!!

                // 编辑模式下不再更新原始配件数量
                logEditModeSkip(selectedId, selectedProject!!)
            }
            calculateTotalPrice(updateAllPrice)
        }
        return isSelected.not()
    }

    /**
     * 检查指定项目是否已被选中
     * @param ctProjectInfo 维修项目信息对象
     * @return Boolean 返回当前项目是否在选中列表中，true表示已选中，false表示未选中
     */
    fun isSelected(ctProjectInfo: CtProjectInfo): Boolean {
        return selectProjectMap.containsKey(ctProjectInfo.showPartId())
    }

    /**
     * 恢复之前的选择状态
     * @param selectedProjects 之前选择的项目列表
     * @param updateAllPrice 回调函数，用于更新总价，参数为（总数量，总金额）
     */
    fun restoreSelection(selectedProjects: ArrayList<CtProjectInfo>?, updateAllPrice: (BigDecimal, BigDecimal) -> Unit) {
        // Only swaps in an incoming object where it equals one already selected, under
        // CtProjectInfo's equality. Projects not yet selected are never added here.
        if (selectProjectMap.isNotEmpty()) {
            selectedProjects?.forEach { current ->
                selectProjectMap.values.forEach {
                    if (current == it) {
                        selectProjectMap[it.showPartId()] = current
                    }
                }
            }
        }
        calculateTotalPrice(updateAllPrice)
    }
    /**
     * 计算选中项目的总数量和总价格
     * @param updateAllPrice 回调函数，用于更新总价，参数为（总数量，总金额）
     */
    private fun calculateTotalPrice(updateAllPrice: (BigDecimal, BigDecimal) -> Unit) {
        // 计算选中项目的数量
        val totalNum = selectProjectMap.values.sumOf { it.selectNumber.toDecimalOrOne() }
        // 计算选中项目的总金额
        val totalPrice = selectProjectMap.values.sumOf { info ->
            if (info.ctOrderId.isNullOrEmpty()) {
                info.selectItemPrice() * info.selectNumber.toDecimalOrOne()
            } else {
                info.amount.toDecimalOrZero()
            }
        }
        updateAllPrice(totalNum, totalPrice)
    }

    /**
     * 获取非合约项目的分类列表
     * @param block 回调函数，用于处理分类列表，参数为分类列表
     */
    private fun requestClassifications(block: (List<Classification>) -> Unit) {
        ApiManager.fetchProjectClassifications({ classifications: List<ProjectClassificationResponse>? ->
            val data = arrayListOf<Classification>()
            // A fixed first entry with a null id precedes the server list; a null response yields
            // only this entry.
            data.add(ProjectClassificationResponse(null, "", false, "全部", null))
            data.addAll(classifications ?: arrayListOf())
            block(data)
        })
    }

    fun fetchClassifications(maintenanceType: Int, block: (List<Classification>) -> Unit) {
        // General mode asks the server; any other mode builds a fixed list locally from the
        // maintenance type.
        if (isGcMode) {
            requestClassifications(block)
        } else {
            this.loadClassifications(maintenanceType, block)
        }
    }

    /**
     * 根据维修保养类型过滤分类列表
     * @param maintenanceType 维修保养类型，对应MAINTENANCETYPE枚举
     * @param block 回调函数，用于处理过滤后的分类列表，参数为分类列表
     *
     * 根据不同的维修保养类型，返回不同的分类列表：
     * - 常规保养：只返回常规保养类
     * - 一般维修：只返回一般维修类
     * - 自费保养：只返回一般维修类
     * - 事故维修：返回常规保养类和一般维修类
     */
    private fun loadClassifications(maintenanceType: Int, block: (List<Classification>) -> Unit) {
        val classifications = arrayListOf<Classification>()

        // A maintenance type matching none of these branches yields an empty list.
        when (maintenanceType) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE.status -> {
                classifications.add(PartClassificationResponse("1", "常规保养类"))
            }
            MAINTENANCETYPE.GENERAL_MAINTENANCE.status -> {
                classifications.add(PartClassificationResponse("2", "一般维修类"))
            }
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status -> {
                classifications.add(PartClassificationResponse("2", "一般维修类"))
            }
            MAINTENANCETYPE.ACCIDENT_REPAIR.status -> {
                classifications.add(PartClassificationResponse("1", "常规保养类"))
                classifications.add(PartClassificationResponse("2", "一般维修类"))
            }
        }

        block(classifications)
    }

    /**
     * 获取原始配件数量映射
     * @param projectId 项目ID
     * @return 原始配件数量映射，key为partId，value为数量
     */
    fun getPartQuantities(projectId: String): Map<String, Double> {
        // Returns a new read-only copy of the whole partId-to-quantity map built by
        // recalculateOriginalQuantities.
        return originalPartQuantities.toMap()
    }

    /**
     * 维修项目列表数据源
     */
    class CtProjectDataSource(private val contractCarService: ContractApi) :
        BaseListRepository<ResultListBase<CtProjectInfo>, CtProjectParams>() {
        /**
         * Wraps each page in a new result object and tags every project with type "0", marking it
         * as a contract project.
         */
        override fun loadPage(
            pageIndex: Int,
            callback: ListLoader.LoadCallback<ResultListBase<CtProjectInfo>>
        ): Observable<ResultListBase<CtProjectInfo>> {
            return contractCarService.pageCtProjects(params)
                .map { data ->
                    ResultListBase<CtProjectInfo>().apply {
                        code = data.code
                        result = data.result?.onEach {
                            it.type = "0"
                        }
                        msg = data.msg
                        total = data.total
                    }
                }
        }
    }

    /**
     * 项目列表数据源
     */
    class GcProjectDataSource(private val contractCarService: ContractApi) :
        BaseListRepository<ResultListBase<CtProjectInfo>, GcProjectListParams>() {
        override fun loadPage(
            pageIndex: Int,
            callback: ListLoader.LoadCallback<ResultListBase<CtProjectInfo>>
        ): Observable<ResultListBase<CtProjectInfo>> {
            // The service takes a flat string map, so any null parameter is sent as an empty
            // string.
            var param = hashMapOf<String, String>()
            param["projectCatId"] = params.projectCatId ?: ""
            param["tenantId"] = params.tenantId ?: ""
            param["searchName"] = params.searchName ?: ""
            param["pageNum"] = params.pageNum?.toString() ?: ""
            param["pageSize"] = params.pageSize?.toString() ?: ""
            // Projects from this source are tagged with type "1", which separates them from the
            // contract source's "0".
            return contractCarService.getProjectList(param)
                .map { data ->
                    ResultListBase<CtProjectInfo>().apply {
                        code = data.code
                        result = data.result?.onEach {
                            it.type = "1"
                        }
                        msg = data.msg
                        total = data.total
                    }
                }
        }
    }
}
