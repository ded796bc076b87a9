/*
 * An attached popup offering three date ranges, returning a code through block: 1 for today, 2 for
 * this week, 3 for this month. Tapping a row marks it selected in orange and resets the other two
 * rows to black. It then dismisses the popup and calls block with that row's code. Each time
 * onCreate runs, today starts selected, so an earlier choice is not shown again.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.graphics.Color
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowDateTypeBinding
import com.lxj.xpopup.core.AttachPopupView

class DateTypePopup(context: Context, val block: (Int) -> Unit) :
    AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popwindow_date_type

    override fun onCreate() {
        super.onCreate()
        val bind: PopwindowDateTypeBinding = PopwindowDateTypeBinding.bind(findViewById(R.id.popupDateType))
        // Today is highlighted on creation whatever the caller picked before; the three click
        // handlers below keep exactly one row orange and selected.
        bind.tvToday.isSelected = true
        bind.tvToday.setTextColor(Color.parseColor("#FC6D18"))
        bind.tvToday.click {
            it.isSelected = true
            it.setTextColor(Color.parseColor("#FC6D18"))
            bind.tvThisWeek.isSelected = false
            bind.tvThisWeek.setTextColor(Color.parseColor("#FF000000"))
            bind.tvThisMonth.isSelected = false
            bind.tvThisMonth.setTextColor(Color.parseColor("#FF000000"))
            // dismissWith runs the callback after the popup closes, so the caller gets 1 only once
            // dismissal is done; the other rows pass 2 and 3 the same way.
            dismissWith { block(1) }
        }
        bind.tvThisWeek.click {
            it.isSelected = true
            it.setTextColor(Color.parseColor("#FC6D18"))
            bind.tvToday.isSelected = false
            bind.tvToday.setTextColor(Color.parseColor("#FF000000"))
            bind.tvThisMonth.isSelected = false
            bind.tvThisMonth.setTextColor(Color.parseColor("#FF000000"))
            dismissWith { block(2) }
        }
        bind.tvThisMonth.click {
            it.isSelected = true
            it.setTextColor(Color.parseColor("#FC6D18"))
            bind.tvThisWeek.isSelected = false
            bind.tvThisWeek.setTextColor(Color.parseColor("#FF000000"))
            bind.tvToday.isSelected = false
            bind.tvToday.setTextColor(Color.parseColor("#FF000000"))
            dismissWith { block(3) }
        }
    }
}
