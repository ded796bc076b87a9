/*
 * Builds a bottom sheet in code as one scrolling column: a header, a payee row, the collect boxes
 * and the offline payment methods. The payee starts as the logged-in user and can be changed once
 * the user list has loaded. Tapping a box or method row closes the sheet and then passes that
 * row's item and the current payee to its callback. Three requests started in onCreate fill these
 * parts independently of one another.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.api.ApiManager
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.response.BoxPayResp
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.UserInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 线下收款：先选收款人（默认当前登录用户），再选门店的收款盒子（扫码收款）或线下支付方式。
 * 选中后关闭弹窗，收款盒子交给 onBoxPay，支付方式交给 onOffline，二者都带上收款人。
 */
@SuppressLint("ViewConstructor")
class OfflinePayPopup(
    context: Context,
    private val onBoxPay: (BoxPayResp, UserInfo?) -> Unit,
    private val onOffline: (DictInfo, UserInfo?) -> Unit
) : BottomPopupView(context) {

    /**
     * This is null when no user is logged in; the payee row then asks for a choice, and the
     * callbacks receive null.
     */
    private var payee: UserInfo? = AccountManager.getInstance().getLoginUserInfo()?.user
    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }
    private val tvPayee = row("")
    private val boxes = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val methods = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        column.addView(row("线下收款", Color.BLACK))
        column.addView(tvPayee)
        column.addView(row("扫码收款", Color.GRAY))
        column.addView(boxes)
        column.addView(row("线下支付方式", Color.GRAY))
        column.addView(methods)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the scroll area spans the full width and
        // grows with its rows.
        addView(ScrollView(context).apply { addView(column) }, -1, -2)
    }

    private fun row(text: String, color: Int = Color.DKGRAY) = TextView(context).apply {
        this.text = text
        textSize = 15f
        setTextColor(color)
        gravity = Gravity.CENTER_VERTICAL
        val padding = (14 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun showPayee() {
        tvPayee.text = "收款人：${payee?.nickName ?: "请选择"}"
    }

    override fun onCreate() {
        super.onCreate()
        showPayee()
        // Until this reply arrives, the payee row has no click listener and ignores taps; a null
        // list gives an empty picker.
        ApiManager.loadUserList({ users ->
            val list = users.orEmpty()
            tvPayee.setOnClickListener {
                // A picker position maps back to the right user because the names are built from
                // the same list in the same order.
                XPopup.Builder(context).asBottomList("选择收款人", list.map { it.nickName.orEmpty() }.toTypedArray()) { position, _ ->
                    payee = list[position]
                    showPayee()
                }.show()
            }
        })
        // Each reply clears the box rows before adding one row per box, so a repeated reply does
        // not double them.
        ApiManager.fetchBoxPay({ list ->
            boxes.removeAllViews()
            list.forEach { box ->
                boxes.addView(row(box.name.orEmpty()).apply {
                    // payee is read only when the row is tapped, so a payee picked after the rows
                    // were built is the one that gets sent.
                    setOnClickListener { dismissWith { onBoxPay(box, payee) } }
                })
            }
        })
        // A null dictionary list leaves the payment-method section empty.
        ApiManager.fetchDict(DictType.order_payment_type, { list ->
            methods.removeAllViews()
            list.orEmpty().forEach { dict ->
                methods.addView(row(dict.dictLabel.orEmpty()).apply {
                    setOnClickListener { dismissWith { onOffline(dict, payee) } }
                })
            }
        })
    }
}
