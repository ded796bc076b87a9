package com.elsavel.haoche.ui.reservation;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityMyOrderListBinding;
import com.elsavel.haoche.widget.popup.SiftPopup;
import com.lxj.xpopup.XPopup;

import lib.core.base.BaseActivity2;
import lib.core.app.ui.reservation.FragmentAdapter;
import lib.core.app.ui.reservation.OrderListFragment;
import lib.core.app.ui.reservation.SiftCallback;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two order tabs over a ViewPager, plus a filter popup shown under the line view.
 */
public final class MyOrderListActivity extends BaseActivity2<ActivityMyOrderListBinding> {

    public static final int REQUEST_CODE = 0;
    public final Lazy<OrderListFragment> myOrderFragment = t.a.l.a.F(MyOrderFragmentFactory.INSTANCE);
    public final Lazy<OrderListFragment> allOrderFragment = t.a.l.a.F(AllOrderFragmentFactory.INSTANCE);
    public final Lazy<SiftPopup> siftPopup = t.a.l.a.F(new Function0<SiftPopup>() {
        @Override
        public SiftPopup invoke() {
            // siftPopup holds this popup, so every tap on tvSift shows the same SiftPopup
            // instance.
            SiftCallback callback = new SiftCallback(MyOrderListActivity.this);
            return new SiftPopup(mContext, callback);
        }
    });

    @Override
    public void initView() {

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        // The order here must match strings: index 0 is "我的工单", index 1 is "全部工单".
        fragmentList.add(myOrderFragment.getValue());
        fragmentList.add(allOrderFragment.getValue());

        String[] strings = new String[]{"我的工单", "全部工单"};

        viewBinding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragmentList));
        // Tab titles are bound by position, so strings and fragmentList must stay the same length.
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, strings);

        ViewExtKt.clickWithTrigger(viewBinding.ivBack, 0, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                finish();
                return Unit.INSTANCE;
            }
        }, 1);

        ViewExtKt.clickWithTrigger(viewBinding.tvSift, 0, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // Anchors the popup to line so it opens just below the tab bar.
                XPopup.Builder mPopupView = new XPopup.Builder(mContext)
                        .atView(viewBinding.line)
                        .watchView(viewBinding.line);
                mPopupView.asCustom(siftPopup.getValue()).show();
                return Unit.INSTANCE;
            }
        },1);

    }
}
