/*
 * Saves a Bitmap as a JPEG under the app's external Pictures directory and reports the outcome
 * through SaveCallback. saveBitmap is saveBitmapFile with recycling turned on. Recycling then
 * happens on every exit path, so the caller must not reuse the bitmap afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import app.bootstrap.AppInitializer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {
    /**
     * Evaluated once at class load; the three folder paths below are plain concatenations of it.
     */
    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String STOCK_DIR = EXTERNAL_ROOT + "/stock/";
    public static String IMAGE_DIR = STOCK_DIR + "image/";
    public static String CROP_DIR = STOCK_DIR + "crop/";

    public static String getImagePath(String fileName) {
        // This is the app-specific Pictures folder, so writing there needs no storage permission,
        // and its files are removed with the app.
        File fileDir = AppInitializer.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(fileDir.getAbsolutePath());
        return new StringBuilder(file.getAbsolutePath())
                .append("/")
                .append(fileName)
                .toString();
    }

    public static File saveBitmap(Bitmap bitmap, String fileName, SaveCallback listener) {
        return saveBitmapFile(bitmap, fileName , true, listener);
    }

    /**
     * 保存图片到私有空间
     * @param bitmap 待保存的个体
     * @param fileName 要保存的文件名字,最好带上扩展名
     * @param isRecycle 是否回收bitmap
     * @param listener saveCallback
     */
    public static File saveBitmapFile(Bitmap bitmap, String fileName , boolean isRecycle, SaveCallback listener) {
        String imagePath = getImagePath(fileName);
        LogUtils.logVerboseWithTag("FileUtil", "saveBitmapFile: imagePath ：" + imagePath);
        File file = new File(imagePath);
        // An existing file is overwritten by the stream below rather than replaced under a new
        // name.
        if (!file.exists()) {
            try {
                boolean newFile = file.createNewFile();
                LogUtils.logVerboseWithTag("FileUtil", "saveBitmapFile: createNewFile ：" + newFile);
            } catch (IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    // Status -1 means failure and 0 means success. The File is returned either
                    // way, even if nothing was written.
                    listener.onSaveResult(-1);
                }
                LogUtils.logError("FileUtil", "saveBitmapFile: ", e);
                if (bitmap != null && isRecycle) {
                    bitmap.recycle();
                }
                return file;
            }
        } else {
            LogUtils.logVerboseWithTag("FileUtil", "saveBitmapFile: file ：已存在");
        }
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // Saved as JPEG at quality 80, so any alpha channel is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            if (listener != null) {
                listener.onSaveResult(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onSaveResult(-1);
            }
        }finally {
            // Runs after try-with-resources has closed the stream, so the bitmap is recycled only
            // once compression is done.
            if (bitmap != null && isRecycle) {
                bitmap.recycle();
            }
        }
        return file;
    }

    /**
     * 保存图片回调
     */
    public interface SaveCallback {
        void onSaveResult(int status);
    }

}
