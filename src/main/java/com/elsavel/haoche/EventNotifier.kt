/*
 * Gives the app one place to broadcast refresh and state-change signals through the process-wide
 * default EventBus. Each method builds one object and posts it at once. No state is kept between
 * calls and no call order is required. Receivers of an Event see a tag plus a payload. The payload
 * is a copy of the tag, an empty string, a value from the caller or a SearchUserInfo.
 */
package com.elsavel.haoche

import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.model.entity.Event
import org.greenrobot.eventbus.EventBus
import app.event.ServiceEvent

/**
 * Each method hands one object to EventBus.getDefault().post. Most wrap a fixed tag string in an Event, and only
 * that tag tells those calls apart, so keep each tag's exact spelling and case.
 */
object EventNotifier {
    fun refreshReviewDetails() {
        // The payload repeats the tag, so both fields of this Event carry the same text; the same
        // pattern recurs wherever both arguments match below.
        EventBus.getDefault().post(Event("REVIEW_REFRESH_DETAILS", "REVIEW_REFRESH_DETAILS"))
    }
    /**
     * Posts the ServiceEvent itself rather than an Event, so EventBus routes it by its own class
     * to ServiceEvent subscribers, not to those listening for Event tags.
     */
    fun postSelection(select: ServiceEvent) {
        EventBus.getDefault().post(select)
    }
    /**
     * progress goes out as the payload unchanged, null included, so receivers of this tag can get
     * a null value.
     */
    fun notifyDownloadProgress(progress: String?) {
        EventBus.getDefault().post(Event("NOTIFY_YOU_OF_THE_PROGRESS_OF_THE_DOWNLOAD", progress))
    }
    fun fleetVehiclesAdded() {
        // Tags that only signal that something happened send an empty string as payload rather
        // than null.
        EventBus.getDefault().post(Event("succeededInAddingFleetVehicles", ""))
    }
    fun ownerVehicleAdded() {
        EventBus.getDefault().post(Event("succeededInAddingOwnerVehicle", ""))
    }
    fun fleetDriverAdded() {
        EventBus.getDefault().post(Event("successfullyAddedFleetDriver", ""))
    }
    fun refreshAddressList() {
        EventBus.getDefault().post(Event("UPDATE_ADDRESS_LIST", ""))
    }
    fun refreshListBy() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_BY", "REFRESHTH_LIST_BY"))
    }
    fun refreshDataByTj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_BYTJ", "REFRESHTH_DATA_BYTJ"))
    }
    fun refreshDataCzcyhq() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_CZCYHQ", "REFRESHTH_DATA_CZCYHQ"))
    }
    fun refreshListCzcyhq() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_CZCYHQ", "REFRESHTH_LIST_CZCYHQ"))
    }
    /**
     * Like postSelection, this posts the parameter object directly, so it is routed by the
     * OrderPageParam type instead of by a tag string.
     */
    fun postOrderPageParam(params: OrderPageParam) {
        EventBus.getDefault().post(params)
    }
    fun refreshCostDataDetails() {
        EventBus.getDefault().post(Event("REFRESHTH_COST_DATA_DETAILS", "REFRESHTH_COST_DATA_DETAILS"))
    }

    fun updateCtOrderDetail() {
        EventBus.getDefault().post(Event("updatectorderdetail", ""))
    }

    fun updateCtOrderList() {
        EventBus.getDefault().post(Event("updateCtOrderList", ""))
    }

    fun refreshDataDdtj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_DDTJ", "REFRESHTH_DATA_DDTJ"))
    }

    fun refreshListFw() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_FW", "REFRESHTH_LIST_FW"))
    }

    fun refreshListHd() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_HD", "REFRESHTH_LIST_HD"))
    }

    fun refreshDataHdtj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_HDTJ", "REFRESHTH_DATA_HDTJ"))
    }

    fun refreshListKt() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_KT", "REFRESHTH_LIST_KT"))
    }

    fun refreshDataKtqx() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_KTQX", "REFRESHTH_DATA_KTQX"))
    }

    fun updateOrderingDetail() {
        EventBus.getDefault().post(Event("updateOrdeingDetail", ""))
    }

    fun updateOrderingList() {
        EventBus.getDefault().post(Event("updateOrdeingList", ""))
    }

    fun updateShoppingCart() {
        EventBus.getDefault().post(Event("UPDATESHOPPINGCART", ""))
    }

    fun updateShoppingCartNum() {
        EventBus.getDefault().post(Event("UPDATE_SHOPPING_CARTNUM", ""))
    }

    /**
     * Unlike most REFRESHTH_LIST_ tags, this one carries the caller's value, which may be null,
     * instead of repeating the tag.
     */
    fun refreshListWb(value: String?) {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_WB", value))
    }
    fun refreshUi() {
        EventBus.getDefault().post(Event("refreshUI", ""))
    }
    fun refreshDataWbtj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_WBTJ", "REFRESHTH_DATA_WBTJ"))
    }
    /**
     * ADD_BAD here and DEL_BAD in deleteBad form a pair that differs only in tag; both pass a
     * nullable caller value through as the payload.
     */
    fun addBad(value: String?) {
        EventBus.getDefault().post(Event("ADD_BAD", value))
    }
    fun refreshListXm() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_XM", "REFRESHTH_LIST_XM"))
    }
    fun submitAfterSalesSuccess() {
        EventBus.getDefault().post(Event("SUBMIT_THE_AFTER_SALES_SUCCESS", "SUBMIT_THE_AFTER_SALES_SUCCESS"))
    }
    fun refreshDataXmtj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_XMTJ", "REFRESHTH_DATA_XMTJ"))
    }
    fun cancelAllSelections() {
        EventBus.getDefault().post(Event("CANCEL_ALL_SELECTIONS", "CANCEL_ALL_SELECTIONS"))
    }
    fun refreshListYhq() {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_YHQ", "REFRESHTH_LIST_YHQ"))
    }
    /**
     * This tag and CANCELS_THE_EXCEPTION_ITEM_REFRESH share a prefix but are distinct tags, and
     * both forward a nullable value.
     */
    fun cancelExceptionItem(value: String?) {
        EventBus.getDefault().post(Event("CANCELS_THE_EXCEPTION_ITEM", value))
    }
    fun refreshDataYhtj() {
        EventBus.getDefault().post(Event("REFRESHTH_DATA_YHTJ", "REFRESHTH_DATA_YHTJ"))
    }
    fun cancelExceptionItemRefresh(value: String?) {
        EventBus.getDefault().post(Event("CANCELS_THE_EXCEPTION_ITEM_REFRESH", value))
    }
    /**
     * type is non-null, so this tag never carries a null payload, unlike the value-forwarding
     * methods around it.
     */
    fun refreshListTypeKt(type: String) {
        EventBus.getDefault().post(Event("REFRESHTH_LIST_TYPE_KT", type))
    }
    fun deleteBad(value: String?) {
        EventBus.getDefault().post(Event("DEL_BAD", value))
    }
    fun deleteProjectUpdateFee() {
        EventBus.getDefault().post(Event("DELETE_THE_PROJECT_UPDATE_FEE", "DELETE_THE_PROJECT_UPDATE_FEE"))
    }
    fun notifySubmissionNotes() {
        EventBus.getDefault().post(Event("NOTIFICATION_SUBMISSION_NOTES", "NOTIFICATION_SUBMISSION_NOTES"))
    }
    /**
     * The coupon id and, in the next method, the discounted price go out as separate posts with
     * separate tags, so a receiver that needs both has to handle two events.
     */
    fun notifyActivityCouponId(value: String?) {
        EventBus.getDefault().post(Event("NOTIFY_ACTIVITY_COUPON_ID", value))
    }
    fun notifyActivityDiscountedPrice(value: String?) {
        EventBus.getDefault().post(Event("NOTIFY_ACTIVITY_DISCOUNTED_PRICE", value))
    }
    /**
     * orderId is non-null and becomes the payload, so TUISONG_HEYUECHE_CLICK always carries an
     * order id.
     */
    fun notifyHeyuecheClick(orderId: String) {
        EventBus.getDefault().post(Event("TUISONG_HEYUECHE_CLICK", orderId))
    }
    fun notifyProjectChecklistWrote(value: String?) {
        EventBus.getDefault().post(Event("PROJECT_CHECKLIST_WROTE", value))
    }
    fun refreshApproveList() {
        EventBus.getDefault().post(Event("REFRESHAPPROVELIST", ""))
    }
    fun refreshFleetList() {
        EventBus.getDefault().post(Event("REFRESH_FLEET_LIST", ""))
    }
    fun refreshOpenAccountList() {
        EventBus.getDefault().post(Event("refreshOpenAccountList", ""))
    }
    fun refreshOrderDetail() {
        EventBus.getDefault().post(Event("REFRESHORDERDETAIL", ""))
    }
    fun refreshOrderList() {
        EventBus.getDefault().post(Event("REFRESHORDERLIST", ""))
    }
    fun refreshProjectList() {
        EventBus.getDefault().post(Event("refreshProjectList", ""))
    }
    fun refreshReplacementList() {
        EventBus.getDefault().post(Event("REFRESH_REPLACEMENT_LIST", ""))
    }
    fun refreshSearchUserList() {
        EventBus.getDefault().post(Event("REFRESH_SEARCHUSER_LIST", ""))
    }
    fun refreshContractCar() {
        EventBus.getDefault().post(Event("REFRESHTH_CONTRACT_CAR", "REFRESHTH_CONTRACT_CAR"))
    }
    fun refreshHomepageStatistics() {
        EventBus.getDefault().post(Event("REFRESH_THE_HOMEPAGE_STATISTICS", "REFRESH_THE_HOMEPAGE_STATISTICS"))
    }
    fun postVehicleInfo(vehicleParams: SearchUserInfo) {
        // This is the one Event here whose payload is an object rather than a string: the
        // SearchUserInfo instance is posted as is.
        EventBus.getDefault().post(Event("REFRESHTHEVEHICLEINFOR", vehicleParams))
    }
    fun refreshWarehouseList() {
        EventBus.getDefault().post(Event("refreshWarehouseList", ""))
    }
}
