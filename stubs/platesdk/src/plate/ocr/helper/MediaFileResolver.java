// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package plate.ocr.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.telnero.plate.PlateAPI;

// Activates the engine for a screen and resolves picked images to files. The screens name it under two
// packages (plate.ocr.helper, ocr.plate.support): this is the one.
public class MediaFileResolver {
    // Asks the engine to activate and keeps its answer in errorCode (0: activated). No licence is held
    // here: the engine is asked with empty credentials and no licence file.
    public static void activate(Context context, PlateAPI plateApi) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        plateApi.errorCode = plateApi.ETInitPlateKernal("", "", "", 0, 0, tm, context.getApplicationContext());
    }

    public static void bindPlateApi(Context context, PlateAPI plateApi) {
        activate(context, plateApi);
    }

    // The file path (the _data column) of a content uri, or null.
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        }
    }
}
