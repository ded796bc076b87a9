/*
 * Makes a named list type of MessageClassListResponseItem by extending ArrayList; each override
 * only calls the ArrayList version, so it behaves like a plain ArrayList.
 */
package com.elsavel.haoche.bean.response

class MessageClassListResponse : ArrayList<MessageClassListResponseItem>() {
    override fun contains(element: MessageClassListResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MessageClassListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MessageClassListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Drops only the first equal element and returns false when none matches.
     */
    override fun remove(element: MessageClassListResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): MessageClassListResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
