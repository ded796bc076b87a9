/*
 * A screen that adds a new delivery address or edits one passed in through startEdit. initView
 * fills the form in edit mode and wires three clicks. The region field opens a map picker whose
 * result is handled in onActivityResult. The default toggle flips a selected flag. The add button
 * copies the form into addressInfo, checks it, and calls submit. All these steps fill the one
 * addressInfo object. submit adds a record or updates one, depending on whether that object holds
 * a receiptId. On success it posts a refresh event and closes the screen.
 */
package com.elsavel.haoche.ui.address

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.location.LocationService
import app.util.CommonUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.getTrimmedText
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityAddChangeAddressBinding
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPoint2Activity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class AddChangeAddressActivity : BaseViewBindingActivity<ActivityAddChangeAddressBinding>() {
    /**
     * A blank receiptId here makes submit add a new record. Edit mode copies the existing
     * receiptId so that submit updates instead.
     */
    private val addressInfo = AddressInfo()//添加修改地址类

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddChangeAddressActivity::class.java))
        }

        // initView reads the address back under this same "ADDRESS_INFO" key.
        fun startEdit(context: Context, info: AddressInfo) {
            val intent = Intent(context, AddChangeAddressActivity::class.java)
            intent.putExtra("ADDRESS_INFO", info)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the same instance that initView, onActivityResult and submit all use, not a copy.
     */
    fun getAddressInfo(): AddressInfo {
        return addressInfo
    }

    override fun initView() {
        //判断是否为修改地址
        val addressInfoT = intent.getParcelableExtra<AddressInfo>("ADDRESS_INFO")
        // Edit mode. Province, city and district come from the passed address;
        // only a new map pick replaces them.
        if (addressInfoT != null) {
            val province = addressInfoT.province
            val city = addressInfoT.city
            val district = addressInfoT.district
            binding.topbar.setTitle("编辑收货地址")
            // Copying receiptId is what routes submit to updateGdOrderReceipt.
            addressInfo.receiptId = addressInfoT.receiptId
            binding.etUserName.setText(addressInfoT.name)
            binding.tvUserPhone.setText(addressInfoT.phone)
            binding.tvCity.text = addressInfoT.address
            addressInfo.address = addressInfoT.address
            addressInfo.province = province
            addressInfo.city = city
            addressInfo.district = district
            addressInfo.latitude = addressInfoT.latitude
            addressInfo.longitude = addressInfoT.longitude
            binding.tvAddress.setText(addressInfoT.addressDetail)
            // A value of 1 means default. The add button writes 1 or 2 back from this selected
            // state.
            binding.tvDefault.isSelected = addressInfoT.whetherDefault == 1
        }
        binding.tvCity.click {
            // Request code 100 is the code that onActivityResult matches to read the picked point.
            MapPoint2Activity.launch(this@AddChangeAddressActivity, 100)
        }
        binding.tvDefault.click(ToggleSelectedClick)
        binding.tvAdd.click {
            // If tvCity still shows its placeholder text, no region has been picked or prefilled
            // yet.
            if (binding.tvCity.getTrimmedText() == "所在地区") {
                showLongToast("请选择您所在的地区")
            } else {
                getAddressInfo().name = binding.etUserName.getTrimmedText()
                getAddressInfo().phone = binding.tvUserPhone.getTrimmedText()
                getAddressInfo().addressDetail = binding.tvAddress.getTrimmedText()
                // For example, a selected toggle stores 1, and an unselected one stores 2.
                getAddressInfo().whetherDefault = if (binding.tvDefault.isSelected) 1 else 2
                // The flow goes on only when isNotEmpty returns true. Otherwise nothing is
                // submitted.
                if (getAddressInfo().isNotEmpty(this@AddChangeAddressActivity)) {
                    //验证手机号
                    if (CommonUtils.isNotPhoneNumber(getAddressInfo().phone)) {
                        showLongToast("请输入正确手机号")
                    } else {
                        submit()
                    }
                }
            }
        }
    }

    private fun submit() {
        showMessage("提交中...")
        // A null or empty receiptId means add. For example, an address opened through startEdit
        // with an id goes to update.
        val observable = if (addressInfo.receiptId.isNullOrEmpty()) {
            ApiManager.getPartsService().addGdOrderReceipt(addressInfo)
        } else {
            ApiManager.getPartsService().updateGdOrderReceipt(addressInfo)
        }
        addSubscription(observable.compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    hideSoftKeyboard()
                    // The refresh event is posted before finish, so the address list can reload
                    // after the screen closes.
                    EventNotifier.refreshAddressList()
                    finish()
                }

                override fun onFail(code: Int, msg: String?, baseRes: ResultBase<*>) {
                    hideSoftKeyboard()
                    // If msg is null, an empty toast is shown.
                    showLongToast(msg ?: "")
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns without RESULT_OK, so the previous region and coordinates
        // stay as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    val choicePointInfo = data?.getParcelableExtra<ChoicePointInfo>("choice_point_info")
                    if (null != choicePointInfo) {
                        // The two parts are joined with no separator. For example, "A" and "B"
                        // give "AB", the same text shown in tvCity below.
                        addressInfo.address = choicePointInfo.address + choicePointInfo.poiAddress
                        addressInfo.province = choicePointInfo.poiProvince
                        addressInfo.city = choicePointInfo.poiCity
                        addressInfo.district = choicePointInfo.poiArea

                        // The coordinates are stored as strings, built from the picked point's
                        // numeric values.
                        addressInfo.latitude = choicePointInfo.latitude.toString()
                        addressInfo.longitude = choicePointInfo.longitude.toString()
                        binding.tvCity.text = addressInfo.address
                    }
                }
            }
        }
    }
}
