/*
 * Lets the user edit one billed project: its discount, amount, working hours, parts, construction
 * workers, salespersons, warranty flag and remark, then returns it to the caller. initView fills
 * the form from the ProjectResponse extra and wires the listeners, and the discount field's
 * listener keeps the item amount in step. Child screens for parts (103, 105) and users (108, 109)
 * report back through onActivityResult, which writes the picks into projectResponse and the
 * adapters. Submit copies the form into the same projectResponse object and returns it as "RESULT"
 * only if neither participant group's percentages add up to more than 100; delete returns it as
 * "REMOVE_RESULT".
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityEditProjectBinding
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.lxj.xpopup.XPopup
import app.media.toDecimalOrTen
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import app.media.toScaledString
import app.media.toScaledStringOrDefault
import app.model.showConfirmPopup
import app.filter.DecimalInputFilter
import com.gyf.immersionbar.ImmersionBar
import app.order.ParticipantAdapter
import app.order.ReplacementAdapter
import app.order.SelectProjectOrPartResult
import app.util.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode

class EditProjectActivity : BaseViewBindingActivity<ActivityEditProjectBinding>() {
    companion object Launcher {
        /**
         * The caller gets RESULT_OK with the edited project under "RESULT", or the same project
         * under "REMOVE_RESULT" when the user deletes it.
         */
        fun start(
            context: Activity,
            projectResponse: ProjectResponse,
            requestCode: Int,
        ) {
            context.startActivityForResult(
                Intent(context, EditProjectActivity::class.java).apply {
                    putExtra("projectResponse", projectResponse)
                },
                requestCode
            )
        }
    }

    /**
     * Holds the part list passed to the part picker (request 103); it is seeded in initView with
     * the project's current parts, so the picker opens with them already chosen.
     */
    var projectPartHolder: SelectProjectOrPartResult? = null
    /**
     * Discount on a 0–10 scale, kept as a string; the amount math divides it by ten with
     * movePointLeft(1).
     */
    var discount: String? = null
    val selectedReplacements = ArrayList<SelectReplacement>()

    //配件
    private val peijianAdapter by lazy {
        ReplacementAdapter(R.layout.item_replacement_2, selectedReplacements).apply {
            // The tapped part is remembered before the edit screen opens, so replaceSelected or
            // removeSelected can find it when request 105 returns.
            setOnItemClickListener { _, _, position ->
                val item = getItemOrNull(position)
                setSelectedReplacement(item)
                item?.let {
                    EditReplacementActivity.start(
                        this@EditProjectActivity, it as ReplacementResponse, 105
                    )
                }
            }
        }
    }

    //施工人员
    private val constructionWorkersAdapter by lazy {
        ParticipantAdapter()
    }

    //销售人员
    private val salespersonAdapter by lazy {
        ParticipantAdapter()
    }

    /**
     * Null if the extra is missing; in that case initView skips the whole form fill.
     */
    private val projectResponse: ProjectResponse? by lazy {
        intent.getParcelableExtra("projectResponse")
    }

    override fun initView() {
        super.initView()
        viewBinding.imageAddReplacement.isVisible = false
        viewBinding.peijianList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.peijianList.adapter = peijianAdapter

        viewBinding.constructionWorkersList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.constructionWorkersList.adapter = constructionWorkersAdapter

        viewBinding.salespersonList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.salespersonList.adapter = salespersonAdapter

        // All form filling below runs only when a project was passed in; the listeners set after
        // this block are attached either way.
        projectResponse?.let { it ->
            discount = it.maximumDiscount
            viewBinding.pevDiscount.setText(
                it.maximumDiscount
                    .toNonEmptyString()
                    .toDecimalOrTen()
                    .toScaledStringOrDefault()
            )
            viewBinding.pevTimeQuote.setText(it.price)
            viewBinding.pevWorkingHours.setText(
                it.workingHours
                    .toDecimalOrZero()
                    .toScaledStringOrDefault()
            )
            viewBinding.pevProjectName.setText(it.projectName)
            viewBinding.pevRemark.setText(it.remark)
            peijianAdapter.setList(it.orderProjectPartList)

            // Created only if absent, then filled with the project's parts so the part picker can
            // show the current selection.
            if (projectPartHolder == null) {
                projectPartHolder = SelectProjectOrPartResult().also {
                    it.selectReplacementList = arrayListOf()
                }
            }
            it.orderProjectPartList?.forEach { replacement ->
                projectPartHolder?.selectReplacementList?.add(replacement)
            }

            val userId = AccountManager.getInstance().loginUserInfo?.user?.userId
            val nickName = AccountManager.getInstance().loginUserInfo?.user?.nickName
            val userName = AccountManager.getInstance().loginUserInfo?.user?.userName
            // A project with no construction workers gets the logged-in user at 100% (userType 1),
            // and that default is written back into the project itself.
            if (it.constructionWorkersList == null) {
                it.constructionWorkersList = mutableListOf(
                    OrderProjectPartParticipant(
                        percentage = "100.0",
                        userId = userId,
                        userName = userName,
                        nickName = nickName,
                        userType = 1
                    )
                )
                viewBinding.pevConstructionWorkers.setText(nickName)
            } else {
                viewBinding.pevConstructionWorkers.setText(
                    it.constructionWorkersList?.joinToString(",") { participant ->
                        participant.nickName ?: ""
                    }
                )
            }
            // The per-person list with its percentages is shown only when more than one person
            // shares the work.
            viewBinding.llConstructionWorkers.isVisible = (it.constructionWorkersList?.size ?: 0) > 1
            constructionWorkersAdapter.setList(it.constructionWorkersList)

            // Same defaulting as for construction workers, but with userType 0 for salespersons.
            if (it.salespersonList == null) {
                it.salespersonList = mutableListOf(
                    OrderProjectPartParticipant(
                        percentage = "100.0",
                        userId = userId,
                        userName = userName,
                        nickName = nickName,
                        userType = 0
                    )
                )
                viewBinding.pevSalesperson.setText(nickName)
            } else {
                viewBinding.pevSalesperson.setText(
                    it.salespersonList?.joinToString(",") { participant ->
                        participant.nickName ?: ""
                    }
                )
            }
            viewBinding.llSalesperson.isVisible = (it.salespersonList?.size ?: 0) > 1
            salespersonAdapter.setList(it.salespersonList)

            // For working-hours projects the amount field can't be typed into directly: it opens a
            // popup, and the value entered there is used to recompute the hours.
            if (it.displayIsWorkingHoursProject()) {
                viewBinding.pevItemAmount.setEditEnable(false)
                val totalCost = it.totalCost()

                val decimalInputFilter = DecimalInputFilter()
                // The amount field's filter is capped at totalCost, since a discount of at most
                // ten tenths can't raise the amount above it.
                decimalInputFilter.maxValue = totalCost.toDouble()
                viewBinding.pevItemAmount.setInputFilters(arrayOf(decimalInputFilter))


                // Initial amount = totalCost × discount ÷ 10; e.g. totalCost 300 and discount 8
                // give 2400, which movePointLeft(1) turns into 240.0 before it is scaled to two
                // places.
                val itemAmount = totalCost.multiply(discount.toNonEmptyString().toDecimalOrTen())
                val itemAmountStr = itemAmount.movePointLeft(1).toScaledString(2)
                viewBinding.pevItemAmount.setText(itemAmountStr)
                viewBinding.pevItemAmount.setContentClickListener { view ->
                    val oldText = view.getText().toNonEmptyString()
                    val defaultInputConfirmPopup =
                        XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                    val asInputConfirm =
                        defaultInputConfirmPopup
                            .asInputConfirm(
                                "修改项目总金额",
                                "修改总金额确定后将自动计算工时",
                                oldText,
                                "请输入项目金额",
                                { text ->
                                    LogUtils.logVerboseWithTag(
                                        TAG,
                                        "onConfirm() called with: text = [$text]"
                                    )
                                    viewBinding.pevItemAmount.setText(text)

                                    // Hours = amount ÷ (discount ÷ 10 × price), rounded HALF_UP to
                                    // five places; e.g. amount 240, discount 8, price 200 give 240
                                    // ÷ 160 = 1.5.
                                    val amount = text?.toNonEmptyString().toDecimalOrZero()
                                    // The zero check uses the price truncated to a Long, so any
                                    // price under 1 (such as 0.5) also skips the hours update and
                                    // only the amount text changes.
                                    if (it.price.toDecimalOrZero().toLong() != 0L) {
                                        val divideDiscount =
                                            discount.toDecimalOrTen().movePointLeft(1)
                                        val divideAmount =
                                            divideDiscount.multiply(it.price.toDecimalOrZero())
                                        val divide = amount.divide(
                                            divideAmount, 5,
                                            RoundingMode.HALF_UP
                                        )//保留5位小数，超过5位四舍五入
                                        viewBinding.pevWorkingHours.setText(divide.toScaledStringOrDefault())
                                        // The new hours are stored on the project as well, so
                                        // updateItemAmount and the returned result use them.
                                        it.workingHours = divide.toPlainString()
                                    }
                                },
                                {
                                    LogUtils.logVerboseWithTag(TAG, "onCancel() called")
                                },
                                0
                            )

                    val etInput = asInputConfirm.findViewById<EditText>(R.id.etInput)
                    etInput.inputType = (InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    // The popup's input gets its own DecimalInputFilter, separate from the capped
                    // one on pevItemAmount.
                    etInput.filters = arrayOf(DecimalInputFilter())

                    asInputConfirm.show()
                }
                // Discount editing is enabled here only for working-hours projects; the permission
                // check at the end of initView may disable it again.
                viewBinding.pevDiscount.setEditEnableExceptImage(true)
            } else {
                viewBinding.pevDiscount.setEditEnableExceptImage(false)
            }
            viewBinding.tvWhetherTheWarrantyClaim.isSelected = it.isWarranty == "1"
        }

        // Discount input is limited to at most 10.0, matching the tenths scale used by the amount
        // math.
        val discountFilter = DecimalInputFilter()
        discountFilter.maxValue = 10.0
        viewBinding.pevDiscount.setInputFilters(arrayOf(discountFilter))
        viewBinding.pevDiscount.addTextListener {
            LogUtils.logVerboseWithTag(TAG, "折扣变动->  {it.toStringOrNull()} = ${it.toNonEmptyString()}")
            // Every discount edit stores the parsed value and recomputes the amount, so amount and
            // discount stay in step while typing.
            discount = it.toNonEmptyString().toDecimalOrTen().toPlainString()
            updateItemAmount()
        }

        //施工人员
        viewBinding.pevConstructionWorkers.click {
            // userId!! throws if any current worker lacks a userId; the ids are passed so the
            // picker opens with them preselected.
            val cList = projectResponse?.constructionWorkersList?.map {
                it.userId!!
            } ?: arrayListOf()
            SelectUserActivity.start(
                this,
                108,
                selectUserIds = ArrayList(cList),
                title = "选择施工人员"
            )
        }

        //销售人员
        viewBinding.pevSalesperson.click {
            val cList = projectResponse?.salespersonList?.map {
                it.userId!!
            } ?: arrayListOf()
            SelectUserActivity.start(
                this,
                109,
                selectUserIds = ArrayList(cList),
                title = "选择销售人员"
            )
        }

        //配件
        viewBinding.imageAddReplacement.click {
            // The picker gets a copy of the current selection; its answer comes back under request
            // code 103.
            val selectedPartHashMap = projectPartHolder?.selectReplacementList ?: arrayListOf()
            val arrayList = ArrayList<SelectProjectOrReplacement>(selectedPartHashMap)
            SelectProjectOrReplacementActivity.start(mContext, 103, arrayList)
        }

        viewBinding.tvbilling.click {
            projectResponse?.apply {
                // The warranty flag is stored as "1" when selected and "2" otherwise; initView
                // treats only "1" as selected.
                isWarranty =
                    if (viewBinding.tvWhetherTheWarrantyClaim.isSelected) {
                        "1"
                    } else {
                        "2"
                    }
            }
            projectResponse?.projectName = viewBinding.pevProjectName.getText().toNonEmptyString()
            projectResponse?.customDiscount =
                discount?.toNonEmptyString().toDecimalOrTen().toScaledStringOrDefault(5)
            projectResponse?.remark = viewBinding.pevRemark.text?.toString()
            // Each selected part must be a ReplacementResponse, otherwise this cast throws.
            projectResponse?.orderProjectPartList =
                selectedReplacements.map { it as ReplacementResponse }.toMutableList()

            //校验权重之和
            val sumCWList = projectResponse?.constructionWorkersList?.sumOf {
                it.percentage.toDecimalOrZero().toDouble()
            } ?: 0.0
            // The form fields were already copied into projectResponse above, so they stay on that
            // object even when this check returns early.
            if (sumCWList > 100.0) {
                showLongToast("施工人员分配百分比不正确")
                return@click
            }

            val sumSList = projectResponse?.salespersonList?.sumOf {
                it.percentage.toDecimalOrZero().toDouble()
            } ?: 0.0
            if (sumSList > 100.0) {
                showLongToast("销售人员分配百分比不正确")
                return@click
            }

            //回传编辑后的项目
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("RESULT", projectResponse)
            })
            finish()
        }

        viewBinding.tvCard.click {
            showConfirmPopup(
                content = "是否确认删除该项目？",
                onConfirm = {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("REMOVE_RESULT", projectResponse) })
                    finish()
                }
            )
        }

        //保质
        viewBinding.tvWhetherTheWarrantyClaim.click {
            it.isSelected = !it.isSelected
        }

        AccountManager.getInstance().apply {
            // Runs after the working-hours setup, so removing the content click listener here wins
            // over the one set earlier; the order must be kept.
            if (isDiscountOnly) {//没有折扣系数权限
                viewBinding.pevItemAmount.setContentClickListener(null)
                viewBinding.pevDiscount.setEditEnableExceptImage(false)
            }
            // Part selection stays hidden (see the start of initView) unless the user is
            // discount-authorized and the project is a platform package.
            if (isDiscountAuthorized) {
                //开启平台套餐可看到配件选择
                if (projectResponse?.itSAPlatformPackage() == true) {
                    viewBinding.imageAddReplacement.isVisible = true
                }
            }
        }
    }

    /**
     * Amount = price × working hours × discount ÷ 10; e.g. price 200, hours 1.5, discount 8 give
     * 2400, shifted to 240.0. The text is only set when it differs, which avoids rewriting an
     * equal value.
     */
    fun updateItemAmount() {
        projectResponse?.let {
            val discountDecimal = discount.toNonEmptyString().toDecimalOrTen()
            val itemAmount = it.price.toDecimalOrZero()
                .multiply(it.workingHours.toDecimalOrZero()).multiply(discountDecimal)
            val itemAmountStr = itemAmount.movePointLeft(1).toScaledString(2)
            if (itemAmountStr != viewBinding.pevItemAmount.getText()) {
                viewBinding.pevItemAmount.setText(itemAmountStr)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                LogUtils.logVerboseWithTag(TAG, "编辑项目添加配件返回")
                // The picker's list replaces the held one entirely; a missing extra makes it null
                // and passes null to the adapter.
                projectPartHolder?.selectReplacementList =
                    data?.getParcelableArrayListExtra("selectReplacementHashMap")
                peijianAdapter.setList(projectPartHolder?.selectReplacementList)
            }

            if (requestCode == 105) {
                //配件编辑返回
                if (data?.hasExtra("RESULT") == true) {
                    val replacement: ReplacementResponse? =
                        data.getParcelableExtra("RESULT")
                    // The holder and the adapter are both updated, since the adapter works on the
                    // item remembered at tap time.
                    projectPartHolder?.updateReplacement(replacement)
                    peijianAdapter.replaceSelected(replacement)
                } else if (data?.hasExtra("REMOVE_RESULT") == true) {
                    val replacement: ReplacementResponse? =
                        data.getParcelableExtra("REMOVE_RESULT")
                    projectPartHolder?.removeReplacement(replacement)
                    peijianAdapter.removeSelected()
                }
            }

            if (requestCode == 108) {
                val data =
                    data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                viewBinding.pevConstructionWorkers.setText(data?.map { it.nickName }?.joinToString(","))
                projectResponse?.constructionWorkersList =
                    data?.takeIf { it.size != 0 }?.let {
                        // 100 ÷ size is computed as a double; e.g. three users give 33.333…, whose
                        // exact binary value BigDecimal(Double) keeps.
                        val divide = BigDecimal(100 / data.size.toDouble())
                        data.map { info ->
                            OrderProjectPartParticipant(
                                percentage = if (data.last() == info) {
                                    divide.toScaledString(1, RoundingMode.UP).toDecimalOrZero().toScaledStringOrDefault()
                                } else {
                                    divide.toScaledString(roundingMode = RoundingMode.DOWN)
                                },
                                userId = info.userId,
                                userName = info.userName,
                                nickName = info.nickName,
                                userType = 1
                            )
                        }.toMutableList()
                    }
                // The list is shown only for more than one picked user, as in initView.
                viewBinding.llConstructionWorkers.isVisible = (data?.size ?: 0) > 1
                constructionWorkersAdapter.setList(projectResponse?.constructionWorkersList)
            }

            if (requestCode == 109) {
                // Same as request 108 but for salespersons, with userType 0.
                val data =
                    data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                viewBinding.pevSalesperson.setText(data?.map { it.nickName }?.joinToString(","))
                projectResponse?.salespersonList =
                    data?.takeIf { it.size != 0 }?.let {
                        // Same even split and last-entry rounding as for construction workers.
                        val divide = BigDecimal(100 / data.size.toDouble())
                        data.map { info ->
                            OrderProjectPartParticipant(
                                percentage = if (data.last() == info) {
                                    divide.toScaledString(1, RoundingMode.UP).toDecimalOrZero().toScaledStringOrDefault()
                                } else {
                                    divide.toScaledString(roundingMode = RoundingMode.DOWN)
                                },
                                userId = info.userId,
                                userName = info.userName,
                                nickName = info.nickName,
                                userType = 0
                            )
                        }.toMutableList()
                    }
                viewBinding.llSalesperson.isVisible = (data?.size ?: 0) > 1
                salespersonAdapter.setList(projectResponse?.salespersonList)
            }
        }
    }

    override fun immersionBar(): ImmersionBar {
        // keyboardEnable lets the bar adjust for the soft keyboard; the listener only logs its
        // state.
        return super.immersionBar()
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                LogUtils.logVerboseWithTag(
                    TAG, "immersionBar() called with: " +
                            "isPopup = [$isPopup], keyboardHeight = [$keyboardHeight]"
                )
            }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // The top bar's second action opens the same project read-only in VIEW mode.
        AddProjectActivity.start(mContext, ViewType.VIEW, projectResponse)
    }
}
