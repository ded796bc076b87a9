/*
 * Receives push-service callbacks. It logs registration, alias and notification-arrival events.
 * When a token-report command arrives, it passes the vendor push token to the offline-push setup.
 * When a notification is tapped, it opens a screen. The screen depends first on the account
 * identity held by AccountManager: two admin identities read an order id from the notification
 * extras, and every other user gets a "type" field mapped to a detail screen. The static helpers
 * isForeground and setTopApp check whether the app's own process is in front and bring its task
 * forward; of the two, only isForeground is called within this class.
 */
package com.elsavel.haoche.receiver.jpush;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.api.ApiManager;
import app.navigation.NavigationHelper;
import app.navigation.OfflinePushUtil;
import push.PushMessageUtils;
import app.util.LogUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.elsavel.haoche.AccountManager;
import app.util.AppConstants;
import com.elsavel.haoche.EventNotifier;
import com.elsavel.haoche.ui.maincontract.MainContractActivity;
import com.elsavel.haoche.ui.mainmarket.MarketAdminActivity;
import com.elsavel.haoche.ui.message.OpportunityAlertDetailsActivity;
import com.elsavel.haoche.ui.orderingsystem.v2.OrderingWebActivity;
import com.elsavel.haoche.ui.reservation.model.VersionModel;
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity;
import com.elsavel.haoche.ui.reservation.oldui.maintenance.MaintenanceDetailActivity;
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity;
import com.elsavel.haoche.ui.yymanagement.fwdd.ServiceOrderActivity;
import com.elsavel.haoche.ui.yymanagement.fwhd.HuoDongActivity;
import com.elsavel.haoche.ui.yymanagement.wbyy.WbyyDetailsActivity;
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.AppUtils;

/**
 * Each override calls super first, so the library's own handling still runs before this class logs
 * or routes anything.
 */
public class MyReceiver extends JPushMessageReceiver {

    /**
     * Tag for every LogUtils call here; setTopApp also writes one line with Log.e under a separate
     * tag.
     */
    private static final String TAG = "MyReceiver";

