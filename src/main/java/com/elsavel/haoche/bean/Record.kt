/*
 * History-row contract: a link id plus nullable title, plate, time and price text.
 */
package com.elsavel.haoche.bean

interface Record {
    fun showLinkId(): String?
    fun displayTitle(): CharSequence?
    fun displayNumberPlate(): CharSequence?
    fun displayTime(): CharSequence?
    fun displayPrice(): CharSequence?
}
