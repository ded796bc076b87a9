/*
 * Shows one attachment by URL, downloads it into the app's external Downloads directory and opens
 * the local copy with another app. initView reads the url and TITLE extras and derives the file
 * name from the URL. It then shows either the start button or the open button, depending on
 * whether that file already exists. startDownload removes any old copy and starts Downloader. Its
 * progress callback sends a "sizes,当前进度：N%" string through EventNotifier, and eventBus (registered
 * because usesEventBus returns true) splits such strings into two labels and reveals the open
 * button at 100%.
 */
package com.elsavel.haoche.ui.message

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.base.BaseViewBindingActivity
import download.DownloadException
import download.DownloadExtra
import download.DownloadListener
import download.Downloader
import app.model.UiHelper
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityAttachmentDetailsBinding
import com.elsavel.model.entity.Event
import com.tencent.smtt.sdk.MimeTypeMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Locale

class AttachmentDetailsActivity : BaseViewBindingActivity<ActivityAttachmentDetailsBinding>() {

    /**
     * Read from the "url" extra in initView, or empty when it is missing; it is both the download
     * source and the input for fileName.
     */
    var url: String = ""
    private var title: String = ""

    /**
     * Derived once from url; the existence check, the deletion, the download target and the open
     * action all build the same Downloads path from it.
     */
    private var fileName: String = ""

    companion object Launcher {
        /**
         * 启动
         *
         * 参数一：上下文对象
         * 参数二：url下载附件URL
         */
        fun start(
            context: Context,
            url: String?,
            title: String?
        ) {
            val starter = Intent(context, AttachmentDetailsActivity::class.java)
                .putExtra("url", url)
                .putExtra("TITLE", title)
            // An Application context has no task of its own, so NEW_TASK is added only in that
            // case; activity contexts keep the default flags.
            if (context is Application) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("TITLE") ?: ""
        binding.topbar.setTitle(title)

        fileName = UiHelper.getFileNameFromUrl(url)
        binding.name.text = fileName

        //判断是否下载过
        if (File("${this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName").exists()) {
            // An existing local file counts as already downloaded: the open button is shown and
            // progressStr shows the file's stored size instead of progress.
            binding.startButton.visibility = View.GONE
            binding.openButton.visibility = View.VISIBLE

            binding.progressStr.text = "文件大小：${
                UiHelper.formatFileSize(
                    File("${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName").length()
                )
            }"
        } else {
            binding.startButton.visibility = View.VISIBLE
            binding.openButton.visibility = View.GONE
        }

        // Each tap re-downloads from scratch, because startDownload deletes any existing file
        // first.
        binding.startButton.click {
            startDownload()
        }

        binding.openButton.click {
            val file = File("${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName")
            // The authority string is the same one handed to Downloader.toFile, so the downloaded
            // file and the content URI refer to the same provider.
            val contentUri = FileProvider.getUriForFile(
                getActivityContext(),
                "${packageName}.picker.fileprovider",
                file
            )
            // Takes everything after the last dot: "a.pdf" gives "pdf"; with no dot lastIndexOf
            // returns -1, so the whole name is used.
            val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, resolveMimeType(extension))
                // The receiving app gets read access only through this grant, since it is handed a
                // content URI rather than a file path.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Here `this` is the ACTION_VIEW intent being built; the chooser is shown only
                // when at least one activity can handle it, otherwise the toast appears.
                val resolves = packageManager.queryIntentActivities(
                    this,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resolves.size > 0) {
                    //调用系统的打开方式的对话框
                    val intent = Intent.createChooser(this, "选择打开方式")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    showLongToast("未发现打开此文件的应用")
                }
            }
        }

        // Retry hides the open button so it only reappears when eventBus sees 100% again.
        binding.again.click {
            binding.openButton.visibility = View.GONE
            startDownload()
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload() {
        //开始下载
        binding.startButton.visibility = View.GONE

        //判断文件是否存在
        if (File("${this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName").exists()) {
            //删除文件
            File("${this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName").delete()
        }

        //显示进度条
        binding.progressBar.visibility = View.VISIBLE

        // The target file is the same Downloads path that initView checks and that the open button
        // shares through FileProvider.
        Downloader
            .with(context)
            .url(url)
            .fileName(fileName)
            .toFile(
                File("${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName"),
                "${packageName}.picker.fileprovider"
            )
            .build()
            .allowCookies(true)
            .resume(false)
            .retry(true)
            .listener(object : DownloadListener() {
                override fun onError(
                    throwable: Throwable,
                    path: Uri,
                    url: String,
                    extra: DownloadExtra
                ): Boolean {
                    // Logs the failing URI, the URL and how many bytes the partial file at that
                    // path currently holds.
                    LogUtils.logInfoWithTag(
                        TAG,
                        " path:" + path + " url:" + url + " length:" + File(path.path).length()
                    )
                    // Only a DownloadException is reset; every throwable is then passed on to
                    // super.onError, and its result is returned unchanged.
                    when (throwable) {
                        is DownloadException -> {
                            throwable.reset()
                        }
                        else -> {
                        }
                    }
                    return super.onError(throwable, path, url, extra)
                }

                override fun onStart(
                    url: String,
                    userAgent: String,
                    contentDisposition: String,
                    mimetype: String,
                    contentLength: Long,
                    extra: DownloadExtra
                ) {
                    super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                }

                override fun onProgress(url: String, progress: Long, total: Long, speed: Long) {
                    super.onProgress(url, progress, total, speed)
                    // Integer arithmetic truncates: progress 1536 of total 4096 gives 153600 /
                    // 4096 = 37.
                    val percent = progress * 100 / total
                    LogUtils.logInfoWithTag(
                        TAG,
                        " progress:" + progress + " percent:" + percent + "% url:" + url
                    )
                    // The single comma separates the sizes from the percent text, and eventBus
                    // splits on it, so the formatted sizes must not contain a comma.
                    EventNotifier.notifyDownloadProgress(
                        "${UiHelper.formatFileSize(progress)}/${
                            UiHelper.formatFileSize(
                                total
                            )
                        },当前进度：$percent%"
                    )

                    // The bar is driven directly by the callback; the text labels are updated only
                    // through the event path.
                    binding.progressBar.progress = percent.toInt()
                }
            })
    }

    /**
     * 获取文件扩展名对应的MIMEType
     */
    private fun resolveMimeType(path: String): String {
        val ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.lowercase(Locale.US))
        return ext ?: "*/*"
    }

    /**
     * Runs on the main thread, so it can touch views directly; it only receives events while the
     * base class has the activity registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "NOTIFY_YOU_OF_THE_PROGRESS_OF_THE_DOWNLOAD" -> {
                val value = event.value
                // Expects the format built in onProgress: index 0 holds the sizes and index 1
                // holds "当前进度：N%", which is checked for 100% to enable opening.
                binding.progressStr.text = value.split(",")[0]
                binding.currentProgress.text = event.value.split(",")[1]
                if (event.value.split(",")[1].contains("100%")) {
                    binding.openButton.visibility = View.VISIBLE
                }
            }
        }

    }

}
