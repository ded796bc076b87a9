package format

import java.math.BigDecimal

/**
 * The text as a decimal; null or text that is not a number gives the default (zero unless given).
 */
fun String?.toDecimalOrDefault(default: BigDecimal = BigDecimal.ZERO): BigDecimal = this?.toBigDecimalOrNull() ?: default
