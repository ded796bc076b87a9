/*
 * Checks the work-station picker in two cases. A station chosen with its selector icon comes back
 * in the "station" extra on confirm, and confirming with nothing chosen returns a result intent
 * that has no station. open() logs in, starts the screen, waits and lays the list out, so callers
 * can read rows straight away.
 */
package com.elsavel.haoche.ui.billing

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.WorkStationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkStationChoosingActivityTest : testutil.ServerTest() {

    private fun open(): WorkStationChoosingActivity {
        login()
        val screen = Robolectric.buildActivity(WorkStationChoosingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkStationChoosingActivity::class.java)).setup().get()
        settle()
        // Because the list is laid out here, the rows already exist when the tests look the same
        // list up again.
        screen.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return screen
    }

    @Test
    fun choosesTheStoreSecondStation() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        assertEquals("1号工位", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The click goes to the row's iv_selector view, not to the row itself.
        list.getChildAt(1).findViewById<android.view.View>(R.id.iv_selector).performClick()
        screen.findViewById<TextView>(R.id.topbar_right_text).performClick()
        assertEquals("2号工位", shadowOf(screen).resultIntent.getParcelableExtra<WorkStationResponse>("station")!!.name)
    }

    @Test
    fun confirmingWithoutAChoiceReturnsNoStation() {
        val screen = open()
        screen.findViewById<TextView>(R.id.topbar_right_text).performClick()
        // resultIntent is dereferenced directly, so this test also needs confirm to set a result
        // intent when no station is chosen.
        assertNull(shadowOf(screen).resultIntent.getParcelableExtra<WorkStationResponse>("station"))
    }
}
