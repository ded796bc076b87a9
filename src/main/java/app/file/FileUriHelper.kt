/*
 * Turns a File into a file-scheme Uri, or null for a null file.
 */
package app.file

import android.net.Uri
import java.io.File

object FileUriHelper {
    fun toUri(file: File?): Uri? = file?.let { Uri.fromFile(it) }
}
