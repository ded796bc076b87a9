// Stand-in for JPush's Logger (cn.jpush.android.helper), not served by any registry: only the members the app calls, written to android.util.Log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void kd(String tag, String msg) { Log.d(tag, msg); }
    public static void ii(String tag, String msg) { Log.i(tag, msg); }
    public static void ki(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void ww(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable e) { Log.e(tag, msg, e); }
    public static void ke(String tag, String msg) { Log.e(tag, msg); }
}
