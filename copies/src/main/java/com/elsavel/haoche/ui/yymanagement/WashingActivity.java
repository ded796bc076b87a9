/*
 * Shows one wash order's details and lets the user confirm marking it as used. Callers open it
 * through Launcher.start, which packs the order id and a where flag into the intent. initView
 * reads both back, shows or hides the btHexiao button from the flag, and wires the copy icon and
 * the btHexiao click. loadOrderInfo fetches the order by the orderId that initView stored and
 * fills the binding from the response, hiding rows that do not fit the order's status and payment
 * state.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.bean.response.WashOrderInfoResponse;
import com.elsavel.haoche.databinding.ActivityWashingBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import core.app.ImageLoader;
import core.app.base.BaseActivity2;
import core.app.feature.api.ApiServiceHolder;
import core.app.feature.api.OrderApi;
import core.app.feature.api.RequestHeaders;
import core.app.feature.dialog.DialogUtils;
import core.app.feature.ui.management.WashingVerifyCallback;
import core.app.network.RetrofitBuilder;
import core.app.util.ClipboardUtils;
import core.app.util.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiManager;

public final class WashingActivity extends BaseActivity2<ActivityWashingBinding> {
    public static final int INITIAL_STATUS = 0;
    /**
     * Set from the dingdanid extra in initView; getStringExtra gives null when that extra is
     * absent, which replaces this empty default.
     */
    public String orderId = "";
    /**
     * Only "1" and "2" change the btHexiao button; any other value, including null, leaves the
     * layout's own visibility.
     */
    public String where = "";

    public static final class Launcher {
        public static final void start(Context context, String orderId, String where) {
            // The keys dingdanid and where must match the ones initView reads, or the screen
            // starts with a null order id.
            Intent putExtra = new Intent(context, WashingActivity.class).putExtra("dingdanid", orderId).putExtra("where", where);
            // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK
            if (context instanceof Application) {
                putExtra.addFlags(268435456);
            }
            context.startActivity(putExtra);
        }
    }

    /**
     * Static shortcut that forwards its arguments unchanged to Launcher.start.
     */
    public static final void start(Context context, String orderId, String where) {
        Launcher.start(context, orderId, where);
    }

    @Override
    public void loadOrderInfo() {
        // apiService is a static field, so a service built here is shared with any other code that
        // reads the same holder.
        OrderApi api = ApiServiceHolder.apiService;
        // The API service is created once and then cached
        if (api == null) {
            api = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), RequestHeaders.INSTANCE, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.apiService = api;
        }
        // The order is fetched by the orderId that initView assigned, so this is only meaningful
        // after initView has run; a failed call reaches onFail, which only shows a toast.
        api.getWashOrderInfo(this.orderId).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable() {
            @Override
            public void onSuccess(Object result) {
                WashOrderInfoResponse response = (WashOrderInfoResponse) result;
                ActivityWashingBinding binding = (ActivityWashingBinding) WashingActivity.this.viewBinding;
                // Status picks the usage icon: "3" shows icon_use and hides hexiaoshijian, "4" and
                // "5" show icon_used, fill the use time and hide LHexiao, and any other value,
                // including null, changes neither.
                String status = response != null ? response.getStatus() : null;
                if (status != null) {
                    switch (status) {
                        case "3":
                            binding.ivS.setImageResource(R.drawable.icon_use);
                            // 8 is View.GONE, so the row is hidden and takes no space; initView
                            // uses 0, View.VISIBLE, to show btHexiao.
                            binding.hexiaoshijian.setVisibility(8);
                            break;
                        case "4":
                        case "5":
                            binding.ivS.setImageResource(R.drawable.icon_used);
                            binding.tvHxTime.setText(response.getUseTime());
                            binding.LHexiao.setVisibility(8);
                            break;
                        default:
                            break;
                    }
                }
                ImageView ivLogo = binding.ivLogo;
                // Each getter below is called only after a null check on response, so a missing
                // body does not throw in this method's own code.
                ImageLoader.loadRounded(ivLogo, response != null ? response.getGoodsLogo() : null, 8.0F);
                binding.tvName.setText(response != null ? response.getGoodsName() : null);
                String price = response != null ? response.getPrice() : null;
                binding.tvPrice.setText(price != null ? price : "");
                binding.tvQuantity.setText("\u00d7" + (response != null ? response.getGoodsNum() : null));
                binding.tvPhone.setText(response != null ? response.getPhone() : null);
                binding.tvWho.setText(response != null ? response.getContacts() : null);
                binding.tvDdh.setText(response != null ? response.getOrderNum() : null);
                String payStatus = response != null ? response.getPayStatus() : null;
                // areEqual accepts null, so a null payStatus matches neither branch and the
                // payment rows keep their layout state; inside the "1" branch response is called
                // directly because a matching payStatus means response was non-null.
                if (Intrinsics.areEqual(payStatus, "1")) {
                    binding.tvPayTime.setText(response.getPayTime());
                    String payPrice = response.getPayPrice();
                    binding.tvPay.setText("\u00a5" + (payPrice != null ? payPrice : ""));
                    String payType = response.getPayType();
                    if (payType != null) {
                        // Pay type codes "1", "2" and "3" each map to a fixed label; any other
                        // code leaves tvPaytype as it was.
                        switch (payType) {
                            case "1":
                                binding.tvPaytype.setText("\u4f59\u989d\u652f\u4ed8");
                                break;
                            case "2":
                                binding.tvPaytype.setText("\u652f\u4ed8\u5b9d\u652f\u4ed8");
                                break;
                            case "3":
                                binding.tvPaytype.setText("\u5fae\u4fe1\u5c0f\u7a0b\u5e8f\u652f\u4ed8");
                                break;
                            default:
                                break;
                        }
                    }
                } else if (Intrinsics.areEqual(payStatus, "2")) {
                    // Status "2" hides the pay time, pay type and pay amount rows together.
                    binding.LPayTime.setVisibility(8);
                    binding.LPayType.setVisibility(8);
                    binding.LPay.setVisibility(8);
                }
                // Runs after the status switch and can only hide hexiaoshijian, never show it, so
                // for status "3" the row stays hidden even with a use time; for "4" or "5" the
                // same use time is written again. The else branch needs no null check, since a
                // null response gives a null use time here.
                if ((response != null ? response.getUseTime() : null) == null) {
                    binding.hexiaoshijian.setVisibility(8);
                } else {
                    binding.tvHxTime.setText(response.getUseTime());
                }
            }

            @Override
            public void onFail(int code, String message, ResultBase resultBase) {
                // Every failure shows the same short toast, whatever code and message came back.
                ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        });
    }

    @Override
    public void initView() {
        this.orderId = getIntent().getStringExtra("dingdanid");
        this.where = getIntent().getStringExtra("where");
        if (Intrinsics.areEqual(this.where, "1")) {
            Button btHexiao = ((ActivityWashingBinding) this.viewBinding).btHexiao;
            btHexiao.setVisibility(0);
        } else if (Intrinsics.areEqual(this.where, "2")) {
            Button btHexiao2 = ((ActivityWashingBinding) this.viewBinding).btHexiao;
            btHexiao2.setVisibility(8);
        }
        ImageView ivCopy = ((ActivityWashingBinding) this.viewBinding).ivCopy;
        ViewExtKt.onSingleClick(ivCopy, 0L, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView it) {
                // Copies whatever tvDdh currently shows, which is the order number only once
                // loadOrderInfo has succeeded.
                ClipboardUtils.copy(WashingActivity.this, ((ActivityWashingBinding) WashingActivity.this.viewBinding).tvDdh.getText().toString());
                return Unit.INSTANCE;
            }
        }, 1);
        LogUtils.d("mWashOrderId", this.orderId);
        Button btHexiao3 = ((ActivityWashingBinding) this.viewBinding).btHexiao;
        ViewExtKt.onSingleClick(btHexiao3, 0L, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button it) {
                WashingActivity activity = WashingActivity.this;
                // Opens a confirmation dialog whose callback receives this activity; what
                // confirming does is decided by WashingVerifyCallback.
                DialogUtils.showMessageDialog(activity, null, "\u662f\u5426\u786e\u8ba4\u6838\u9500\u8ba2\u5355\uff1f", null, null,
                        new WashingVerifyCallback(activity), null, false, false, 0, null, 1005);
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
