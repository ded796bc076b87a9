package app.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bootstrap.AppInitializer;

import cn.jpush.android.api.JPushInterface;

public class JPushAliasUtils {

    public static void setAlias(String alias) {
        LogUtils.logVerboseWithTag("JPush", "setAlias: " + alias);
        // A null or empty alias is deleted at once, and a non-empty one is set after 3 seconds.
        // A delete removes pending sets, so a set followed by a delete does not set the alias later.
        if (TextUtils.isEmpty(alias)) {
            handler.removeMessages(1001);
            handler.sendMessage(handler.obtainMessage(1002, alias));
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(1001, alias), 3 * 1000);
        }
    }

    /**
     * Created at class load with the loading thread's Looper, so that thread must have one.
     */
    public static final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    LogUtils.logDebugWithTag("JPush", "Set alias in handler.");
                    JPushInterface.setAlias(AppInitializer.application, 0, (String) msg.obj);
                    break;
                case 1002:
                    LogUtils.logDebugWithTag("JPush", "delete alias in handler.");
                    JPushInterface.deleteAlias(AppInitializer.application, 0);
                    break;
                default:
                    LogUtils.logDebugWithTag("JPush", "Unhandled msg - " + msg.what);
            }
            // Returning false also passes the message to Handler.handleMessage, which does nothing
            // by default.
            return false;
        }
    });
}
