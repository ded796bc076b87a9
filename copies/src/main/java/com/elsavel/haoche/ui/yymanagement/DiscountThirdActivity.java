/*
 * Shows a third kind of coupon order detail. initViews reads the order id from the dingdanid extra
 * and configures the image grid and the copy control. loadData fetches the details via
 * getThirdCouponInfo and hands the whole result to a CouponInfoObserver bound to this activity.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.widget.ImageView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityDiscountThirdBinding;
import com.elsavel.util.RxUtil;

import app.api.ApiManager;
import app.core.base.BaseActivity2;
import app.core.module.api.ApiServiceHolder;
import app.core.module.api.HeaderInterceptor;
import app.core.module.api.OrderApi;
import app.core.module.page.coupon.CouponInfoObserver;
import app.core.util.ClipboardUtils;
import app.core.net.RetrofitBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountThirdActivity extends BaseActivity2<ActivityDiscountThirdBinding> {
    public String orderId = "";
    public static final int DEFAULT_ID = 0;

    @Override
    public void loadData() {
        // Skips the request entirely when the dingdanid extra was missing and orderId became null.
        if(orderId != null){
            OrderApi apiService = ApiServiceHolder.apiService;
            if (apiService == null) {
                apiService = RetrofitBuilder.buildDefault(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(),
                        HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
                ApiServiceHolder.apiService = apiService;
            }
            // Uses the shared cached OrderApi, and CouponInfoObserver receives this activity so it
            // can render the response.
            apiService.getThirdCouponInfo(orderId).compose(RxUtil.normalSchedulers()).subscribe(new CouponInfoObserver(this));
        }
    }

    @Override
    public void initViews() {
        orderId = getIntent().getStringExtra("dingdanid");
        // Enables the image view and sets its count to 9 before any data arrives.
        bind.addImageView.setIVShow(true);
        bind.addImageView.setCount(9);
        ViewExtKt.setOnClick(bind.ivCopy, 0L, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                ClipboardUtils.copy(DiscountThirdActivity.this, bind.tvDdh.getText().toString());
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
