// Stand-in for AgentWeb's downloader (see Downloader): a failed download.
package download;

import java.io.File;

public class DownloadException extends Exception {
    private final File file;

    public DownloadException(File file, String message) {
        super(message);
        this.file = file;
    }

    /** Drops what the failed attempt wrote, so the next one starts clean. */
    public void reset() {
        if (file != null) file.delete();
    }
}
