package com.elsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;

/**
 * The X5 counterpart of NoX5WebViewCommon: an X5 WebView with JavaScript and DOM storage on, whose
 * links open inside it.
 */
public class WebViewCommon extends FrameLayout {
    private final WebView webView;

    public WebViewCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutIds.x5WebViewCommon, this);
        webView = findViewById(Ids.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public WebView getWebview() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadHtml(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** The view must not be used after this. */
    public void release() {
        removeAllViews();
        webView.destroy();
    }
}
