package com.elsavel.haoche.ui.orderingsystem

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowLayout2Test {

    /** A flow of [count] 100x40 tags, in a 340-wide frame that gives it [margins] (left, top, right, bottom). */
    private fun flowOf(count: Int, width: Int, vararg margins: Int): FlowLayout2 {
        val context = RuntimeEnvironment.getApplication()
        val flow = FlowLayout2(context)
        repeat(count) { flow.addView(View(context), ViewGroup.MarginLayoutParams(100, 40)) }
        val frame = FrameLayout(context)
        frame.addView(flow, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(margins[0], margins[1], margins[2], margins[3]) })
        return flow
    }

    private fun layOut(flow: FlowLayout2) {
        val frame = flow.parent as FrameLayout
        frame.measure(View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 340, 800)
    }

    @Test
    fun rowsWrapInsideThePaddingAndStartUnderTheFirstRow() {
        val flow = flowOf(4, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 30, 20)
        flow.setPadding(10, 0, 10, 0)
        layOut(flow)
        // 290 inside the padding: two 100-wide tags with their 5 gaps fit on a row, a third does not.
        // Its own margins are the frame's: the second row starts at the left padding, one 45 row and a 5 gap down.
        val third = flow.getChildAt(2)
        assertEquals(listOf(10, 50), listOf(third.left, third.top))
        assertEquals(100, flow.measuredHeight)
    }

    @Test
    fun wrapContentSizeLeavesItsMarginsToTheParent() {
        val flow = flowOf(2, ViewGroup.LayoutParams.WRAP_CONTENT, 10, 15, 30, 20)
        layOut(flow)
        assertEquals(listOf(210, 50), listOf(flow.measuredWidth, flow.measuredHeight))
    }

    @Test
    fun tagsAddedWithoutParamsShareARow() {
        val context = RuntimeEnvironment.getApplication()
        val flow = FlowLayout2(context)
        repeat(2) { flow.addView(TextView(context).apply { text = "标签" }) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        flow.layout(0, 0, 340, flow.measuredHeight)
        assertEquals(flow.getChildAt(0).top, flow.getChildAt(1).top)
    }
}
