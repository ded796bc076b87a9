/*
 * Holds three constants, each with a desc label; the names are lowercase, so name lookups must
 * match that case.
 */
package com.elsavel.haoche.bean.enumbean

enum class Protocol(val desc: String) {
    about("关于我们"), agreement("用户协议"), privacy("隐私政策")
}
