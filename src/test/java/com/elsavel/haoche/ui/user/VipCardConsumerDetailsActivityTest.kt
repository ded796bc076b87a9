/*
 * Checks the write-off history list of a member card. The app is initialised and signed in, and
 * the screen is opened with the card's memberId and the owner id. rows() then turns each row into
 * text. Card 601 must give two identical rows, and card 602 must give an empty list rather than a
 * failure.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppInitializer
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VipCardConsumerDetailsActivityTest : testutil.ServerTest() {
    @Before
    fun startApp() {
        // This class runs AppInitializer.init on the application before login, which the other
        // classes here do not.
        AppInitializer.init(RuntimeEnvironment.getApplication())
        login()
    }

    /** As the card detail opens it: the card's memberId and the owner's id. */
    private fun open(memberId: String, ownerId: String): VipCardConsumerDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VipCardConsumerDetailsActivity::class.java)
            .putExtra("vipCardId", memberId).putExtra("ownerId", ownerId)
        val activity = Robolectric.buildActivity(VipCardConsumerDetailsActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun rows(activity: VipCardConsumerDetailsActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0)
        // A 5000-pixel height leaves room for every row to be laid out and bound.
        list.layout(0, 0, 1080, 5000)
        // Only children that contain mVipCardCountTv are kept, so any child without it is dropped.
        // The goods text is taken from the count view's parent, so both texts come from the same
        // row and are joined by one space.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.mVipCardCountTv) }
            .map { (it.parent as android.view.View).findViewById<TextView>(R.id.mVipCardGoodsTv).text.toString() + " " + it.text }
    }

    @Test
    fun showsTheCardsWriteOffsTheServerHolds() {
        assertEquals(listOf("精致洗车 自动核销 -1次", "精致洗车 自动核销 -1次"), rows(open("601", "101")))
    }

    @Test
    fun aCardWithoutWriteOffsShowsNoRows() {
        assertEquals(emptyList<String>(), rows(open("602", "101")))
    }
}
