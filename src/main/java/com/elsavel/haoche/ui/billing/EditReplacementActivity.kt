/*
 * Edits one replacement part that arrives as a parcelable extra and returns the edited object to
 * the caller. The activity shows the part's fields and keeps unit price, quantity, discount and
 * total amount in step as each one is edited. It lets the user pick salespersons through
 * SelectUserActivity and sends back either the edited part or a delete request. start() puts the
 * part in the intent, initView fills the views and wires the listeners, and onActivityResult
 * replaces the salesperson list. All of them change the same replacementResponse instance, which
 * the save button checks and returns.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.ParticipantAdapter
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityEditReplacementBinding
import com.lxj.xpopup.XPopup
import app.media.toDecimalOrTen
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import app.media.toScaledString
import app.media.toScaledStringOrDefault
import app.model.showConfirmPopup
import app.filter.DecimalInputFilter
import com.gyf.immersionbar.ImmersionBar
import app.util.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode

class EditReplacementActivity :
    BaseViewBindingActivity<ActivityEditReplacementBinding>() {
    /**
     * Read once, on first access. If the extra is missing, every ?. step below does nothing and a
     * toast is shown; the edits change this same instance, which is then put back into the result
     * intent.
     */
    private val replacementResponse: ReplacementResponse? by lazy {
        intent.getParcelableExtra("ReplacementResponse")
    }
    private val salespersonAdapter by lazy { ParticipantAdapter() }
    /**
     * The ids SelectUserActivity shows as already chosen. This is seeded with the logged-in user
     * only when the part has no salesperson list, and it is replaced by each selection result.
     */
    private var salespersonIds = arrayListOf<String>()
    /**
     * The discount as text on a 0–10 scale: the filter caps it at 10.0 and movePointLeft(1)
     * divides it by ten. updateItemAmount, the amount popup and the save step all read it.
     */
    var discount: String? = null

    companion object {
        /**
         * The caller receives the result in its onActivityResult under this requestCode. The extra
         * key "RESULT" carries an edited part and "REMOVE_RESULT" carries a deletion.
         */
        fun start(context: Activity, replacementResponse: ReplacementResponse, requestCode: Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    EditReplacementActivity::class.java
                ).putExtra("ReplacementResponse", replacementResponse), requestCode
            )
        }
    }


    override fun initView() {
        super.initView()
        binding.apply {
            salespersonList.layoutManager = LinearLayoutManager(context)
            salespersonList.adapter = salespersonAdapter
            // 数据回显
            replacementResponse?.let {
                pevDiscount.setText(
                    it.partMaxDiscount.toDecimalOrTen().toScaledStringOrDefault())
                // The field shows the scaled form, while discount keeps the raw partMaxDiscount
                // string until the user edits it.
                discount = it.partMaxDiscount
                pevProjectName.setText(it.name)
                pevTimeQuote.setText(it.brand)
                pevModel.setText(it.model)
                pevUnitPrice.setText(it.price)
                pevQuantity.setText(it.quantity)
                val percentage = it.partMaxDiscount.toDecimalOrTen()
                // Amount = totalCost × discount ÷ 10. For example, a totalCost of 200 and a
                // partMaxDiscount of "8.5" give 1700, and movePointLeft(1) turns that into 170.
                pevItemAmount.setText(
                    it.totalCost().multiply(percentage).movePointLeft(1).toScaledStringOrDefault())
                pevRemark.setText(it.remark)
                val userId = AccountManager.instance.getLoginUserInfo()?.user?.userId
                val nickName = AccountManager.instance.getLoginUserInfo()?.user?.nickName
                val userName = AccountManager.instance.getLoginUserInfo()?.user?.userName
                // With no list, a single participant at "100.0" percent is built from the
                // logged-in user. The id goes into salespersonIds only when it is non-null.
                if (it.salespersonList == null) {
                    it.salespersonList =
                        arrayListOf(
                            OrderProjectPartParticipant(
                                percentage = "100.0",
                                userId = userId,
                                userName = userName,
                                nickName = nickName
                            )
                        ).apply {
                            userId?.let { id -> salespersonIds.add(id) }
                        }
                    pevSalesperson.setText(nickName)
                } else {
                    pevSalesperson.setText(it.salespersonList?.joinToString(",") { it.nickName ?: "" })
                }
                // The per-person split list is shown only when there is more than one salesperson.
                llSalesperson.visibility = if ((it.salespersonList?.size
                        ?: 0) > 1
                ) View.VISIBLE else View.GONE
                salespersonAdapter.setList(it.salespersonList)
                // 保修申请
                tvWhetherTheWarrantyClaim.isSelected = it.isWarranty == "1"
            } ?: showLongToast("配件信息获取失败！")
        }

        // Entering an amount works the unit price out backwards: price = amount ÷ (quantity ×
        // discount ÷ 10), kept to 5 places and shown to 2. For example, 170 with quantity 2 and
        // discount 8.5 gives 170 ÷ 1.7 = 100.00. When that divisor is zero, only the amount
        // changes.
        binding.pevItemAmount.setContentClickListener {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asInputConfirm(
                    "修改配件总金额", "修改总金额确定后将自动计算单价", binding.pevItemAmount.getText(),
                    "请输入配件金额", { text ->
                        LogUtils.logVerboseWithTag(TAG, "onConfirm() called with: text = [$text]")
                        binding.pevItemAmount.setText(text)
                        val quantity = replacementResponse?.quantity.toDecimalOrZero()
                        val percentage = discount.toDecimalOrTen().movePointLeft(1)
                        val total = quantity.multiply(percentage)
                        if (total.toFloat() != 0f) {
                            val price = text.toDecimalOrZero()
                                .divide(total, 5, RoundingMode.HALF_UP)
                            // The price listener is detached around setText. Otherwise it would
                            // run updateItemAmount and overwrite the amount just typed with one
                            // recomputed from the rounded price. Because the listener is off, the
                            // price is written to the part directly.
                            binding.pevUnitPrice.removeTextListener()
                            binding.pevUnitPrice.setText(price.toScaledString(2))
                            replacementResponse?.price = price.toScaledString(2)
                            binding.pevUnitPrice.attachTextListener()
                        }
                    }, {
                        LogUtils.logVerboseWithTag(TAG, "onCancel() called")
                    },
                    0
                )
                .run {
                    // et_input is the popup's own edit field. It is limited here to decimal
                    // numbers.
                    val editInput = findViewById<EditText>(R.id.et_input)
                    editInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    editInput.filters = arrayOf(DecimalInputFilter())
                    show()
                }
        }
        binding.pevUnitPrice.setInputFilters(arrayOf(DecimalInputFilter()))
        binding.pevUnitPrice.addTextListener {
            // The typed price is stored first. The amount is then recomputed only when totalCost
            // is non-zero, so a price that brings the total to zero leaves the shown amount as it
            // is.
            replacementResponse?.price = it.toNonEmptyString()
            // 单价修改，总金额自动统计
            replacementResponse?.totalCost()?.let {
                if (it.toFloat() != 0f) {
                    updateItemAmount()
                }
            }
        }
        val discontInputFilter = DecimalInputFilter()
        // Caps the discount at 10, the full-price end of the 0–10 scale.
        discontInputFilter.maxValue = 10.0
        binding.pevDiscount.setInputFilters(arrayOf(discontInputFilter))
        binding.pevDiscount.addTextListener {
            // A blank entry falls back through toDecimalOrTen. The result is stored as a plain
            // string so the later parsing sees no exponent form.
            discount = it.toNonEmptyString().toDecimalOrTen().toPlainString()
            updateItemAmount()
        }
        binding.pevQuantity.setInputFilters(arrayOf(DecimalInputFilter()))
        // This uses a plain TextWatcher on the inner EditText. An empty quantity is stored as "0",
        // which the save step rejects.
        binding.pevQuantity.inflate.editInput
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    replacementResponse?.let {
                        it.quantity = editable.toNonEmptyString() ?: "0"
                        updateItemAmount()
                    }

                }
            })
        // 销售人员
        binding.pevSalesperson.click {
            // Request code 100 is the one onActivityResult checks for.
            SelectUserActivity.start(this, 100, selectUserIds = salespersonIds, title = "选择销售人员")
        }

        binding.tvbilling.click {
            // The checks run in order: price, amount against cost, quantity, then percentages.
            // Each failure shows a toast and keeps the activity open.
            if (replacementResponse?.price.isNullOrEmpty()) {
                showLongToast("单价不能为空")
                return@click
            }
            // 验证总金额不低于成本
            val p = binding.pevItemAmount.getText().toNonEmptyString().toDecimalOrZero()
            val cost = replacementResponse?.cost.toDecimalOrZero()
            val q = replacementResponse?.quantity.toDecimalOrZero()
            val costSum = cost.multiply(q)
            if (p < costSum) {
                showLongToast("售价不能低于成本价")
                return@click
            }
            if (replacementResponse?.quantity.isNullOrEmpty() || replacementResponse?.quantity == "0") {
                showLongToast("数量不能为空")
                return@click
            }
            // 保修申请
            replacementResponse?.isWarranty =
                if (binding.tvWhetherTheWarrantyClaim.isSelected) "1" else "2"

            // 验证销售分配比例
            var total = 0.0
            // The percentages are summed as doubles. Only a total above 100 is rejected, so a
            // total below 100 is still saved.
            replacementResponse?.salespersonList?.forEach {
                val p = it.percentage.toDecimalOrZero().toDouble()
                total += p
            }

            // 销售百分比不能大于100
            if (total > 100) {
                showLongToast("销售人员分配百分比不正确")
                return@click
            }

            // 自定义折扣率
            replacementResponse?.customDiscount =
                discount?.toNonEmptyString().toDecimalOrTen().toScaledStringOrDefault(5)

            // Remark and name are read from the views only at save time. Their listeners do not
            // write them into the part.
            replacementResponse?.remark = binding.pevRemark.text?.toString()
            replacementResponse?.name = binding.pevProjectName.getText()?.toString()
            // Both outcomes return RESULT_OK, so the caller tells them apart by the extra key.
            setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", replacementResponse))
            finish()
        }
        binding.tvCard.click {
            showConfirmPopup(content = "是否确认删除该配件？", onConfirm = {
                setResult(Activity.RESULT_OK, Intent().putExtra("REMOVE_RESULT", replacementResponse))
                finish()
            })
        }
        // 保修申请
        binding.tvWhetherTheWarrantyClaim.click { view ->
            view.isSelected = !view.isSelected
        }
        // 锁定单价、数量、金额与折扣的编辑，并隐藏删除
        if (AccountManager.instance.isDiscountOnly()) {
            // In discount-only mode, unit price, quantity, discount and the amount popup are
            // locked, and deleting is hidden.
            binding.pevUnitPrice.setEditEnableExceptImage(false)
            binding.pevQuantity.setEditEnableExceptImage(false)
            binding.pevItemAmount.setContentClickListener(null)
            binding.pevDiscount.setEditEnableExceptImage(false)
            binding.tvCard.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 100) {
            // With no list extra, the run block clears both the text and the part's list. An empty
            // list clears the ids and sets the part's list to null.
            data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")?.apply {
                binding.pevSalesperson.setText(this.map { it.nickName }.joinToString(","))
                (this.map { it.userId } as? ArrayList<String>)?.let {
                    salespersonIds.clear()
                    salespersonIds.addAll(it)
                }
                replacementResponse?.salespersonList = if (this.isNotEmpty()) {
                    // The 100 percent is split evenly in double arithmetic. Every entry except the
                    // last is rounded down and the last is rounded up. For example, three people
                    // get 33.33… each before rounding.
                    val per = BigDecimal(100.0 / this.size)
                    this.map {
                        OrderProjectPartParticipant(
                            percentage = if (this.last() == it) {
                                per.toScaledString(roundingMode = RoundingMode.UP)
                            } else {
                                per.toScaledString(roundingMode = RoundingMode.DOWN)
                            },
                            userId = it.userId,
                            userName = it.userName,
                            nickName = it.nickName
                        )
                    } as ArrayList<OrderProjectPartParticipant>?
                } else null
            } ?: run {
                binding.pevSalesperson.setText(null)
                replacementResponse?.salespersonList = null
            }
            // The extra is read again here. The split list is shown only when more than one user
            // was chosen.
            binding.llSalesperson.visibility =
                if ((data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")?.size
                        ?: 0) > 1
                ) View.VISIBLE else View.GONE

            // The adapter is refreshed from the part, so it shows the null or new list set above.
            salespersonAdapter.setList(replacementResponse?.salespersonList)
        }
    }

    private fun updateItemAmount() {
        // Recomputes the amount as totalCost × discount ÷ 10 to 2 places. setText runs only when
        // that text differs, which avoids needless updates when the amount is unchanged.
        replacementResponse?.let {
            val percentage = discount.toNonEmptyString().toDecimalOrTen()
            val total = it.totalCost().multiply(percentage)
                .movePointLeft(1).toScaledString(2)
            if (total != binding.pevItemAmount.getText()) {
                binding.pevItemAmount.setText(total)
            }
        }
    }

    override fun getImmersionBar(): ImmersionBar {
        // keyboardEnable lets the immersion bar make room for the soft keyboard so the input
        // popups stay visible.
        return super.getImmersionBar().keyboardEnable(true)
    }

}
