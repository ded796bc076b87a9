/*
 * Drives one screen for creating, editing or viewing a replacement part, with the mode chosen by
 * the ViewType extra that start puts into the launch intent. In EDIT and VIEW, loadReplacement
 * fetches the part, and fillForm copies it into both the form fields and the shared params object.
 * The pickers and onActivityResult write the category, unit and main-business ids straight into
 * params. The save click then copies the text fields into params, checks the required ones in a
 * fixed order and sends either addPart or updatePart. On success the screen shows a toast, asks
 * EventNotifier to refresh the part list and finishes.
 */
package com.elsavel.haoche.ui.replacement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.util.LogUtils
import app.model.showConfirmPopup
import app.model.showPickerBottomPopup
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.AddOrUpdateReplacementParams
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityAddReplacementBinding
import com.elsavel.haoche.ui.project.SelectProjectTypeActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.filter.DecimalInputFilter
import com.gyf.immersionbar.ImmersionBar

/**
 * 新增配件页面
 */
class AddReplacementActivity : BaseViewBindingActivity<ActivityAddReplacementBinding>() {

    /**
     * 配件id
     */
    private val partId by lazy { intent.getStringExtra("partId") }

    /**
     * 提交参数
     */
    private val params = AddOrUpdateReplacementParams()

    /**
     * Callers use start rather than building the intent themselves, so the extra keys match what
     * partId and viewType read back.
     */
    companion object {
        /**
         * 启动配件页面
         */
        fun start(context: Context, viewType: ViewType, partId: String? = null) {
            Intent(context, AddReplacementActivity::class.java)
                .also {
                    // The viewType getter casts this extra with a non-null `as ViewType`, so
                    // launching without it makes the first read throw instead of falling into a
                    // default mode.
                    it.putExtra("viewType", viewType)
                    // partId defaults to null for NEW; loadReplacement refuses to request anything
                    // when the id is null or empty and shows a toast instead.
                    it.putExtra("partId", partId)
                    context.startActivity(it)
                }
        }
    }

    /**
     * 查看类型(新增、编辑、查看)
     */
    private val viewType get() = intent.getSerializableExtra("viewType") as ViewType

    override fun initView() {
        super.initView()
        // The maximum discount field only accepts decimal input capped by maxValue 10.0, which
        // matches the ten used on save when the field cannot be parsed.
        binding.pevPartMaximumDiscount.setInputFilters(arrayOf<InputFilter>(DecimalInputFilter().also { it.maxValue = 10.0 }))
        // The image picker is limited to a count of 3; its images are sent as the single string
        // returned by imageStr on save.
        binding.addImageView.count = 3

        when (viewType) {
            ViewType.NEW -> {
                // 新增
                binding.topbar.setTitle("新建配件")
                bindClickListeners()
            }

            // EDIT turns on the second top bar button labelled for deletion, and its click is
            // handled in onTopBarSecondClick.
            ViewType.EDIT -> {
                // 修改
                binding.topbar.setTitle("配件详情")
                binding.topbar
                    .setSecondVisible(true)
                    .setSecondText("删除")
                    .setRightTextColor(R.color.red)
                // Listeners are bound before the load starts. The request is asynchronous, so
                // fillForm runs later and overwrites whatever params hold at that point.
                bindClickListeners()
                //加载配件信息
                loadReplacement()
            }

            // VIEW binds no listeners and hides the save button, so nothing in this mode can
            // submit params; the fields are only disabled and then filled by loadReplacement.
            ViewType.VIEW -> {
                // 查看
                binding.topbar.setTitle("查看商品详情")
                binding.tvSave.visibility = View.GONE
                binding.addImageView.editable = false
                binding.pevPartMaximumDiscount.setEditEnable(false)
                binding.pevAccessoryName.setEditEnable(false)
                binding.pevAccessoriesNickname.setEditEnable(false)
                binding.pevSellingPrice.setEditEnable(false)
                binding.pevCost.setEditEnable(false)
                binding.pevAccessoriesOECode.setEditEnable(false)
                binding.pevLocationCode.setEditEnable(false)
                binding.pevSpecificationModel.setEditEnable(false)
                binding.pevBrand.setEditEnable(false)
                binding.pevApplicableModels.setEditEnable(false)
                binding.pevInventoryWarning.setEditEnable(false)
                binding.pevAccessoryBarcode.setEditEnable(false)
                binding.pevRemark.setEditEnable(false)
                binding.addImageView.setIVShow(true)

                // 分类
                binding.pevclassify.setEditEnable(false)
                // 主营业务
                binding.pevMainBusiness.setEditEnable(false)
                // 单位
                binding.pevUnit.setEditEnable(false)

                //加载配件信息
                loadReplacement()
            }

            else -> {}
        }
    }

