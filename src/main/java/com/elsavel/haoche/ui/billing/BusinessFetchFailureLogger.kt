/*
 * Failure callback that discards its error code, message and result and writes one fixed verbose
 * log line.
 */
package com.elsavel.haoche.ui.billing

import app.util.LogUtils
import com.elsavel.model.entity.ResultBase

class BusinessFetchFailureLogger {

    operator fun invoke(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        LogUtils.logVerbose("获取业务主体失败")
    }
}
