// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: only the members the app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Implemented by the app's interceptors, e.g. to explain why before Android asks. */
public interface IPermissionInterceptor {

    /** Called with the permissions not yet granted; run request to let Android ask for them. */
    default void beforeRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }
}
