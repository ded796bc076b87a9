/*
 * Holds app update details, and every field defaults to null, so any of them may be absent.
 */
package com.elsavel.haoche.bean.response

data class NewApkResponse(
        val appApk: String? = null,
        val updateTime: String? = null,
        val appVersion: String? = null,
        val content: String? = null,
        val isForceUpdate: String? = null,
        val type: String? = null)
