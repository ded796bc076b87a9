package app.order

/**
 * Prefixes of the write-off codes the store scans (预约管理): "<prefix><number>", the number after
 * the "-"; a price-activity (加工活动) code is sent whole.
 */
object ScanRules {
    const val jghdPrefix = "JGHD"
    const val czcPrefix = "CZC-"
    const val washPrefix = "XC-"
    const val discountPrefix = "YHQ-"
    const val secondDiscountPrefix = "YHQ2-"
    const val thirdDiscountPrefix = "YHQ3-"
    const val disCPrefix = "MFQ-"
    const val serviceBillingPrefix = "FWQ-"
    const val voucherPrefix = "DJQ-"
    const val baoYangPrefix = "BY-"
    const val huodongPrefix = "HD-"
    const val serviceOrderPrefix = "FWDD-"
    const val renraNoPrefix = "KTQX-"
    const val nonStorePrefix = "PT-"
}
