/*
 * Callback contract for one download: it reports start, progress as counts, the finished file,
 * failure with an optional throwable, and cancellation.
 */
package app.download2

import java.io.File

interface DownloadListener {
    /**
     * 下载成功
     */
    fun onComplete(file: File)

    /**
     * 进度回调
     */
    fun onProgress(current: Int, total: Int)

    /**
     * 下载失败或异常
     */
    fun error(throwable: Throwable?)

    /**
     * 开始下载
     */
    fun start()

    /**
     * 取消下载
     */
    fun cancel()
}
