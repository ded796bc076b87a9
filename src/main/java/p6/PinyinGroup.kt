package p6

/**
 * Header item of a pinyin-grouped list: shows the initial letter of the items under it.
 */
class PinyinGroup(override var pinYinFirstLetter: String?) : PinyinSortable {
    override val pojoSortStr: String get() = pinYinFirstLetter ?: ""
}
