/*
 * Vertical view for appointment statistics. It inflates its layout, takes four number displays and
 * the date and query controls from the inner TextDisplayView, and loads store counts from
 * OrderApi. Control enters by three paths: selecting a tab stores a date type and requests data,
 * clicking the date area shows the range popup, and clicking the query text requests data with the
 * current state. Each request reads dateType, the fixed type and the tStartTime/tEndTime strings.
 * Its success callback writes the counts back through the getters, so whatever the setters last
 * stored is what gets sent or updated.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.response.StoreResponse;
import com.elsavel.haoche.databinding.ViewYymanaDisplayBinding;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 预约管理 自定义控件
 */
@Keep
public final class YyManaDisplayView extends LinearLayout implements TabLayout.OnTabSelectedListener {

    public YyManaDisplayView(Context context) {
        // mask 6 sets bits 2 and 4, so the five-argument constructor turns attrs into null and
        // defStyleAttr into 0.
        this(context, null, 0, 6, null);
    }

    public YyManaDisplayView(Context context, AttributeSet attributeSet) {
        // mask 4 keeps the given attrs and only forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public YyManaDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker constructorMarker) {
        // Each set bit in mask replaces the matching argument with its default: bit 2 gives null
        // attrs and bit 4 gives style 0. The marker argument is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private TabLayout tabLayout;
    private ConstraintLayout c1;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView inquire;
    /**
     * Sent as a string. It starts at 1 and onTabSelected replaces it with the tab's d value plus
     * one.
     */
    private int dateType = 1; //时间类型
    /**
     * Always sent as "1" by censusApi; it is final and has no setter.
     */
    private final String type = "1"; //预约类型

    private MoneyDisplayTextView mjds;
    private MoneyDisplayTextView myjz;
    private MoneyDisplayTextView mwjz;
    private MoneyDisplayTextView mywg;

    private final Lazy<RangCalendarPopup> rangCalendarPopupDelegate;
    private final ViewYymanaDisplayBinding inflater;
    private TextDisplayView textDisplayView; //自定义控件
    /**
     * Both range bounds start empty and are sent unchanged until setTEndTime/setTStartTime store
     * new strings.
     */
    private String tEndTime = "";
    private String tStartTime = "";
    public final String FORMATE_TIME = "yyyy-M-d";  //时间格式

    /**
     * 日期范围选择弹窗，首次使用时创建
     *
     * @return A {@link RangCalendarPopup} value
     */
    final RangCalendarPopup getRangCalendarPopup() {
        return (RangCalendarPopup) rangCalendarPopupDelegate.getValue();
    }

    public YyManaDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // The factory keeps a reference to this view, and that reference is handed to the popup's
        // callback whenever the Lazy produces the popup.
        this.rangCalendarPopupDelegate = a.F(new DisplayCalendarFactory(context, this));
        this.setOrientation(VERTICAL);
        // Inflates the layout with this view as parent. This runs after the orientation is set, so
        // the inflated children stack vertically.
        final ViewYymanaDisplayBinding binding = ViewYymanaDisplayBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this)");
        this.inflater = binding;
        tabLayout = inflater.tabLayout;
        textDisplayView = inflater.textDisplayView;
        // Registering makes tab changes call onTabSelected, which reloads data. A null tabLayout
        // leaves the view without tab-driven loads.
        if (tabLayout != null)
            tabLayout.addOnTabSelectedListener(this);
        // Cached so that censusApi's callback can reach the count views through the getters.
        // Replacing one with a setter redirects later updates to the new view.
        mjds = inflater.textDisplayView.getMjds();
        myjz = inflater.textDisplayView.getMyjz();
        mwjz = inflater.textDisplayView.getMwjz();
        mywg = inflater.textDisplayView.getMywg();
        c1 = inflater.textDisplayView.getC1();
        tvStartTime = inflater.textDisplayView.getTvStartTime();
        tvEndTime = inflater.textDisplayView.getTvEndTime();
        inquire = inflater.textDisplayView.getInquire();

