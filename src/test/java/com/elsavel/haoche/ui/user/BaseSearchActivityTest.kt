package com.elsavel.haoche.ui.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSearchActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the workbench's 客户 menu opens it: start(context, "/home/customor"). */
    private fun open(): BaseSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseSearchActivity::class.java).putExtra("type", "/home/customor")
        return Robolectric.buildActivity(BaseSearchActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun owners(activity: BaseSearchActivity): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById(R.id.tvCarOwner) }
    }

    @Test
    fun searchingANameListsThatCustomerAndOpensHim() {
        val activity = open()
        activity.findViewById<EditText>(R.id.searchText).setText("王芳")
        activity.findViewById<View>(R.id.tvSearchBtn).performClick()
        settle()
        val rows = owners(activity)
        assertEquals(listOf("王芳"), rows.map { it.text.toString() })
        (rows[0].parent as View).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, opened.component?.className)
        assertEquals("102", opened.getStringExtra("userId"))
    }
}
