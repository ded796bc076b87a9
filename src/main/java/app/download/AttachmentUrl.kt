package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands an attachment's address to the system, which downloads or opens it (browser, download manager). */
fun Context.openAttachmentUrl(url: String?) {
    url ?: return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
