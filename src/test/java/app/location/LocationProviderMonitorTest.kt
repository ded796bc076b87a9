/*
 * Checks that LocationProviderMonitor reports each change of the location switch and stops
 * reporting once unregistered. The local helper turn sets both providers, broadcasts the change
 * and drains the main looper. Each report appended to states can then be checked straight away.
 */
package app.location

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationProviderMonitorTest {

    @Test
    fun switchingLocationOffAndOnIsReported() {
        val app = RuntimeEnvironment.getApplication()
        val states = mutableListOf<Boolean>()
        // As the map picker watches the switch while it is open.
        val monitor = LocationProviderMonitor(app) { states.add(it) }
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        fun turn(gps: Boolean, network: Boolean) {
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network)
            app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
            // Idling the main looper delivers the broadcast to the receiver before the next
            // assertion runs.
            shadowOf(Looper.getMainLooper()).idle()
        }
        turn(gps = false, network = false)
        assertEquals(false, states.last())
        // One provider on is enough: the network provider alone makes the monitor report true.
        turn(gps = false, network = true)
        assertEquals(true, states.last())
        monitor.unregisterReceiver()
        // The count taken after unregistering must not grow when the switch changes again.
        val heard = states.size
        turn(gps = false, network = false)
        assertEquals(heard, states.size)
    }
}
