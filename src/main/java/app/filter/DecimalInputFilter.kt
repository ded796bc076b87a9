package app.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount be typed with at most two decimals and no larger than [maxValue].
 */
class DecimalInputFilter : InputFilter {
  var maxValue = Double.MAX_VALUE

  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
    val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
    if (!Regex("\\d*(\\.\\d{0,2})?").matches(result)) return ""
    val value = result.toDoubleOrNull() ?: return null
    return if (value > maxValue) "" else null
  }
}
