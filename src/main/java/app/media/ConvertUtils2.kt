/*
 * Extension helpers and a matching static-style object that convert between Bitmaps and encoded
 * strings, parse text and Doubles into BigDecimal with fallback values, format amounts as plain
 * strings at a fixed scale, check phone-number text and serialize objects with Gson. The parsing
 * helpers feed the formatting helpers, so text that will not parse is formatted as zero rather
 * than failing. The ConvertUtils2 object only forwards to the top-level functions and holds no
 * state.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.util.CommonUtils
import codec.StringCodec
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Matches exactly 11 digits whose first digit is 1, for example "12345678901"; a leading plus
 * sign, spaces or a twelfth digit fail.
 */
@JvmField
val PHONE_PATTERN: Pattern = Pattern.compile("^(1)\\d{10}$")

fun String?.decodeBitmap(): Bitmap? {
    return StringCodec.decode(this).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}

/**
 * Compresses to PNG at quality 100, hands the bytes to StringCodec.encode, and returns null for a
 * null bitmap or when an IOException is caught.
 */
fun encodeBitmap(bitmap: Bitmap?): String? {
    if (bitmap == null) {
        return null
    } else {
        val bos = java.io.ByteArrayOutputStream()
        var result: String? = null
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            result = StringCodec.encode(bos.toByteArray())
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        } finally {
            try {
                bos.flush()
                bos.close()
            } catch (e: java.io.IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
}

/**
 * Null and empty text return false before the pattern is used, so orEmpty only satisfies the
 * non-null matcher argument.
 */
fun String?.isPhoneNumber(): Boolean = if (TextUtils.isEmpty(this)) {
    false
} else {
    PHONE_PATTERN.matcher(this.orEmpty()).matches()
}

fun String?.isNotPhoneNumber(): Boolean = !isPhoneNumber()

fun String?.toDecimalOrOne(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ONE

fun String?.toDecimalOrTen(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.TEN

fun String?.toDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Goes through toString so the decimal text is kept: 0.1 becomes 0.1 and not the long binary
 * expansion that BigDecimal(Double) would give.
 */
fun Double?.doubleToDecimal(): BigDecimal = if (this != null) BigDecimal(this.toString()) else BigDecimal.ZERO

/**
 * Creates a new Gson instance on each call.
 */
fun Any.toJson2(): String = Gson().toJson(this)

/**
 * 将字符串金额按指定舍入模式四舍五入到整数，保留 0 位小数，并返回纯字符串。
 */
fun String?.formatRoundedPlain(roundingMode: RoundingMode = RoundingMode.HALF_UP): String = this.toDecimalOrZero().toRoundedString(roundingMode)

/**
 * 将 BigDecimal 按指定舍入模式四舍五入到整数并去掉小数点后的 0。
 */
fun BigDecimal?.toRoundedString(roundingMode: RoundingMode): String = this?.setScale(0, roundingMode)?.toPlainString() ?: "0"

/**
 * 将字符串格式化为指定精度、指定舍入模式的纯字符串金额。
 */
fun String?.formatScaled(scale: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): String = this.toDecimalOrZero().toScaledString(scale, roundingMode)

/**
 * 将 BigDecimal 格式化为指定精度、指定舍入模式的纯字符串金额。
 */
fun BigDecimal?.toScaledString(scale: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): String = this?.setScale(scale, roundingMode)?.toPlainString() ?: "0.00"

/**
 * 将 Double 按指定精度格式化为纯字符串，并去掉多余的 0。
 */
fun Double?.trimmedStringFromDouble(scale: Int): String = this.doubleToDecimal().trimmedString(scale)

/**
 * 将字符串金额在指定精度下格式化为纯字符串，并去掉多余的 0。
 */
fun String?.trimmedStringFromText(scale: Int): String = this.toDecimalOrZero().trimmedString(scale)

/**
 * 将 BigDecimal 在指定精度下格式化为纯字符串，并去掉末尾多余的 0。
 */
fun BigDecimal?.trimmedString(scale: Int): String = this?.setScale(scale, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString() ?: "0"

/**
 * 将任意对象转成 String，空值返回 null。
 */
fun Any?.toNonEmptyString(): String? = this?.toString()?.takeIf { it.isNotEmpty() }

/**
 * 格式化时间字符串，返回 `yyyy-MM-dd HH:mm` 格式。
 */
fun String?.formatDateMinute(): String = CommonUtils.formatTimeString("yyyy-MM-dd HH:mm", this)

/**
 * 将 BigDecimal 格式化为指定精度的金额，空值得 "0.00"。
 */
fun BigDecimal?.toScaledStringOrDefault(scale: Int = 2): String = this.toScaledString(scale)

/**
 * The same helpers for callers that name the file: ConvertUtils2.toDecimalOrZero(text).
 */
object ConvertUtils2 {
    // Each member forwards to the top-level function of the same meaning, so behaviour and
    // defaults are shared.
    fun decodeBitmap(text: String?): Bitmap? = text.decodeBitmap()
    fun encodeBitmap(bitmap: Bitmap?): String? = app.media.encodeBitmap(bitmap)
    fun doubleToDecimal(value: Double?): BigDecimal = value.doubleToDecimal()
    fun toDecimalOrZero(text: String?): BigDecimal = text.toDecimalOrZero()
    fun toDecimalOrTen(text: String?): BigDecimal = text.toDecimalOrTen()
    fun toScaledStringOrDefault(value: BigDecimal?, scale: Int = 2): String = value.toScaledStringOrDefault(scale)
    // Uses the defaults of formatScaled, so "1.005" gives "1.01", and null or unparseable text
    // gives "0.00".
    fun formatScaledOrDefault(text: String?): String = text.formatScaled()
    fun trimmedString(value: BigDecimal?, scale: Int): String = value.trimmedString(scale)
    // Same result as trimmedString; for example 100 at scale 0 gives "100", because toPlainString
    // undoes the 1E+2 form that stripTrailingZeros produces.
    fun getTrimmedString(value: BigDecimal?, scale: Int): String = value.trimmedString(scale)
    fun getTrimmedStringFromDouble(value: Double?, scale: Int): String = value.trimmedStringFromDouble(scale)
    fun getTrimmedStringFromText(text: String?, scale: Int): String = text.trimmedStringFromText(scale)
    fun toNonEmptyString(value: Any?): String? = value.toNonEmptyString()
    // Unlike toNonEmptyString, null becomes "" rather than null, and an empty result is kept.
    fun toNonNullString(value: Any?): String = value?.toString().orEmpty()
    fun toJson(value: Any): String = value.toJson2()
    fun toJson2(value: Any): String = value.toJson2()
}