    /**
     * Only logs the context and the string the library hands over on registration; nothing is
     * stored.
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        LogUtils.logVerboseWithTag(TAG, "onRegister() called with: context = [" + context + "], s = [" + s + "]");

    }
    /**
     * Alias results are only logged; a failed alias operation is not retried here.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.logVerboseWithTag(TAG, "onAliasOperatorResult() called with: context = [" + context + "], jPushMessage = [" + jPushMessage + "]");
    }
    /**
     * Only command 10000 is acted on. Its extras give a token and an int platform code; the code
     * picks a label used only for logging and, for four codes, a business id from
     * AppConstants.MessageTypes. For example, platform 4 takes getMsgTypeFirst() and passes it
     * with the token to setOfflinePushConfig2, while platform 3 gets a label but no id and stops
     * at the null check.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        LogUtils.logVerboseWithTag(TAG, "onCommandResult() called with: context = [" + context + "], cmdMessage = [" + cmdMessage + "]");

        // 10000 厂商token上报命令
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            // A command without extras is logged above and then ignored.
            Bundle extra = cmdMessage.extra;
            if (extra != null) {

                // 厂商token
                String token = cmdMessage.extra.getString("token");
                // 厂商 type，int类型
                int type = cmdMessage.extra.getInt("platform");

                // businessID is a boxed Long so that null can mean "no id for this platform code";
                // codes 3, 6, 7, 8 and any unknown code leave it null.
                String brand = "";
                Long businessID = null;
                switch (type) {
                    case 1:
                        brand = "小米";
                        businessID = AppConstants.MessageTypes.instance.getMsgTypeXiaomi();
                        break;
                    case 2:
                        brand = "华为";
                        businessID = AppConstants.MessageTypes.instance.getMsgTypeLast();
                        break;
                    case 3:
                        brand = "魅族";
                        break;
                    case 4:
                        brand = "OPPO";
                        businessID = AppConstants.MessageTypes.instance.getMsgTypeFirst();
                        break;
                    case 5:
                        brand = "VIVO";
                        businessID = AppConstants.MessageTypes.instance.getMsgTypeSecond();
                        break;
                    case 6:
                        brand = "ASUS";
                        break;
                    case 7:
                        brand = "荣耀";
                        break;
                    case 8:
                        brand = "FCM";
                        break;
                    default:
                        brand = "unkown";
                }

                LogUtils.logDebugWithTag(TAG,"获取到" + brand + "的 token:" + token);

                // Returning here means platforms without an id never reach setOfflinePushConfig2;
                // the log says the certificate id configured in the IM console is empty.
                if (null==businessID){
                    LogUtils.logInfoWithTag(TAG,"IM控制台配置的证书id为空");
                    return;
                }

                Log.d(TAG, "onCommandResult: businessID = "+businessID +" , token ="+token);
                OfflinePushUtil.INSTANCE.setOfflinePushConfig2(businessID,token);

            }
        }

    }

    /**
     * Returns true only when some running process has IMPORTANCE_FOREGROUND and its name equals
     * this application's process name. A null or empty process list, or a foreground process of
     * another app, gives false. A secondary process of this app with a different name is not
     * counted.
     */
    public static boolean isForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // 枚举进程
        if (appProcesses != null && appProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
    /**
     * Does nothing unless isForeground is true. It then checks up to 100 running tasks and moves
     * the first one whose top activity belongs to this package to the front, together with the
     * home screen. It returns after that first match.
     */
    public static void setTopApp(Context context) {
        if (isForeground(context)){
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : list) {
                Log.e("MainActivity", "进程Task：" + info.topActivity.getPackageName());
                if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                    LogUtils.logInfoWithTag(TAG,"是否拉取App====>>>>");
                    activityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return;
                }
            }
        }
    }

    /**
     * Arrival is only logged; all routing happens when the notification is opened.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.logVerboseWithTag(TAG, "onNotifyMessageArrived: " + PushMessageUtils.toLogString(notificationMessage));
    }

    /**
     * Identity checks run in order: isIdentity78 first, then isSpecialIdentity, otherwise the
     * store-user branch. An account that passes both checks always takes the first branch. Any
     * JSONException is logged and no screen is opened.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        LogUtils.logVerboseWithTag(TAG, "onNotifyMessageOpened: " + PushMessageUtils.toLogString(message));

        /**
         * 商超管理员H5推送
         */
        if (AccountManager.factory.getInstance().isIdentity78()) {
            // The extras are parsed as JSON. If they hold AndroidNotificationExtrasKey, its value
            // is treated as an order id: it is saved with saveTuiSongOrderId and then announced
            // through notifyHeyuecheClick. Without the key, the market admin screen opens with an
            // empty string.
            try {
                String notificationExtras = message.notificationExtras;
                JSONObject jsonObject = new JSONObject(notificationExtras);
                if (jsonObject.has("AndroidNotificationExtrasKey")){
                    String orderId = jsonObject.getString("AndroidNotificationExtrasKey");
                    LogUtils.logVerboseWithTag(TAG, "orderId: -->" + orderId);
                    AccountManager.factory.getInstance().saveTuiSongOrderId(orderId);
                    EventNotifier.INSTANCE.notifyHeyuecheClick(orderId);
                }else {
                    MarketAdminActivity.start(context,"");
                }
            } catch (JSONException e) {
                LogUtils.logError(TAG, "商超管理员H5  极光推送：", e);
            }
        }

        /**
         * 合约车管理员H5推送
         */
        else if (AccountManager.factory.getInstance().isSpecialIdentity()){
            // Same flow as the branch above, but without the key it opens MainContractActivity
            // with null.
            try {
                String notificationExtras = message.notificationExtras;
                JSONObject jsonObject = new JSONObject(notificationExtras);
                if (jsonObject.has("AndroidNotificationExtrasKey")){
                    String orderId = jsonObject.getString("AndroidNotificationExtrasKey");
                    LogUtils.logVerboseWithTag(TAG, "orderId: -->" + orderId);
                    AccountManager.factory.getInstance().saveTuiSongOrderId(orderId);
                    EventNotifier.INSTANCE.notifyHeyuecheClick(orderId);
                }else {
                    MainContractActivity.start(context,null);
                }
            } catch (JSONException e) {
                LogUtils.logError(TAG, "合约车管理员H5  极光推送：", e);
            }
        }

        /**
         * ---------------门店端用户登录  极光推送--------------------
         */
        else {
            try {
                String notificationExtras = message.notificationExtras;
                // This check is a plain substring search on the raw extras text, not a JSON
                // lookup. The key appearing anywhere in the text, even inside a value, sends
                // control to the parsing branch. Without the key, the app is launched only when it
                // is in the background; if it is already in front, nothing happens.
                if (!notificationExtras.contains("AndroidNotificationExtrasKey")){
                    LogUtils.logInfoWithTag(TAG,"notificationExtras----1111内容====>>>>" + notificationExtras);
                    //正常打开APP的操作
                    if (!isForeground(context)){
                        LogUtils.logInfoWithTag(TAG,"====>>>>" + "当前应用位于后台");
                        AppUtils.launchApp(AppUtils.getAppPackageName());
                    }
                }else {
                    LogUtils.logInfoWithTag(TAG,"notificationExtras----2222内容====>>>>" + notificationExtras);
                    // getString and getInt throw JSONException when the key or "type" is absent.
                    // The catch below logs it, so no screen opens.
                    JSONObject jsonObject = new JSONObject(notificationExtras);
                    String messageId = jsonObject.getString("AndroidNotificationExtrasKey");
                    int type = jsonObject.getInt("type");
                    LogUtils.logInfoWithTag(TAG, "messageId: -->" + messageId);
                    LogUtils.logInfoWithTag(TAG, "type: ---->>>>" + type);
                    // An empty id skips all routing. A type not listed below, such as 9 or 10,
                    // also does nothing. Type 11 ignores the id but still needs it to be
                    // non-empty.
                    if (!messageId.isEmpty()){
                        //消息通知
                        if (type==2){
                            NavigationHelper.INSTANCE.openMessageNotice(context,messageId,"1");
                        }
                        //预约账单 :
                        else if (type==1) {
                            // Type 1 first asks ApiManager for the version of the record,
                            // asynchronously. On failure the message is shown as a short toast. On
                            // success, versionNum "2" opens the new maintenance detail screen, and
                            // any other value opens the old one. Both lambdas return null because
                            // the callback types expect a return value.
                            ApiManager.INSTANCE.checkVersion(messageId, (code, msg) -> {
                                ToastUtils.showShort(msg);
                                return null;
                            }, (VersionModel result)-> {
                                LogUtils.logInfoWithTag("点击通知","result====>>>>" + result);
                                if (result.getVersionNum().equals("2")) {
                                    NewMaintenanceDetailActivity.start(context,messageId);
                                } else {
                                    MaintenanceDetailActivity.launch(context, messageId);
                                }
                                return null;
                            });


                        }
                        // 商机预警详情
                        else if (type==3) {
                            OpportunityAlertDetailsActivity.start(context,messageId);
                        }
                        // 外包预约详情
                        else if (type==4) {
                            WbyyDetailsActivity.launch(context,messageId);
                        }
                        // 项目订单
                        else if (type==5) {
                            // Types 5, 6 and 8 pass the literal "2" as the third argument,
                            // alongside the message id.
                            WashingActivity.start(context,messageId,"2");
                        }
                        // 保养订单
                        else if (type==6) {
                            BaoYangActivity.start(context,messageId,"2");
                        }
                        // 服务活动
                        else if (type==7) {
                            HuoDongActivity.start(context,messageId);
                        }
                        // 服务订单
                        else if (type==8) {
                            ServiceOrderActivity.start(context,messageId,"2");
                        }
                        // 点餐
                        else if (type==11) {
                            OrderingWebActivity.start(context);
                        }

                    }

                }


            } catch (JSONException e) {
                LogUtils.logError(TAG, "门店端用户登录  极光推送：", e);
            }
       }



    }
}
