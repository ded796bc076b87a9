/*
 * Lists twelve bare constants; with no fields, only each name and ordinal identify them, so
 * renaming or reordering changes both.
 */
package com.elsavel.haoche.bean.enumbean

enum class DictType {
    sys_part_unit,
    order_payment_type,
    customer_type,
    customer_source,
    driver_type,
    driver_source,
    plateNumber_type,
    insurance_company,
    bussiness_tag,
    custom_telephone,
    golde_param,
    ali_oss_param,
}
