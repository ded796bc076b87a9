package com.elsavel.haoche.bean.params

/**
 * 功能: 修改用户参数
 * =======================
 */
data class ChangUserParams(val userId: String?, val status: String?)
