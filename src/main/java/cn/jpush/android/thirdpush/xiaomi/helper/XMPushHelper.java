/*
 * Wraps the Xiaomi push SDK behind static methods. init decides once per process whether the
 * device is supported: the manufacturer must match, the SDK must report MIUI push usable, and the
 * manifest must hold an enabled receiver. register resolves the app id and key and starts the SDK;
 * the other methods clear notifications, read ids, and forward messages or errors to JPush through
 * JThirdPlatFormInterface.doAction. All state is static and shared: init sets supported and
 * initialized, while loadConfig fills appKey, appId and pushConfig lazily for register, getAppId,
 * getAppKey and needClearPluginRegId.
 */
package cn.jpush.android.thirdpush.xiaomi.helper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;

import java.lang.reflect.Method;

public abstract class XMPushHelper {
    private static final String TAG = "XMPushHelper";

    /**
     * Lowercased once so init can compare it with a lowercased Build.MANUFACTURER; it also
     * prefixes some log messages.
     */
    public static final String vendor = "Xiaomi".toLowerCase();

    /**
     * Only ever set to true, and only inside init, so it stays false when either the manufacturer
     * check or the receiver check fails.
     */
    private static boolean supported = false;
    /**
     * Set at the end of init once a non-null context was seen; a null context leaves it false so a
     * later call runs the check again.
     */
    private static boolean initialized = false;

