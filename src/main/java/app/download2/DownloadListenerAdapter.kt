/*
 * Supplies an empty cancel, so subclasses may leave cancellation unhandled.
 */
package app.download2

abstract class DownloadListenerAdapter : DownloadListener {
    override fun cancel() {}
}
