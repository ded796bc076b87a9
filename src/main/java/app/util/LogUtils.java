/*
 * Gates XLog output behind one static flag and supplies a default tag for the methods that take
 * none. configureLogger replaces both the flag and the tag, while setLogEnabled changes only the
 * flag by passing the current tag back in.
 */
package app.util;

import com.elvishew.xlog.XLog;

/**
 * 日志收集，
 * 可以根据自己的需要打印不同的日志等级的日志，或者通过配置切换日志是否输出
 */
public class LogUtils {

    /**
     * Default tag used by logVerbose, logDebug and logInfo.
     */
    public static String tag = "retrofit";

    public static boolean enabled = true;

    public static void logVerbose(String message) {
        logVerboseWithTag(tag, message);
    }

    public static void logVerboseWithTag(String _tag, String message) {
        // Messages are dropped, not buffered, while logging is disabled.
        if (enabled) {
            XLog.tag(_tag).v(message);
        }
    }

    public static void logDebug(String message) {
        logDebugWithTag(tag, message);
    }

    public static void logDebugWithTag(String _tag, String message) {
        if (enabled) {
            XLog.tag(_tag).d(message);
        }
    }

    /**
     * Always needs an explicit tag, since there is no tagless error variant.
     */
    public static void logError(String _tag, String message, Throwable error) {
        if (enabled) {
            XLog.tag(_tag).e(message, error);
        }
    }

    public static void logInfo(String message) {
        logInfoWithTag(tag, message);
    }

    public static void logInfoWithTag(String _tag, String message) {
        if (enabled) {
            XLog.tag(_tag).i(message);
        }
    }

    public static void setLogEnabled(boolean enable) {
        configureLogger(enable, tag);
    }

    public static void configureLogger(boolean enable, String _tag) {
        enabled = enable;
        tag = _tag;
    }
}
