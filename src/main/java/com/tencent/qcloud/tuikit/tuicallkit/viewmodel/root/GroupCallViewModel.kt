/*
 * Points its four LiveData fields at holders owned by TUICallState.instance, so observers of this
 * model watch the shared call state itself rather than separate copies.
 */
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData
import com.tencent.qcloud.tuikit.tuicallkit.data.User
import com.tencent.qcloud.tuikit.tuicallkit.state.TUICallState

class GroupCallViewModel {
    var callStatus: LiveData<TUICallDefine.Status> = LiveData()
    var callRole: LiveData<TUICallDefine.Role> = LiveData()
    var mediaType: LiveData<TUICallDefine.MediaType> = LiveData()
    var selfUser: LiveData<User> = LiveData()

    /**
     * Status and role come from the User held when this runs, so these two fields keep following
     * that User even if selfUser later holds another.
     */
    init {
        callStatus = TUICallState.instance.selfUser.get().callStatus
        callRole = TUICallState.instance.selfUser.get().callRole
        mediaType = TUICallState.instance.mediaType
        selfUser = TUICallState.instance.selfUser
    }
}
