package com.elsavel.haoche.ui.reservation.model

/**
 * Three ticket kinds: maintenance, claim form and return-car inspection.
 */
enum class BookATicketType {
    //维修
    MAINTENANCE,
    CLAIM_FORM,
    //返厂验车单
    RETURN_CAR_INSPECTION,
}
