/*
 * Lets the user pick a remote business entity from the response's list when a card is clicked. The
 * choice is stored on the activity's remoteGcBusinessEntity, and its picker text is shown in
 * textProject.
 */
package com.elsavel.haoche.ui.billing

import androidx.cardview.widget.CardView
import app.model.UiHelper
import com.elsavel.haoche.bean.response.JudgeBusinessResp
import com.elsavel.haoche.bean.response.RemoteGcBusinessEntity

class CardClickHandler(activity: PickUpBillingActivity, resp: JudgeBusinessResp?) {

    private val activity: PickUpBillingActivity = activity

    /**
     * May be null, in which case the picker is handed a null list.
     */
    private val resp: JudgeBusinessResp? = resp


    fun onCardClicked(v: CardView){
        UiHelper.showSinglePicker(
            activity,
            resp?.remoteGcBusinessEntityList
        ) { _: Int, item: RemoteGcBusinessEntity ->
            activity.remoteGcBusinessEntity = item
            activity.binding.textProject.text = item.pickerViewText
        }
    }


}
