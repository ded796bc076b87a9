/*
 * Handles a SearchUserInfo request: success stores the possibly null result in
 * activity.searchedUser, failure runs the base handling and clears the field, and each path then
 * calls fillOwnerFromInfoStatic with it.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.model.entity.ResultBase

internal class SearchUserCallback(private val activity: AddUserAndVehiceInfoActivity) :
    ResultBaseObservable<SearchUserInfo>() {
    override fun onSuccess(result: SearchUserInfo?) {
        activity.searchedUser = result
        AddUserAndVehiceInfoActivity.fillOwnerFromInfoStatic(this.activity, this.activity.searchedUser)
    }

    override fun onFail(code: Int, message: String?, result: ResultBase<*>?) {
        super.onFail(code, message, result)
        // Clearing first means the fill call gets null, not a result kept from an earlier search.
        this.activity.searchedUser = null
        AddUserAndVehiceInfoActivity.fillOwnerFromInfoStatic(this.activity, this.activity.searchedUser)
    }
}
