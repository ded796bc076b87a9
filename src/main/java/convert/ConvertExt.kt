package convert

import app.media.doubleToDecimal
import app.media.formatScaled
import app.media.toDecimalOrZero
import app.media.toScaledString
import java.math.BigDecimal

/** The text as a decimal; null or not a number gives 0. */
fun String?.toDecimal(): BigDecimal = toDecimalOrZero()

/** The value as a decimal; null gives 0. */
fun Double?.toDecimal(): BigDecimal = doubleToDecimal()

/** The text as an amount with two decimals; null or not a number gives "0.00". */
fun String?.toPrice(): String = formatScaled()

/** The amount with two decimals; null gives "0.00". */
fun BigDecimal?.toPrice(): String = toScaledString()

/** The text as a whole number, the fraction dropped; null or not a number gives 0. */
fun String?.toInt(): Int = toDecimalOrZero().toInt()
