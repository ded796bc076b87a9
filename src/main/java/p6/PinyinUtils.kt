package p6

/**
 * Groups pinyin-sortable items by their initial letter.
 */
object PinyinUtils {
    /**
     * Sorts the items by initial letter (items without a letter A-Z go under "#", at the end) and
     * puts a PinyinGroup header before each letter's items.
     */
    @JvmStatic
    fun <T : PinyinSortable> toPinyinGroups(items: List<T>?): MutableList<PinyinSortable> {
        val result = ArrayList<PinyinSortable>()
        items.orEmpty().groupBy { letterOf(it) }.toSortedMap(compareBy { if (it == "#") "[" else it })
            .forEach { (letter, group) ->
                result.add(PinyinGroup(letter))
                result.addAll(group)
            }
        return result
    }

    private fun letterOf(item: PinyinSortable): String {
        val c = (item.pinYinFirstLetter?.takeIf { it.isNotEmpty() } ?: item.pojoSortStr).firstOrNull()?.uppercaseChar()
        return if (c != null && c in 'A'..'Z') c.toString() else "#"
    }
}
