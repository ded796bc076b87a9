/*
 * Lets the user edit a vehicle owner's profile. The owner passed in the launching Intent is
 * reloaded from the server by id and shown in the form, with phone fields passed through
 * maskPhoneIfEnabled, while the pickers write dictionary codes into one shared ModifyOwnerInfo. On
 * save, the form text is copied into that same object and masked phone values are swapped back for
 * the stored originals. The fields are then checked in order and the update is sent; success fires
 * two refresh events and closes the screen. The detail load must finish before a save for
 * unchanged pickers to keep their codes and for the originals to be filled.
 */
package com.elsavel.haoche.ui.user

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.toNonEmptyString
import app.model.maskPhoneIfEnabled
import app.model.showDateTimePicker
import app.model.showSinglePicker
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.Gender
import com.elsavel.haoche.bean.enumbean.genderDisplayName
import com.elsavel.haoche.bean.enumbean.genderValue
import com.elsavel.haoche.bean.params.ModifyOwnerInfo
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityEditUserInfoBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.gyf.immersionbar.ImmersionBar

class EditUserInfoActivity : BaseViewBindingActivity<ActivityEditUserInfoBinding>() {

    /**
     * Read lazily from the "userIml" extra that start puts in; when it is null, no details are
     * loaded and a save sends a null ownerId.
     */
    private val userInfo by lazy {
        intent.getParcelableExtra<SearchUserInfo>("userIml")
    }

    /**
     * One instance lives for the whole screen: pickers and refreshOwnerViews write codes into it,
     * and each save overwrites the other fields, so codes picked before a failed save carry over
     * to the next try.
     */
    private val modifyInfo = ModifyOwnerInfo()

    // 保存原始手机号码，用于脱敏处理
    var originalPhone: String = ""
        private set
    /**
     * Unmasked other-contacts value, sent on save while the field still shows a masked string.
     */
    var originalOtherContacts: String = ""
        private set

    override fun initView() {
        super.initView()

        // Only the field text is set here; the sex value is derived from this text when saving.
        binding.pevSex.setContentClickListener {
            showSinglePicker(listOf(Gender.MAN, Gender.WOMAN)) { pos, gender ->
                it.setText(gender.displayName)
            }
        }

        // 车主类型（customer_type）
        binding.pevCustomerType.setContentClickListener {
            // In each of these dictionary pickers the chosen code goes into modifyInfo and only
            // the label is shown; only the owner source picker checks for an empty list first.
            ApiManager.fetchDict(DictType.customer_type, { dictList ->
                showSinglePicker(dictList) { pos, bean ->
                    modifyInfo.customerStatus = bean.dictCode
                    it.text = bean.dictLabel
                }
            })
        }
        // 车主来源（driver_source）
        binding.pevOwnerSource.setContentClickListener {
            ApiManager.fetchDict(DictType.driver_source, { dictList ->
                if (dictList.isNullOrEmpty()) {
                    showLongToast("暂无选项")
                    return@fetchDict
                }
                showSinglePicker(dictList) { post, bean ->
                    modifyInfo.ownerSource = bean.dictCode
                    it.text = bean.dictLabel
                }
            })
        }
        // 车主性质（driver_type）
        binding.pevOwnerType.setContentClickListener {
            ApiManager.fetchDict(DictType.driver_type, { dictList ->
                showSinglePicker(dictList) { post, bean ->
                    modifyInfo.ownerType = bean.dictCode
                    it.text = bean.dictLabel
                }
            })
        }
        binding.pevBirthday.setContentClickListener {
            // The current field text is passed as the preselected time; picking writes
            // year-month-day text, which the save sends as the birthday as is.
            showDateTimePicker(
                direction = Direction.BEFORE,
                yearRange = 90,
                selectTime = it.text.toNonEmptyString()
            ) { year, month, day, _, _ ->
                binding.pevBirthday.text = "$year-$month-$day"
            }
        }

        // 照片
        binding.addImageView.count = 9

        binding.tvSave.click {
            modifyInfo.apply {
                ownerId = userInfo?.ownerId
                ownerName = binding.pevName.text?.toString()
                // 确保车主手机号传递的是原始值，而不是脱敏后的值
                phone = binding.pevPhone.text?.toString().let {
                    if (it?.contains("*") == true) originalPhone else it
                }
                otherContacts = binding.pevOtherWaysOfContact.text?.toString().let {
                    if (it?.contains("*") == true) originalOtherContacts else it
                }
                // Maps the shown label back to a Gender and takes its value; this is null when the
                // field is empty or matches no gender, which the sex check below rejects.
                sex = binding.pevSex.text?.toString()?.genderDisplayName()?.value
                address = binding.pevAddress.text?.toString()
                birthday = binding.pevBirthday.text?.toString()
                remark = binding.pevRemark.text?.toString()
                photo = binding.addImageView.imageStr()
            }

            // Checks run in this order and stop at the first failure, so one tap shows at most one
            // message.
            if (modifyInfo.ownerName.isNullOrEmpty()) {
                showLongToast("请输入车主姓名")
                return@click
            }
            if (modifyInfo.phone.isNullOrEmpty()) {
                showLongToast("请输入车主手机号")
                return@click
            }
            // The "*" test rejects an original that itself holds "*" or a typed asterisk; the !!
            // is only reached after the empty check above.
            if (CommonUtils.isNotPhoneNumber(modifyInfo.phone) || modifyInfo.phone!!.contains("*")) {
                showLongToast("请输入正确的手机号")
                return@click
            }
            // Other contacts is optional: an empty value passes, but any value must pass the same
            // phone rule.
            if (!modifyInfo.otherContacts.isNullOrEmpty() &&
                (CommonUtils.isNotPhoneNumber(modifyInfo.otherContacts) || modifyInfo.otherContacts!!.contains("*"))
            ) {
                showLongToast("请输入正确的其他联系方式")
                return@click
            }
            if (modifyInfo.sex.isNullOrEmpty()) {
                showLongToast("请选择车主性别")
                return@click
            }

            ApiManager.getMainService().updateOwnerInfo(modifyInfo)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG, "修改车主信息失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]")
                        showLongToast(msg ?: "修改车主信息失败")
                    }

