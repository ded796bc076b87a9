package section

import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.kunminx.linkage.bean.BaseGroupedItem

/** A row of the health-check lists: a group's name as header, or one check item of it. */
class ChecklistSectionItem : BaseGroupedItem<CtProjectChecklistSon> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(item: CtProjectChecklistSon) : super(item)
}
