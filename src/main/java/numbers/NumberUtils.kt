package numbers

import java.math.BigDecimal

object NumberUtils {
    /**
     * The value as plain text without trailing zeros: 2.0 gives "2", 1.50 gives "1.5".
     */
    fun formatDouble(value: Double): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}
