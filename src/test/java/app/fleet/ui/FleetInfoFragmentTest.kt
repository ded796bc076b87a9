/*
 * Robolectric tests that attach FleetInfoFragment to a bare activity and read its text views. One
 * test passes a fleet decoded from the stub server's fleets data. The other starts with no fleet
 * and then posts one to fleetLiveData, checking that the views follow.
 */
package app.fleet.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.FleetResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FleetInfoFragmentTest : testutil.ServerTest() {

    /** As FleetInformationActivity adds its tab: newInstance with the fleet it was opened with. */
    private fun show(fleet: FleetResponse?): FleetInfoFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app theme is applied before the fragment is added, so its views inflate against the
        // app's attributes.
        host.setTheme(R.style.AppTheme)
        val fragment = FleetInfoFragment.newInstance(fleet)
        // commitNow runs the transaction at once, so requireView works as soon as show returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun text(fragment: FleetInfoFragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheFleetTheServerHolds() {
        // server.find returns the JSON of the fleets record whose fleetId is "1", which Gson turns
        // into the same FleetResponse the screen receives.
        val fleet = Gson().fromJson(server.find("fleets", "fleetId", "1"), FleetResponse::class.java)
        val fragment = show(fleet)
        assertEquals("2024-02-20 09:00:00", text(fragment, R.id.joinTime))
        assertEquals("赵强", text(fragment, R.id.personInCharge))
        assertEquals("自然到店", text(fragment, R.id.customerSource))
        assertEquals("月结", text(fragment, R.id.remark))
    }

    @Test
    fun withoutAFleetTheFieldsStayEmptyUntilOneIsPosted() {
        val fragment = show(null)
        assertEquals("", text(fragment, R.id.personInCharge))
        // Setting the value on the test's main thread notifies the fragment's observer right away,
        // so the new name is readable on the next line.
        fragment.fleetLiveData.value = Gson().fromJson(server.find("fleets", "fleetId", "2"), FleetResponse::class.java)
        assertEquals("孙丽", text(fragment, R.id.personInCharge))
    }
}
