/*
 * Exercises the second check-list step, which shows only the abnormal items handed in by the first
 * step and collects a photo and a remark for them. open() builds the intent by hand with three
 * items, with no login and no server step. Confirming with a photo finishes the screen with a
 * count and an updated MaintenanceModel. Confirming without one does not finish it, and cancelling
 * an item renumbers what is left.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.google.gson.Gson
import com.ypx.imagepicker.widget.AddImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckListActivity2Test : testutil.ServerTest() {

    /** As CheckListActivity opens it: every check item of the order, the abnormal ones with status "2". */
    private fun open(): CheckListActivity2 {
        val gson = Gson()
        // Two of the three items have status 2, so two are abnormal. 轮胎, with status 1, is passed
        // in but not shown.
        val items = arrayListOf(
            gson.fromJson("""{"id":"s1","projectName":"刹车片","status":"2"}""", CtProjectChecklistSon::class.java),
            gson.fromJson("""{"id":"s2","projectName":"轮胎","status":"1"}""", CtProjectChecklistSon::class.java),
            gson.fromJson("""{"id":"s3","projectName":"灯光","status":"2"}""", CtProjectChecklistSon::class.java))
        val model = gson.fromJson("""{"orderId":"o1","status":3}""", MaintenanceModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckListActivity2::class.java)
            .putParcelableArrayListExtra("list", items).putExtra("where", "checklist").putExtra("maintenanceModel", model)
        return Robolectric.buildActivity(CheckListActivity2::class.java, intent).setup().get()
    }

    @Test
    fun abnormalItemsWithPhotoAndRemarkAreHandedBack() {
        val activity = open()
        // tvNum counts the abnormal items: 刹车片 and 灯光 give 2.
        assertEquals("2", activity.findViewById<TextView>(R.id.tvNum).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // measure(0, 0) is an unspecified measure; the layout that follows at 1080 by 1920 is what
        // makes the rows exist.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Rows are numbered from 1 over the abnormal items only. So 灯光, third in the input, is
        // shown second as 2、灯光.
        assertEquals("2、灯光", list.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())
        // the photo the user picked
        activity.findViewById<AddImageView>(R.id.addImageView).setImageStr("http://img/brake.jpg")
        activity.findViewById<EditText>(R.id.instr).setText("刹车片磨损严重")
        activity.findViewById<TextView>(R.id.tvSure).performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The count goes back as a string extra alongside the model.
        assertEquals("2", result.getStringExtra("num"))
        val model = result.getParcelableExtra<MaintenanceModel>("maintenanceModel")!!
        assertEquals("刹车片磨损严重", model.orderChecklistAbnormalParam!!.remarks)
        assertEquals("http://img/brake.jpg", model.orderChecklistAbnormalParam!!.images)
        // The check params cover every item passed in, in input order, including the normal 轮胎.
        assertEquals(listOf("s1", "s2", "s3"), model.orderChecklistParams!!.map { it.projectChecklistSonId })
    }

    @Test
    fun withoutAPhotoNothingIsHandedBack() {
        val activity = open()
        activity.findViewById<EditText>(R.id.instr).setText("刹车片磨损严重")
        activity.findViewById<TextView>(R.id.tvSure).performClick()
        // Without an image, the confirm tap leaves the screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cancellingAnItemRenumbersTheRest() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 0 is 刹车片, and cancelling it drops it from both the list and the count.
        list.getChildAt(0).findViewById<TextView>(R.id.tvCancel).performClick()
        // The list is laid out again so the rows show the renumbered data, and 灯光 moves up to
        // 1、灯光.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("1", activity.findViewById<TextView>(R.id.tvNum).text.toString())
        assertEquals("1、灯光", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
    }
}
