/*
 * Names the layout resources that shared screens and widgets inflate, keyed by role.
 */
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
  /**
   * The names run crosswise: webViewCommon is the nox5 layout and x5WebViewCommon is the plain
   * one, so choose by the constant and not by the file name.
   */
  const val webViewCommon = R.layout.layout_nox5_webview_common
  const val x5WebViewCommon = R.layout.layout_webview_common
  const val privacyDialog = R.layout.layout_privacy_agreement_view
  const val editForm = R.layout.layout_public_edit_view
  const val editPair = R.layout.layout_public_vertical_edit_view
  /**
   * This layout holds the panel and panelList views named in Ids.
   */
  const val recyclerPanel = R.layout.layout_add_image_view
  const val constraintImage = R.layout.add_select_image
  const val twoImage = R.layout.list_item_addimage_view
  const val refreshList = R.layout.layout_refresh_list_common
}
