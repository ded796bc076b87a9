package linkage

import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.kunminx.linkage.bean.BaseGroupedItem

/** A row of the check list: a group header (its name), or one check item of the group above it. */
class CheckListGroupedItem : BaseGroupedItem<CtProjectChecklistSon> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(item: CtProjectChecklistSon) : super(item)
}