                    // Both events are sent before finish so other screens can refresh their owner
                    // lists.
                    override fun onSuccess(t: Any?) {
                        showLongToast("修改车主信息成功！")
                        EventNotifier.ownerVehicleAdded()
                        EventNotifier.refreshSearchUserList()
                        finish()
                    }
                })
        }

        // The detail request starts after all listeners are set; until it returns the form stays
        // empty.
        loadOwnerInfo()
    }

    override fun immersionBar(): ImmersionBar {
        return super.immersionBar().keyboardEnable(true)
    }

    companion object {
        /**
         * Puts the owner under the same "userIml" key that userInfo reads back.
         */
        fun start(context: Context, userInfo: SearchUserInfo?) {
            val intent = Intent(context, EditUserInfoActivity::class.java)
            intent.putExtra("userIml", userInfo)
            context.startActivity(intent)
        }
    }

    /*-- 获取车主信息 -------------------------------------------------------------*/

    private fun loadOwnerInfo() {
        val mainService = ApiManager.getMainService()
        // Nothing is requested without an owner or ownerId, so the form stays blank.
        userInfo?.ownerId?.let { ownerId ->
            mainService.getDriverDetail(ownerId)
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(object : ResultBaseObservable<SearchUserInfo>() {
                    override fun onSuccess(t: SearchUserInfo?) {
                        refreshOwnerViews(t)
                    }

                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG, "获取车主信息失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]")
                        showLongToast(msg ?: "获取车主信息失败")
                    }
                })
        }
    }

    /**
     * Null data leaves the form untouched.
     */
    private fun refreshOwnerViews(data: SearchUserInfo?) {
        data?.let {
            binding.pevName.text = it.ownerName
            // The shown text goes through maskPhoneIfEnabled while the raw value is kept in
            // originalPhone for the save.
            binding.pevPhone.text = it.phone?.let { phone -> maskPhoneIfEnabled(phone) }
            originalPhone = it.phone.toString()
            binding.pevOtherWaysOfContact.text = it.otherContacts?.let { contact -> maskPhoneIfEnabled(contact) }
            originalOtherContacts = it.otherContacts.toString()
            binding.pevSex.text = it.sex?.genderValue()?.displayName
            binding.pevCustomerType.text = it.customerStatusName
            binding.pevOwnerSource.text = it.ownerSourceName
            binding.pevOwnerType.text = it.ownerTypeName

            binding.pevAddress.text = it.address
            binding.pevBirthday.text = it.birthday
            binding.pevRemark.text = it.remark

            // 照片
            binding.addImageView.setImageStr(it.photo)

            // Seeds the picker codes from the server so a save that never opens those pickers
            // sends the existing values rather than nulls.
            modifyInfo.apply {
                customerStatus = it.customerStatus
                ownerSource = it.ownerSource
                ownerType = it.ownerType
            }
        }
    }
}
