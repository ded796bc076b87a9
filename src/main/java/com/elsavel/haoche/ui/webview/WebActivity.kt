/*
 * Shows one message's detail as a list: the first row is an embedded WebView holding the formatted
 * message, and each row after it is an attachment. The start helper puts the url, title and
 * message type into the intent. When the page title matches the notice title, loadUrl passes the
 * inherited url value to loadMessageDetail as the message id. On success the response becomes HTML
 * in the shared WebView, and the attachment list, which the adapter holds by reference, is
 * refilled. Attachment rows open a preview screen or pass their url to openAttachmentUrl.
 */
package com.elsavel.haoche.ui.webview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.ApiManager
import app.download.openAttachmentUrl
import app.util.HtmlFormatter
import app.util.LogUtils
import app.decoration.SpaceItemDecoration

import com.elsavel.api.ResultBaseObservable
import com.elsavel.base.WebViewActivity
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.MessageDetailParams
import com.elsavel.haoche.bean.response.AnnexInfo
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.ui.message.AttachmentDetailsActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class WebActivity : WebViewActivity() {

    companion object {
        /**
         * 启动webView
         * @param context 上下文对象
         * @param url H5地址
         * @param title 标题
         * @param messageType 消息通知类型
         */
        fun start(context: Context, url: String?, title: String?, messageType: String?) {
            // The lazy messageType property reads its extra back under the same "messageType" key.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("messageType", messageType)
            // Starting an activity from a non-Activity context, such as an Application, requires
            // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Being lazy, the intent is read only on first use, which is inside loadMessageDetail.
     */
    val messageType by lazy { intent.getStringExtra("messageType") }

    /**
     * The adapter is given this same list instance, so clearing and refilling adapter.annexList
     * changes this list too.
     */
    val annexList = ArrayList<AnnexInfo>()
    /**
     * A single WebView serves as both the adapter's header row and the target of
     * loadDataWithBaseURL, so the loaded page appears inside the list.
     */
    val webView2 by lazy { WebView(mContext) }
    val adapter by lazy {
        AnnexAdapter(mContext, annexList, webView2).apply {
            // The click callback receives both the url and the AnnexInfo, and opening the
            // attachment uses only the url.
            onAnnexClick = { url, it ->
                this@WebActivity.openAttachmentUrl(url)
            }
        }
    }

    override fun initView() {
        super.initView()

        findViewById<RecyclerView>(R.id.ryv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@WebActivity.adapter
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 5f, 0f, 5f))
        }

        webView2.apply {
            // Overview mode together with a wide viewport lays the page out at its viewport width
            // and zooms it out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.javaScriptEnabled = true
        }
    }

    override fun loadUrl() {
        // Any other title loads nothing here.
        if (pageTitle == "消息通知") {
            loadMessageDetail(url)
        }
    }

    fun loadMessageDetail(messageId: String?) {
        // A null id sends no request, so the WebView and the list stay empty.
        if (messageId != null) {
            ApiManager.getMainService().getMessageDetail(MessageDetailParams(messageId,messageType))
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<SysMessageResponse>() {
                    override fun onSuccess(result: SysMessageResponse?) {
                        // createTime is passed as the send line, and null fields reach
                        // HtmlFormatter as null, except contentTitle, which defaults to an empty
                        // string.
                        val messageTitle = result?.messageTitle
                        val sendTitle = result?.createTime
                        val contentTitle = result?.contentTitle ?: ""
                        val address = ""
                        val postil = result?.messageContent
                        val summary = HtmlFormatter.format(messageTitle, address, sendTitle, contentTitle, postil)
                        // The HTML is loaded with no base or history URL and with UTF-8 encoding.
                        webView2?.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null)

                        // Clearing before addAll replaces the attachments, so a repeated load does
                        // not duplicate rows, and a null response list leaves the list empty.
                        adapter.annexList?.clear()
                        adapter.annexList?.addAll(result?.annexList ?: listOf())
                        adapter.notifyDataSetChanged()
                    }

                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        // After the base handling, the failure is only logged, and whatever was
                        // shown before is left as it is.
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "查询系统消息详情失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                    }
                })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_webview_with_title

    class AnnexAdapter(
        val context: Context?,
        val annexList: MutableList<AnnexInfo>?,
        private val webView: WebView?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var onAnnexClick: ((String?, AnnexInfo?) -> Unit)? = null

        override fun getItemCount(): Int {
            // For example, a WebView with 3 attachments gives 4 rows, and without a WebView it
            // gives 3.
            return if (webView != null) 1 + (annexList?.size ?: 0) else (annexList?.size ?: 0)
        }

        override fun getItemViewType(position: Int): Int {
            // Type 0 appears only at position 0, and only when a WebView exists.
            return if (position == 0 && webView != null) 0 else 1
        }

        inner class AnnexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView = itemView.findViewById<TextView>(R.id.tv_title)
            val previewLayout = itemView.findViewById<LinearLayout>(R.id.layout_preview)
            val actionLayout = itemView.findViewById<LinearLayout>(R.id.layout_action)
        }

        inner class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is AnnexViewHolder) {
                // The header takes position 0, so with a WebView, position 2 maps to attachment
                // index 1.
                val realPosition = if (webView != null) position - 1 else position
                val annex = annexList?.get(realPosition)
                // A null name shows the attachment prefix followed by nothing.
                holder.titleView?.text = "附件：${annex?.originalName.orEmpty()}"

                holder.previewLayout?.click {
                    // The preview opens only when a context was supplied.
                    if (context != null) {
                        AttachmentDetailsActivity.start(context, annex?.url, "附件预览")
                    }
                }
                holder.actionLayout?.click {
                    onAnnexClick?.invoke(annex?.url, annex)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // The WebView itself becomes the item view, and type 0 is returned only when
                // webView is non-null, so the !! here holds.
                0 -> WebViewHolder(webView!!)
                1 -> AnnexViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_annex, parent, false)
                )
                else -> throw IllegalArgumentException("Unsupported viewType")
            }
        }
    }
}
