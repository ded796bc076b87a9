/*
 * Shows one order's details: initView reads an order id and a "where" flag from the launching
 * intent, wires two copy buttons and sets up a goods list and a service list. loadOrderInfo picks
 * the endpoint from that flag: selectServiceOrderInfo when where is "1", selectMallOrderInfo
 * otherwise. Both success handlers fill the same header fields, sum the goods count, flatten each
 * good's services into the second list, and map the numeric status to a badge and one action
 * button. The two paths differ in the status-4 button, the call handler and the failure text. The
 * subscription is kept so onDestroy can cancel it.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.bean.response.CdMallOrderGood;
import com.elsavel.haoche.bean.response.CdMallOrderGoodsServer;
import com.elsavel.haoche.bean.response.SelectMallOrderInfoResponse;
import com.elsavel.haoche.databinding.ActivityServiceOrderBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.api.ApiManager;
import app.common.base.BaseActivity2;
import app.common.module.api.ApiServiceHolder;
import app.common.module.api.HeaderInterceptor;
import app.common.module.api.OrderApi;
import app.common.module.ui.yymanagement.CallOrderAction;
import app.common.module.ui.yymanagement.CallOrderRxAction;
import app.common.module.ui.yymanagement.ConfirmReceiptAction;
import app.common.module.ui.yymanagement.ConfirmVerifyAction;
import app.common.module.ui.yymanagement.NotifyUserAction;
import app.common.module.ui.yymanagement.NotifyUserRxAction;
import app.common.module.ui.yymanagement.adapter.GoodsAdapter;
import app.common.module.ui.yymanagement.adapter.ServerAdapter;
import app.decoration.SpaceItemDecoration;
import app.common.net.RetrofitBuilder;
import app.common.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import rx.Observable;
import rx.Subscription;

/**
 * description：服务订单
 */
public final class ServiceOrderActivity extends BaseActivity2<ActivityServiceOrderBinding> {

    /**
     * Starts as "" but initView overwrites it with getStringExtra, which gives null when the
     * "dingdanid" extra is absent; the value is passed as is to the order request.
     */
    public String orderId = "";
    /**
     * Only the exact string "1" selects the service-order endpoint and its actions; any other
     * value, including null, takes the mall-order path.
     */
    public String where = "";
    /**
     * Reassigned on every loadOrderInfo call; onDestroy unsubscribes whatever subscription is
     * stored here at that moment.
     */
    private Subscription orderInfoSubscription;

