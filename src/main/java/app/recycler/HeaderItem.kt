package app.recycler

/**
 * itemType comes from isHeader: -99 for headers, -100 for other items.
 */
interface HeaderItem : ItemTyped {

    // Headers and ordinary items use fixed view types
    override val itemType: Int
        get() = if (isHeader) -99 else -100

    val isHeader: Boolean
}
