/*
 * Shows work orders in two tabs, each a MaintenanceSingleFragment, with a pager linked to a tab
 * layout. It also has a back button and a sift button that opens a filter popup at a divider line.
 * Both fragments and the popup are held in kotlin Lazy fields, so each is built on first access
 * and then reused. The popup gets a SiftCallback bound to this activity.
 */
package com.elsavel.haoche.ui.reservation;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityMyOrderListBinding;
import com.elsavel.haoche.widget.popup.SiftPopup;
import com.lxj.xpopup.XPopup;

import app.adapter.TabFragmentAdapter;
import app.base.BaseViewBindingActivity;
import ui.reservation.maintenance.MaintenanceSingleFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyOrderListActivity extends BaseViewBindingActivity<ActivityMyOrderListBinding> {

    public static final int REQUEST_CODE = 0;
    /**
     * Created on first getValue in initView, and that instance is kept for the life of the
     * activity.
     */
    public final Lazy<MaintenanceSingleFragment> myOrderFragment = LazyKt.lazy(MyOrderFragmentFactory.INSTANCE);
    public final Lazy<MaintenanceSingleFragment> allOrderFragment = LazyKt.lazy(AllOrderFragmentFactory.INSTANCE);
    /**
     * Built on the first sift tap and then kept, so each later tap shows this same popup instance.
     */
    public final Lazy<SiftPopup> siftPopup = LazyKt.lazy(new Function0<SiftPopup>() {
        @Override
        public SiftPopup invoke() {
            SiftCallback callback = new SiftCallback(MyOrderListActivity.this);
            return new SiftPopup(getMContext(), callback);
        }
    });

    @Override
    public void initView() {

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(myOrderFragment.getValue());
        fragmentList.add(allOrderFragment.getValue());

        // Titles pair with fragmentList by index: index 0 is myOrderFragment and index 1 is
        // allOrderFragment, so reordering one list means reordering the other.
        String[] strings = new String[]{"我的工单", "全部工单"};

        binding.viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),fragmentList));
        // This is called after the adapter is set, so the tab layout is linked to a pager that
        // already holds both pages.
        binding.tabLayout.setViewPager(binding.viewpager, strings);

        ViewExtKt.clickWithTrigger(binding.ivBack, 600L, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                finish();
                return Unit.INSTANCE;
            }
        });

        ViewExtKt.clickWithTrigger(binding.tvSift, 600L, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // The popup is placed at binding.line, and the same view is passed to watchView.
                XPopup.Builder mPopupView = new XPopup.Builder(getMContext())
                        .atView(binding.line)
                        .watchView(binding.line);
                mPopupView.asCustom(siftPopup.getValue()).show();
                return Unit.INSTANCE;
            }
        });

    }
}
