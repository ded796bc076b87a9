/*
 * Handles JPush notification callbacks: it logs each arriving notification as JSON and, when one
 * is opened, routes the user using the notification's extras JSON and the role checks in ListUtil.
 * For market-admin and main-contract users, an "AndroidNotificationExtrasKey" value is stored and
 * posted on EventBus as a "TUISONG_HEYUECHE_CLICK" event; without that key, the role's home screen
 * opens. For other users, the integer "type" field picks a detail screen. When the key is absent,
 * the app is brought up through its launcher intent, but only if isAppOnForeground reports that it
 * is not in front.
 */
package com.elsavel.haoche.receiver;

import a2.LogUtil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.u0_2;

import c8.GsonProvider;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.elsavel.haoche.ui.maincontract.MainContractActivity;
import com.elsavel.haoche.ui.mainmarket.MarketAdminActivity;
import com.elsavel.haoche.ui.message.OpportunityAlertDetailsActivity;
import com.elsavel.haoche.ui.webview.WebActivity;
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity;
import com.elsavel.haoche.ui.yymanagement.fwdd.ServiceOrderActivity;
import com.elsavel.haoche.ui.yymanagement.fwhd.HuoDongActivity;
import com.elsavel.haoche.ui.yymanagement.wbyy.WbyyDetailsActivity;
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity;
import com.elsavel.model.entity.Event;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import p5.KeyValueStore;

import q2.ApiClient;

import s2.MessageDetailCallback;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends JPushMessageReceiver {
    @Override
    public final void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.d("JPush", "onNotifyMessageArrived: " + GsonProvider.get().toJson(notificationMessage));
    }

    @Override
    public final void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.d("JPush", "onNotifyMessageOpened: " + GsonProvider.get().toJson(notificationMessage));
        // The market-admin check runs before the main-contract check, so a user who passes both
        // takes this branch.
        if (g7.ListUtil.isMarketAdmin()) {
            try {
                String notificationExtras = notificationMessage.notificationExtras;
                // Extras that are not a JSON object throw JSONException, which the catch below
                // only prints, so the tap then opens nothing.
                JSONObject jsonObject = new JSONObject(notificationExtras);
                if (jsonObject.has("AndroidNotificationExtrasKey")) {
                    // 有 orderId
                    String orderId = jsonObject.getString("AndroidNotificationExtrasKey");
                    Log.d("JPush", "orderId: -->" + orderId);
                    // The id is saved in KeyValueStore and then sent as the event payload; no
                    // screen is started here, so what happens next depends on whichever EventBus
                    // subscriber handles TUISONG_HEYUECHE_CLICK.
                    KeyValueStore.put("", orderId);
                    EventBus.getDefault().post(new Event<>("TUISONG_HEYUECHE_CLICK", orderId));
                } else {
                    // 无 orderId
                    MarketAdminActivity.Companion.start(context, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (g7.ListUtil.isMainContract()) {
            try {
                String notificationExtras = notificationMessage.notificationExtras;
                JSONObject jsonObject = new JSONObject(notificationExtras);
                if (jsonObject.has("AndroidNotificationExtrasKey")) {
                    // 有 orderId
                    String orderId = jsonObject.getString("AndroidNotificationExtrasKey");
                    Log.d("JPush", "orderId: -->" + orderId);
                    KeyValueStore.put("", orderId);
                    EventBus.getDefault().post(new Event<>("TUISONG_HEYUECHE_CLICK", orderId));
                } else {
                    // 无 orderId
                    MainContractActivity.Companion.start(context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else { //跳转至应用 ，并携带参数
            String notificationExtras = notificationMessage.notificationExtras;
            // A substring test on the raw extras text picks the branch; the JSON is parsed only
            // inside this branch.
            if (notificationExtras.contains("AndroidNotificationExtrasKey")) {
                LogUtil.log("JPush", "notificationExtras----2222内容====>>>>" + notificationExtras);
                try {
                    JSONObject jsonObject = new JSONObject(notificationExtras);
                    String orderId = jsonObject.getString("AndroidNotificationExtrasKey");// 消息id
                    // getInt throws JSONException when "type" is missing or cannot be read as an
                    // int, and the catch then skips all navigation.
                    int type = jsonObject.getInt("type");// 1线索 2内容 3服务提醒
                    LogUtil.log("JPush", "messageId: -->" + orderId);
                    LogUtil.log("JPush", "type: ---->>>>" + type);
                    // An empty id opens nothing, and so does a non-empty id whose type lies
                    // outside 1 to 8, because it falls through every branch.
                    if (!orderId.isEmpty()) {
                        if (type == 2) {//内容跳转
                            WebActivity.Companion.start(context, orderId, "", "");
                        } else if (type == 1) {//线索跳转
                            //获取消息详情
                            ApiClient apiClient = ApiClient.INSTANCE;
                            // fetchMessageDetail is given the id, a new u0_2 and a
                            // MessageDetailCallback built from the context and id; this method
                            // opens no screen itself for type 1.
                            u0_2 listener = new u0_2();
                            MessageDetailCallback callback = new MessageDetailCallback(context, orderId);
                            apiClient.fetchMessageDetail(orderId, listener, callback);
                        } else if (type == 3) {//提醒
                            Intent intent = new Intent(context, OpportunityAlertDetailsActivity.class)
                                    .putExtra("messageId", orderId)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (type == 4) {
                            WbyyDetailsActivity.Companion.start(context, orderId);
                        } else if (type == 5) {
                            WashingActivity.Companion.start(context, orderId, "");
                        } else if (type == 6) {
                            BaoYangActivity.Companion.start(context, orderId, "");
                        } else if (type == 7) {
                            HuoDongActivity.Companion.start(context, orderId);
                        } else if (type == 8) {
                            ServiceOrderActivity.Companion.start(context, orderId, "");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtil.log("JPush", "notificationExtras----1111内容====>>>>" + notificationExtras);
                // When there is no key, the app is relaunched only from the background; if it is
                // already in front, the tap changes nothing.
                if (!isAppOnForeground(context)) {
                    LogUtil.log("JPush", "====>>>>当前应用位于后台");
                    String packageName = Utils.getApp().getPackageName();
                    // A blank package name ends the handler without launching anything.
                    if (StringUtils.isSpace(packageName)) return;
                    // getLaunchAppIntent resolves the package's launcher activity; null means none
                    // is declared, and that case is only logged.
                    Intent launchIntent = IntentUtils.getLaunchAppIntent(packageName);
                    if (launchIntent == null) {
                        Log.e("AppUtils", "Didn't exist launcher activity.");
                    } else {
                        Utils.getApp().startActivity(launchIntent);
                    }
                }
            }
        }
    }

    @Override
    public final void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only traces the alias result; the base class method is not called.
        LogUtil.trace("JPush", "onAliasOperatorResult() called with: context = [" + context + "], jPushMessage = [" + jPushMessage + "]");
    }

    /**
     * 判断App是否在前台运行
     */
    public static boolean isAppOnForeground(Context mContext) {
        // Returns true only when a running process has IMPORTANCE_FOREGROUND and its name equals
        // this app's process name; a foreground process of any other name does not count.
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        // A null or empty process list counts as background, so the caller then launches the app.
        if (appProcesses == null || appProcesses.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(mContext.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }
}
