/*
 * Collects a review of one tire order and sends it to the server. Two rows of five icons act as
 * star ratings, one for logistics and one for the product, and each tap repaints its row through
 * updateRatingIcons, which also stores the rating in logisticsScore or score. The submit button
 * refuses to send until both scores are nonzero. It then fills TireOrderEvaluationParams with
 * those scores, the order ID from the launching intent, the text, the images and the anonymity
 * flag. submitEvaluation posts the params; on success it tells other screens to refresh and
 * closes.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.TireOrderEvaluationParams
import com.elsavel.haoche.databinding.ActivityTireAppraiseBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class TireAppraiseActivity : BaseViewBindingActivity<ActivityTireAppraiseBinding>() {
    companion object {
        /**
         * The extra key "orderId" must match the key read by the lazy orderId property below.
         */
        fun start(context: Context, orderId: String) {
            val intent: Intent = Intent(context, TireAppraiseActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }


    /**
     * Read lazily on first access, which happens in the submit handler; it is null if the activity
     * was started without the extra, and that null is then sent as tireOrderId.
     */
    private val orderId: String? by lazy { intent.getStringExtra("orderId") }
    /**
     * Kept as the string "1" or "0" because it is copied straight into params.isAnonymous.
     */
    var anonymous = "0" //是否匿名 1 是 ，0否

    /**
     * Fills the first `rating` icons of a row with icon_xx_2 and the rest with icon_leixing_3; for
     * example, rating 3 fills view1 to view3 and leaves view4 and view5 empty. A rating outside
     * 1..5 matches no branch, so the icons stay as they were, yet the value is still stored below.
     */
    fun updateRatingIcons(
        rating: Int,
        view1: ImageView,
        view2: ImageView,
        view3: ImageView,
        view4: ImageView,
        view5: ImageView
    ) {
        when (rating) {
            1 -> {
                view1.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view2.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view3.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view4.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view5.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
            }

            2 -> {
                view1.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view2.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view3.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view4.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view5.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
            }

            3 -> {
                view1.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view2.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view3.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view4.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
                view5.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
            }

            4 -> {
                view1.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view2.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view3.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view4.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view5.loadImageWithPlaceholder(R.drawable.icon_leixing_3)
            }

            5 -> {
                view1.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view2.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view3.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view4.loadImageWithPlaceholder(R.drawable.icon_xx_2)
                view5.loadImageWithPlaceholder(R.drawable.icon_xx_2)
            }
        }
        // The first icon of a row tells which rating was changed
        if (view1 == viewBinding.iv1) {
            logisticsScore = rating
        }
        // Rows are told apart by reference equality of view1 with iv1 or iv6; any other first view
        // is repainted without storing a score.
        if (view1 == viewBinding.iv6) {
            score = rating
        }
    }

    /**
     * 0 means the row has not been rated yet, and the submit handler rejects it; the private
     * setter leaves updateRatingIcons as the only writer.
     */
    var logisticsScore = 0
        private set
    var score = 0
        private set

    override fun initView() {
        super.initView()

        viewBinding.topbar.topBarLeftImg.clickWithTrigger {
            finish()
        }
        //wuliu
        viewBinding.iv1.clickWithTrigger {
            updateRatingIcons(1, viewBinding.iv1, viewBinding.iv2, viewBinding.iv3, viewBinding.iv4, viewBinding.iv5)
        }
        viewBinding.iv2.clickWithTrigger {
            updateRatingIcons(2, viewBinding.iv1, viewBinding.iv2, viewBinding.iv3, viewBinding.iv4, viewBinding.iv5)
        }
        viewBinding.iv3.clickWithTrigger {
            updateRatingIcons(3, viewBinding.iv1, viewBinding.iv2, viewBinding.iv3, viewBinding.iv4, viewBinding.iv5)
        }
        viewBinding.iv4.clickWithTrigger {
            updateRatingIcons(4, viewBinding.iv1, viewBinding.iv2, viewBinding.iv3, viewBinding.iv4, viewBinding.iv5)
        }
        viewBinding.iv5.clickWithTrigger {
            updateRatingIcons(5, viewBinding.iv1, viewBinding.iv2, viewBinding.iv3, viewBinding.iv4, viewBinding.iv5)
        }

        //shangpin
        viewBinding.iv6.clickWithTrigger {
            updateRatingIcons(1, viewBinding.iv6, viewBinding.iv7, viewBinding.iv8, viewBinding.iv9, viewBinding.iv10)
        }
        viewBinding.iv7.clickWithTrigger {
            updateRatingIcons(2, viewBinding.iv6, viewBinding.iv7, viewBinding.iv8, viewBinding.iv9, viewBinding.iv10)
        }
        viewBinding.iv8.clickWithTrigger {
            updateRatingIcons(3, viewBinding.iv6, viewBinding.iv7, viewBinding.iv8, viewBinding.iv9, viewBinding.iv10)
        }
        viewBinding.iv9.clickWithTrigger {
            updateRatingIcons(4, viewBinding.iv6, viewBinding.iv7, viewBinding.iv8, viewBinding.iv9, viewBinding.iv10)
        }
        viewBinding.iv10.clickWithTrigger {
            updateRatingIcons(5, viewBinding.iv6, viewBinding.iv7, viewBinding.iv8, viewBinding.iv9, viewBinding.iv10)
        }
        viewBinding.imageview.clickWithTrigger {
            // Flips the toggle's selected state, and anonymous mirrors it: "1" when selected, "0"
            // otherwise.
            it.setSelected(!it.isSelected)
            anonymous = if (it.isSelected) "1" else "0"
        }
        viewBinding.addImageView.setIVShow(false)
        viewBinding.addImageView.count = 4
        viewBinding.sub.clickWithTrigger { it: Button ->
            if (logisticsScore == 0) {
                showLongToast("请对物流做出评价!")
                return@clickWithTrigger
            }

            // Logistics is checked first, so when neither row is rated, only the logistics prompt
            // appears.
            if (score == 0) {
                showLongToast("请对商品做出评价!")
                return@clickWithTrigger
            }
            // All six constructor values start empty and are overwritten by the assignments that
            // follow.
            val params =
                TireOrderEvaluationParams("", "", "", "", "", "")
            params.tireOrderId = orderId
            params.content = viewBinding.pingjia.text.toString()
            params.images = viewBinding.addImageView.imageStr()
            params.isAnonymous = anonymous
            // Scores go out as strings; a logisticsScore of 4 becomes "4".
            params.logisticsScore = logisticsScore.toString()
            params.score = score.toString()
            submitEvaluation(params)
        }
    }

    /**
     * 轮胎订单评价
     *
     **/
    fun submitEvaluation(params: TireOrderEvaluationParams) {
        // The result reaches the ResultBaseObservable callbacks below: onFail for errors and
        // onSuccess for an accepted review.
        ApiManager.getMainService().submitTireOrderEvaluation(params).compose(
            RxUtil.normalSchedulers<ResultBase<Any>>()
        ).subscribe(object : ResultBaseObservable<Any>() {
            override fun onFail(
                code: Int,
                message: String?,
                base: ResultBase<*>?,
            ) {
                super.onFail(code, message, base)
                // Falls back to a fixed text when the server gives no message; the activity stays
                // open, so the user's input is kept for a retry.
                showLongToast(message ?: "请求失败")
            }

            override fun onSuccess(result: Any?) {
                showLongToast("提交成功")
                // The ordering list and the review details are told to refresh before this screen
                // closes.
                EventNotifier.updateOrderingList()
                EventNotifier.refreshReviewDetails()
                // Closing happens only on success, so a failed submit never discards the review.
                finish()
            }
        })
    }
}
