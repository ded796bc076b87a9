package app.bootstrap

import com.elsavel.haoche.R

/**
 * View ids that the bases, widgets and shared bindings look up, named by role.
 */
object Ids {
  const val topBar = R.id.topbar
  const val topBarBack = R.id.topbar_left_img
  const val topBarTitle = R.id.topbar_title
  // The right icon is "right"; the right text action is "second" unless its layout sets
  // topBarRightTextAsIcon.
  const val topBarRight = R.id.topbar_right_img
  const val topBarSecond = R.id.topbar_right_text
  const val topBarLine = R.id.bottom_line
  const val toastText = R.id.tv_content
  const val webView = R.id.webView
  const val webCommon = R.id.webcommon
  const val progressBar = R.id.progressbar
  const val emptyView = R.id.emptyview
  const val privacyWebView = R.id.webView
  const val agreeButton = R.id.tvAgreen
  const val disagreeButton = R.id.tvnotAgreen
  const val titleText = R.id.title
  const val list = R.id.list
  const val refreshLayout = R.id.refresh_layout
  const val container = R.id.container
  // The shared bindings' roles, by the ids of the layouts they stand for (layout_public_edit_view,
  // layout_public_vertical_edit_view, layout_add_image_view and its items).
  const val input = R.id.edit_input
  const val title = R.id.tvTitle
  const val subtitle = R.id.tvSubTitle
  const val tertiaryText = R.id.tvSelect
  const val footerText = R.id.tvMark
  const val badge = R.id.tvUnit
  const val icon = R.id.imageNext
  const val image = R.id.image
  const val firstImage = R.id.imageView
  const val panel = R.id.llTitle
  const val panelList = R.id.rv
  const val primaryText = R.id.tvEmpty
  const val secondaryText = R.id.tvNeed
}