        ConstraintLayout calendarPopupLayout = c1;
        // Skipped when the inner view supplies no date area; in that case the popup cannot be
        // opened from here.
        if (calendarPopupLayout != null) {
            ViewExtKt.singleClick(calendarPopupLayout, 0, new DisplayPopupOnClick(context, this), 1);
        }
        TextView inquireTextView = inquire;
        if (inquireTextView != null) {
            // The query click reloads with the current dateType and range without changing the
            // selected tab. The constructor itself starts no request.
            ViewExtKt.singleClick(inquireTextView, 0, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView textView) {
                    Intrinsics.checkNotNullParameter(textView, "it");
                    censusApi();
                    return Unit.INSTANCE;
                }
            }, 1);
        }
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
    public final MoneyDisplayTextView getMyjz() {
        return myjz;
    }

    public final void setMyjz(MoneyDisplayTextView moneyDisplayTextView) {
        myjz = moneyDisplayTextView;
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
     * @return A {@link MoneyDisplayTextView} value
     */
    public final MoneyDisplayTextView getMywg() {
        return mywg;
    }

    public final void setMywg(MoneyDisplayTextView moneyDisplayTextView) {
        mywg = moneyDisplayTextView;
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
     * @return the c1
     */
    public final ConstraintLayout getC1() {
        return c1;
    }

    public final void setC1(ConstraintLayout con) {
        c1 = con;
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
     * 获取统计数据
     */
    public final void censusApi() {
        // The OrderApi instance is cached in the static ApiServiceHolder.service field, so it is
        // built once and reused by later calls here and in YyManaFwddView.
        OrderApi apiService = ApiServiceHolder.service;
        if (apiService == null) {
            OrderApi newInstance = RetrofitBuilder.build(RetrofitBuilder.INSTANCE, app.api.ApiManager.INSTANCE.getApiBaseUrl(), ApiEnvironment.DEFAULT, null, null, null, 28).b(OrderApi.class);
            ApiServiceHolder.service = newInstance;
            apiService = newInstance;
            // Throws right away if building returned null, instead of failing later at the
            // request.
            Intrinsics.checkNotNullExpressionValue(apiService, "let {\n            //增加头部…     apiService\n        }");
        }
        // Arguments go as date type, type, end time, start time. With no tab change and no range
        // set, this sends "1", "1", "", "".
        apiService.getStoreCensus(String.valueOf(dateType), type, tEndTime, tStartTime)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseObservable<StoreResponse>() {
                    @Override
                    public void onSuccess(StoreResponse result) {
                        // Each count falls back to 0 when the result or its field is null, then
                        // gets the character with code 21333 appended. For example, getAll()
                        // returning "12" yields "12" plus that character, and a null result yields
                        // "0" plus it. A null display is skipped, and the other displays still
                        // update.
                        MoneyDisplayTextView mj = getMjds();
                        if (mj != null) {
                            StringBuilder sb = new StringBuilder();
                            String all = result != null ? result.getAll() : null;
                            mj.setTitleText(sb.append(all != null ? all : 0).append((char) 21333).toString());
                        }
                        MoneyDisplayTextView yj = getMyjz();
                        if (yj != null) {
                            StringBuilder sb = new StringBuilder();
                            String yes = result != null ? result.getYesStation() : null;
                            yj.setTitleText(sb.append(yes != null ? yes : 0).append((char) 21333).toString());
                        }
                        MoneyDisplayTextView wj = getMwjz();
                        if (wj != null) {
                            StringBuilder sb = new StringBuilder();
                            String no = result != null ? result.getNoStation() : null;
                            wj.setTitleText(sb.append(no != null ? no : 0).append((char) 21333).toString());
                        }
                        MoneyDisplayTextView wg = getMywg();
                        if (wg != null) {
                            StringBuilder sb = new StringBuilder();
                            String wc = result != null ? result.getComplete() : null;
                            wg.setTitleText(sb.append(wc != null ? wc : 0).append((char) 21333).toString());
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // With no tab the value becomes 1; otherwise it is tab.d plus one, so a d of 2 sends "3".
        dateType = (tab != null ? tab.d : 0) + 1;
        // The request is issued before the tab styling is updated, and each call sends a new
        // request, even when dateType is unchanged.
        censusApi();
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
     * Reselecting a tab neither reloads nor restyles it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
