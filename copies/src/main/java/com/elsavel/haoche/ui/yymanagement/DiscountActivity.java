/*
 * Renders the detail screen of a coupon order. This variant also labels the coupon's use type and
 * shows the price in both tvPrice and tvZ. start passes the order number as an intent extra, and
 * initViews copies it into orderId and sets up the copy and write-off controls. loadData requests
 * the coupon info through the OrderApi cached in ApiServiceHolder and fills the views on success.
 * A failure only shows a retry toast.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.response.CouponInfoResponse;
import com.elsavel.haoche.databinding.ActivityDiscountBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.api.ApiManager;
import app.core.ImageLoader;
import app.core.net.RetrofitBuilder;
import app.core.base.BaseActivity2;
import app.core.module.dialog.DialogUtils;
import app.core.module.api.ApiServiceHolder;
import app.core.module.api.HeaderInterceptor;
import app.core.module.api.OrderApi;
import app.core.module.page.coupon.DiscountWriteOffListener;
import app.core.util.ClipboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountActivity extends BaseActivity2<ActivityDiscountBinding> {
    /**
     * Filled from the dingdanid extra in initViews, and null if that extra is absent. loadData
     * uses the current value, so calling it before initViews would request with the empty default.
     */
    public String orderId = "";

    public static final int DEFAULT_ID = 0;

    @Override
    public void loadData() {
        // Each field read checks response for null first. A null response therefore leaves the
        // status, use-type and payment sections untouched and clears the plain text fields.
        ResultBaseObservable<CouponInfoResponse> resultBaseObservable = new ResultBaseObservable<CouponInfoResponse>() {
            @Override
            public void onSuccess(CouponInfoResponse response) {
                String status = response!=null ? response.getStatus(): null;
                if(status!=null){
                    // Recognizes codes 1 to 3. Code 1 hides the use-time row, while 2 and 3 hide
                    // the LHexiao section. An unknown code sets no status label and hides nothing.
                    switch (status){
                        case "1":
                            bind.tvS.setText("待使用");
                            View LUseTime = bind.LUseTime;
                            LUseTime.setVisibility(View.GONE);
                            break;

                        case "2":
                            bind.tvS.setText("已使用");
                            View viewbinding = bind.LHexiao;
                            viewbinding.setVisibility(View.GONE);
                            break;

                        case "3":
                            bind.tvS.setText("已过期");
                            View viewbinding2 = bind.LHexiao;
                            viewbinding2.setVisibility(View.GONE);
                            break;
                    }
                }
                ImageView ivLogo = bind.ivLogo;
                ImageLoader.load(ivLogo, response!=null ? response.getGoodsLogo(): null,8.0f);
                bind.tvUseTime.setText(response!=null ? response.getUseTime(): null);
                bind.tvName.setText(response!=null ? response.getGoodsName(): null);
                String useType = response!=null ? response.getUseType(): null;
                        // areEqual tolerates a null useType. Values other than 1 or 2 leave
                        // tvUseType as laid out.
                        if(Intrinsics.areEqual(useType, "1")){
                            bind.tvUseType.setText("抵扣券");
                        }else if(Intrinsics.areEqual(useType, "2")){
                            bind.tvUseType.setText("商品券");
                        }
                String activityPrice = response!=null ? response.getActivityPrice(): null;
                // A null price still shows the currency sign on its own.
                bind.tvPrice.setText(
                        "¥" + (activityPrice!=null ? activityPrice : ""));
                // tvZ repeats the activity price with the same sign prefix, fetched a second time
                // from the response.
                String activityPrice1 = response!=null ? response.getActivityPrice(): null;
                bind.tvZ.setText("¥" + (activityPrice1!=null ? activityPrice1 : ""));
                bind.tvPhone.setText(response!=null ? response.getPhone(): null);
                bind.tvPerson.setText(response!=null ? response.getContacts(): null);
                bind.tvPayTime.setText(response!=null ? response.getPayTime(): null);
                bind.tvDdh.setText(response!=null ? response.getOrderNum(): null);
                String payStatus = response!=null ? response.getPayStatus(): null;
                // Pay status 1 picks a payment-type label for codes 1, 2 or 3, and any other or
                // null type leaves it blank. Pay status 2 hides the pay-status and pay-time rows.
                // A null or other status changes neither.
                if (Intrinsics.areEqual(payStatus, "1")) {
                        String payType = response!=null ? response.getPayType(): null;
                        if (payType!=null) {
                        switch (payType){
                            case "1":
                                bind.tvPaytype.setText("余额支付");
                                break;
                            case "2":
                                bind.tvPaytype.setText("支付宝支付");
                                break;
                            case "3":
                                bind.tvPaytype.setText("微信小程序支付");
                                break;
                        }
                        }
                    }else if (Intrinsics.areEqual(payStatus, "2")){
                    View LPayStatus = bind.LPayStatus;
                    LPayStatus.setVisibility(View.GONE);
                    View LPayTime = bind.LPayTime;
                    LPayTime.setVisibility(View.GONE);
                }

                String useStartTime = response!=null ? response.getUseStartTime(): null;
                String useEndTime = response!=null ? response.getUseEndTime(): null;
                // Takes the first 10 characters of each bound around a separator, so a missing
                // bound shows as empty. A non-null bound shorter than 10 characters throws from
                // substring.
                bind.tvYouxiaoqi.setText(
                        (useStartTime!=null ? useStartTime.substring(0, 10) : "")
                                + " 至 " +
                                (useEndTime!=null ? useEndTime.substring(0, 10) : "")
                );
            }

            @Override
            public void onFail(int code, String msg, ResultBase base) {
                ToastUtils.showShort("加载失败，请重试");
            }
        };
        // Creates the OrderApi once and caches it in the static holder, where the other coupon
        // screens find and reuse it.
        OrderApi apiService = ApiServiceHolder.apiService;
        if (apiService == null) {
            apiService = RetrofitBuilder.buildDefault(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(),
                    HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.apiService = apiService;
        }
        // The request is keyed by orderId and passes through RxUtil.normalSchedulers before
        // reaching the observer above.
        apiService.getCouponInfo(orderId).compose(RxUtil.normalSchedulers()).subscribe(resultBaseObservable);
    }

    /**
     * Stores orderNum under dingdanid, which is the exact key initViews reads.
     */
    public static final void start(Context context, String orderNum) {
        Intent intent = new Intent(context, DiscountActivity.class)
                .putExtra("dingdanid",orderNum);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        orderId = getIntent().getStringExtra("dingdanid");
        ViewExtKt.setOnClick(bind.ivCopy, 0L,new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                // Copies the order number text currently displayed in tvDdh.
                ClipboardUtils.copy(DiscountActivity.this, bind.tvDdh.getText().toString());
                return Unit.INSTANCE;
            }
        }, 1);

        ViewExtKt.setOnClick(bind.btHexiao, 0L, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                // The write-off runs only through the dialog's listener, a
                // DiscountWriteOffListener given this activity.
                DialogUtils.show(DiscountActivity.this, null, "是否确认核销订单？", null, null,
                        new DiscountWriteOffListener(DiscountActivity.this), null, false, false, 0, null, 1005);
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
