// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package plate.ocr.helper.util;

// Sample sizes and file names of the images the screens decode and save.
public class ImageUtils {
    // The power of two that brings the longer side of a width x height image to at most 1280 pixels.
    public static int calcSampleSize(int width, int height) {
        int size = 1;
        while (Math.max(width, height) / size > 1280) size *= 2;
        return size;
    }

    public static int calculateInSampleSize(int width, int height) {
        return calcSampleSize(width, height);
    }

    // A new JPEG's name: the prefix and the time.
    public static String createFileName(String prefix) {
        return prefix + System.currentTimeMillis() + ".jpg";
    }
}
