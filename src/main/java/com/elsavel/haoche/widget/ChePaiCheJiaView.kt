/*
 * A compound form row for a vehicle plate and frame number, with an optional listing-date field,
 * scan icons and a province-abbreviation picker. Each show flag's setter switches one inflated
 * child between VISIBLE and GONE. XML attributes set these flags during construction, so the
 * binding must exist before initView runs. Tapping the province label opens a bottom popup, and
 * the chosen name is written back to the label.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import app.media.toNonEmptyString
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.LayoutChepaiChejiahaoBinding
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationBottomPopup
import com.elsavel.widget.PublicEditView
import com.lxj.xpopup.XPopup

@Keep
class ChePaiCheJiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding to the inflated layout, through which every setter and accessor below reaches
     * its child view.
     */
    private val inflater: LayoutChepaiChejiahaoBinding

    /**
     * The initializer writes the backing field directly and skips the setter, so no view is
     * touched before inflater is assigned.
     */
    var showScanFrameNumber: Boolean = false
        set(value) {
            field = value
            if (value) inflater.scanFrameNumber.visibility = View.VISIBLE
            else inflater.scanFrameNumber.visibility = View.GONE
        }

    var showFrameNumber: Boolean = false
        set(value) {
            field = value
            if (value) inflater.llFrameNumber.visibility = View.VISIBLE
            else inflater.llFrameNumber.visibility = View.GONE
        }

    var showNumberPlate: Boolean = false
        set(value) {
            field = value
            if (value) inflater.llNumberPlate.visibility = View.VISIBLE
            else inflater.llNumberPlate.visibility = View.GONE
        }

    var showProvincialCapital: Boolean = false
        set(value) {
            field = value
            if (value) inflater.tvProvincialCapital.visibility = View.VISIBLE
            else inflater.tvProvincialCapital.visibility = View.GONE
        }

    var showScanNumberPlate: Boolean = false
        set(value) {
            field = value
            if (value) inflater.scanNumberPlate.visibility = View.VISIBLE
            else inflater.scanNumberPlate.visibility = View.GONE
        }

    var showListingDate: Boolean = false
        set(value) {
            field = value
            if (value) inflater.evListingDate.visibility = View.VISIBLE
            else inflater.evListingDate.visibility = View.GONE
        }

    /**
     * The popup is built on the first tap and reused after that, and its callback copies the
     * picked item's name into the province label.
     */
    private val abbreviationBottomPopup by lazy {
        ProvincialAbbreviationBottomPopup(context) {
            tvProvincialCapital.text = it.name
        }
    }

    init {
        orientation = VERTICAL
        // Attaches the layout to this view and must come before initView, because the setters that
        // initView triggers dereference inflater.
        inflater = LayoutChepaiChejiahaoBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val arrays = context.obtainStyledAttributes(attrs, R.styleable.ChePaiCheJiaView)
        // Attributes are read by index. Only the frame-number and plate rows default to visible
        // when they are unset, and the other four flags default to hidden.
        showListingDate = if (arrays.hasValue(1)) arrays.getBoolean(1, false) else false
        showScanFrameNumber = if (arrays.hasValue(4)) arrays.getBoolean(4, false) else false
        showFrameNumber = if (arrays.hasValue(0)) arrays.getBoolean(0, true) else true
        showScanNumberPlate = if (arrays.hasValue(5)) arrays.getBoolean(5, false) else false
        showNumberPlate = if (arrays.hasValue(2)) arrays.getBoolean(2, true) else true
        showProvincialCapital = if (arrays.hasValue(3)) arrays.getBoolean(3, false) else false
        arrays.recycle()
        // 省会缩写选择
        tvProvincialCapital.click {
            // 已选中
            abbreviationBottomPopup.setSelectItem(it.text?.toString())
            // Passing in the current label text first lets the popup mark the existing choice
            // before it appears.
            XPopup.Builder(context).asCustom(abbreviationBottomPopup).show()
        }
    }

    fun getEvListingDate(): PublicEditView = inflater.evListingDate

    val editFrameNumber: EditText get() = inflater.editFrameNumber

    val editNumberPlate: EditText get() = inflater.editNumberPlate

    /**
     * Uppercases the frame number, so "lsv123" becomes "LSV123", and returns null whenever
     * toNonEmptyString yields null.
     */
    fun getFrameNumber(): String? = editFrameNumber.text?.toNonEmptyString()?.uppercase()

    /**
     * Only the typed part is uppercased, and the prefix is kept as shown. For example, prefix P
     * plus "ab123" gives "PAB123"; an empty prefix adds nothing.
     */
    fun getNumberPlate(): String = tvProvincialCapital.text.toString() +
            editNumberPlate.text.toString().uppercase()

    val tvProvincialCapital: TextView get() = inflater.tvProvincialCapital

    val scanNumberPlate: AppCompatImageView get() = inflater.scanNumberPlate

    val scanFrameNumber: AppCompatImageView get() = inflater.scanFrameNumber
}
