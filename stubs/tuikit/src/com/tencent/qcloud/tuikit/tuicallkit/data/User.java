// Stand-in for TUICallKit's User (com.tencent.qcloud.tuikit.tuicallkit.data), not served by any registry: only the members the app calls.
package com.tencent.qcloud.tuikit.tuicallkit.data;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData;

public class User {
    public LiveData<TUICallDefine.Status> callStatus = new LiveData<>(TUICallDefine.Status.None);
    public LiveData<TUICallDefine.Role> callRole = new LiveData<>(TUICallDefine.Role.None);
}
