/*
 * Shows a read-only detail page for one activity order, identified by the "dingdanhao" intent
 * extra that Launcher.start puts in. initView reads that id, hides the write-off time and the
 * write-off button, wires the copy icon and attaches the lazily built adapter to the list.
 * loadData sends that id in its request, so initView has to run first. loadData fetches the order
 * through the OrderApi instance cached in ApiServiceHolder and, on success, fills the header views
 * and replaces the adapter's items.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.bean.response.HDOrderInfoResponse;
import com.elsavel.haoche.databinding.ActivityHuoDongBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import core.app.ImageLoader;
import core.app.base.BaseActivity2;
import core.app.feature.api.ApiServiceHolder;
import core.app.feature.api.HeaderInterceptor;
import core.app.feature.api.OrderApi;
import core.app.feature.ui.order.adapter.OrderProjectAdapter;
import core.app.net.RetrofitBuilder;
import core.app.util.ClipboardUtils;
import core.extra.text.helper.StringUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import app.api.ApiManager;

public final class HuoDongActivity extends BaseActivity2<ActivityHuoDongBinding> {
    /**
     * Starts empty, but initView overwrites it with the intent extra. That value is null when the
     * extra is absent, and it goes unchanged into the request.
     */
    public String orderId = "";

    public static final int NO_FLAG = 0;

    /**
     * Built on the first getAdapter call with an empty list, so the RecyclerView has an adapter
     * before any data arrives; onSuccess later replaces its items.
     */
    public final Lazy<OrderProjectAdapter> adapterLazy = LazyKt.lazy(new Function0<OrderProjectAdapter>() {
        @Override
        public OrderProjectAdapter invoke() {
            return new OrderProjectAdapter(context, new ArrayList<>());
        }
    });

    public final OrderProjectAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("dingdanhao");

        StringUtils.appendAndLog(StringUtils.builderOf("mHDOrderId====>"), orderId, tag);

        viewBinding.hexiaoshijian.setVisibility(View.GONE);
        //核销时间隐藏
        viewBinding.btHexiao.setVisibility(View.GONE);
        // Copies whatever tvDdh shows at click time: the order number once onSuccess has run, or
        // the layout's own text before that.
        ViewExtKt.clickWithInterval(viewBinding.ivCopy, 0, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView ImageView) {
                ClipboardUtils.copy(HuoDongActivity.this, viewBinding.tvDdh.getText().toString());
                return Unit.INSTANCE;
            }
        }, 1);

        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());


    }

    //初始化数据
    @Override
    public void loadData() {

        // Create and cache the shared API service on first use
        OrderApi api = ApiServiceHolder.apiService;
        // ApiServiceHolder.apiService is a static field shared by every order screen here. The
        // first screen to load builds the Retrofit service from the configured base URL with
        // HeaderInterceptor, and later screens reuse it.
        if (api == null) {
            api = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.apiService = api;
        }
        api.getHdOrderInfo(orderId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseObservable<HDOrderInfoResponse>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, ResultBase responseThrowable) {
                        // On failure only a short retry toast appears, and every view keeps what
                        // the layout gave it.
                        ToastUtils.showShort("加载失败，请重试");
                    }

                    @Override
                    public void onSuccess(HDOrderInfoResponse data) {
                        // Every field below is read through the same null guard, so a null
                        // response or a null order result yields null for each field instead of
                        // throwing.
                        String status = data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getStatus() : null;
                        if (status != null) {
                            // Status "3" shows the usable badge; "4" and "5" both show the used
                            // badge and hide the LHexiao section; any other value, or null, leaves
                            // the badge as the layout defined it.
                            switch (status) {
                                case "3":
                                    viewBinding.ivS.setImageResource(R.drawable.icon_use);
                                    break;
                                case "5":
                                case "4":
                                    viewBinding.ivS.setImageResource(R.drawable.icon_used);
                                    viewBinding.LHexiao.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        ImageLoader.loadRounded(viewBinding.ivLogooo, data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getGoodsLogo() : null, 8f);
                        viewBinding.tvName.setText(data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getActivityName() : null);
                        viewBinding.tvPrice.setText(String.valueOf(data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getActivityPriceAll() : null));
                        viewBinding.tvDdh.setText(data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getOrderNum() : null);
                        viewBinding.tvPayTime.setText(data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getPayTime() : null);
                        // Puts a ¥ character in front of the pay price before showing it.
                        viewBinding.tvPay.setText(StringUtils.newBuilder('¥').append((data != null && data.getCdActivityOrderResult() != null) ? data.getCdActivityOrderResult().getPayPrice() : null).toString());
                        OrderProjectAdapter adapter = getAdapter();
                        // Replaces the whole list rather than merging, and sets it to null when
                        // the order result is missing; notifyDataSetChanged then rebinds every
                        // row.
                        adapter.items = data != null && data.getCdActivityOrderResult() != null ? data.getCdActivityOrderResult().getCdActivityOrderProjects() : null;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public static final class Launcher {
        public static final void start(Context context, String id) {
            Intent push = new Intent(context, HuoDongActivity.class).putExtra("dingdanhao", id);
            // An Application context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it; from an Activity context the
            // page opens in the caller's task.
            if (context instanceof Application) {
                push.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(push);
        }
    }
}
