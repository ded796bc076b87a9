/*
 * Turns a location callback into an Rx stream: each location is emitted and the subscriber is then
 * completed.
 */
package com.elsavel.haoche.ui.webview

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import rx.Subscriber

class JsApiLocationListener(
    private val subscriber: Subscriber<in AMapLocation?>
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        subscriber.onNext(location)
        subscriber.onCompleted()
    }
}
