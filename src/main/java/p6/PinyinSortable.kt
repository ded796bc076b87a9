package p6

/**
 * An item of a list that is sorted and indexed by the pinyin of its text.
 */
interface PinyinSortable {
    var pinYinFirstLetter: String?
    val pojoSortStr: String
}