    private static String appKey;
    private static String appId;
    /**
     * Keeps the first non-null bundle passed to register; bundles from later calls are ignored
     * while this is set.
     */
    private static Bundle pushConfig;
    /**
     * Register xiaomi push.
     */
    public static void register(Context context, Bundle pushConfig) {
        // Called outside the try block, so a RuntimeException thrown from isMiuiPushAvailable
        // reaches the caller instead of being reported as an error code.
        init(context);
        try {
            if (XMPushHelper.pushConfig == null) {
                XMPushHelper.pushConfig = pushConfig;
            }
            loadConfig(context);
            // registerPush needs both values, so a missing one is reported with the first error
            // code and registration stops.
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                reportError(context,"j10000");
                Logger.ke(TAG,"xiaomi sdk appkey or appid was empty,please check your manifest config");
                return;
            }
            MiPushClient.registerPush(context, appId, appKey);
            // Push is enabled only when JPush is not in its stopped state, which isPushStopped
            // reads by reflection; a reflection failure counts as not stopped.
            if (!isPushStopped(context)) {
                MiPushClient.enablePush(context);
            }
        } catch (Throwable e) {
            // Any failure inside the try, including from the SDK calls, is reported with the
            // second error code instead of being thrown.
            reportError(context,"j10001");
            Logger.e(TAG, "#unexpected - register error:", e);
        }
    }

    /**
     * Resolves appKey and appId in two stages: values from the register bundle come first, and the
     * manifest meta-data is read only when both are still empty, so a bundle that supplies just
     * one of them never falls back to the manifest for the other. Each value then loses a leading
     * MI- prefix, e.g. MI-12345 becomes 12345, and a value of three characters or fewer, such as
     * MI- itself, becomes null.
     */
    private static void loadConfig(Context context) {
        if (context == null) {
            Logger.w(TAG, "context was null");
            return;
        }
        try {
            if (XMPushHelper.pushConfig != null) {
                appKey = XMPushHelper.pushConfig.getString("XIAOMI_APPKEY");
                appId = XMPushHelper.pushConfig.getString("XIAOMI_APPID");
            } else {
                Logger.d(TAG, "NO push  config from api.");
            }
        } catch (Throwable e) {
            Logger.d(TAG, "load push data defined from api error="+e);
        }
        try {
            if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(appKey)) {
                //未通过api配置时，从manifest中获取配置
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // These early returns happen only when both values were empty, so no value is left
                // holding an unstripped prefix.
                if (appInfo == null) {
                    Logger.w(TAG, "metadata: Can not get metaData from ApplicationInfo");
                    return;
                }
                Bundle metaData = appInfo.metaData;
                if (metaData == null) {
                    Logger.d(TAG, "NO meta data defined in manifest.");
                    return;
                }

                appKey = metaData.getString("XIAOMI_APPKEY");
                appId = metaData.getString("XIAOMI_APPID");
                Logger.d(TAG, "use manifest push config");
            } else {
                Logger.d(TAG, "use api push config");
            }
            // APPKEY值统一处理下，如果有前缀，则去掉
            if (!TextUtils.isEmpty(appKey) && appKey.length() > 3) {
                if (appKey.startsWith("MI-")) {
                    appKey = appKey.substring(3, appKey.length());
                }
            } else {
                Logger.w(TAG, "metadata: XIAOMI_APPKEY - not defined in manifest");
                appKey = null;
            }
            // APPID值统一处理下，如果有前缀，则去掉
            if (!TextUtils.isEmpty(appId) && appId.length() > 3) {
                if (appId.startsWith("MI-")) {
                    appId = appId.substring(3, appId.length());
                }
            } else {
                Logger.w(TAG, "metadata: XIAOMI_APPID - not defined in manifest");
                appId = null;
            }
        } catch (Throwable e) {
            Logger.w(TAG, "load plugin sdk config info error:" + e);
        }

        Logger.kd(TAG, "XIAOMI_APPKEY value:" + appKey);
        Logger.kd(TAG, "XIAOMI_APPID value:" + appId);
    }

    /**
     * True when the manifest declares an enabled receiver whose class extends the SDK's
     * PushMessageReceiver; init treats its absence as no support.
     */
    private static boolean hasPushReceiver(Context context) {
        ActivityInfo pushReceiver = findReceiver(context, context.getPackageName(),
                PushMessageReceiver.class);
        if (pushReceiver != null) {
            Logger.d(TAG, "found receiver:" + pushReceiver.name);
            return true;
        } else {
            Logger.ww(TAG, "AndroidManifest.xml missing receiver extends xiaomi's PushMessageReceiver");
        }
        return false;
    }

    /**
     * Clear all notifications
     */
    public static void clearAllNotifications(Context context) {
        Logger.d(TAG, "clearAllNotification ");
        MiPushClient.clearNotification(context);
    }

    /**
     * clear one notification by id
     *
     * @param notificationId notification ID
     */
    public static void clearNotificationById(Context context, int notificationId) {
        Logger.d(TAG, "clearNotification ,notificationID:" + notificationId);
        MiPushClient.clearNotification(context, notificationId);
    }

    /**
     * get xiaomi appId
     */
    public static String getAppId(Context context) {
        // Loads the config on demand, so this works before register has run; the result is still
        // null when neither the bundle nor the manifest gives a usable value.
        if (TextUtils.isEmpty(appId)) {
            loadConfig(context);
        }
        return appId;
    }

    /**
     * get xiaomi appKey
     */
    public static String getAppKey(Context context) {
        // Same lazy load as getAppId; one loadConfig call fills both fields.
        if (TextUtils.isEmpty(appKey)) {
            loadConfig(context);
        }
        return appKey;
    }

    /**
     * The code 1 matches the platform byte that reportMiPushMessage puts in its bundle.
     */
    public static byte getPlatformCode(Context context) {
        return 1; //小米通道的平台标识
    }


    /**
     * Get xiaomi registrationID
     *
     * @param context application context
     * @return registrationID
     */
    public static String getRegId(Context context) {
        return MiPushClient.getRegId(context);
    }

    /**
     * Check once whether xiaomi push is supported on this device.
     */
    public static synchronized void init(Context context) {
        // Synchronized and guarded by initialized, so the device check runs once even when several
        // threads call it.
        if (initialized)
            return;
        if (context == null) {
            Logger.d(TAG, "context is null");
            return;
        }
        // Starts empty so that a failure reading Build.MANUFACTURER leads to unsupported rather
        // than an exception.
        String manufacturer = "";
        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Throwable e) {
            Logger.ww(TAG, "get MANUFACTURER failed - error:" + e);
        }

        // Lowercasing accepts either manufacturer string in any letter case, e.g. Xiaomi or
        // XIAOMI, and the SDK and receiver check runs only after a manufacturer matches.
        if (!TextUtils.isEmpty(manufacturer) && (TextUtils.equals(vendor, manufacturer.toLowerCase()) ||
                TextUtils.equals("blackshark", manufacturer.toLowerCase()))
                && isMiuiPushAvailable(context)) {
            supported = true;
        }
        Logger.kd(TAG, (supported ? "support " : "not support ") + vendor);
        initialized = true;
    }

    /**
     * check whether plugin regid needs to be cleared.
     */
    public static boolean needClearPluginRegId(Context context) {
        // Decides whether a stored plugin registration id is stale by hashing the Xiaomi key and
        // id, the JPush app key and both SDK version numbers, then comparing with the hash saved
        // in Sp. With no saved hash it stores the new one and returns false; later it returns true
        // and saves the new hash whenever any input changed, and false when nothing changed.
        // Missing Xiaomi or JPush keys return false without touching storage.
        String appKey = getAppKey(context);
        String appId = getAppId(context);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Logger.ii(TAG, vendor + "appkey or appid is empty,need not clear plugin rid");
            return false;
        }
        String jAppKey = JCoreHelper.getAppKey(context);
        if (TextUtils.isEmpty(jAppKey)) {
            Logger.ii(TAG, "jpush appkey is empty,need not clear plugin rid");
            return false;
        }
        String lastClearFlag = Sp.get(context, Key.ThirdPush_ClearFlag());
        String curClearFlag = JThirdPlatFormInterface.toHash(appKey + appId + jAppKey +
                JCoreHelper.getJCoreSDKVersionInt() + JCoreHelper.getJPushSDKVersionInt());
        if (TextUtils.isEmpty(lastClearFlag)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(curClearFlag));
            return false;
        } else {
            // With a saved hash present, an empty current hash also counts as a change, but
            // nothing is saved.
            if (TextUtils.isEmpty(curClearFlag)) {
                return true;
            } else {
                if (!TextUtils.equals(lastClearFlag, curClearFlag)) {
                    Sp.set(context, Key.ThirdPush_ClearFlag().set(curClearFlag));
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    private static boolean isPushStopped(Context context) {
        try {
            // Looked up by reflection, so when the method can't be found or invoked the catch
            // returns false and push is treated as running.
            Method isHonorStoped = JPushInterface.class.getDeclaredMethod("isPushStopped", new Class[]{Context.class});
            boolean isHonorStop = (Boolean) isHonorStoped.invoke(JPushInterface.class, new Object[]{context});
            Logger.ki(TAG, " isPushStopped:" + isHonorStop);
            return isHonorStop;
        } catch (Throwable e) {
            Logger.e(TAG, " isSupportHonorPush error:" + e);
        }
        return false;
    }

    /**
     * Runs init on first use, so callers can ask about support without calling register first.
     */
    public static boolean isSupported(Context context) {
        init(context);
        return supported;
    }


    /**
     * Returns true only when the SDK says MIUI push should be used and the receiver exists.
     * Failures, such as the SDK classes not loading, are logged and rethrown as RuntimeException,
     * which leaves init before initialized is set.
     */
    private static boolean isMiuiPushAvailable(Context context) {
        boolean result = false;
        try {
            if (shouldUseMiuiPush(context)) {
                if (hasPushReceiver(context))
                    result = true;
            } else {
                Logger.kd(TAG, "should not Use MIUIPush");
            }
        } catch (Throwable e) {
            Logger.ke(TAG, "Please check *.jar files your project depends on, can't load class - com.xiaomi.mipush.sdk.MiPushClient \nerror:" + e);
            throw new RuntimeException("Please check *.jar files your project depends on.", e);
        }
        return result;
    }

    private static boolean shouldUseMiuiPush(Context context) {
        if (MiPushClient.shouldUseMIUIPush(context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans the package's receivers through JCoreHelper.getPackageInfo and returns the first
     * enabled one whose class is assignable to cls. Classes are loaded through cls's own class
     * loader without running static initializers. A receiver whose class can't be loaded is
     * skipped and the scan goes on; invalid arguments or an empty receiver list give null.
     */
    private static ActivityInfo findReceiver(Context context, String packageName,
                                             Class cls) {
        if (null == context || TextUtils.isEmpty(packageName) || null == cls) {
            Logger.w(TAG, "Action - hasComponent, invalid param, context:"
                    + context + ",packageName:" + packageName + ",cls:" + cls);
            return null;
        }
        ActivityInfo[] activityInfos = null;

        try {
            PackageInfo packageInfo =
                    JCoreHelper.getPackageInfo(context, packageName,
                            PackageManager.GET_RECEIVERS);
            if (null != packageInfo) {
                activityInfos = packageInfo.receivers;
            }
            if (activityInfos == null || activityInfos.length == 0) {
                return null;
            }
            for (ActivityInfo activityInfo : activityInfos) {
                try {
                    Class<?> recevierClass =
                            Class.forName(activityInfo.name, false, cls.getClassLoader());
                    if (cls.isAssignableFrom(recevierClass) && activityInfo.enabled) {
                        return activityInfo;
                    }
                } catch (Throwable ex) {
                    continue;
                }
            }
        } catch (Throwable ex) {
            Logger.ww(TAG, "getReceiver error:" + ex);
        }
        return null;
    }

    /**
     * 上报miPushMessage
     */
    public static void reportMiPushMessage(Context context, MiPushMessage miPushMessage, String action) {
        try {
            // A null message is dropped, and an empty action skips reporting without logging.
            if (miPushMessage == null) {
                Logger.d(TAG, "miPushMessage is null");
                return;
            }
            Logger.d(TAG, "MiPushMessage:" + miPushMessage);
            if (!TextUtils.isEmpty(action)) {
                // Packs the content, message id and notification id with the same platform code
                // that getPlatformCode returns.
                Bundle bundle = new Bundle();
                bundle.putString("data", miPushMessage.getContent());
                bundle.putString("msg_id", miPushMessage.getMessageId());
                bundle.putInt("noti_id", miPushMessage.getNotifyId());
                bundle.putByte("platform", (byte) 1); //小米通道的平台标识
                JThirdPlatFormInterface.doAction(context, action, bundle);
            }
        } catch (Throwable e) {
            Logger.w(TAG, "doMiPushMessage error:" + e.getMessage());
        }
    }

    /**
     * Sends an exception event under action_send_exception, carrying the given code and a JSON
     * extra with the ROM type and SDK version strings. Any failure is swallowed, so reporting an
     * error never throws into register.
     */
    public static void reportError(Context context, String code) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("code",code);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("rom_type", String.valueOf(1));
            jsonObject.put("plugin_sdk_ver", "5.5.3");
            jsonObject.put("vendor_sdk_ver", "5.7.8-C");
            bundle.putString("extra", jsonObject.toString());
            JThirdPlatFormInterface.doAction(context, "action_send_exception", bundle);
        }catch(Throwable e) {
        }
    }
}
