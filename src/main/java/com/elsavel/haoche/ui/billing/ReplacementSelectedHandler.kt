/*
 * Opens the replacement editor for a selected replacement. The value is cast to
 * ReplacementResponse and passed with request code 106.
 */
package com.elsavel.haoche.ui.billing

import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ReplacementResponse

class ReplacementSelectedHandler(private val activity: PickUpBillingActivity) {

    public fun onReplacementSelected(replacement: SelectReplacement?) {
        EditReplacementActivity.start(
            activity,
            replacement as ReplacementResponse,
            106
        )
    }

}
