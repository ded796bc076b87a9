/*
 * Success screen with two exits. One simply closes it. The other opens
 * InboundAndOutboundRecordsActivity and then closes this screen.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityWarehouseCreatedSuccessfullyBinding

class WarehouseCreatedSuccessfullyActivity :
    BaseViewBindingActivity<ActivityWarehouseCreatedSuccessfullyBinding>() {
    companion object {
        /**
         * Takes no extras, so callers pass only a context.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    WarehouseCreatedSuccessfullyActivity::class.java
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            tvBack.click { finish() }
            tvCheckOutTheWarehouseList.click {
                InboundAndOutboundRecordsActivity.start(mContext)
                // Removing this screen means back from the records list does not return to the
                // success message.
                finish()
            }
        }

    }
}
