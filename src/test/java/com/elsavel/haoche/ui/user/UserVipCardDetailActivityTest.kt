/*
 * Opens the member card detail screen for card 601 of owner 101 after signing in. One test checks
 * the card number and the first item's remaining count loaded from the server. The other confirms
 * the delete dialog and checks that the memberCards record is gone and the activity is finishing.
 * The item list is measured and laid out so its rows exist before getChildAt.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserVipCardDetailActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the member-card tab opens it: the card's memberId and the owner's id. */
    private fun open(): UserVipCardDetailActivity {
        // vipCardId holds the card's memberId, the same key the delete test later looks up in
        // memberCards.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserVipCardDetailActivity::class.java)
            .putExtra("vipCardId", "601").putExtra("ownerId", "101")
        return Robolectric.buildActivity(UserVipCardDetailActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun showsTheCardAndItsItemsFromTheServer() {
        val activity = open()
        assertEquals("HC0001", activity.findViewById<PublicEditView>(R.id.pevCardInformation).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.vipCardProjectList).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        assertEquals("8", list.getChildAt(0).findViewById<TextView>(R.id.tvRemainingTimes).text.toString())
    }

    @Test
    fun deletingAfterConfirmingRemovesTheCard() {
        val activity = open()
        // onTopBarSecondClick is called directly instead of tapping the top bar. The server and
        // isFinishing are checked only after tv_confirm is clicked in the dialog and settle() has
        // run.
        activity.onTopBarSecondClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("memberCards", "memberId", "601"))
        assertTrue(activity.isFinishing)
    }
}
