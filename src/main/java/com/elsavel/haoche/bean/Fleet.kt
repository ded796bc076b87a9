/*
 * Contract exposing a fleet's name, phone and person in charge as nullable text.
 */
package com.elsavel.haoche.bean

interface Fleet {
    fun displayName(): CharSequence?
    fun displayPhone(): CharSequence?
    fun displayPersonInCharge(): CharSequence?
}
