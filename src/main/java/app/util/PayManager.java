/*
 * Starts Alipay and WeChat payments. An Alipay payment runs PayTask.payV2 on a new thread, because
 * that call blocks until the user finishes. The result map is then posted as message 1 to
 * PayHandler, which maps the result status to the stored PayCallback. A WeChat payment only fills
 * a PayReq from the order data and sends it; this class neither stores a callback for it nor
 * receives its result.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bootstrap.AppInitializer;
import com.elsavel.model.entity.PayResult;
import com.elsavel.model.entity.WeiXinAliPayInfo;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayManager {
    public Context context;
    public PayCallback callback;
    /**
     * Created in the constructor with the no-argument Handler constructor. Results therefore
     * arrive on the thread that built the PayManager, which must have a Looper.
     */
    public PayHandler handler;
    public IWXAPI wxApi = null;

    public PayManager(Context context) {
        this.context = context;
        handler = new PayHandler(this);
    }

    public static PayCallback callbackOf(PayManager manager) {
        return manager.callback;
    }

    /**
     * 支付宝支付
     * @param activity
     * @param orderInfo
     */
    public void payByAlipay(final Activity activity, final String orderInfo, PayCallback callback) {
        // A single field holds the callback, so a second Alipay call before the first finishes
        // sends both results to the newer callback.
        this.callback = callback;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // The second argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.logInfoWithTag("retrofit", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                getHandler().sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     * @param earning
     */
    public void payByWeChat(WeiXinAliPayInfo earning) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(),null);
        }

        // Records this order's WeChat app id in the static AppInitializer.tag before the request
        // is sent.
        AppInitializer.tag = earning.appId;
        PayReq req = new PayReq();
        req.appId = earning.appId;
        req.partnerId = earning.partnerId;
        req.prepayId = earning.prepayId;
        req.packageValue = earning.packageValue;
        req.nonceStr = earning.nonceStr;
        req.timeStamp = earning.timestamp;
        req.sign = earning.sign;
        wxApi.sendReq(req);
    }

    public final PayHandler getHandler() {
        if (handler == null) {
            handler = new PayHandler(this);
        }
        return handler;
    }

    /**
     * 支付宝支付回调
     */
    public static class PayHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep the manager alive; once the manager
         * is collected, the result is dropped.
         */
        public WeakReference<PayManager> activityRef;
        public PayHandler(PayManager activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayManager manager = activityRef.get();
            if (manager == null) return;
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (callbackOf(manager) != null) callbackOf(manager).onSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (callbackOf(manager) != null) callbackOf(manager).onCancel();
                    } else {
                        if (callbackOf(manager) != null) callbackOf(manager).onFail(payResult.getMemo());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface PayCallback {
        void onSuccess();//支付成功
        void onFail(String msg);//支付失败
        void onCancel();//支付取消
    }
}
