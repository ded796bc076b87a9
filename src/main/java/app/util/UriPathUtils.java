/*
 * Turns a content or file Uri into a filesystem path. getPathFromUri dispatches on the scheme.
 * getPathFromDocumentUri handles document Uris from the media, downloads and external storage
 * providers, told apart by authority, as well as plain content Uris. Most branches end in
 * queryDataColumn, which reads the MediaStore data column, and null comes back whenever no path
 * can be found.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 支持Uri集合
 * 用法:
 * UriPathUtils.getPathFromUri(Context,Uri);
 */
public class UriPathUtils {

    public static String queryDataColumn(Context context, Uri externalContentUri, String selection,
        String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.MediaColumns.DATA;
        String[] projection = {column};
        String path = null;
        try {
            cursor = context.getContentResolver().query(externalContentUri, projection, selection, selectionArgs, null);
            // Only the first row is read. An empty result or any exception from the query leaves
            // the path null, and the cursor is closed in every case.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                String value = cursor.getString(columnIndex);
                path = value;
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        // The scheme comparison ignores case, and any scheme other than content or file gives
        // null.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getPathFromDocumentUri(context, uri);
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            return path;
        }
        return null;
    }

    /**
     * 获取path通过documentUri类型
     *
     * @param context
     * @param uri
     * @return
     */
    @SuppressLint("NewApi")
    public static String getPathFromDocumentUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // A media document id such as "image:42" splits into the type "image" and the row
                // id "42", which is matched against _id. An id without a colon throws
                // ArrayIndexOutOfBoundsException here.
                String id = docId.split(":")[0];
                String[] selectionArgs = new String[]{docId.split(":")[1]};
                Uri contentUri = null;
                switch (id) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                }
                // For a type other than image, video or audio, contentUri stays null; the query
                // then fails inside queryDataColumn and the path is null.
                path = queryDataColumn(context, contentUri, "_id=?", selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // A download document id that does not parse as a long gives null.
                try {
                    // The download document id is appended as a numeric row id to the public
                    // downloads Uri.
                    path = queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)), null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if (isExternalStorageDocument(uri)) {
                final String docId2 = DocumentsContract.getDocumentId(uri);
                final String[] split = docId2.split(":");
                final String type = split[0];
                // Only the primary volume is mapped, so "primary:DCIM/a.jpg" becomes the external
                // storage root plus "/DCIM/a.jpg". Ids for other volumes leave the path null.
                if ("primary".equalsIgnoreCase(type)) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // A content Uri that is not a document is queried directly for its data column.
            path = queryDataColumn(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * 是否是下载的Document对象
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 是否是external存储Documented对象
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * 是否是mediadocuments类型
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
