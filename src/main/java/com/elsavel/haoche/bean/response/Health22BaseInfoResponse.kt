/*
 * Gives a list of Health22BaseInfoItem its own class type; each override only calls the ArrayList
 * version, so it behaves like a plain ArrayList.
 */
package com.elsavel.haoche.bean.response

class Health22BaseInfoResponse : ArrayList<Health22BaseInfoItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: Health22BaseInfoItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Health22BaseInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Health22BaseInfoItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or at least size.
     */
    override fun removeAt(index: Int): Health22BaseInfoItem {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal item; data class equality matches items by field values, and
     * the result is false when nothing matches.
     */
    override fun remove(element: Health22BaseInfoItem): Boolean {
        return super.remove(element)
    }
}
