/*
 * Pairs one checklist sub-item id with its result; both arguments are required but nullable.
 */
package com.elsavel.haoche.bean.params

data class HealthOrderChecklists(
//    体检项子配置id
    var projectChecklistSonId: String?,

    //操作子项结果
    var status: String?
) {
}
