/*
 * Wraps a platform WebView with a progress bar and an empty view inflated from a layout, and
 * installs its own chrome and view clients when constructed. Progress reports drive the bar and,
 * during the first load only, switch the loading view off once progress reaches 70. The view
 * client logs page events, hides the bar when a page finishes, sets notError false on load errors,
 * keeps http links in this view and hands alipay-scheme links to an external app. Script alerts
 * and confirms appear as native dialogs that report back to the page, and release detaches and
 * destroys the web view.
 */
package com.elsavel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import app.util.LogUtils;

public class NoX5WebViewCommon extends FrameLayout {
    public WebView webView;
    public ProgressBar progressBar;
    public RYEmptyView emptyView;
    /**
     * Stays true until the first progress report of 70 or more; setFirstLoading can reset it so
     * the next load shows the loading view again.
     */
    public boolean firstLoading = true;
    /**
     * Set false by onReceivedError and set back only through setNotError or setNotErrorState.
     */
    public boolean notError = true;
    public ChromeClient webChromeClient;
    public WebClient webViewClient;

    public NoX5WebViewCommon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    public WebView getWebview() {
        return this.webView;
    }

    /**
     * Detaches the web view from this layout before destroying it; the web view cannot be used
     * afterwards.
     */
    public void release() {
        this.removeAllViews();
        if (this.webView != null) {
            this.webView.destroy();
        }

    }

    public final void initView(Context context) {
        // A parent that adds this view with its own layout params replaces these full-size
        // defaults.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.inflate(context, LayoutIds.webViewCommon, this);
        this.webView = this.findViewById(Ids.webView);
        this.progressBar = this.findViewById(Ids.progressBar);
        this.emptyView = this.findViewById(Ids.emptyView);
        this.emptyView.bindContentView(this.webView);
        this.configureSettings();
        // Process-wide switch: remote debugging of web contents is on only when the app is built
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.webViewClient = new WebClient();
        this.webView.setWebViewClient(this.webViewClient);
        this.webChromeClient = new ChromeClient();
        this.webView.setWebChromeClient(this.webChromeClient);
    }

