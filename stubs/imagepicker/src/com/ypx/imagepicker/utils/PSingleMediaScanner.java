// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class PSingleMediaScanner {

    private PSingleMediaScanner() {
    }

    /** Lets the media store (and so the gallery) see the file at path. */
    public static void refresh(Context context, String path, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, listener);
    }
}
