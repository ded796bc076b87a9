/*
 * Exposes Gender's label and code lookups as String extensions, with the same WOMAN fallback.
 */
@file:JvmName("GenderKt")

package com.elsavel.haoche.bean.enumbean

fun String.genderDisplayName(): Gender {
    return Gender.nameToGender(this)
}

fun String.genderValue(): Gender {
    return Gender.valueToGender(this)
}
