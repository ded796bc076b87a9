/*
 * Walks the four-step car model picker: brand, series, year and model. Each step is a fragment
 * tagged with its index, and its list rows hold a tv_brand text. pick() taps the row with the
 * given text and settles so that the next step's list has loaded. Confirming from the top bar
 * after a model is picked returns RESULT_OK with BrandParams; confirming before that shows a toast
 * and keeps the screen open.
 */
package com.elsavel.haoche.ui.user

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppInitializer
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.BrandParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class CarModelActivityTest : testutil.ServerTest() {
    @Before
    fun startApp() {
        // The app initializer runs before login here, while the other classes in this set only log
        // in.
        AppInitializer.init(RuntimeEnvironment.getApplication())
        login()
    }

    /** As the vehicle forms open it: startActivityForResult with a plain intent. */
    private fun open(): CarModelActivity {
        val activity = Robolectric.buildActivity(CarModelActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CarModelActivity::class.java)).setup().get()
        settle()
        return activity
    }

    /** The rows of step i's list: their brand texts. */
    private fun rows(activity: CarModelActivity, step: Int): List<TextView> {
        // Each step's fragment is found by its tag, the step number as a string; for example "2"
        // is the year list.
        val list = activity.supportFragmentManager.findFragmentByTag("$step")!!.requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Rows without tv_brand are dropped, so only brand rows are returned.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_brand) }
    }

    private fun pick(activity: CarModelActivity, step: Int, text: String) {
        (rows(activity, step).first { it.text.toString() == text }.parent as android.view.View).performClick()
        settle()
    }

    @Test
    fun picksBrandSeriesYearAndModelFromTheServer() {
        val activity = open()
        assertEquals(listOf("奥迪", "本田", "大众", "丰田", "日产"), rows(activity, 0).map { it.text.toString() })
        pick(activity, 0, "大众")
        assertEquals(listOf("大众朗逸", "大众帕萨特"), rows(activity, 1).map { it.text.toString() })
        pick(activity, 1, "大众朗逸")
        assertEquals(listOf("2020款", "2022款"), rows(activity, 2).map { it.text.toString() })
        pick(activity, 2, "2020款")
        // Step 3 is the last list, and picking there fills tv_model without opening another step.
        pick(activity, 3, "1.5L 自动舒适版")
        assertEquals("1.5L 自动舒适版", activity.findViewById<TextView>(R.id.tv_model).text.toString())
        activity.onTopBarSecondClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val params = shadowOf(activity).resultIntent.getParcelableExtra<BrandParams>("BrandParams")!!
        // levelId comes from the picked model, which is 5001 in the server's data, and brand keeps
        // the step-0 choice.
        assertEquals("5001", params.levelId)
        assertEquals("大众", params.brand)
    }

    @Test
    fun confirmingWithoutAModelAsksForOne() {
        val activity = open()
        pick(activity, 0, "大众")
        activity.onTopBarSecondClick()
        // Only a brand was picked, so confirming stops at the model check.
        assertEquals("请选择车型", toast())
        assertFalse(activity.isFinishing)
    }
}
