/*
 * Clears Glide's disk cache and reports the size of Glide's photo cache directory as a readable
 * string. clearCache signals completion by posting the string "CLEAR_FINISH" on the default
 * EventBus from whichever thread did the work, so subscribers must not assume the main thread.
 * getTotalCacheSize walks the directory with getFolderSize and formats the byte count with
 * formatFileSize.
 */
package app.util;

import android.content.Context;
import android.os.Looper;

import app.bootstrap.AppInitializer;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * 清除缓存
     */
    public static void clearCache() {
        try {
            // Glide rejects clearDiskCache on the main thread, so a call from there hands the work
            // to a new thread; any other thread clears in place.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //删除磁盘数据
                        Glide.get(AppInitializer.application).clearDiskCache();
                        EventBus.getDefault().post("CLEAR_FINISH");
                    }
                }).start();
            } else {
                Glide.get(AppInitializer.application).clearDiskCache();
                EventBus.getDefault().post("CLEAR_FINISH");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTotalCacheSize(Context context) {
        try {
            String cacheSize = formatFileSize(getFolderSize(Glide.getPhotoCacheDir(context)));
            return cacheSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string signals that measuring or formatting failed.
        return "";
    }

    /**
     * 获取文件大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or unreadable path. The resulting
            // exception is caught below, and the size summed so far is returned.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    public static String formatFileSize(double fileS) {
        String fileSizeString = "";
        String fileSizeTypeB = "B";
        // Sizes under 1024 bytes keep the raw double text, so 512 bytes shows as "512.0B".
        if (fileS < 1024) {
            fileSizeString = fileS + fileSizeTypeB;
        } else {
            String fileSizeTypeKb = "KB";
            fileS = fileS / 1024;
            if (fileS < 1024) {
                // Each step divides by 1024 and rounds half up to two places, so 1536 bytes gives
                // 1.5, shown as "1.50KB".
                fileSizeString = new BigDecimal(Double.toString(fileS)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + fileSizeTypeKb;
            } else {
                String fileSizeTypeMb = "MB";
                fileS = fileS / 1024;
                if (fileS < 1024) {
                    fileSizeString = new BigDecimal(Double.toString(fileS)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + fileSizeTypeMb;
                } else {
                    String fileSizeTypeGb = "GB";
                    fileS = fileS / 1024;
                    if (fileS < 1024) {
                        fileSizeString = new BigDecimal(Double.toString(fileS)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + fileSizeTypeGb;
                    } else {
                        String fileSizeTypeTb = "TB";
                        fileS = fileS / 1024;
                        fileSizeString = new BigDecimal(fileS).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + fileSizeTypeTb;
                    }
                }
            }
        }
        return fileSizeString;
    }


}
