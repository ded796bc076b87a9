// Stand-in for AgentWeb's downloader (see Downloader): what one download is about.
package download;

import java.io.File;

public class DownloadExtra {
    public final String url;
    public final File file;

    public DownloadExtra(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
