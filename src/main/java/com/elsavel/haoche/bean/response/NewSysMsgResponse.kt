package com.elsavel.haoche.bean.response

/**
 * 新版系统消息
 */
class NewSysMsgResponse : ArrayList<SysMessageResponse>()
