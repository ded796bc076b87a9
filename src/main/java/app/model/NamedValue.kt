/*
 * Exposes a name and a value, both as non-null strings.
 */
package app.model

interface NamedValue {
    fun getName(): String
    fun getValue(): String
}
