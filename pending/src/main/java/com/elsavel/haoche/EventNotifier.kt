package com.elsavel.haoche

import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.model.entity.Event
import jl.c_2
import n5.SelectionEvent

/**
 * Each method hands one object to c_2.c().k. Most wrap a fixed tag string in an Event, and only
 * that tag tells those calls apart, so keep each tag's exact spelling and case.
 */
object EventNotifier {
    fun refreshReviewDetails() {
        // Here and in the other REFRESHTH_* style calls the tag is repeated as the value. Calls
        // that pass an empty string carry no payload.
        c_2.c().k(Event("REVIEW_REFRESH_DETAILS", "REVIEW_REFRESH_DETAILS"))
    }
    /**
     * The SelectionEvent is passed as is, not wrapped in an Event, so it has no tag string.
     */
    fun postSelection(select: SelectionEvent) {
        c_2.c().k(select)
    }
    fun notifyDownloadProgress(progress: String?) {
        // progress may be null and goes into the Event unchanged.
        c_2.c().k(Event("NOTIFY_YOU_OF_THE_PROGRESS_OF_THE_DOWNLOAD", progress))
    }
    fun fleetVehiclesAdded() {
        c_2.c().k(Event("succeededInAddingFleetVehicles", ""))
    }
    fun ownerVehicleAdded() {
        c_2.c().k(Event("succeededInAddingOwnerVehicle", ""))
    }
    fun fleetDriverAdded() {
        c_2.c().k(Event("successfullyAddedFleetDriver", ""))
    }
    fun refreshAddressList() {
        c_2.c().k(Event("UPDATE_ADDRESS_LIST", ""))
    }
    fun refreshListBy() {
        c_2.c().k(Event("REFRESHTH_LIST_BY", "REFRESHTH_LIST_BY"))
    }
    fun refreshDataByTj() {
        c_2.c().k(Event("REFRESHTH_DATA_BYTJ", "REFRESHTH_DATA_BYTJ"))
    }
    fun refreshDataCzcyhq() {
        c_2.c().k(Event("REFRESHTH_DATA_CZCYHQ", "REFRESHTH_DATA_CZCYHQ"))
    }
    fun refreshListCzcyhq() {
        c_2.c().k(Event("REFRESHTH_LIST_CZCYHQ", "REFRESHTH_LIST_CZCYHQ"))
    }
    fun postOrderPageParam(params: OrderPageParam) {
        // Like postSelection, the param object is passed unwrapped.
        c_2.c().k(params)
    }
    fun refreshCostDataDetails() {
        c_2.c().k(Event("REFRESHTH_COST_DATA_DETAILS", "REFRESHTH_COST_DATA_DETAILS"))
    }

    fun updateCtOrderDetail() {
        // This tag is all lower case, unlike "updateCtOrderList" below. Each spelling must stay as
        // written.
        c_2.c().k(Event("updatectorderdetail", ""))
    }

    fun updateCtOrderList() {
        c_2.c().k(Event("updateCtOrderList", ""))
    }

    fun refreshDataDdtj() {
        c_2.c().k(Event("REFRESHTH_DATA_DDTJ", "REFRESHTH_DATA_DDTJ"))
    }

    fun refreshListFw() {
        c_2.c().k(Event("REFRESHTH_LIST_FW", "REFRESHTH_LIST_FW"))
    }

    fun refreshListHd() {
        c_2.c().k(Event("REFRESHTH_LIST_HD", "REFRESHTH_LIST_HD"))
    }

    fun refreshDataHdtj() {
        c_2.c().k(Event("REFRESHTH_DATA_HDTJ", "REFRESHTH_DATA_HDTJ"))
    }

    fun refreshListKt() {
        c_2.c().k(Event("REFRESHTH_LIST_KT", "REFRESHTH_LIST_KT"))
    }

    fun refreshDataKtqx() {
        c_2.c().k(Event("REFRESHTH_DATA_KTQX", "REFRESHTH_DATA_KTQX"))
    }

    fun updateOrderingDetail() {
        // The "Ordeing" spelling is part of the tag value, here and in updateOrderingList.
        c_2.c().k(Event("updateOrdeingDetail", ""))
    }

    fun updateOrderingList() {
        c_2.c().k(Event("updateOrdeingList", ""))
    }

    fun updateShoppingCart() {
        c_2.c().k(Event("UPDATESHOPPINGCART", ""))
    }

    fun updateShoppingCartNum() {
        c_2.c().k(Event("UPDATE_SHOPPING_CARTNUM", ""))
    }

