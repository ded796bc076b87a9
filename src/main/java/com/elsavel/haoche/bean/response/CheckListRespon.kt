/*
 * Defines a list of CheckListResponItem by extending ArrayList, and each override hands straight
 * back to the superclass, so behaviour matches a plain ArrayList.
 */
package com.elsavel.haoche.bean.response

class CheckListRespon : ArrayList<CheckListResponItem>(){
    override fun contains(element: CheckListResponItem): Boolean {return super.contains(element)}

    override val size: Int
        get() = super.size

    override fun indexOf(element: CheckListResponItem): Int {return super.indexOf(element)}

    override fun lastIndexOf(element: CheckListResponItem): Int {return super.lastIndexOf(element)}

    /**
     * removeAt shifts later elements left by one and throws IndexOutOfBoundsException for an index
     * outside 0 until size.
     */
    override fun removeAt(index: Int): CheckListResponItem {return super.removeAt(index)}

    override fun remove(element: CheckListResponItem): Boolean {return super.remove(element)}
}
