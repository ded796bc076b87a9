/*
 * Android helpers for unit conversion, version lookup, installed-package checks and launching
 * navigation apps. Most take a Context, but dpToPxDefault reads the static appContext, so
 * setAppContext must run first. openAmap and openBaiduMap both call isPackageInstalled before
 * starting an activity, and show a toast and return false when the map app is missing;
 * openBaiduMap first shifts its coordinates through transformCoordinate.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import com.blankj.utilcode.util.ColorUtils;
import com.elsavel.ext.ToastExtKt;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 与Android相关的实用程序
 *
 */
public class AppUtils {
    /**
     * Stays null until setAppContext is called, and dpToPxDefault dereferences it with no check.
     */
    public static Context appContext;

    public static int dpToPxDefault(float dp) {
        return dpToPx(appContext, dp);
    }

    /**
     * Rounds to the nearest pixel, so 1.5 dp at density 3 gives 4.5, rounded to 5.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Takes longitude first and returns {longitude, latitude} in that order, shifted into the
     * frame openBaiduMap sends to Baidu Map. The radius and angle get small sine and cosine
     * corrections, then fixed offsets are added.
     */
    public static Double[] transformCoordinate(double longitude,double latitude){
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = longitude, y = latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double lng = z * Math.cos(theta) + 0.0065;
        double lat = z * Math.sin(theta) + 0.006;
        return new Double[]{lng, lat};
    }

    /**
     * @param payment
     * @return
     */
    public static int convertIntValue(int payment) {
        // Despite its name, this resolves a color resource id to its color int through ColorUtils.
        return ColorUtils.getColor(payment);
    }


    /**
     * 返回带v的当前版本
     *
     * @param context
     * @return
     */
    public static String getVersionNameWithPrefix(Context context) {
        // Any failure of the package lookup is printed, and the fixed fallback string below is
        // returned instead of throwing.
        try {
            return "v" + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "无";
    }

    /**
     * 获取当前版本
     *
     * @param context
     * @return int versionCode
     */
    public static int getVersionCode(Context context) {
        // Returns 0 when the lookup throws, so callers cannot tell a failure from a version code
        // of 0.
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前版本
     * @param context
     * @return versionName
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断应用是否安装过
     * @param context
     * @param packName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String packName) {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String p = packages.get(i).packageName;
                if (p.equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断字符串是否有效:(字符串不为"", "null"，null).
     *
     * @param segment
     * @return true:有效
     */
    public static boolean isValidString(String segment) {
        return segment != null && !"".equals(segment) && !"null".equals(segment);
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * app端调用高德导航
     */
    public static boolean openAmap(final Context context, String dName,String dLat,String dLon) {
        Intent intent = new Intent();
        // Builds a route-plan URI for the Amap app to the given destination name and coordinates;
        // the intent is started only after the install check below.
        intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=示例应用" + "&dname=" + dName
                + "&dlat=" + dLat + "&dlon=" + dLon + "&dev=0"
                + "&m=0&t=0"));
        if (isPackageInstalled(context, "com.autonavi.minimap")) {
            context.startActivity(intent);
            return true;
        } else {
            ToastExtKt.showToast(context,"未安装高德地图客户端");
            return false;
        }
    }

    public static int spToPx(Context c, float sp) {
        float fontScale = c.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before the int cast to round to the nearest pixel: 14 sp at a scaled density of
        // 2.75 gives 38.5 + 0.5 = 39 px.
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 百度导航
     *
     * @param context
     * @return
     */
    public static boolean openBaiduMap(final Context context, String dName,String dLat, String dLon) {
        // 百度经纬度转换
        Double[] location = transformCoordinate(Double.parseDouble(dLon),Double.parseDouble(dLat));
        // The converted values replace the parameters. Double.parseDouble above throws
        // NumberFormatException for non-numeric input, and the catch below does not handle it.
        dLon = location[0].toString();
        dLat = location[1].toString();
        try {
            // Latitude comes first in the destination pair, the reverse of the order
            // transformCoordinate returns.
            String latLng = dLat + "," + dLon;
            Intent intent = Intent.getIntent(
                    "intent://map/direction?" +
                            "destination=latlng:" + latLng + "|name:" + dName +        //终点
                            "&mode=driving&"          +          //导航路线方式
                            "src=示例应用#Intent;"   +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end"
            );
            if (isPackageInstalled(context, "com.baidu.BaiduMap")) {
                context.startActivity(intent);
                return true;
            }
            ToastExtKt.showToast(context,"未安装百度地图客户端");
            return false;
        } catch (URISyntaxException e) {
            // Intent.getIntent throws URISyntaxException when the string cannot be parsed; the
            // user then sees a toast and the method returns false.
            e.printStackTrace();
            Toast.makeText(context, "地址解析错误", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
