/*
 * Drives the JPush receiver directly with notification-opened intents and checks, through the
 * application's started-activity queue, which screen each notification type leads to. Each test
 * logs in first, then hands a JSON extras string to the receiver; the extras' type field picks the
 * screen and AndroidNotificationExtrasKey carries the id.
 */
package com.elsavel.haoche.receiver.jpush

import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver
import com.elsavel.haoche.ui.message.OpportunityAlertDetailsActivity
import com.elsavel.haoche.ui.webview.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import testutil.initBareApp

/** A store user opens a notification: JPush hands it to the receiver, which opens the screen of its type. */
@RunWith(RobolectricTestRunner::class)
class MyReceiverTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    private fun open(extras: String) {
        val app = RuntimeEnvironment.getApplication()
        // The extras go in as a JSON string under notificationExtras, the key the receiver reads;
        // calling onReceive by hand skips JPush's own delivery of the broadcast.
        MyReceiver().onReceive(app, Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).putExtra("notificationExtras", extras))
        settle(300)
    }

    @Test
    fun reminderNotificationOpensItsDetails() {
        open("""{"AndroidNotificationExtrasKey":"r1","type":3}""")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OpportunityAlertDetailsActivity::class.java.name, next.component!!.className)
        // For type 3 the key's value is handed on unchanged as the messageId extra.
        assertEquals("r1", next.getStringExtra("messageId"))
    }

    @Test
    fun reservationNotificationOpensItsVersionsDetails() {
        open("""{"AndroidNotificationExtrasKey":"9001","type":1}""")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun noticeNotificationOpensTheNotice() {
        open("""{"AndroidNotificationExtrasKey":"1","type":2}""")
        assertEquals(WebActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun notificationWithoutTypeOpensNothing() {
        open("""{"AndroidNotificationExtrasKey":"r1"}""")
        // With no type no screen is started, so the queue is empty and returns null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
