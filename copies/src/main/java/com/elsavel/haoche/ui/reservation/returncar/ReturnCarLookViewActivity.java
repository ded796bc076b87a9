/*
 * A read-only view of one return-car order. The order id comes from the ctOrderId intent extra,
 * and the list adapter is created lazily through AdapterFactory. initData attaches the adapter,
 * then requests the order detail and hands the response to ReturnCarLookSubscriber.
 */
package com.elsavel.haoche.ui.reservation.returncar;

import adapter.DetailInfoAdapter;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.elsavel.haoche.databinding.ActivityReturnCarLookViewBinding;
import com.elsavel.util.RxUtil;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;

import kotlin.Lazy;

import network.ApiClient;

import subscriber.ReturnCarLookSubscriber;
import kotlin.LazyKt;

public final class ReturnCarLookViewActivity extends BaseActivity<ActivityReturnCarLookViewBinding> {

    public final Lazy orderId;

    public final Lazy adapter;

    public ReturnCarLookViewActivity() {
        this.orderId = LazyKt.lazy(() -> getIntent().getStringExtra("ctOrderId"));
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public final void initData() {
        RecyclerView recyclerView = this.viewBinding.recyclerView;
        // FlexboxLayoutManager with direction 0 (row) and wrap 1 (wrap), so items fill a row and
        // then wrap to the next line.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this.context, 0, 1));
        recyclerView.setAdapter((DetailInfoAdapter) this.adapter.getValue());
        String value = (String) this.orderId.getValue();
        // Without an order id no request is made.
        if (value != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", value);
            ApiClient.api().getOrderDetail(map).compose(RxUtil.normalSchedulers()).subscribe(new ReturnCarLookSubscriber(this));
        }
    }
}
