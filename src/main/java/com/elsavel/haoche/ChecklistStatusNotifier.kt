package com.elsavel.haoche

import com.elsavel.model.entity.Event
import org.greenrobot.eventbus.EventBus

/**
 * Tells the health-check screen of an item's state: DEL_BAD and ADD_BAD carry the item's id, and
 * CANCEL_ALL_SELECTIONS clears "all normal" once any item is marked abnormal.
 */
object ChecklistStatusNotifier {
    fun itemNormal(id: String?) {
        EventBus.getDefault().post(Event("DEL_BAD", id))
    }

    fun abnormalSelected() {
        EventBus.getDefault().post(Event("CANCEL_ALL_SELECTIONS", ""))
    }

    fun itemAbnormal(id: String?) {
        EventBus.getDefault().post(Event("ADD_BAD", id))
    }
}
