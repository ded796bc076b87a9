package com.elsavel.haoche.ui.reservation.model

import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam

fun CtProjectInfo.toOrderProjectParam(): CtOrderProjectParam {
    // A null part list becomes an empty list, so the param never carries null parts.
    val params = this.ctProjectParts?.map { it.toProjectPartParam() } ?: emptyList()
    LogUtils.logVerbose("项目 params =  $params")
    // Arguments are positional: the store-project flag is sent as 1 or 0, and price and mileage as
    // strings.
    return CtOrderProjectParam(
        params,
        this.showPartId(),
        if (this.isMendianProject()) 1 else 0,
        this.pictureCertificate,
        this.videoCertificate,
        this.remark,
        this.displayProjectName(),
        this.detailProjectPrice().toString(),
        ConvertUtils2.doubleToDecimal(this.replaceCycle),
        this.replaceKm.toString(),
        this.refuelingImage,
        this.gearboxImage,
        this.drainOilImage,
        this.constructionBackImage
    )
}

fun CtProjectPart.toProjectPartParam(): CtOrderPartParam {
    // A null part id becomes an empty string, and the part count becomes an Int.
    return CtOrderPartParam(
        this.displayPartNum().toInt(),
        this.showPartId().orEmpty(),
        this.displayPartName(),
        this.displayPartPrice().toString(),
        this.matchParam,
    )
}
