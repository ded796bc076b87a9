/*
 * Tests the car picker, which is fed its cars through the intent. open() converts fleet 1's server
 * cars into SearchUserInfo objects, passes them under list, and does not log in. plates() lays the
 * list out and reads each row's plate. The tests cover a partial-plate search, returning the
 * picked car as the activity result, an unmatched search, and clearing the search.
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCarActivityTest : testutil.ServerTest() {

    /** As FleetInformationActivity opens it: the fleet's cars (here fleet 1's, as the server holds them) under "list". */
    private fun open(): SelectCarActivity {
        // Each server record goes through Gson, so the cars match what the server holds. They are
        // wrapped in an ArrayList to go into the intent.
        val cars = server.where("cars", "fleetId", "1").map { Gson().fromJson(it, SearchUserInfo::class.java) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectCarActivity::class.java).putExtra("list", ArrayList(cars))
        return Robolectric.buildActivity(SelectCarActivity::class.java, intent).setup().get()
    }

    private fun plates(activity: SelectCarActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // measure(0, 0) then a 1080×1920 layout binds the rows. Every child is expected to hold
        // tvNumber.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNumber).text.toString() }
    }

    @Test
    fun searchThenPickReturnsTheCar() {
        val activity = open()
        assertEquals(listOf("浙A8F001", "浙A8F002"), plates(activity))
        // "8F002" is part of the second plate. No settle follows the click, so the filter must
        // apply straight away.
        activity.findViewById<TextView>(R.id.searchText).text = "8F002"
        activity.findViewById<TextView>(R.id.searchBtn).performClick()
        assertEquals(listOf("浙A8F002"), plates(activity))
        // Child 0 is the only row left after the search, so clicking it picks 浙A8F002.
        activity.findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked car comes back as a Parcelable under "data".
        assertEquals("浙A8F002", shadowOf(activity).resultIntent.getParcelableExtra<SearchUserInfo>("data")!!.carNumber)
    }

    @Test
    fun unknownPlateShowsNothingAndAnEmptySearchShowsAllAgain() {
        val activity = open()
        activity.findViewById<TextView>(R.id.searchText).text = "沪C"
        activity.findViewById<TextView>(R.id.searchBtn).performClick()
        assertEquals(emptyList<String>(), plates(activity))
        // An empty query brings back both cars instead of matching nothing.
        activity.findViewById<TextView>(R.id.searchText).text = ""
        activity.findViewById<TextView>(R.id.searchBtn).performClick()
        assertEquals(2, plates(activity).size)
    }
}
