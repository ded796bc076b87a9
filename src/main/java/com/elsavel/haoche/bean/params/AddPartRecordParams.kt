package com.elsavel.haoche.bean.params

// 添加配件采购记录
data class AddPartRecordParams(
    var totalCost: String? = null, // 总价格
    var selfProcurementPartList: List<Children>? = null, // 子集
    var regionSysUserId: String? = null, // 所属区域经理
    var salesmanSysUserId: String? = null, // 业务员
    var createBy: String? = null, // 制单人Id
    var createByName: String? = null, // 制单人名称

    var isExamine: String? = null, // 是否审核
    var creator: String? = null, // 操作人
    var contactPerson: String? = null, // 联系人
    var contactWay: String? = null, // 联系方式
    var businessEntityId: String? = null, // 员工Id
    var businessEntityName: String? = null, // 员工名称
    var remark: String? = null, // 备注
    var supplierId: String? = null // 供应商Id
)
