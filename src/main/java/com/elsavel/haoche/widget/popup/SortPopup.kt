/*
 * A two-choice sort menu: tv_asc shows part[0] and tv_desc shows part[1]. Tapping either one
 * recolors both labels, dismisses the popup, and then passes the chosen SortData to block.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SortData
import com.lxj.xpopup.impl.PartShadowPopupView

@SuppressLint("ViewConstructor")
class SortPopup(
    context: Context, val part: List<SortData>, val block: (SortData) -> Unit
) :
    PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popwindow_sort_view

    override fun onCreate() {
        super.onCreate()
        val tvRight: TextView = findViewById(R.id.tv_desc)
        val tvLeft: TextView = findViewById(R.id.tv_asc)
        // part must hold at least two entries, since indexes 0 and 1 are read without a size
        // check.
        tvLeft.text = part[0].title
        tvLeft.setOnClickListener {
            // The tapped label gets text_material_dark_2 and the other label gets colorPrimary,
            // both before the dismiss starts.
            tvRight.setTextColor(
                ContextCompat.getColor(
                    tvLeft.context, R.color.colorPrimary
                )
            )
            tvLeft.setTextColor(
                ContextCompat.getColor(
                    tvLeft.context, R.color.text_material_dark_2
                )
            )
            // block receives the choice only after the dismiss completes.
            dismissWith {
                block(part[0])
            }
        }
        tvRight.text = part[1].title
        tvRight.setOnClickListener {
            tvLeft.setTextColor(
                ContextCompat.getColor(
                    tvRight.context, R.color.colorPrimary
                )
            )
            tvRight.setTextColor(
                ContextCompat.getColor(
                    tvRight.context, R.color.text_material_dark_2
                )
            )
            dismissWith {
                block(part[1])
            }
        }
    }
}
