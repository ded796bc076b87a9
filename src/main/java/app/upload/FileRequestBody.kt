package app.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/** A picked image file sent as the body of a multipart part; [kind] is the kind of file the caller uploads. */
class FileRequestBody(val kind: Int, private val file: File) : RequestBody() {
    override fun contentType(): MediaType = "image/jpeg".toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
