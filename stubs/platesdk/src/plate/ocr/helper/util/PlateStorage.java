// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package plate.ocr.helper.util;

import android.os.Environment;

// Where the screens keep their images, the scan band and the engine's error messages. The screens name it
// under three packages (plate.ocr.helper.util, ocr.plate.support.util, plate.scan.camera.config): this is the one.
public class PlateStorage {
    public static final String dir = Environment.getExternalStorageDirectory() + "/plateOCR/";
    public static final String storagePath = dir;
    // The scan band, as fractions of the preview width (the screen height in portrait).
    public static final double roiLeft = 0.2;
    public static final double roiRight = 0.4;
    // PlateScanRectView's frame: fractions of the view width (left) and of its reference height.
    public static final double HORIZONTAL_SCALE_LEFT = 0.15;
    public static final double HORIZONTAL_SCALE_TOP = 0.3;
    public static final double HORIZONTAL_SCALE_BOTTOM = 0.7;
    public static final double VERTICAL_SCALE_TOP = roiLeft;
    public static final double VERTICAL_SCALE_BOTTOM = roiRight + 0.01;

    // The engine's error codes in words.
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case -1:
                return "授权验证失败";
            default:
                return "未知错误";
        }
    }
}
