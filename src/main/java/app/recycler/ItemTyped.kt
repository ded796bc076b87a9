/*
 * Declares the integer view type that a list item reports; HeaderItem derives it from isHeader.
 */
package app.recycler

interface ItemTyped {
    val itemType: Int
}
