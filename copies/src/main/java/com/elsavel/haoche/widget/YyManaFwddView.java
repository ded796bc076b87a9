/*
 * Vertical view for service-order statistics. It inflates its layout, takes three number displays
 * and the date and query controls from the inner textFwddView, and loads counts and amounts from
 * OrderApi. It requests once at the end of construction, then again on each tab selection and each
 * query click, always with the current dateType, type and tStartTime/tEndTime. The date area opens
 * the range popup held by the Lazy, through the static rangCalendarPopupOf helper. Results are
 * written to myhx and mwjz, and each of them receives both a title text and a money text.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.response.HdDdtjResponse;
import com.elsavel.haoche.databinding.ViewYymanaFwddBinding;
import com.elsavel.haoche.widget.popup.RangCalendarPopup;
import com.elsavel.util.RxUtil;
import com.google.android.material.tabs.TabLayout;

import lib.core.net.RetrofitBuilder;
import lib.core.biz.ui.TabUtils;
import lib.core.biz.api.ApiEnvironment;
import lib.core.biz.api.ApiServiceHolder;
import lib.core.biz.api.OrderApi;

import t.a.l.a;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 预约管理统计自定义控件
 */
public final class YyManaFwddView extends LinearLayout implements TabLayout.OnTabSelectedListener {

    public YyManaFwddView(Context context) {
        // Delegates with no attributes and a default style of 0; the two-argument form below keeps
        // its attrs.
        this(context, null, 0);
    }

