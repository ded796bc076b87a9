// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.ypx.imagepicker.bean.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PBitmapUtils {

    private PBitmapUtils() {
    }

    /**
     * Copies the file at sourcePath into the public DCIM folder, under the name of original when
     * given (else its own name, with mimeType's suffix).
     */
    public static DcimFile copyFileToDCIM(Context context, String sourcePath, Uri original, MimeType mimeType) {
        File source = new File(sourcePath);
        String name = original != null && original.getLastPathSegment() != null ? original.getLastPathSegment()
                : source.getName().contains(".") ? source.getName() : source.getName() + "." + mimeType.getSuffix();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        DcimFile target = new DcimFile(dir, name);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException("cannot copy " + sourcePath + " to DCIM", e);
        }
        return target;
    }

    /** The copied file, with its uri. */
    public static final class DcimFile extends File {
        DcimFile(File dir, String name) {
            super(dir, name);
        }

        public Uri getUri() {
            return Uri.fromFile(this);
        }
    }
}
