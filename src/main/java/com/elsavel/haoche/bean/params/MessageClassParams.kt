package com.elsavel.haoche.bean.params

/*
* 请求参数
* */

data class MessageClassParams(
    var dictType: String? = "store_messageClassIfy"
)
