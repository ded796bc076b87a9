/*
 * Shows the details of one CtMaiKaChechLog passed in the launching Intent under the "model" key.
 * initView sets up the image grid. initData fills in the review time, the result and the refusal
 * reason, and it shows the photo section only when the entry's type is "2".
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivityMkRecDetailsBinding
import com.elsavel.haoche.ui.reservation.model.CtMaiKaChechLog

class MKRecDetailsActivity : BaseViewBindingActivity<ActivityMkRecDetailsBinding>() {
    /**
     * Read lazily from the Intent; it is null if the extra is missing, and every use below goes
     * through safe calls.
     */
    private val model by lazy { intent.getParcelableExtra<CtMaiKaChechLog>("model") }

    companion object {
        fun start(context: Context, model: CtMaiKaChechLog) {
            val intent = Intent(context, MKRecDetailsActivity::class.java)
            intent.putExtra("model", model)
            // An Application context has no task to join, so NEW_TASK is required to start an
            // activity from it.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        binding.tvTime.text = "审核时间：" + (model?.createTime ?: "")
        // Only the exact string "1" shows the passed text; null or any other value shows the
        // failed text.
        binding.tvOutcome.text = if (model?.resultBoole == "1") "通过" else "不通过"
        binding.tvRemark.text = model?.refuseReason ?: ""
        if (model?.type == "2") {
            binding.tvT.visibility = View.VISIBLE
            binding.addMidImageView.visibility = View.VISIBLE
            // With a null or empty photo list, the grid stays visible but gets no images.
            if (!model?.refusePhotoList.isNullOrEmpty()) {
                binding.addMidImageView.setImageStr(model?.refusePhotoList)
            }
        } else {
            binding.tvT.visibility = View.GONE
            binding.addMidImageView.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        binding.addMidImageView.setIVShow(true)
        binding.addMidImageView.count = 9
    }
}
