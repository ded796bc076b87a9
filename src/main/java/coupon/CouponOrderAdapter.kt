/*
 * Binds coupon order rows, choosing one of three layouts by the row's isFree string and opening a
 * matching detail screen on tap. Each branch of convert sets the visibility of both
 * llCouponAccount and llCouponAccount1, so a reused view never keeps the previous row's layout.
 * The logo, title and click handler are set after the branch for every row.
 */
package coupon

import app.adapter.BaseRecyclerAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.media.loadRoundedImage
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CouponOrderListResponse
import com.elsavel.haoche.ui.yymanagement.yhqdd.DisCActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.DiscountActivity
import com.elsavel.haoche.ui.yymanagement.yhqdd.DiscountThirdActivity
import app.holder.BaseViewHolder2

class CouponOrderAdapter(context: Context, data: MutableList<CouponOrderListResponse?>?) :
    BaseRecyclerAdapter<CouponOrderListResponse?>(context, R.layout.item_coupon_order, data) {
    var onItemClick: (pos: Int, bean: CouponOrderListResponse?) -> Unit = { pos, bean -> }
    override fun convert(viewHolder: BaseViewHolder2?, t: CouponOrderListResponse?, position: Int) {
        // An isFree of "0" selects the paid-order layout: order number, item count and paid price
        // in llCouponAccount, with llCouponAccount1 hidden.
        if (t?.isFree == "0") {
            (viewHolder?.getView(R.id.tvCouponCode) as TextView?)?.visibility = View.VISIBLE
            (viewHolder?.getView(R.id.tvActualPrice) as TextView?)?.visibility = View.VISIBLE
            (viewHolder?.getView(R.id.tvCoupon) as TextView?)?.visibility = View.VISIBLE
            (viewHolder?.getView(R.id.llCouponAccount) as LinearLayout?)?.visibility = View.VISIBLE
            (viewHolder?.getView(R.id.llCouponAccount1) as LinearLayout?)?.visibility = View.GONE
            viewHolder?.setText(R.id.tvCouponCode, "订单号：${t?.orderNum ?: ""}")
            viewHolder?.setText(R.id.tvCount, "共" + t?.goodsNum + "件，实付款：")
            viewHolder?.setText(R.id.tvActualPrice, "${t?.payPrice ?: ""}")
        } else if (t?.isFree == "2") {
            (viewHolder?.getView(R.id.tvCouponCode) as TextView?)?.visibility = View.VISIBLE
            // An isFree of "2" switches to llCouponAccount1, showing the coupon id where the order
            // number would be, plus the service name and use time.
            viewHolder?.setText(R.id.tvCouponCode, "优惠券编号：${t?.couponId ?: ""}")
            (viewHolder?.getView(R.id.llCouponAccount) as LinearLayout?)?.visibility = View.GONE

            (viewHolder?.getView(R.id.llCouponAccount1) as LinearLayout?)?.visibility = View.VISIBLE
            viewHolder?.setText(R.id.tv_1, "服务：${t?.serverName ?: ""}")
            viewHolder?.setText(R.id.tv_2, "使用时间：${t?.useTime ?: ""}")
        } else {
            (viewHolder?.getView(R.id.llCouponAccount) as LinearLayout?)?.visibility = View.VISIBLE
            (viewHolder?.getView(R.id.llCouponAccount1) as LinearLayout?)?.visibility = View.GONE
            (viewHolder?.getView(R.id.tvCouponCode) as TextView?)?.visibility =
                View.GONE
            (viewHolder?.getView(R.id.tvActualPrice) as TextView?)?.visibility =
                View.GONE
            (viewHolder?.getView(R.id.tvCoupon) as TextView?)?.visibility = View.GONE

            // Any other isFree value, including a null row, hides the order number, price and
            // coupon views and reuses tvCount for the use time.
            viewHolder?.setText(R.id.tvCount, "使用时间：${t?.useTime}")
        }
        (viewHolder?.getView(R.id.iv_image) as ImageView?)?.loadRoundedImage(t?.goodsLogo, 8f)
        viewHolder?.setText(R.id.tvOrderTitle, t?.goodsName)
        // Open the detail screen that matches the coupon type
        viewHolder?.getConvertView()?.setOnClickListener { v ->
            when (t?.isFree) {
                "0" -> {
                    // No safe call is needed because matching "0" means t?.isFree was non-null, so
                    // t is smart-cast to non-null here.
                    DiscountActivity.start(mContext, t.couponId)
                }

                "2" -> {
                    DiscountThirdActivity.start(
                        mContext, t?.couponId
                    )
                }

                else -> {
                    DisCActivity.start(mContext, t?.couponId)
                }
            }
        }
    }
}
