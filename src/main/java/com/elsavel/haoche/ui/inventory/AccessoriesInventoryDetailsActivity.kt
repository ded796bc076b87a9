/*
 * Shows the stored details of one spare part and lets the user open that part for editing. The
 * part arrives as a Parcelable extra written by start(). initView() first sends a business-entity
 * query whose reply only toggles the icon on the physical-inventory row. It then copies the part's
 * fields into the rows. The bottom button opens AddReplacementActivity in EDIT mode for the part's
 * id.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.JudgeBusinessResp
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityAccessoriesInventoryDetailsBinding
import com.elsavel.haoche.ui.replacement.AddReplacementActivity
import com.elsavel.model.entity.ResultBase
import app.util.LogUtils

/** 配件信息-Activity */
class AccessoriesInventoryDetailsActivity :
    BaseViewBindingActivity<ActivityAccessoriesInventoryDetailsBinding>() {

    private val replacementResponse by lazy {
        intent.getParcelableExtra<ReplacementResponse>("replacementResponse")
    }

    override fun initView() {
        super.initView()
        //查询业务主体后设置物理库存的右侧图标
        ApiManager.apply {
            // The icon shows only when the reply is present, isBusinessEntity is 2 and
            // hasMoreOne() holds; a null reply or a failed request hides it.
            judgeBusiness({ response: JudgeBusinessResp? ->
                if (response != null && response.isBusinessEntity == 2 && response.hasMoreOne()) {
                    binding.pevPhysicalInventory.setRightImageView(true)
                } else {
                    binding.pevPhysicalInventory.setRightImageView(false)
                }
            }, { _: Int, _: String?, _: ResultBase<*>? ->
                LogUtils.logVerbose("获取业务主体失败")
                binding.pevPhysicalInventory.setRightImageView(false)
            })
        }

        // Without the extra nothing is filled in, and the rows keep their layout defaults.
        replacementResponse?.apply {
            binding.pevAccessoryCode.text = displayPartCode()
            binding.pevAccessoryName.text = displayTitle()
            binding.pevSpecificationModel.text = displayStandard()
            binding.pevBrand.text = displayBrand()
            binding.pevOE.text = displayOECode()
            // These fields are shown as stored, while the rows above use the part's display
            // helpers.
            binding.pevLocationCode.text = stockCode
            binding.pevPhysicalInventory.text = displayInventory()
            binding.pevAvailableInventory.text = displayUsable()
            binding.pevUnit.text = unit
            binding.pevLastPurchasePrice.text = cost
            binding.pevSellPrice.text = price
            binding.pevAccessoryBarcode.text = code
        }

        binding.tvViewProductDetails.click {
            // The toast appears when there is no part or when showPartId() yields null.
            this.replacementResponse?.showPartId()?.let {
                AddReplacementActivity.start(mContext, ViewType.EDIT, it)
            } ?: showLongToast("没有配件信息")
        }
    }

    companion object {
        fun start(context: Context, response: ReplacementResponse?) {
            val intent = Intent(context, AccessoriesInventoryDetailsActivity::class.java)
            intent.putExtra(
                "replacementResponse",
                if (response is Parcelable) response else null)
            context.startActivity(intent)
        }
    }
}
