package codec

import android.util.Base64

/** Bytes to text and back (Base64), for images carried in JSON. */
object StringCodec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text.orEmpty(), Base64.DEFAULT)
}