    /**
     * The extra keys "dingdanid" and "where" must match the keys initView reads back, or the
     * screen loads with null values.
     */
    public static final void start(Context context, String orderId,String where) {
        Intent intent = new Intent(context, ServiceOrderActivity.class).putExtra("dingdanid", orderId).putExtra("where", where);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the Application.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read once here; loadOrderInfo uses these fields, so they must be set before the request
        // is built.
        orderId = getIntent().getStringExtra("dingdanid");
        where = getIntent().getStringExtra("where");
        // Copies whatever tvDdh shows when tapped, so before the order loads it copies the
        // layout's initial text rather than an order number.
        ViewExtKt.singleClick(viewBinding.ivCopy, 0L, view -> {
            ClipboardUtils.copy(ServiceOrderActivity.this, viewBinding.tvDdh.getText().toString());
            // singleClick takes a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, 1);
        // Same pattern for the courier number, which loadOrderInfo fills from getExpressNo.
        ViewExtKt.singleClick(viewBinding.ivCopy2, 0L, view -> {
            ClipboardUtils.copy(ServiceOrderActivity.this, viewBinding.tvCourierNumber.getText().toString());
            return Unit.INSTANCE;
        }, 1);
        //商品列表
        viewBinding.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        // Goes through getGoodsAdapter so the RecyclerView and the success handler share one
        // adapter instance; onSuccess later swaps its dataList and notifies it.
        viewBinding.rv1.setAdapter(getGoodsAdapter());
        viewBinding.rv1.addItemDecoration(new SpaceItemDecoration(mContext, 0.0F, 5.0F, 0.0F, 5.0F, 0.0F, 32));
        //服务列表
        viewBinding.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        // The service list uses the same shared-instance approach but adds no item decoration.
        viewBinding.rv2.setAdapter(getServerAdapter());
    }

    /**
     * Each lambda builds its adapter with mContext and an empty list, so the lists render nothing
     * until a response replaces dataList.
     */
    public final Lazy goodsAdapter = t.a.l.a.F(() -> new GoodsAdapter(mContext, new ArrayList<>()));
    public final Lazy serverAdapter = t.a.l.a.F(() -> new ServerAdapter(mContext, new ArrayList<>()));

    /**
     * The cast is needed because the field is a raw Lazy whose getValue returns Object.
     */
    public final GoodsAdapter getGoodsAdapter() {
        return (GoodsAdapter) goodsAdapter.getValue();
    }
    public final ServerAdapter getServerAdapter() {
        return (ServerAdapter) serverAdapter.getValue();
    }

    /**
     * Makes one request, then fills the screen from its result. The two branches differ only in
     * the endpoint, the call-button action, the status-4 behaviour and the failure text.
     */
    @Override
    public void loadOrderInfo() {
        Observable call = null;
        // The constant goes first so a null where falls to the else branch instead of throwing.
        if ("1".equals(where)){
            // ApiServiceHolder.orderApi is a shared static cache: the first caller builds the
            // Retrofit service and stores it, and later calls from either branch reuse it.
            OrderApi orderApi = ApiServiceHolder.orderApi;
            if (orderApi == null) {
                orderApi = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
                ApiServiceHolder.orderApi = orderApi;
            }
             // The composed Observable is kept in call and subscribed right away; only the
             // Subscription is stored.
             call = orderApi.selectServiceOrderInfo(orderId)
                    .compose(RxUtil.normalSchedulers());
             orderInfoSubscription = call.subscribe(new ResultBaseObservable<SelectMallOrderInfoResponse>() {
                 @Override
                 public void onFail(int code, String message, ResultBase body) {
                     // Shows the server's message when it has one, and a fixed retry prompt when
                     // it is null.
                     ToastUtils.showShort(message == null ? "加载失败，请重试。" :message );
                 }


                 @Override
                 public void onSuccess(SelectMallOrderInfoResponse response) {
                     // Adds up getNum over all goods; for example, goods with quantities 2 and 3
                     // produce "共5件商品" in tvSum. The loop assumes getCdMallOrderGoods is not null.
                     int goodsSum = 0;
                     for (int i = 0; i < response.getCdMallOrderGoods().size(); i++) {
                         goodsSum += response.getCdMallOrderGoods().get(i).getNum();
                     }
                     if (viewBinding != null && viewBinding.tvName != null)
                         viewBinding.tvName.setText(response.getName());
                     if (viewBinding != null && viewBinding.tvPhone != null)
                         viewBinding.tvPhone.setText(response.getPhone());
                     // TextUtils.isEmpty treats null and "" alike. In both cases the car-model row
                     // and the divider under it are hidden instead of showing a blank row.
                     if (TextUtils.isEmpty(response.getModels())) {
                         viewBinding.lCarModel.setVisibility(View.GONE);
                         viewBinding.line.setVisibility(View.GONE);
                     } else {
                         if (viewBinding != null && viewBinding.tvModel != null)
                             viewBinding.tvModel.setText(response.getModels());
                     }
                     if (viewBinding != null && viewBinding.tvPrice != null)
                         viewBinding.tvPrice.setText("¥" + response.getServerPrice());
                     if (viewBinding != null && viewBinding.tvDdh != null)
                         viewBinding.tvDdh.setText(response.getOrderNum());
                     if (viewBinding != null && viewBinding.tvPayTime != null)
                         viewBinding.tvPayTime.setText(response.getPayTime());
                     if (viewBinding != null && viewBinding.tvCourierNumber != null)
                         viewBinding.tvCourierNumber.setText(response.getExpressNo());
                     // LInTime's visibility depends on whether an express number exists, not on
                     // any time value, so it is hidden for orders that were never shipped.
                     if (viewBinding != null && viewBinding.LInTime != null)
                         viewBinding.LInTime.setVisibility(!TextUtils.isEmpty(response.getExpressNo())?View.VISIBLE:View.GONE);
                     if (viewBinding != null && viewBinding.tvCourier != null)
                         viewBinding.tvCourier.setText(response.getExpressCompany());
                     // LFinishTime's visibility depends on the express company string being
                     // present.
                     if (viewBinding != null && viewBinding.LFinishTime != null)
                     viewBinding.LFinishTime.setVisibility(!TextUtils.isEmpty(response.getExpressCompany())?View.VISIBLE:View.GONE);
                     viewBinding.tvSum.setText("共" + goodsSum + "件商品");

                     // Integer.valueOf(4).equals returns false for a null status, so the call
                     // button is hidden unless the status is exactly 4. The click handler on the
                     // next line is attached either way.
                     viewBinding.call.setVisibility(Integer.valueOf(4).equals(response.getStatus()) ? View.VISIBLE : View.GONE);
                     ViewExtKt.singleClick(viewBinding.call, 0L, new CallOrderAction(response), 1);

                     // The adapter gets the response's own list object, not a copy;
                     // notifyDataSetChanged is required because only the field is reassigned.
                     getGoodsAdapter().dataList = response.getCdMallOrderGoods();
                     getGoodsAdapter().notifyDataSetChanged();

                     // First the goods are copied into a new list, then each good's service list
                     // is appended in order. For example, good A with 2 services, good B with null
                     // and good C with 1 give 3 rows: A's two, then C's one. Null service lists
                     // are skipped.
                     List<CdMallOrderGood> goodsList = new ArrayList<>();
                     List<CdMallOrderGoodsServer> serverList = new ArrayList<>();
                     for (int i = 0; i < response.getCdMallOrderGoods().size(); i++) {
                         goodsList.add(response.getCdMallOrderGoods().get(i));
                     }
                     for (int i = 0; i < goodsList.size(); i++) {
                         List<CdMallOrderGoodsServer> cdMallOrderGoodsServers = goodsList.get(i).getCdMallOrderGoodsServers();
                         if (cdMallOrderGoodsServers != null){
                             serverList.addAll(cdMallOrderGoodsServers);
                         }
                     }
                     getServerAdapter().dataList = serverList;
                     getServerAdapter().notifyDataSetChanged();
                     // With no services, the section header and its list are hidden together so no
                     // empty heading is left on screen.
                     if (serverList.isEmpty()) {
                         viewBinding.mark.setVisibility(View.GONE);
                         viewBinding.rv2.setVisibility(View.GONE);
                     }
                     // A null status or a value outside 2–7 matches no branch, so ivS, rl and
                     // btOpenOrder stay as the layout defines them.
                     Integer status = response.getStatus();
                     // Awaiting shipment: a badge only, and the rl action bar is hidden because
                     // there is nothing to confirm yet.
                     if (status != null && status == 2) { //待发货
                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_daifahuo);
                         viewBinding.rl.setVisibility(View.GONE);
                     } else if (status != null && status == 3) { //已发货
                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_yifahuo);
                         viewBinding.rl.setVisibility(View.VISIBLE);
                         // Shipped: the one shared button is relabelled and rebound, so its text
                         // and action always follow the last status handled.
                         viewBinding.btOpenOrder.setText("确认收货");
                         ViewExtKt.singleClick(viewBinding.btOpenOrder, 0L, new ConfirmReceiptAction(ServiceOrderActivity.this), 1);
                     } else if (status != null && status == 4) { //待通知
                         // Within this branch, where was already checked as "1" above, so the
                         // verify action is the one bound here. It receives the full response,
                         // unlike the notify action.
                         if ("1".equals(ServiceOrderActivity.this.where)) {
                             viewBinding.ivS.setVisibility(View.GONE);
                             viewBinding.rl.setVisibility(View.VISIBLE);
                             viewBinding.btOpenOrder.setText("确认核销");
                             ViewExtKt.singleClick(viewBinding.btOpenOrder, 0L, new ConfirmVerifyAction(ServiceOrderActivity.this, response), 1);
                         } else {
                             viewBinding.ivS.setVisibility(View.VISIBLE);
                             viewBinding.ivS.setImageResource(R.drawable.icon_daifuwu);
                             viewBinding.rl.setVisibility(View.VISIBLE);
                             viewBinding.btOpenOrder.setText("通知用户");
                             ViewExtKt.singleClick(viewBinding.btOpenOrder, 0L, new NotifyUserAction(ServiceOrderActivity.this), 1);
                         }
                     }  else if (status != null && (status == 5 || status == 6)) { //已完成

                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_yiwancheng);
                         viewBinding.rl.setVisibility(View.GONE);
                     } else if (status != null && status == 7) { //已撤销

                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_cancel);
                         viewBinding.rl.setVisibility(View.GONE);
                     }
                 }
             });
        }else {
            // Uses the same static cache as the service branch, so whichever branch runs first
            // builds the shared OrderApi.
            OrderApi orderApi = ApiServiceHolder.orderApi;
            if (orderApi == null) {
                orderApi = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), HeaderInterceptor.INSTANCE, null, null, null, 28).create(OrderApi.class);
                ApiServiceHolder.orderApi = orderApi;
            }
            call = orderApi.selectMallOrderInfo(orderId)
                    .compose(RxUtil.normalSchedulers());
             orderInfoSubscription = call.subscribe(new ResultBaseObservable<SelectMallOrderInfoResponse>() {
                 @Override
                 public void onSuccess(SelectMallOrderInfoResponse response) {
                     // Same goods-count sum as the service branch, again assuming the goods list
                     // is not null.
                     int goodsSum = 0;
                     for (int i = 0; i < response.getCdMallOrderGoods().size(); i++) {
                         goodsSum += response.getCdMallOrderGoods().get(i).getNum();
                     }
                     if (viewBinding != null && viewBinding.tvName != null)
                         viewBinding.tvName.setText(response.getName());
                     if (viewBinding != null && viewBinding.tvPhone != null)
                         viewBinding.tvPhone.setText(response.getPhone());
                     // Same empty-model rule: no model text hides the row and its divider.
                     if (TextUtils.isEmpty(response.getModels())) {
                         viewBinding.lCarModel.setVisibility(View.GONE);
                         viewBinding.line.setVisibility(View.GONE);
                     } else {
                         if (viewBinding != null && viewBinding.tvModel != null)
                             viewBinding.tvModel.setText(response.getModels());
                     }
                     if (viewBinding != null && viewBinding.tvPrice != null)
                         viewBinding.tvPrice.setText("¥" + response.getServerPrice());
                     if (viewBinding != null && viewBinding.tvDdh != null)
                         viewBinding.tvDdh.setText(response.getOrderNum());
                     if (viewBinding != null && viewBinding.tvPayTime != null)
                         viewBinding.tvPayTime.setText(response.getPayTime());
                     if (viewBinding != null && viewBinding.tvCourierNumber != null)
                         viewBinding.tvCourierNumber.setText(response.getExpressNo());
                     if (viewBinding != null && viewBinding.LInTime != null)
                         viewBinding.LInTime.setVisibility(!TextUtils.isEmpty(response.getExpressNo())?View.VISIBLE:View.GONE);
                     if (viewBinding != null && viewBinding.tvCourier != null)
                         viewBinding.tvCourier.setText(response.getExpressCompany());
                     if (viewBinding != null && viewBinding.LFinishTime != null)
                         viewBinding.LFinishTime.setVisibility(!TextUtils.isEmpty(response.getExpressCompany())?View.VISIBLE:View.GONE);
                     viewBinding.tvSum.setText("共" + goodsSum + "件商品");
                     // Visibility again depends only on status 4. CallOrderRxAction receives the
                     // whole response, so it acts on the order that was loaded.
                     viewBinding.call.setVisibility(Integer.valueOf(4).equals(response.getStatus()) ? View.VISIBLE : View.GONE);
                     ViewExtKt.singleClick(viewBinding.call, 0L, new CallOrderRxAction(response), 1);

                     // Shares the response's goods list with the adapter, as in the service
                     // branch.
                     getGoodsAdapter().dataList = response.getCdMallOrderGoods();
                     getGoodsAdapter().notifyDataSetChanged();

                     // Flattens each good's services into one list, in goods order, skipping goods
                     // whose service list is null.
                     List<CdMallOrderGood> goodsList = new ArrayList<>();
                     List<CdMallOrderGoodsServer> serverList = new ArrayList<>();
                     for (int i = 0; i < response.getCdMallOrderGoods().size(); i++) {
                         goodsList.add(response.getCdMallOrderGoods().get(i));
                     }
                     for (int i = 0; i < goodsList.size(); i++) {
                         List<CdMallOrderGoodsServer> cdMallOrderGoodsServers = goodsList.get(i).getCdMallOrderGoodsServers();
                         if (cdMallOrderGoodsServers != null){
                             serverList.addAll(cdMallOrderGoodsServers);
                         }
                     }
                     getServerAdapter().dataList = serverList;
                     getServerAdapter().notifyDataSetChanged();
                     // Hides the service heading and list together when the flattened list is
                     // empty.
                     if (serverList.isEmpty()) {
                         viewBinding.mark.setVisibility(View.GONE);
                         viewBinding.rv2.setVisibility(View.GONE);
                     }
                     Integer status = response.getStatus();
                     // This status chain matches the service branch except for status 4.
                     if (status != null && status == 2) { //待发货
                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_daifahuo);
                         viewBinding.rl.setVisibility(View.GONE);
                     } else if (status != null && status == 3) { //已发货
                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_yifahuo);
                         viewBinding.rl.setVisibility(View.VISIBLE);
                         // Rebinds the shared button to confirm receipt for shipped orders.
                         viewBinding.btOpenOrder.setText("确认收货");
                         ViewExtKt.singleClick(viewBinding.btOpenOrder, 0L, new ConfirmReceiptAction(ServiceOrderActivity.this), 1);
                     } else if (status != null && status == 4) { //待通知

                         // For mall orders, status 4 always shows the badge and binds
                         // NotifyUserRxAction, which is given the activity rather than the
                         // response.
                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_daifuwu);
                         viewBinding.rl.setVisibility(View.VISIBLE);
                         viewBinding.btOpenOrder.setText("通知用户");
                         ViewExtKt.singleClick(viewBinding.btOpenOrder, 0L, new NotifyUserRxAction(ServiceOrderActivity.this), 1);
                     }  else if (status != null && (status == 5 || status == 6)) { //已完成

                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_yiwancheng);
                         viewBinding.rl.setVisibility(View.GONE);
                     } else if (status != null && status == 7) { //已撤销

                         viewBinding.ivS.setVisibility(View.VISIBLE);
                         viewBinding.ivS.setImageResource(R.drawable.icon_cancel);
                         viewBinding.rl.setVisibility(View.GONE);
                     }
                 }

                 @Override
                 public void onFail(int code, String message, ResultBase body) {
                     // This path always shows the fixed text and does not read the server's
                     // message or code.
                     ToastUtils.showShort("加载失败，请重试");
                 }
             });
        }

    }

    /**
     * Unsubscribing before super.onDestroy stops a late response from reaching handlers that write
     * into viewBinding after the screen is torn down.
     */
    @Override
    protected void onDestroy() {
        // The field stays null if loadOrderInfo never ran, so the check avoids a
        // NullPointerException.
        if (orderInfoSubscription != null) {
            orderInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Repeats the outer start method with the same extra keys and the same flag rule, so callers
     * can use either entry point and get the same intent.
     */
    public static final class Companion {
        public static final void start(Context context, String orderId, String where) {
            Intent intent = new Intent(context, ServiceOrderActivity.class).putExtra("dingdanid", orderId)
                    .putExtra("where", where);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }


}
