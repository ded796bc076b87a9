// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4"),
    THREEGPP("video/3gpp", "3gp"),
    QUICKTIME("video/quicktime", "mov"),
    WEBM("video/webm", "webm"),
    MKV("video/x-matroska", "mkv");

    private final String mimeTypeName;
    private final String suffix;

    MimeType(String mimeTypeName, String suffix) {
        this.mimeTypeName = mimeTypeName;
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.range(JPEG, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.range(MP4, MKV);
    }

    /** The constant for a mime type name such as "image/jpeg", or null when none matches. */
    public static MimeType ofMimeType(String mimeType) {
        for (MimeType t : values()) {
            if (t.mimeTypeName.equalsIgnoreCase(mimeType)) return t;
        }
        return null;
    }
}
