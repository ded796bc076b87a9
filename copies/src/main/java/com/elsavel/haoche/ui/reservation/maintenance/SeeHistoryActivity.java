/*
 * Shows the maintenance order history for one vehicle. start() puts the VIN into the intent.
 * initView builds one SeeHistoryFragment whose arguments carry the MAINTENANCE booking type and
 * that VIN, and places it in the pager. The back button finishes the activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivitySeeHistoryBinding;
import com.elsavel.haoche.ui.reservation.model.BookATicketType;
import com.elsavel.widget.lazyviewpager.LazyViewPager;

import lib.core.base.BaseActivity2;
import lib.core.app.ui.reservation.FragmentAdapter;
import lib.core.app.ui.reservation.maintenance.SeeHistoryFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 查看历史单
 */

public final class SeeHistoryActivity extends BaseActivity2<ActivitySeeHistoryBinding> {

    /**
     * The VIN from the "vin" extra that start() sets; if the activity is launched another way
     * without it, null is passed on to the fragment.
     */
    public final Lazy<String> vin = t.a.l.a.F(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("vin");
        }
    });

    /**
     * The one entry point shown here that sets the "vin" extra; the context passed in starts the
     * activity.
     */
    public final static void start(Context context, String VIN) {
        context.startActivity(new Intent(context, SeeHistoryActivity.class).putExtra("vin", VIN));
    }

    @Override
    public void initView() {

        LazyViewPager viewPager = viewBinding.viewpager;
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment fragment = new SeeHistoryFragment();
        Bundle bundle = new Bundle();
        // The fragment gets its type under "bookATicketType" and its VIN under "vin", so these
        // keys must stay in step with what SeeHistoryFragment reads.
        bundle.putSerializable("bookATicketType", BookATicketType.MAINTENANCE);
        bundle.putString("vin", vin.getValue());
        fragment.setArguments(bundle);
        fragments.add(fragment);
        // The list holds a single fragment, so the pager has just one page to show.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));

        ViewExtKt.clickWithTrigger(viewBinding.back, 0, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                finish();
                return Unit.INSTANCE;
            }
        }, 1);

    }
}
