/*
 * Redeems items from a member card. Launcher.start passes the card and owner id as intent extras,
 * and the card's items fill a CardAdapter list where counts are picked. On confirm, the selected
 * counts, member id, owner id and remark are built into one map and sent through
 * writeOffMemberCard. On success it toasts, calls EventNotifier.ownerVehicleAdded and closes. On
 * failure it toasts the server message.
 */
package com.elsavel.haoche.ui.user

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.response.VipCardImpl
import com.elsavel.haoche.databinding.ActivityVipCardVerificationBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

/**
 * 会员卡核销
 *
 */
class VipCardVerificationActivity : BaseViewBindingActivity<ActivityVipCardVerificationBinding>() {
    /**
     * Read once from the "data" extra that Launcher.start writes. If it is missing, the list stays
     * empty, and no memberId or memberCardOwner is sent.
     */
    private val cardData by lazy {
        intent.getParcelableExtra<VipCardImpl>("data")
    }

    private val ownerIdValue by lazy {
        intent.getStringExtra("ownerId")
    }

    private val adapter by lazy { CardAdapter() }

    override fun initView() {
        super.initView()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // The adapter holds these same VipCardProject objects, so counts picked in the rows are
        // read back through adapter.data below.
        adapter.setList(cardData?.cardItemList)

        binding.tvConfirm.click {
            val paramsMap: MutableMap<String, Any> = HashMap()
            // memberId is added only when non-null. memberCardOwner is a nested map {"ownerId":
            // value} added whenever a card exists, even if ownerIdValue is null.
            cardData?.let { card ->
                card.memberId?.apply {
                    paramsMap["memberId"] = this
                }
                paramsMap["memberCardOwner"] = mapOf(
                    "ownerId" to ownerIdValue
                )
            }
            // Rows left at "0" are dropped. For example, selections "2", "0", "1" produce two
            // cardItemList entries with numbers "2" and "1".
            val filter = adapter.data.filter { it.selectItem != "0" }
            val cardProjectList = filter.map {
                mapOf(
                    "itemId" to it.displayItemId(),
                    "numbers" to it.selectItem
                )
            }
            // If nothing is selected, the user is prompted and no request is sent.
            if (cardProjectList.isNullOrEmpty()) {
                showLongToast("请选择核销的项目")
                return@click
            }
            paramsMap["cardItemList"] = cardProjectList
            // The remark is sent whenever the field's text is non-null.
            binding.pevRemark.text?.apply {
                paramsMap["remark"] = this.toString()
            }
            LogUtils.logVerboseWithTag(TAG, "核销参数 gson= ${ConvertUtils2.toJson2(paramsMap)}")
            ApiManager.getMainService().writeOffMemberCard(HashMap(paramsMap))
                .compose(RxUtil.normalSchedulers(this@VipCardVerificationActivity))
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG, "核销失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]");
                        showLongToast(msg ?: "核销失败")
                    }

                    // The returned data is ignored. Success notifies listeners through
                    // EventNotifier and closes this screen.
                    override fun onSuccess(data: String?) {
                        showLongToast("核销成功")
                        EventNotifier.ownerVehicleAdded()
                        finish()
                    }
                })
        }
    }

    /**
     * The extra keys "data" and "ownerId" must match the ones the lazy fields read.
     */
    companion object Launcher {
        fun start(
            context: Context,
            data: VipCardImpl?,
            ownerId: String
        ) {
            val intent = Intent(context, VipCardVerificationActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("ownerId", ownerId)
            context.startActivity(intent)
        }
    }
}
