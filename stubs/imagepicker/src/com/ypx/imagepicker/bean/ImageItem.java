// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/** One picked or captured file: its local path, its uri and its mime type. */
public class ImageItem {
    public String path;
    public String mimeType;
    public boolean addWaterMark;
    private String uriPath;

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