    fun refreshListWb(value: String?) {
        c_2.c().k(Event("REFRESHTH_LIST_WB", value))
    }
    fun refreshUi() {
        c_2.c().k(Event("refreshUI", ""))
    }
    fun refreshDataWbtj() {
        c_2.c().k(Event("REFRESHTH_DATA_WBTJ", "REFRESHTH_DATA_WBTJ"))
    }
    fun addBad(value: String?) {
        c_2.c().k(Event("ADD_BAD", value))
    }
    fun refreshListXm() {
        c_2.c().k(Event("REFRESHTH_LIST_XM", "REFRESHTH_LIST_XM"))
    }
    fun submitAfterSalesSuccess() {
        c_2.c().k(Event("SUBMIT_THE_AFTER_SALES_SUCCESS", "SUBMIT_THE_AFTER_SALES_SUCCESS"))
    }
    fun refreshDataXmtj() {
        c_2.c().k(Event("REFRESHTH_DATA_XMTJ", "REFRESHTH_DATA_XMTJ"))
    }
    fun cancelAllSelections() {
        c_2.c().k(Event("CANCEL_ALL_SELECTIONS", "CANCEL_ALL_SELECTIONS"))
    }
    fun refreshListYhq() {
        c_2.c().k(Event("REFRESHTH_LIST_YHQ", "REFRESHTH_LIST_YHQ"))
    }
    fun cancelExceptionItem(value: String?) {
        c_2.c().k(Event("CANCELS_THE_EXCEPTION_ITEM", value))
    }
    fun refreshDataYhtj() {
        c_2.c().k(Event("REFRESHTH_DATA_YHTJ", "REFRESHTH_DATA_YHTJ"))
    }
    fun cancelExceptionItemRefresh(value: String?) {
        c_2.c().k(Event("CANCELS_THE_EXCEPTION_ITEM_REFRESH", value))
    }
    fun refreshListTypeKt(type: String) {
        // Unlike the other REFRESHTH_LIST_* calls, the value is the caller's type rather than the
        // tag itself.
        c_2.c().k(Event("REFRESHTH_LIST_TYPE_KT", type))
    }
    fun deleteBad(value: String?) {
        c_2.c().k(Event("DEL_BAD", value))
    }
    fun deleteProjectUpdateFee() {
        c_2.c().k(Event("DELETE_THE_PROJECT_UPDATE_FEE", "DELETE_THE_PROJECT_UPDATE_FEE"))
    }
    fun notifySubmissionNotes() {
        c_2.c().k(Event("NOTIFICATION_SUBMISSION_NOTES", "NOTIFICATION_SUBMISSION_NOTES"))
    }
    fun notifyActivityCouponId(value: String?) {
        c_2.c().k(Event("NOTIFY_ACTIVITY_COUPON_ID", value))
    }
    fun notifyActivityDiscountedPrice(value: String?) {
        c_2.c().k(Event("NOTIFY_ACTIVITY_DISCOUNTED_PRICE", value))
    }
    fun notifyHeyuecheClick(orderId: String) {
        c_2.c().k(Event("TUISONG_HEYUECHE_CLICK", orderId))
    }
    fun notifyProjectChecklistWrote(value: String?) {
        c_2.c().k(Event("PROJECT_CHECKLIST_WROTE", value))
    }
    fun refreshApproveList() {
        c_2.c().k(Event("REFRESHAPPROVELIST", ""))
    }
    fun refreshFleetList() {
        c_2.c().k(Event("REFRESH_FLEET_LIST", ""))
    }
    fun refreshOpenAccountList() {
        c_2.c().k(Event("refreshOpenAccountList", ""))
    }
    fun refreshOrderDetail() {
        c_2.c().k(Event("REFRESHORDERDETAIL", ""))
    }
    fun refreshOrderList() {
        c_2.c().k(Event("REFRESHORDERLIST", ""))
    }
    fun refreshProjectList() {
        c_2.c().k(Event("refreshProjectList", ""))
    }
    fun refreshReplacementList() {
        c_2.c().k(Event("REFRESH_REPLACEMENT_LIST", ""))
    }
    fun refreshSearchUserList() {
        c_2.c().k(Event("REFRESH_SEARCHUSER_LIST", ""))
    }
    fun refreshContractCar() {
        c_2.c().k(Event("REFRESHTH_CONTRACT_CAR", "REFRESHTH_CONTRACT_CAR"))
    }
    fun refreshHomepageStatistics() {
        c_2.c().k(Event("REFRESH_THE_HOMEPAGE_STATISTICS", "REFRESH_THE_HOMEPAGE_STATISTICS"))
    }
    fun postVehicleInfo(vehicleParams: SearchUserInfo) {
        // The SearchUserInfo object itself becomes the Event value, not a string.
        c_2.c().k(Event("REFRESHTHEVEHICLEINFOR", vehicleParams))
    }
    fun refreshWarehouseList() {
        c_2.c().k(Event("refreshWarehouseList", ""))
    }
}
