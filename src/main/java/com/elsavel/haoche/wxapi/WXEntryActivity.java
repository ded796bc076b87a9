/*
 * Receives callbacks from the WeChat SDK, shows a short toast describing a share result's code,
 * and closes itself. onCreate creates an IWXAPI with the app id and hands it the launching intent,
 * which the SDK turns into a call to onReq or onResp on this activity.
 */
package com.elsavel.haoche.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.elsavel.ext.ToastExtKt;
import app.util.AppConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.appId);

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Any code not listed below shows no toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //分享成功
                ToastExtKt.showShortToast(this, "分享成功");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //分享失败，认证被否决
                ToastExtKt.showShortToast(this, "分享失败，认证被否决");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                //分享失败
                ToastExtKt.showShortToast(this, "分享失败");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                //发送失败
                ToastExtKt.showShortToast(this, "发送失败");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持错误
                ToastExtKt.showShortToast(this, "不支持错误");
                break;
            default:
                break;
        }

        // Runs for every code, so the activity closes after each response.
        finish();
    }

}
