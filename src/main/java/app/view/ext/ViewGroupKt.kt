package app.view.ext

/** Returns a sequence of all children, both visible and invisible. */
fun android.view.ViewGroup.children() = object : Sequence<android.view.View> {
    // Each iteration takes a fresh childIterator(), so the sequence can be walked more than once.
    override fun iterator(): Iterator<android.view.View> = childIterator()
}

/** Returns an iterator over all children, both visible and invisible. */
fun android.view.ViewGroup.childIterator(): Iterator<android.view.View> =
    object : MutableIterator<android.view.View> {
        var index = 0
        override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()
        override fun hasNext() = index < childCount
        // Steps index back first, so the next call returns the child that shifted into the removed
        // slot.
        override fun remove() = removeViewAt(--index)
    }
