/*
 * Shows one maintenance order fetched by its id and offers copying the order number and a
 * confirmed write-off. initView reads the "dingdanid" and "where" extras and sets up the button
 * handlers, and loadData then sends orderId to getMaintenanceOrderInfo. For that reason initView
 * must already have run when loadData is called. The OrderApi service is built on first use and
 * kept in the static ApiServiceHolder, the same cache RenraNoActivity reads. Response fields fill
 * the views, and the status, pay status and use time decide which rows stay visible.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.bean.response.BYOrderInfoResponse;
import com.elsavel.haoche.databinding.ActivityBaoYangBinding;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.api.ApiManager;
import app.core.ImageExt;
import app.core.base.BaseActivity2;
import app.core.module.api.ApiConfig;
import app.core.module.api.ApiServiceHolder;
import app.core.module.api.OrderApi;
import app.core.module.dialog.MorkDialog;
import app.core.module.ui.management.WriteOffConfirmAction;
import app.core.network.RetrofitBuilder;
import app.core.util.ClipboardUtil;
import app.core.util.LogUtils;
import app.format.common.helper.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaoYangActivity extends BaseActivity2<ActivityBaoYangBinding> {
    /**
     * Replaced by the "dingdanid" extra in initView; loadData sends this value with the order
     * request.
     */
    public String orderId = "";
    /**
     * Entry context from the launcher. "1" shows the write-off button, "2" hides it, and any other
     * value leaves the layout default.
     */
    public String where = "";

    @Override
    public void initView() {
        this.orderId = this.getIntent().getStringExtra("dingdanid");
        this.where = this.getIntent().getStringExtra("where");
        View btHexiao = ((ActivityBaoYangBinding)this.viewBinding).btHexiao;
        if (Intrinsics.a(this.where, "1")) {
            Intrinsics.e(btHexiao, "viewBinding.btHexiao");
            btHexiao.setVisibility(0);
        } else if (Intrinsics.a(this.where, "2")) {
            Intrinsics.e(btHexiao, "viewBinding.btHexiao");
            btHexiao.setVisibility(8);
        }

        // The copy handler reads tvDdh at tap time, so it copies the order number only after
        // onSuccess has filled it in.
        ViewExtKt.clickWithTriggerDefault(((ActivityBaoYangBinding)this.viewBinding).ivCopy, 0L, new CopyOrderClickHandler(), 1);
        LogUtils.d("mBYOrderId", this.orderId);
        ViewExtKt.clickWithTriggerDefault(((ActivityBaoYangBinding)this.viewBinding).btHexiao, 0L, new WriteOffClickHandler(), 1);
    }

    @Override
    public void loadData() {
        // Create the API service on first use and cache it
        OrderApi apiService = ApiServiceHolder.apiService;
        // Lazy creation: the first order screen that loads builds the service, and every later
        // screen reuses the cached instance.
        if (apiService == null) {
            ApiConfig config = ApiConfig.INSTANCE;
            apiService = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, ApiManager.INSTANCE.getApiBaseUrl(), config, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.apiService = apiService;
            Intrinsics.e(apiService, "let {\n            //增加头部…     apiService\n        }");
        }

        apiService.getMaintenanceOrderInfo(this.orderId).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable<BYOrderInfoResponse>() {
            @Override
            public void onSuccess(BYOrderInfoResponse data) {
                ActivityBaoYangBinding binding = (ActivityBaoYangBinding)BaoYangActivity.this.viewBinding;
                // Status "3" shows icon_use and hides the write-off time row. "4" and "5" show
                // icon_used, fill the use time and hide the LHexiao block. Any other status or a
                // null status keeps the layout's defaults.
                String status = data != null ? data.getStatus() : null;
                if (status != null) {
                    switch (status) {
                        case "3": {
                            binding.ivS.setImageResource(R.drawable.icon_use);
                            View hexiaoshijian = binding.hexiaoshijian;
                            Intrinsics.e(hexiaoshijian, "viewBinding.hexiaoshijian");
                            hexiaoshijian.setVisibility(8);
                            break;
                        }
                        case "4":
                        case "5": {
                            binding.ivS.setImageResource(R.drawable.icon_used);
                            binding.tvHxTime.setText(data.getUseTime());
                            View lHexiao = binding.LHexiao;
                            Intrinsics.e(lHexiao, "viewBinding.LHexiao");
                            lHexiao.setVisibility(8);
                            break;
                        }
                        default:
                            break;
                    }
                }

                ImageView ivLogo = binding.ivLogo;
                Intrinsics.e(ivLogo, "viewBinding.ivLogo");
                // The logo is drawn with a corner value of 8.0F; a null data object passes a null
                // URL.
                ImageExt.loadRounded(ivLogo, data != null ? data.getGoodsLogo() : null, 8.0F);
                binding.tvName.setText(data != null ? data.getGoodsName() : null);
                TextView tvPrice = binding.tvPrice;
                // A null price becomes "" so the view is cleared rather than given null.
                String price = data != null ? data.getPrice() : null;
                if (price == null) {
                    price = "";
                }

                tvPrice.setText(price);
                TextView tvQuantity = binding.tvQuantity;
                // Prefixes the count with ×; for example, a goodsNum of "2" shows as "×2".
                StringUtils.appendAndSet(StringUtils.builderOf('×'), data != null ? data.getGoodsNum() : null, tvQuantity);
                binding.tvPhone.setText(data != null ? data.getPhone() : null);
                binding.tvWho.setText(data != null ? data.getContacts() : null);
                binding.tvDdh.setText(data != null ? data.getOrderNum() : null);
                String payStatus = data != null ? data.getPayStatus() : null;
                // Pay status "1" fills the payment rows and "2" hides all three of them. Any other
                // value leaves them as the layout defines them.
                if (Intrinsics.a(payStatus, "1")) {
                    binding.tvPayTime.setText(data != null ? data.getPayTime() : null);
                    TextView tvPay = binding.tvPay;
                    // For example, a payPrice of "99.00" shows as "¥99.00", and a null payPrice
                    // shows just "¥".
                    StringBuilder builder = StringUtils.builderOf('¥');
                    String payPrice = data != null ? data.getPayPrice() : null;
                    if (payPrice == null) {
                        payPrice = "";
                    }

                    StringUtils.appendAndSet(builder, payPrice, tvPay);
                    String payType = data != null ? data.getPayType() : null;
                    if (payType != null) {
                        // Maps pay type codes to fixed labels: "1" is balance payment, and "2" and
                        // "3" are the two wallet payment labels. An unknown code leaves tvPaytype
                        // unchanged.
                        switch (payType) {
                            case "1":
                                binding.tvPaytype.setText("余额支付");
                                break;
                            case "2":
                                binding.tvPaytype.setText("支付宝支付");
                                break;
                            case "3":
                                binding.tvPaytype.setText("微信支付");
                                break;
                            default:
                                break;
                        }
                    }
                } else if (Intrinsics.a(payStatus, "2")) {
                    View lPayTime = binding.LPayTime;
                    Intrinsics.e(lPayTime, "viewBinding.LPayTime");
                    lPayTime.setVisibility(8);
                    View lPayType = binding.LPayType;
                    Intrinsics.e(lPayType, "viewBinding.LPayType");
                    lPayType.setVisibility(8);
                    View lPay = binding.LPay;
                    Intrinsics.e(lPay, "viewBinding.LPay");
                    lPay.setVisibility(8);
                }

                // This runs after the status switch, so it applies to every status. For status "4"
                // with a null use time, tvHxTime is first set to null and then the whole row is
                // hidden.
                if ((data != null ? data.getUseTime() : null) == null) {
                    View hexiaoshijian = binding.hexiaoshijian;
                    Intrinsics.e(hexiaoshijian, "viewBinding.hexiaoshijian");
                    hexiaoshijian.setVisibility(8);
                } else {
                    binding.tvHxTime.setText(data != null ? data.getUseTime() : null);
                }
            }

            @Override
            public void onFail(int code, String message, ResultBase data) {
                // The server message is ignored here and a fixed retry toast is shown, whereas
                // RenraNoActivity prefers the message.
                ToastUtils.showShort("加载失败，请重试");
            }
        });
    }

    private final  class CopyOrderClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            this.invoke((ImageView)view);
            return Unit.a;
        }

        public final void invoke(ImageView it) {
            Intrinsics.f(it, "it");
            BaoYangActivity activity = BaoYangActivity.this;
            // Copies the order number as displayed, not the orderId extra.
            String orderNumber = ((ActivityBaoYangBinding)BaoYangActivity.this.viewBinding).tvDdh.getText().toString();
            ClipboardUtil.copy(activity, orderNumber);
        }

        CopyOrderClickHandler() {
            super(1);
        }
    }

    private final  class WriteOffClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            this.invoke((Button)view);
            return Unit.a;
        }

        public final void invoke(Button it) {
            Intrinsics.f(it, "it");
            BaoYangActivity activity = BaoYangActivity.this;
            // Ask for confirmation before writing off the order
            MorkDialog.show(activity, null, "是否确认核销订单？", null, null,
                    new WriteOffConfirmAction(activity), null, false, false, 0, null, 1005);
        }

        WriteOffClickHandler() {
            super(1);
        }
    }

    /**
     * Launcher.launch and the outer launch build the same intent, so any change to the extra keys
     * must be made in both.
     */
    public static final class Launcher {
        public static final void launch(Context context, String orderId, String where) {
            Intrinsics.f(context, "context");
            Intent intent = (new Intent(context, BaoYangActivity.class)).putExtra("dingdanid", orderId).putExtra("where", where);
            Intrinsics.e(intent, "Intent(context, BaoYangA….putExtra(\"where\", where)");
            // An Application context has no task of its own, so 268435456 (FLAG_ACTIVITY_NEW_TASK)
            // is added. Without it startActivity would throw.
            if ((context instanceof Application)) {
                intent.addFlags(268435456);
            }

            context.startActivity(intent);
        }
    }
    public static final void launch(Context context, String orderId, String where) {
        Intrinsics.f(context, "context");
        Intent intent = (new Intent(context, BaoYangActivity.class)).putExtra("dingdanid", orderId).putExtra("where", where);
        Intrinsics.e(intent, "Intent(context, BaoYangA….putExtra(\"where\", where)");
        // Same rule as in Launcher: a start from an Application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if ((context instanceof Application)) {
            intent.addFlags(268435456);
        }

        context.startActivity(intent);
    }

}
