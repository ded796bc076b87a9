/*
 * Closed set of download states: idle, progress against a max, installing a given file, done, or
 * failed with the thrown error.
 */
package app.download

import java.io.File

internal sealed class DownloadState {

    object Idle : DownloadState()

    data class Downloading(val max: Int, val progress: Int) : DownloadState()

    class Installing(val apk: File) : DownloadState()

    object Done : DownloadState()

    data class Error(val e: Throwable) : DownloadState()

}
