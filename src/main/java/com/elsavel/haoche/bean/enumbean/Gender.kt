/*
 * Pairs each gender with a display label and a stored code, and maps either form back to a
 * constant.
 */
package com.elsavel.haoche.bean.enumbean

enum class Gender(val displayName: String, val value: String) {
    MAN("男", "1"),
    WOMAN("女", "2");

    override fun toString(): String {
        return displayName
    }

    companion object {
        @JvmStatic
        fun nameToGender(value: String): Gender {
            // Only MAN's exact label yields MAN; any other string, such as "x", yields WOMAN.
            return if (MAN.displayName != value) WOMAN else MAN
        }

        @JvmStatic
        fun valueToGender(value: String): Gender {
            // Same fallback on the code: "1" gives MAN, while "2" or "3" gives WOMAN.
            return if (MAN.value != value) WOMAN else MAN
        }
    }
}