    public YyManaFwddView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public YyManaFwddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // The factory keeps this view, and the popup is produced from it when the Lazy value is
        // read through rangCalendarPopupOf.
        this.rangCalendarPopupDelegate = a.F(new FwddCalendarFactory(context, this));
        this.setOrientation(VERTICAL);
        final ViewYymanaFwddBinding binding = ViewYymanaFwddBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this)");
        inflater = binding;
        tabLayout = inflater.tabLayout;
        // A null tabLayout means there are no tab-driven reloads.
        if (tabLayout != null)
            tabLayout.addOnTabSelectedListener(this);
        // Control and display references come from the inner view. A null from any getter only
        // disables the matching feature, because each later use is null-checked.
        mjds = inflater.textFwddView.getMjds();
        myhx = inflater.textFwddView.getMyhx();
        mwjz = inflater.textFwddView.getMwjz();
        c1 = inflater.textFwddView.getC1();
        tvStartTime = inflater.textFwddView.getTvStartTime();
        tvEndTime = inflater.textFwddView.getTvEndTime();
        inquire = inflater.textFwddView.getInquire();
        ConstraintLayout calendarPopupLayout = c1;
        if (calendarPopupLayout != null) {
            ViewExtKt.singleClick(calendarPopupLayout, 0, new FwddPopupOnClick(context, this), 1);
        }
        TextView inquireTextView = inquire;
        if (inquireTextView != null) {
            ViewExtKt.singleClick(inquireTextView, 0, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView textView) {
                    Intrinsics.checkNotNullParameter(textView, "it");
                    // Reads type through getType, which returns the same field the tab path uses,
                    // so setType affects both paths.
                    loadStatistics(getType());
                    return Unit.INSTANCE;
                }
            }, 1);
        }
        // Java runs the field initializers before this body, so this first request sends dateType
        // "1", type "" and empty start and end times.
        loadStatistics(type);
    }

    /**
     * dateType is sent as a string and set to the tab's d plus one. The type field below stays
     * empty until setType stores a value, and it is the second argument of every request.
     */
    public int dateType = 1; //时间类型
    //预约类型
    public String type = "";

    public MoneyDisplayTextView mjds;
    public MoneyDisplayTextView myhx;
    public MoneyDisplayTextView mwjz;


    public final Lazy<RangCalendarPopup> rangCalendarPopupDelegate;
    public final ViewYymanaFwddBinding inflater;
    /**
     * Range bounds start empty and are sent exactly as the setters last stored them.
     */
    public String tEndTime = "";
    public String tStartTime = "";
    public TabLayout tabLayout;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView inquire;
    public ConstraintLayout c1;
    public final String FORMATE_TIME = "yyyy-M-d";//时间格式

    /**
     * Static accessor that lets FwddPopupOnClick, another class in this package, reach the private
     * getRangCalendarPopup.
     */
    public static final RangCalendarPopup rangCalendarPopupOf(YyManaFwddView view) {
        return view.getRangCalendarPopup();
    }

    private final RangCalendarPopup getRangCalendarPopup() {
        return rangCalendarPopupDelegate.getValue();
    }

    /**
     * @return A {@link String} value
     */
    public final String getTStartTime() {
        return tStartTime;
    }

    public final void setTStartTime(String str) {
        tStartTime = str;
    }

    /**
     * @return A {@link String} value
     */
    public final String getTEndTime() {
        return tEndTime;
    }

    public final void setTEndTime(String str) {
        tEndTime = str;
    }

    public final void setType(String setstr) {
        type = setstr;
    }

    /**
     * @return A {@link String} value
     */
    public final String getType() {
        return type;
    }

    /**
     * @return A {@link MoneyDisplayTextView} value
     */
    public final MoneyDisplayTextView getMjds() {
        return mjds;
    }

    public final void setMjds(MoneyDisplayTextView moneyDisplayTextView) {
        mjds = moneyDisplayTextView;
    }

    /**
     * @return A {@link MoneyDisplayTextView} value
     */
    public final MoneyDisplayTextView getMyhx() {
        return myhx;
    }

    public final void setMyhx(MoneyDisplayTextView moneyDisplayTextView) {
        myhx = moneyDisplayTextView;
    }

    /**
     * @return A {@link MoneyDisplayTextView} value
     */
    public final MoneyDisplayTextView getMwjz() {
        return mwjz;
    }

    public final void setMwjz(MoneyDisplayTextView moneyDisplayTextView) {
        mwjz = moneyDisplayTextView;
    }

    /**
     * @return the tabLayout
     */
    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    public final void setTabLayout(TabLayout tab) {
        tabLayout = tab;
    }


    /**
     * @return the tvStartTime
     */
    public final TextView getTvStartTime() {
        return tvStartTime;
    }

    public final void setTvStartTime(TextView tv) {
        tvStartTime = tv;
    }

    /**
     * @return the tvEndTime
     */
    public final TextView getTvEndTime() {
        return tvEndTime;
    }

    public final void setTvEndTime(TextView tv) {
        tvEndTime = tv;
    }

    /**
     * @return the inquire
     */
    public final TextView getInquire() {
        return inquire;
    }

    public final void setInquire(TextView in) {
        inquire = in;
    }

    /**
     * @return the c1
     */
    public final ConstraintLayout getC1() {
        return c1;
    }

    public final void setC1(ConstraintLayout con) {
        c1 = con;
    }


    /**
     * 获取统计数据
     */
    public final void loadStatistics(String type) {
        // Shares the cached OrderApi with YyManaDisplayView through ApiServiceHolder.service;
        // whichever view calls first builds it.
        OrderApi apiService = ApiServiceHolder.service;
        if (apiService == null) {
            OrderApi newInstance = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, app.api.ApiManager.INSTANCE.getApiBaseUrl(), ApiEnvironment.DEFAULT, null, null, null, 28).b(OrderApi.class);
            ApiServiceHolder.service = newInstance;
            apiService = newInstance;
            // Throws right away if building returned null.
            Intrinsics.checkNotNullExpressionValue(apiService, "let {\n            //增加头部…     apiService\n        }");
        }
        // Argument order is date type, the type parameter, end time, start time. Every caller here
        // passes the type field's value.
        apiService.getServiceOrderCensus(String.valueOf(dateType), type, tEndTime, tStartTime)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseObservable<HdDdtjResponse>() {
                    @Override
                    public void onSuccess(HdDdtjResponse result) {

                        // Counts fall back to 0 when the result or field is null, then get the
                        // character with code 21333 appended. A NoServedSum of 4 gives "4" plus
                        // that character as the title, and YesServedSum goes to the same view's
                        // money text.
                        MoneyDisplayTextView hx = getMyhx();
                        if (hx != null) {
                            StringBuilder sb = new StringBuilder();
                            Integer hx_num = result != null ? result.getNoServedSum() : null;
                            hx.setTitleText(sb.append(hx_num != null ? hx_num : 0).append((char) 21333).toString());
                        }
                        MoneyDisplayTextView jc = getMyhx();
                        if (jc != null) {
                            StringBuilder sb = new StringBuilder();
                            Integer jc_num = result != null ? result.getYesServedSum() : null;
                            jc.setMoneyText(sb.append(jc_num != null ? jc_num : 0).append((char) 21333).toString());
                        }
                        MoneyDisplayTextView hx_mn = getMwjz();
                        if (hx_mn != null) {
                            // Amounts start with the character with code 165 followed by the
                            // number, so a NoServedMoney of 25.5 gives that character followed by
                            // "25.5".
                            StringBuilder sb = new StringBuilder().append((char) 165);
                            Number hx_mnum = result != null ? result.getNoServedMoney() : null;
                            hx_mn.setTitleText(sb.append(hx_mnum != null ? hx_mnum : 0).toString());
                        }
                        MoneyDisplayTextView jc_mn = getMwjz();
                        if (jc_mn != null) {
                            StringBuilder sb = new StringBuilder().append((char) 165);
                            Double jc_mnum = result != null ? result.getYesServedMoney() : null;
                            // The cast to Number keeps the conditional a reference type, so a null
                            // amount prints "0". Without the cast, Double and int would widen to
                            // double and print "0.0". A real value such as 80.0 still prints
                            // "80.0".
                            jc_mn.setMoneyText(sb.append(jc_mnum != null ? (Number) jc_mnum : 0).toString());
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives 1; otherwise it is d plus one, so a d of 0 sends "1".
        dateType = (tab != null ? tab.d : 0) + 1;
        // Reloads before styling the tab, and each selection issues a new request with the current
        // range and type.
        loadStatistics(type);
        // TabUtils receives true here and false in onTabUnselected.
        if (tab != null)
            TabUtils.setTabSelected(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null)
            TabUtils.setTabSelected(tab, false);
    }

    /**
     * Reselecting a tab does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
