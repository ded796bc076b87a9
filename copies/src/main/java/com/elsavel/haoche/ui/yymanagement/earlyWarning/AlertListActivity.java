/*
 * Builds a two-page pager of AlertListFragment pages and ties the tab strip to it so each tab
 * switches to its page.
 */
package com.elsavel.haoche.ui.yymanagement.earlyWarning;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elsavel.haoche.databinding.ActivityAlertListBinding;
import com.elsavel.widget.lazyviewpager.LazyViewPager;

import core.app.base.BaseActivity2;
import core.app.feature.ui.management.warning.AlertListFragment;
import core.app.feature.ui.pager.PagerFragmentAdapter;

import java.util.ArrayList;

public final class AlertListActivity extends BaseActivity2<ActivityAlertListBinding> {
    @Override
    public void initView() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        AlertListFragment mjzFragment = new AlertListFragment();
        Bundle bundle = new Bundle();
        // Both pages are the same fragment class; only the param1 argument, "1" for the first and
        // "2" for the second, tells them apart.
        bundle.putString("param1", "1");
        mjzFragment.setArguments(bundle);
        mFragments.add(mjzFragment);
        AlertListFragment yjzFragment = new AlertListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("param1", "2");
        yjzFragment.setArguments(bundle2);
        mFragments.add(yjzFragment);
        // Titles pair with fragments by list index, so this array's order must match the order the
        // fragments were added above.
        String[] mTitles = {"未邀请", "已邀请"};
        LazyViewPager lazyViewPager = ((ActivityAlertListBinding) this.viewBinding).viewpager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        lazyViewPager.setAdapter(new PagerFragmentAdapter(supportFragmentManager, mFragments));
        ((ActivityAlertListBinding) this.viewBinding).tabLayout.setViewPager(((ActivityAlertListBinding) this.viewBinding).viewpager, mTitles);
    }
}
