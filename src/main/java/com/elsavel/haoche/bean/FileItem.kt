/*
 * Keep-annotated data holder pairing an optional url with an optional title.
 */
package com.elsavel.haoche.bean

import androidx.annotation.Keep

@Keep
data class FileItem(val url: String? = null, val title: String? = null) {
}
