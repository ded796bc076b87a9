// Stand-in for AgentWeb's file downloader (com.download.library, imported here as "download"), not served
// by any registry: only the members the app calls. It fetches the url into the target file on a thread of
// its own and reports start, progress and a failure on the main thread.
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Downloader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private File file;
    private boolean retry;

    private Downloader() {
    }

    public static Downloader with(Context context) {
        return new Downloader();
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader fileName(String name) {
        return this;
    }

    /** The file to write; the FileProvider authority is what the real library shares it with. */
    public Downloader toFile(File file, String authority) {
        this.file = file;
        return this;
    }

    public Downloader build() {
        return this;
    }

    public Downloader allowCookies(boolean allow) {
        return this;
    }

    public Downloader resume(boolean resume) {
        return this;
    }

    /** Tries once more after a failed attempt. */
    public Downloader retry(boolean retry) {
        this.retry = retry;
        return this;
    }

    /** Starts the download. */
    public Downloader listener(DownloadListener listener) {
        DownloadExtra extra = new DownloadExtra(url, file);
        new Thread(() -> {
            Throwable error = fetch(listener, extra);
            if (error != null && retry) error = fetch(listener, extra);
            Throwable end = error;
            if (end != null) main.post(() -> listener.onError(end, Uri.fromFile(file), url, extra));
        }, "download").start();
        return this;
    }

    private Throwable fetch(DownloadListener listener, DownloadExtra extra) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() >= 400) throw new DownloadException(file, "HTTP " + c.getResponseCode());
            long total = c.getContentLengthLong();
            String type = c.getContentType(), disposition = c.getHeaderField("Content-Disposition");
            String mime = type == null ? "" : type, header = disposition == null ? "" : disposition;
            main.post(() -> listener.onStart(url, "", header, mime, total, extra));
            long done = 0, began = System.currentTimeMillis();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = done, used = System.currentTimeMillis() - began;
                    main.post(() -> listener.onProgress(url, now, total > 0 ? total : now, used));
                }
            }
            return null;
        } catch (DownloadException e) {
            return e;
        } catch (Exception e) {
            return new DownloadException(file, e.getMessage());
        }
    }
}
