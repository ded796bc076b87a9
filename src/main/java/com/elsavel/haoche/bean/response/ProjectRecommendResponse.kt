/*
 * Holds one recommended project; only isSelected is mutable, so selection can change.
 */
package com.elsavel.haoche.bean.response

data class ProjectRecommendResponse(
        val nextTime: String,//下次维护时间
        val projectId: String,//推荐项目id
        val projectName: String,//推荐项目名
        var isSelected: String? = "",//是否勾选
)
