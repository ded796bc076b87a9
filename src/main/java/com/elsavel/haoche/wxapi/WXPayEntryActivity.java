/*
 * Hosts the WeChat SDK's payment callback. The IWXAPI built in onCreate dispatches the launching
 * intent, and onNewIntent dispatches later intents the same way, so a reused instance still
 * reports results. onResp logs the response, posts it and closes.
 */
package com.elsavel.haoche.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.bootstrap.AppInitializer;

/**
 * Receives WeChat payment results and forwards the raw BaseResp to EventBus. Subscribers there
 * decide success or failure.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // wxApi is created only here, so onNewIntent depends on onCreate having run first.
        wxApi = WXAPIFactory.createWXAPI(this, AppInitializer.tag);

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery before it is dispatched.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish BaseResp=" + baseResp.toString());
        // The BaseResp object itself is the event, so subscribers must accept BaseResp or a
        // supertype to receive it.
        EventBus.getDefault().post(baseResp);
        finish();
    }

}
