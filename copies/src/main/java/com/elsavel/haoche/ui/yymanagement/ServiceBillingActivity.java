/*
 * Opens a service order's detail screen. initView reads the order id from the "dingdanid" extra
 * and sets up addImageView with setIVShow(false) and a count of 9. loadData sends that id in its
 * request, so initView has to run first. It then fetches getOrderDetail through the shared
 * OrderApi and passes the result to a ServiceBillingObserver built with this activity.
 */
package com.elsavel.haoche.ui.yymanagement;

import com.elsavel.haoche.databinding.ActivityServiceBillingBinding;
import com.elsavel.util.RxUtil;

import core.app.base.BaseActivity2;
import core.app.feature.api.ApiServiceHolder;
import core.app.feature.api.HeaderInterceptor;
import core.app.feature.api.OrderApi;
import core.app.feature.ui.order.ServiceBillingObserver;
import core.app.net.RetrofitBuilder;
import app.api.ApiManager;

/**
 * @描述 服务订单
 */
public final class ServiceBillingActivity extends BaseActivity2<ActivityServiceBillingBinding> {
    public String orderId = "";

    public static final int NO_FLAG = 0;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("dingdanid");
        viewBinding.addImageView.setIVShow(false);
        viewBinding.addImageView.setCount(9);
    }

    @Override
    public void loadData() {
        // Create and cache the shared API service on first use
        OrderApi api = ApiServiceHolder.apiService;
        // Reuses the static service held by ApiServiceHolder and builds it only when no screen has
        // done so yet.
        if (api == null) {
            api = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.apiService = api;
        }
        api.getOrderDetail(orderId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ServiceBillingObserver(this));
    }
}
