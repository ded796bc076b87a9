/*
 * Replaces the contents of mCtProjectList with resultData, first carrying data from old items onto
 * new ones matched by part id and occurrence.
 */
package maintenance

import com.elsavel.haoche.ui.reservation.model.CtProjectInfo

fun mergeProjects(mCtProjectList: ArrayList<CtProjectInfo>, resultData: ArrayList<CtProjectInfo>) {
    // 记录每个 partId 的已处理次数，用于在 mCtProjectList 中找对应位置
    val hasIndexMap = HashMap<String, Int>()

    // The n-th result item with a given part id pairs with the n-th old item with that id. With
    // old [A1, B1] and results [A, A, B], the first A takes from A1. The second A gets count 1,
    // but there is only one old A, so it stays as is. B takes from B1.
    for (resultItem in resultData) {
        val ctProjectId = resultItem.showPartId()

        val instanceCount = if (hasIndexMap.containsKey(ctProjectId)) {
            val count = (hasIndexMap[ctProjectId] ?: 0) + 1
            hasIndexMap[ctProjectId] = count
            count
        } else {
            hasIndexMap[ctProjectId] = 0
            0
        }

        // 收集 mCtProjectList 中所有相同 partId 的实例
        val instances = mCtProjectList.filter { it.showPartId() == ctProjectId }

        if (instances.size > instanceCount) {
            val source = instances[instanceCount]
            resultItem.transferFrom(source)
            //把源对象的属性赋到当前对象上（依据CtProjectInfo类里transferFrom方法的具体实现）
        }
    }
    // Runs only after all transfers, because the filter above reads the old contents.
    mCtProjectList.clear()
    mCtProjectList.addAll(resultData)
}
