// Stand-in for AgentWeb's downloader (see Downloader): the callbacks a download reports to.
package download;

import android.net.Uri;

public abstract class DownloadListener {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadExtra extra) {
    }

    public void onProgress(String url, long progress, long total, long speed) {
    }

    /** The download failed. True means handled. */
    public boolean onError(Throwable throwable, Uri path, String url, DownloadExtra extra) {
        return false;
    }
}
