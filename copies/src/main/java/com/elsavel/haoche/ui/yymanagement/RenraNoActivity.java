/*
 * Shows one air order in either a pending or a verified form, selected by the "where" extra.
 * initView sets the row visibility and the badge icon for that form. loadData calls
 * getPendingAirOrderInfo for "1" and getVerifiedAirOrderInfo for "2", each with its own observer
 * to fill the views. Both calls use the OrderApi cached in ApiServiceHolder, which BaoYangActivity
 * shares. If "where" is any other value, no request is made and the layout keeps its defaults.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.bean.response.AirOrderInfoResponse;
import com.elsavel.haoche.databinding.ActivityRenraNoBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.api.ApiManager;
import app.core.base.BaseActivity2;
import app.core.module.api.ApiConfig;
import app.core.module.api.ApiServiceHolder;
import app.core.module.api.OrderApi;
import app.core.module.ui.management.OpenAirOrderAction;
import app.core.network.RetrofitBuilder;
import app.core.util.ClipboardUtil;

import rx.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenraNoActivity extends BaseActivity2<ActivityRenraNoBinding> {
    /**
     * Filled from the "orderId" extra, which is a different key from the "dingdanid" that
     * BaoYangActivity reads.
     */
    public String orderId = "";
    public String where = "";

    @Override
    public void initView() {
        this.orderId = this.getIntent().getStringExtra("orderId");
        this.where = this.getIntent().getStringExtra("where");
        ViewExtKt.clickWithTriggerDefault(((ActivityRenraNoBinding)this.viewBinding).ivCopy, 0L, new CopyOrderClickHandler(), 1);
        String where = this.where;
        // In the "1" form the finish-time row is hidden, rl is shown and the badge is icon_dhx.
        // The "2" branch does the reverse and uses icon_yhx.
        if (Intrinsics.a(where, "1")) {
            View view = ((ActivityRenraNoBinding)this.viewBinding).LFinishTime;
            Intrinsics.e(view, "viewBinding.LFinishTime");
            view.setVisibility(8);
            view = ((ActivityRenraNoBinding)this.viewBinding).rl;
            Intrinsics.e(view, "viewBinding.rl");
            view.setVisibility(0);
            ((ActivityRenraNoBinding)this.viewBinding).ivS.setImageResource(R.drawable.icon_dhx);
        } else if (Intrinsics.a(where, "2")) {
            View view = ((ActivityRenraNoBinding)this.viewBinding).LFinishTime;
            Intrinsics.e(view, "viewBinding.LFinishTime");
            view.setVisibility(0);
            view = ((ActivityRenraNoBinding)this.viewBinding).rl;
            Intrinsics.e(view, "viewBinding.rl");
            view.setVisibility(8);
            ((ActivityRenraNoBinding)this.viewBinding).ivS.setImageResource(R.drawable.icon_yhx);
        }

    }

    @Override
    public void loadData() {
        // Must match the branch chosen in initView so that the loaded fields suit the visible
        // rows.
        String where = this.where;
        Observable observable;
        ResultBaseObservable observer;
        if (Intrinsics.a(where, "1")) {
            // The pending observer takes product information from getName, and only this form
            // wires the open-order button.
            observer = new ResultBaseObservable<AirOrderInfoResponse>() {
                @Override
                public void onSuccess(AirOrderInfoResponse data) {
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvName.setText(data != null ? data.getContacts() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvPhone.setText(data != null ? data.getPhone() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvProductInformation.setText(data != null ? data.getName() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvDdh.setText(data != null ? data.getOrderNum() : null);
                    TextView tvCourierNumber = ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvCourierNumber;
                    // A null volume number becomes "" so the courier field is cleared.
                    String volumeNumber = data != null ? data.getVolumeNumber() : null;
                    if (volumeNumber == null) {
                        volumeNumber = "";
                    }

                    tvCourierNumber.setText(volumeNumber);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvPayTime.setText(data != null ? data.getOrderTime() : null);
                    // btOpenOrder gets its handler only after a successful pending load, and every
                    // later successful load wires it again.
                    OpenAirOrderAction openOrderAction = new OpenAirOrderAction(RenraNoActivity.this);
                    ViewExtKt.clickWithTriggerDefault(((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).btOpenOrder, 0L, openOrderAction, 1);
                }

                @Override
                public void onFail(int code, String message, ResultBase data) {
                    // Shows the server message when there is one and the fixed retry text
                    // otherwise.
                    ToastUtils.showShort(message != null ? message : "加载失败，请重试。");
                }
            };
            // Create the API service on first use and cache it
            OrderApi apiService = ApiServiceHolder.apiService;
            // The same lazy cache as in BaoYangActivity: it is built once and reused.
            if (apiService == null) {
                ApiConfig config = ApiConfig.INSTANCE;
                apiService = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), config, null, null, null, 28).create(OrderApi.class);
                ApiServiceHolder.apiService = apiService;
                Intrinsics.e(apiService, "let {\n            //增加头部…     apiService\n        }");
            }

            observable = apiService.getPendingAirOrderInfo(this.orderId).compose(RxUtil.normalSchedulers());
            observable.subscribe(observer);
        } else if (Intrinsics.a(where, "2")) {
            // The verified observer takes product information from getServerName and also fills
            // the courier time.
            observer = new ResultBaseObservable<AirOrderInfoResponse>() {
                @Override
                public void onSuccess(AirOrderInfoResponse data) {
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvName.setText(data != null ? data.getContacts() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvPhone.setText(data != null ? data.getPhone() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvProductInformation.setText(data != null ? data.getServerName() : null);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvDdh.setText(data != null ? data.getOrderNum() : null);
                    TextView textView = ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvCourierNumber;
                    String text = data != null ? data.getVolumeNumber() : null;
                    if (text == null) {
                        text = "";
                    }

                    textView.setText(text);
                    ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvPayTime.setText(data != null ? data.getOrderTime() : null);
                    // The textView and text locals are reused for the second field; a null
                    // createTime is shown as "".
                    textView = ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvCourierTime;
                    text = data != null ? data.getCreateTime() : null;
                    if (text == null) {
                        text = "";
                    }

                    textView.setText(text);
                }

                @Override
                public void onFail(int code, String message, ResultBase data) {
                    ToastUtils.showShort(message != null ? message : "加载失败，请重试。");
                }
            };
            // Create the API service on first use and cache it
            OrderApi apiService = ApiServiceHolder.apiService;
            if (apiService == null) {
                ApiConfig config = ApiConfig.INSTANCE;
                apiService = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), config, null, null, null, 28).create(OrderApi.class);
                ApiServiceHolder.apiService = apiService;
                Intrinsics.e(apiService, "let {\n            //增加头部…     apiService\n        }");
            }

            observable = apiService.getVerifiedAirOrderInfo(this.orderId).compose(RxUtil.normalSchedulers());
            observable.subscribe(observer);
        }

    }

    /**
     * Copies the order number as displayed in tvDdh at tap time, so before a load succeeds it
     * copies whatever the layout holds.
     */
    private final  class CopyOrderClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            this.invoke((ImageView)view);
            return Unit.a;
        }

        public final void invoke(ImageView it) {
            Intrinsics.f(it, "it");
            RenraNoActivity activity = RenraNoActivity.this;
            String orderNumber = ((ActivityRenraNoBinding)RenraNoActivity.this.viewBinding).tvDdh.getText().toString();
            ClipboardUtil.copy(activity, orderNumber);
        }

        CopyOrderClickHandler() {
            super(1);
        }
    }

    /**
     * Puts the order id under "orderId" and passes "where", which controls both the layout and the
     * endpoint.
     */
    public static final void start(Context context, String orderId, String where) {
        Intrinsics.f(context, "context");
        Intent intent = (new Intent(context, RenraNoActivity.class)).putExtra("orderId", orderId).putExtra("where", where);
        Intrinsics.e(intent, "Intent(context, AirClean….putExtra(\"where\", where)");
        // An Application context needs FLAG_ACTIVITY_NEW_TASK (268435456) to start an activity.
        if ((context instanceof Application)) {
            intent.addFlags(268435456);
        }

        context.startActivity(intent);
    }
}