    /**
     * 加载配件详情
     */
    fun loadReplacement() {
        // An empty id is treated the same as a missing one, so no request is sent with a blank
        // path value.
        when {
            partId.isNullOrEmpty() -> {
                showLongToast("没有配件ID")
            }

            else -> {
                // partId is a lazy delegated property and does not smart-cast after the null
                // check, so the elvis is only there to satisfy the type.
                addSubscription(ApiManager.getMainService().getPartDetail(partId ?: "")
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<ReplacementResponse>() {
                        override fun onSuccess(t: ReplacementResponse?) {
                            // fillForm accepts a null body, in which case every field and param it
                            // touches is set to null, except inventory warning, which shows "0".
                            fillForm(t)
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            // The base failure handling runs first; after that the error is logged
                            // and the server message is shown, falling back to a fixed text when
                            // msg is null.
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "获取配件信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                            showLongToast(msg ?: "获取配件信息失败")
                        }
                    }))
            }
        }
    }

    /**
     * The delete request is sent only from the confirm callback, so dismissing the popup leaves
     * the part untouched.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        showConfirmPopup(
            title = "温馨提示",
            content = "是否确认删除配件！",
            onConfirm = {
                deleteReplacement()
            }
        )
    }

    /**
     * 删除配件
     */
    private fun deleteReplacement() {
        // Deletion uses the same partId as the detail load; on success the list is refreshed
        // before finish so the caller no longer shows the deleted part.
        addSubscription(
            ApiManager.getMainService().deletePart(partId ?: "")
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onSuccess(t: Any?) {
                        showLongToast("删除配件成功")
                        EventNotifier.refreshReplacementList()
                        finish()
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "删除配件失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                        showLongToast(msg ?: "删除配件失败")
                    }
                })
        )
    }

    private fun bindClickListeners() {
        // The category list is fetched again on every click and tied to this activity's lifecycle;
        // picking an item stores its value in params.catId and shows its name in the clicked field
        // (it).
        binding.pevclassify.setContentClickListener {
            ApiManager.fetchPartClassifications(onSuccess = { list ->
                showPickerBottomPopup(list) { pos, data ->
                    params.catId = data.getValue()
                    it.setText(data.getName())
                }
            }, lifecycle = this)
        }

        binding.pevMainBusiness.setContentClickListener {
            // The chosen main business is not returned here. onActivityResult reads it under
            // request code 100 and stores it in params.projectCatId.
            SelectProjectTypeActivity.start(this)
        }

        binding.pevUnit.setContentClickListener {
            // The unit list comes from the sys_part_unit dictionary. As with category, the value
            // goes into params and the display name goes into the field.
            ApiManager.fetchDict(DictType.sys_part_unit, onSuccess = { list ->
                showPickerBottomPopup(list) { pos, data ->
                    params.unit = data.getValue()
                    it.setText(data.getName())
                }
            }, lifecycle = this)
        }

        when (viewType) {
            ViewType.NEW -> {
                setupDefaults()
            }

            else -> {}
        }

        // Each click rebuilds the text-backed params from the current field text, so edits made
        // after fillForm win. catId, unit and projectCatId are not re-read here and keep whatever
        // the pickers, onActivityResult or fillForm last set.
        binding.tvSave.click {
            params.name = partNameText
            params.nickname = nicknameText
            params.price = sellingPriceText
            params.cost = costText
            // The discount is normalised with stripTrailingZeros().toPlainString(), so for example
            // 8.50 is sent as "8.5" and 10.0 as "10" rather than "1E+1".
            params.partMaxDiscount =
                ConvertUtils2.toDecimalOrTen(binding.pevPartMaximumDiscount.text?.toString())
                    .stripTrailingZeros().toPlainString()
            params.oeCode = oeCodeText
            params.stockCode = locationCodeText
            params.model = specificationModelText
            params.brand = brandText
            params.vehicleType = applicableModelsText
            // Inventory warning is sent as a converted number rather than the raw text, using the
            // same toDecimalOrZero conversion that fillForm applies to the loaded value.
            params.inventoryWarning = ConvertUtils2.toDecimalOrZero(inventoryWarningText)
            params.code = barcodeText
            params.remark = remarkText
            params.supplier = supplierNameText
            params.partImg = binding.addImageView.imageStr()
            // Only the first missing required field gets a toast, in the order name, price, cost,
            // brand, supplier, category, unit. The other fields may stay empty, and text made only
            // of spaces counts as filled because isNullOrEmpty does not trim.
            when {
                params.name.isNullOrEmpty() -> {
                    showLongToast("请输入配件名称")
                }

                params.price.isNullOrEmpty() -> {
                    showLongToast("请输入售价")
                }

                params.cost.isNullOrEmpty() -> {
                    showLongToast("请输入成本")
                }

                params.brand.isNullOrEmpty() -> {
                    showLongToast("请输入品牌")
                }

                params.supplier.isNullOrEmpty() -> {
                    showLongToast("请输入供应商")
                }

                params.catId.isNullOrEmpty() -> {
                    showLongToast("请选择分类")
                }

                params.unit.isNullOrEmpty() -> {
                    showLongToast("请选择单位")
                }

                // Only NEW adds a part. VIEW never binds this listener, so in practice the
                // remaining branch is reached only in EDIT.
                viewType == ViewType.NEW -> {
                    addSubscription(
                        ApiManager.getMainService().addPart(params)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>() {
                                override fun onFail(
                                    errorCode: Int,
                                    msg: String?,
                                    errorResult: ResultBase<*>?
                                ) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(
                                        TAG,
                                        "新增配件失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                                    )
                                    showLongToast(msg ?: "新增配件失败")
                                }

                                override fun onSuccess(t: Any?) {
                                    showLongToast("新增配件成功")
                                    EventNotifier.refreshReplacementList()
                                    finish()
                                }
                            })
                    )
                }

                else -> {
                    // The id is attached only for updates, so addPart is sent without partId.
                    params.partId = partId
                    addSubscription(
                        ApiManager.getMainService().updatePart(params)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>() {
                                override fun onFail(
                                    errorCode: Int,
                                    msg: String?,
                                    errorResult: ResultBase<*>?
                                ) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(
                                        TAG,
                                        "修改配件失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                                    )
                                    showLongToast(msg ?: "修改配件失败")
                                }

                                override fun onSuccess(t: Any?) {
                                    showLongToast("修改配件成功")
                                    EventNotifier.refreshReplacementList()
                                    finish()
                                }
                            })
                    )
                }
            }
        }
    }

    private fun setupDefaults() {
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling the picker keeps the previous main
     * business.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // If data is null, both id and label are null, which clears projectCatId and
                    // the displayed label.
                    val id = data?.getStringExtra("id")
                    val label = data?.getStringExtra("label")
                    params.projectCatId = id
                    binding.pevMainBusiness.setText(label)
                }

                else -> {}
            }
        }
    }

    /**
     * keyboardEnable lets the immersive bar adjust when the soft keyboard opens, so lower input
     * fields on this long form stay reachable.
     */
    override fun getImmersionBar(): ImmersionBar =
        super.getImmersionBar().keyboardEnable(true)

    /**
     * Fills the form from the loaded part and mirrors the same values into params, so a save in
     * EDIT without touching a picker still sends the loaded category, unit and main business.
     */
    private fun fillForm(response: ReplacementResponse?) {
        binding.apply {
            pevPartMaximumDiscount.setText(response?.partMaxDiscount)
            // The part code row is made visible only here, so it appears only after a part has
            // been loaded and never in NEW.
            llPartCode.visibility = View.VISIBLE
            tvSelect.text = response?.partCode
            pevAccessoryName.setText(response?.name)
            setupDefaults()
            pevSupplierName.setText(response?.supplier)
            pevAccessoriesNickname.setText(response?.nickname)
            pevSellingPrice.setText(response?.price)
            pevCost.setText(response?.cost)
            pevAccessoriesOECode.setText(response?.oeCode)
            pevLocationCode.setText(response?.stockCode)
            pevSpecificationModel.setText(response?.model)
            pevBrand.setText(response?.brand)
            pevApplicableModels.setText(response?.vehicleType)
            // A missing inventory warning is shown as "0", which matches the zero that
            // toDecimalOrZero gives params below.
            pevInventoryWarning.setText(response?.inventoryWarning ?: "0")
            pevAccessoryBarcode.setText(response?.code)
            pevRemark.setText(response?.remark)
            // 配件图片
            binding.addImageView.setImageStr(response?.partImg)

            // 分类
            binding.pevclassify.setText(response?.catName)
            // In EDIT these picker-backed ids come only from the response unless the user picks
            // again, because the save click does not read them from the fields.
            params.catId = response?.catId

            // 主营业务
            binding.pevMainBusiness.setText(response?.projectCatName)
            params.projectCatId = response?.projectCatId

            // 单位
            binding.pevUnit.setText(response?.unit)
            // The unit field shows the raw unit from the response, while the picker shows a
            // dictionary name. Both paths store the dictionary value in params.unit.
            params.unit = response?.unit

            // 赋值到params
            params.partMaxDiscount = response?.partMaxDiscount
            params.name = response?.name
            params.nickname = response?.nickname
            params.price = response?.price
            params.cost = response?.cost
            params.oeCode = response?.oeCode
            params.stockCode = response?.stockCode
            params.model = response?.model
            params.brand = response?.brand
            params.vehicleType = response?.vehicleType
            params.inventoryWarning =
                ConvertUtils2.toDecimalOrZero(response?.inventoryWarning)
            params.code = response?.code
            params.remark = response?.remark
            params.supplier = response?.supplier
        }
    }

    /**
     * 配件名称文本
     */
    private val partNameText
        get() = binding.pevAccessoryName.text?.toString()

    /**
     * OE编码文本
     */
    private val oeCodeText
        get() = binding.pevAccessoriesOECode.text?.toString()

    /**
     * 配件昵称文本
     */
    private val nicknameText
        get() = binding.pevAccessoriesNickname.text?.toString()

    /**
     * 售价文本
     */
    private val sellingPriceText
        get() = binding.pevSellingPrice.text?.toString()

    /**
     * 成本文本
     */
    private val costText
        get() = binding.pevCost.text?.toString()

    /**
     * 库存警告文本
     */
    private val inventoryWarningText
        get() = binding.pevInventoryWarning.text?.toString()

    /**
     * 库位码文本
     */
    private val locationCodeText
        get() = binding.pevLocationCode.text?.toString()

    /**
     * 规格型号文本
     */
    private val specificationModelText
        get() = binding.pevSpecificationModel.text?.toString()

    /**
     * 适用车型文本
     */
    private val applicableModelsText
        get() = binding.pevApplicableModels.text?.toString()

    /**
     * 品牌文本
     */
    private val brandText
        get() = binding.pevBrand.text?.toString()

    /**
     * 条形码文本
     */
    private val barcodeText
        get() = binding.pevAccessoryBarcode.text?.toString()

    /**
     * 备注文本
     */
    private val remarkText
        get() = binding.pevRemark.text?.toString()

    /**
     * 供应商文本
     */
    private val supplierNameText
        get() = binding.pevSupplierName.text?.toString()
}
