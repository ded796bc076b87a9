/*
 * Plain holder of feedback fields; every property is nullable and defaults to null, so callers set
 * only what they need.
 */
package com.elsavel.haoche.bean.params

data class FeedbackParams(
    val content: String? = null,
    val createBy: Int? = null,
    val createTime: String? = null,
    val feedType: String? = null,
    val feedbackId: Int? = null,
    val img: String? = null,
    val phone: String? = null,
    val status: Int? = null,
    val tenantName: String? = null,
    val username: String? = null
)
