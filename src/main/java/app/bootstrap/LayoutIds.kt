package app.bootstrap

import com.elsavel.haoche.R

/**
 * Layouts that the bases and widgets inflate by id.
 */
object LayoutIds {
  const val topBar = R.layout.layout_topbar
  const val toast = R.layout.view_custom_toast
  const val activityWebView = R.layout.activity_webview
  const val activityNoX5WebView = R.layout.activity_nox5_webview
  const val webViewCommon = R.layout.layout_nox5_webview_common
  const val x5WebViewCommon = R.layout.layout_webview_common
  const val privacyDialog = R.layout.layout_privacy_agreement_view
}
