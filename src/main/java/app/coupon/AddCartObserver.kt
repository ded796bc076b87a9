/*
 * Reacts to an add-to-cart response: success shows a toast and refreshes the cart count through
 * EventNotifier, while failure runs the base handling and then toasts the server message or a
 * fallback text.
 */
package app.coupon

import android.content.Context
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.model.entity.ResultBase

class AddCartObserver(val context: Context) : ResultBaseObservable<String>() {
    override fun onSuccess(t: String?) {
        showToast(context, "加入购物车成功")
        EventNotifier.updateShoppingCartNum()
    }

    override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
        super.onFail(code, msg, result)
        showToast(context, msg ?: "加入购物车失败")
    }
}