    public final void configureSettings() {
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_DEFAULT uses the cache according to normal HTTP caching rules.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.getSettings().setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other file or cross-origin content, even though
        // file access itself is allowed.
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    public void loadHtml(String html) {
        // A null base URL gives the content an about:blank origin, so relative links and resources
        // in the html do not resolve.
        this.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void loadUrl(String url) {
        LogUtils.logVerboseWithTag("WebViewCommon", "loadUrl: " + url);
        this.webView.loadUrl(url);
    }

    public void setNotError(boolean notError) {
        this.notError = notError;
    }

    public ChromeClient getWebChromeClient() {
        return this.webChromeClient;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Replaces both the stored client and the one on the web view; a replacement keeps the
     * progress and loading handling only if it is a ChromeClient that calls super.
     */
    public void setWebChromeClient(ChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        this.webView.setWebChromeClient(webChromeClient);
    }

    public void setIWebViewClient(WebViewCallback iWebCallback) {
    }

    /**
     * Maps progress onto the bar and loading view, and shows JavaScript alert and confirm as
     * native dialogs.
     */
    public class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            LogUtils.logVerboseWithTag("WebViewCommon", "progress = " + progress);
            progressBar.setProgress(progress);
            // Example: reports of 20 and 50 keep the loading view shown, 70 hides it and clears
            // firstLoading, and a later 10 on another page does nothing.
            if (NoX5WebViewCommon.this.firstLoading) {
                if (progress >= 70) {
                    NoX5WebViewCommon.this.firstLoading = false;
                    NoX5WebViewCommon.this.emptyView.hideLoading();
                } else {
                    NoX5WebViewCommon.this.emptyView.showLoading();
                }
            }

        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            LogUtils.logVerboseWithTag("WebViewCommon", "onJsAlert() called with: s = [" + url + "], s1 = [" + message + "], jsResult = [" + jsResult + "]");
            // The dialog has only a confirm button; tapping it dismisses the dialog, so confirm
            // runs and then the dismiss listener's cancel also runs, while back or an outside tap
            // runs only cancel.
            Dialog dialog = (new AlertDialog.Builder(NoX5WebViewCommon.this.getContext())).setTitle(null).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    jsResult.confirm();
                }
            }).create();
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    jsResult.cancel();
                }
            });
            // Returning true tells the web view this client handles the dialog, so the page's
            // script waits for confirm or cancel.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
            LogUtils.logVerboseWithTag("WebViewCommon", "onJsConfirm() called with: s = [" + url + "], s1 = [" + message + "], jsResult = [" + jsResult + "]");
            // Same single-button dialog as onJsAlert, with no decline button; dismissing it
            // without the button only cancels.
            Dialog dialog = (new AlertDialog.Builder(NoX5WebViewCommon.this.getContext())).setTitle(null).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    jsResult.confirm();
                }
            }).create();
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    jsResult.cancel();
                }
            });
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            throw null;
        }
    }

    /**
     * Tracks the current page URL, hides the progress bar on finish, records load errors and
     * routes link clicks.
     */
    public class WebClient extends WebViewClient {
        /**
         * Starts empty so the comparison in onReceivedHttpError works before any page has started.
         */
        public String currentUrl = "";

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            LogUtils.logVerboseWithTag("WebViewCommon", "onPageStarted() called with: s = [" + url + "], bitmap = [" + bitmap + "]");
            super.onPageStarted(webView, url, bitmap);
            this.currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LogUtils.logVerboseWithTag("WebViewCommon", "onPageFinished() called with:  s = [" + url + "]");
            super.onPageFinished(webView, url);
            // The bar is hidden when any page finishes, and nothing in this class makes it visible
            // again.
            NoX5WebViewCommon.this.progressBar.setVisibility(View.GONE);
            NoX5WebViewCommon.getWebViewCallback(NoX5WebViewCommon.this);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogUtils.logDebugWithTag("WebViewCommon", "onReceivedError() called with:  i = [" + errorCode + "], s = [" + description + "], s1 = [" + failingUrl + "]");
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // This overload receives main-frame load failures; the request-based overload's
            // default forwards only those here.
            NoX5WebViewCommon.this.notError = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.logVerboseWithTag("WebViewCommon", "shouldOverrideUrlLoading() called with: webView = [" + webView + "], s = [" + url + "]");
            final Context context = NoX5WebViewCommon.this.getContext();
            // URLs starting with alipays: or alipay open in an external app through a VIEW intent
            // and the host activity is finished, so the view's context must be an Activity.
            if (!url.startsWith("alipays:") && !url.startsWith("alipay")) {
                // http and https links load in this same web view through loadUrl, which also logs
                // them.
                if (url.startsWith("http") || url.startsWith("https")) {
                    NoX5WebViewCommon.this.loadUrl(url);
                    return true;
                }
            } else {
                try {
                    // When no app handles the intent, or the launch fails otherwise, the catch
                    // shows a dialog offering to open a download page in a browser.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    ((Activity) context).finish();
                } catch (Exception e) {
                    (new AlertDialog.Builder(context)).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        }
                    }).setNegativeButton("取消", null).show();
                }

                return true;
            }

            // Any other scheme returns true as well, so the web view neither loads it nor hands it
            // on.
            return true;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            String currentUrl = request.getUrl().toString();
            // A status for the URL the current page started with is logged as a page error; any
            // other request, such as an image on that page, is logged as a resource error. Both
            // branches only log.
            if (this.currentUrl.equals(currentUrl)) {
                LogUtils.logVerboseWithTag("WebViewCommon", String.format("页面出错 错误码 %s", errorResponse.getStatusCode()));
            } else {
                LogUtils.logVerboseWithTag("WebViewCommon", String.format("页面资源文件出错 错误码 %s", errorResponse.getStatusCode()));
            }

        }
    }

    public interface WebViewCallback {
    }
    /**
     * Static accessors reach a given instance's loading state, error flag, progress bar and empty
     * view from outside.
     */
    public static boolean isFirstLoading(NoX5WebViewCommon common) {
        return common.firstLoading;
    }
    public static void setNotErrorState(NoX5WebViewCommon common, boolean notError) {
        common.notError = notError;
    }
    public static void setFirstLoading(NoX5WebViewCommon common,boolean firstLoading){
        common.firstLoading=firstLoading;
    }
    public static ProgressBar getProgressBar(NoX5WebViewCommon common) {
        return common.progressBar;
    }
    public static RYEmptyView getEmptyView(NoX5WebViewCommon common) {
        return common.emptyView;
    }
    public static WebViewCallback getWebViewCallback(NoX5WebViewCommon common) {
        return null;
    }
}
