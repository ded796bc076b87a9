/*
 * Shows a non-cancelable privacy consent dialog whose HTML body is rendered in a WebView, and
 * reports the user's choice through PrivacyDialogListener. show builds the dialog from
 * createContentView and keeps it in the dialog field, which the button handlers dismiss. Agreeing
 * saves consent through PrivacyPrefs before notifying the listener, while disagreeing only
 * notifies. Taps on the two agreement links inside the HTML are caught by PrivacyWebViewClient and
 * passed to the listener.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.bootstrap.ColorIds
import app.bootstrap.Ids
import app.bootstrap.LayoutIds
import app.bootstrap.Themes

object PrivacyDialog {
    /**
     * Holds only the most recently shown dialog; each call to show overwrites it.
     */
    private var dialog: AlertDialog? = null

    // 隐私协议内容
    val privacyContent = """<p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>尊敬的好车医生用户：</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>感谢您选择好车医生App，我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们产品前请仔细阅读《</span><a href='http://agreement.example/app/usermessage/toMessageSecrecyDetail?agreementType=AGREEMENT_USER' target='_self' title='用户服务协议' style='font-size: 14px; text-decoration: underline;'><span style='font-size: 14px;'>用户服务协议</span></a><span style='font-size: 14px;'>》与《</span><a href='http://agreement.example/app/usermessage/toMessageSecrecyDetail?agreementType=AGREEMENT_SECRECY' target='_self' title='隐私政策' textvalue='隐私政策' style='font-size: 14px; text-decoration: underline;'><span style='font-size: 14px;'>隐私政策</span></a><span style='font-size: 14px;'>》所有条款。</span><span style='font-size: 14px;'>主要内容如下：</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>1.明确了各个功能需要对应获取个人信息</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>2.说明获取您的个人隐私信息的用途</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>3.说明了各个合作业务需要获取的权限</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>您如果同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。</span></p>"""

    val privacyTitle = "用户隐私政策说明"

    interface PrivacyDialogListener {
        fun onAgree()
        fun onDisagree()
        fun onLinkClicked(context: Context, type: Int) // type: 1-用户协议, 2-隐私政策
    }

    private fun onAgreeClicked(listener: PrivacyDialogListener?, view: View) {
        dialog?.dismiss()
        // Saving false also records the current version code, so the prompt stays hidden until the
        // version changes; both are saved before onAgree runs.
        PrivacyPrefs.setShowPrivacyAgreement(false)
        listener?.onAgree()
    }

    private fun onDisagreeClicked(listener: PrivacyDialogListener?, view: View) {
        dialog?.dismiss()
        // Nothing is saved, so the state PrivacyPrefs reports stays as it was.
        listener?.onDisagree()
    }

    fun show(context: Context, obj: String, title: String, listener: PrivacyDialogListener?) {
        val builder = AlertDialog.Builder(
            context,
            Themes.alertDialog
        )

        val contentView = createContentView(context, obj, title, listener)
        builder.setView(contentView)
        // Back presses and outside taps cannot close it, so the two buttons are the only way the
        // user closes it.
        builder.setCancelable(false)

        dialog = builder.create()
        // The identity check keeps a late dismiss of an older dialog from clearing the field after
        // a newer one has been stored.
        dialog?.setOnDismissListener { if (dialog === it) dialog = null }
        dialog?.show()
    }

    private fun createContentView(context: Context, content: String, title: String, listener: PrivacyDialogListener?): View {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        // The layout inflated below is attached to this container, and the container, not the
        // inflated layout, is what this method returns.
        container.background = ContextCompat.getDrawable(context, ColorIds.dialogBackground)

        // 使用XML布局
        val view = LayoutInflater.from(context).inflate(LayoutIds.privacyDialog, container)

        // 设置内容
        val webView = view.findViewById<WebView>(Ids.privacyWebView)
        val agreeButton = view.findViewById<TextView>(Ids.agreeButton)
        val disagreeButton = view.findViewById<TextView>(Ids.disagreeButton)
        val titleTextView = view.findViewById<TextView>(Ids.titleText)

        // 配置WebView
        webView.webChromeClient = PrivacyChromeClient()
        webView.webViewClient = PrivacyWebViewClient(listener, context)

        // 设置内容（HTML格式）
        titleTextView.text = title
        // A null base URL makes the page load as about:blank; tapped links still pass through
        // PrivacyWebViewClient.
        webView.loadDataWithBaseURL(null, HtmlFormatter.format(content), "text/html", "utf-8", null)

        agreeButton.setOnClickListener {
            onAgreeClicked(listener, it)
        }

        disagreeButton.setOnClickListener {
            onDisagreeClicked(listener, it)
        }

        return container
    }


    // WebViewClient实现
    private class PrivacyWebViewClient(
        private val listener: PrivacyDialogListener?,
        private val context: Context
    ) : WebViewClient() {
        /**
         * Returning true stops the WebView from navigating. Both overloads check the same markers
         * in the same order, so a URL containing both markers reports type 1.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return when {
                url?.contains("AGREEMENT_USER") == true -> {
                    listener?.onLinkClicked(context, 1)
                    true
                }
                url?.contains("AGREEMENT_SECRECY") == true -> {
                    listener?.onLinkClicked(context, 2)
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request skips both checks and goes to the default handling.
            if (request != null) {
                if (request.url.toString().contains("AGREEMENT_USER")) {
                    listener?.onLinkClicked(context, 1)
                    return true
                }
                if (request.url.toString().contains("AGREEMENT_SECRECY")) {
                    listener?.onLinkClicked(context, 2)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    // WebChromeClient实现
    private class PrivacyChromeClient : WebChromeClient()
}
