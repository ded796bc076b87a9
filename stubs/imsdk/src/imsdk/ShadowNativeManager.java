// Stand-in for the IM SDK's native library (libImSDK, which NativeManager loads and which can't be had here), on the
// test class path and set in robolectric.properties: Robolectric skips the library's loading and answers the native
// calls that the app's jobs reach from here, as an IM service that can't be reached does: the callback fails.
package imsdk;

import com.tencent.imsdk.BaseConstants;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.common.ICallback;
import com.tencent.imsdk.manager.NativeManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeManager.class)
public class ShadowNativeManager {
    static final String UNREACHABLE = "IM service not reachable";

    // App.doBackground, when the workbench is destroyed.
    @Implementation
    protected static void nativeDoBackground(int instType, TIMBackgroundParam param, ICallback callback) {
        callback.fail(BaseConstants.ERR_SDK_NET_NET_UNREACH, UNREACHABLE);
    }
}
