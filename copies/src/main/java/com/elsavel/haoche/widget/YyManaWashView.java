/*
 * Shows order counts for a date type, a type string and a start and end time, and reloads them
 * from the census endpoint. The constructor inflates the layout and takes the tab bar, date-range
 * area, query button and three amount displays from the embedded TextWashView. It then sends a
 * first request. Selecting a tab sets dateType and requests again, and the query button requests
 * again with the current fields. The date-range area opens a calendar popup that is built lazily.
 * Each response writes its all, complete and no-station counts into the three displays, with 0 for
 * any missing value.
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
import com.elsavel.haoche.databinding.ViewYymanaWashBinding;
import com.elsavel.haoche.widget.popup.RangCalendarPopup;
import com.elsavel.util.RxUtil;
import com.google.android.material.tabs.TabLayout;

import core.base.feature.api.ApiServiceHolder;
import core.base.feature.api.HeaderType;
import core.base.feature.api.OrderApi;
import core.base.feature.util.TabStyleHelper;
import core.base.network.RetrofitClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@Keep
public final class YyManaWashView extends LinearLayout implements TabLayout.OnTabSelectedListener {
    /**
     * Filled by CalendarPopupFactory2 on the first getRangCalendarPopup call and cached after
     * that, so no popup exists until it is first requested.
     */
    private final Lazy rangCalendarPopupLazy;
    private TabLayout tabLayout;
    private ConstraintLayout dateRangeLayout;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView inquire;
    /**
     * censusApi reads these three displays back through getMyhx, getMwjz and getMjds, so swapping
     * one with its setter changes where the next response is written.
     */
    private MoneyDisplayTextView completeAmount;
    private MoneyDisplayTextView noStationAmount;
    private MoneyDisplayTextView totalAmount;
    private TextWashView textWashView;
    private final ViewYymanaWashBinding binding;
    /**
     * One more than the selected tab's position, sent as text with each census request; it starts
     * at 1, the value a tab at position 0 gives.
     */
    private int dateType;
    /**
     * Passed unchanged to the census request; these start as empty strings, so requests carry
     * empty type and times until they are set.
     */
    private String type;
    private String tEndTime;
    private String tStartTime;
    public final String FORMATE_TIME;

    final RangCalendarPopup getRangCalendarPopup() {
        return (RangCalendarPopup) rangCalendarPopupLazy.getValue();
    }

    public final ConstraintLayout getDateRangeLayout() {
        return dateRangeLayout;
    }

    public final void setDateRangeLayout(ConstraintLayout constraintLayout) {
        dateRangeLayout = constraintLayout;
    }

    public final TextView getInquire() {
        return inquire;
    }

    public final void setInquire(TextView textView) {
        inquire = textView;
    }

    /**
     * Only stores str as the type, like setType, without sending a request; the next tab change or
     * query click sends it.
     */
    public final void getNum(String str) {
        type = str;
    }

    public final MoneyDisplayTextView getMwjz() {
        return noStationAmount;
    }

    public final TextView getTvEndTime() {
        return tvEndTime;
    }

    public final String getTEndTime() {
        return tEndTime;
    }

    /**
     * Like setTStartTime, this only stores the value, which takes effect on the next censusApi
     * call.
     */
    public final void setTEndTime(String tEndTime) {
        this.tEndTime = tEndTime;
    }

    public final MoneyDisplayTextView getMjds() {
        return totalAmount;
    }

    public final void setMwjz(MoneyDisplayTextView moneyDisplayTextView) {
        noStationAmount = moneyDisplayTextView;
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    public final TextView getTvStartTime() {
        return tvStartTime;
    }

    public final void setMyhx(MoneyDisplayTextView moneyDisplayTextView) {
        completeAmount = moneyDisplayTextView;
    }

    public final void setMjds(MoneyDisplayTextView moneyDisplayTextView) {
        totalAmount = moneyDisplayTextView;
    }

    public final void setTabLayout(TabLayout tabLayout2) {
        tabLayout = tabLayout2;
    }

    public final MoneyDisplayTextView getMyhx() {
        return completeAmount;
    }

    public final String getType() {
        return type;
    }

    public final void setTvStartTime(TextView textView) {
        tvStartTime = textView;
    }

    public final void setTvEndTime(TextView textView) {
        tvEndTime = textView;
    }

    public final void setType(String str) {
        type = str;
    }

    public final String getTStartTime() {
        return tStartTime;
    }

    public final void setTStartTime(String tStartTime) {
        this.tStartTime = tStartTime;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at 0, date types at 1.
        dateType = (tab != null ? tab.getPosition() : 0) + 1;
        // The request reads dateType, so it must follow the assignment above; for example, a tab
        // at position 2 makes this request send "3".
        censusApi(type);
        if (tab != null) {
            // A null tab gets no styling but has still triggered a request with dateType 1.
            TabStyleHelper.applyTabSelected(tab, true);
        }
    }

    public YyManaWashView(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.FORMATE_TIME = "yyyy-M-d";
        this.rangCalendarPopupLazy = LazyKt.lazy(new CalendarPopupFactory2(context, this));
        this.dateType = 1;
        this.type = "";
        this.tEndTime = "";
        this.tStartTime = "";
        setOrientation(VERTICAL);
        // Inflating with this as parent attaches the layout to this view, so the VERTICAL
        // orientation set just before applies to it.
        ViewYymanaWashBinding inflate = ViewYymanaWashBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
        ViewYymanaWashBinding viewYymanaWashBinding = binding;
        this.tabLayout = viewYymanaWashBinding.tabLayout;
        this.textWashView = viewYymanaWashBinding.textWashView;
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 != null) {
            tabLayout2.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);
        }
        // These must be assigned before censusApi below, because its callback reads them through
        // the getters and skips any that are null.
        this.totalAmount = viewYymanaWashBinding.textWashView.getMjds();
        this.completeAmount = viewYymanaWashBinding.textWashView.getMyhx();
        this.noStationAmount = viewYymanaWashBinding.textWashView.getMwjz();
        this.dateRangeLayout = viewYymanaWashBinding.textWashView.getDateRangeLayout();
        this.tvStartTime = viewYymanaWashBinding.textWashView.getTvStartTime();
        this.tvEndTime = viewYymanaWashBinding.textWashView.getTvEndTime();
        this.inquire = viewYymanaWashBinding.textWashView.getInquire();
        // The first request uses dateType 1 and empty type and times.
        censusApi(type);
        ConstraintLayout constraintLayout2 = this.dateRangeLayout;
        if (constraintLayout2 != null) {
            // Clicking the date area opens the calendar popup anchored to that area.
            ViewExtKt.clickWithDelay$default(constraintLayout2, 0L, new CalendarPopupClickListener(context, this), 1);
        }
        TextView textView = this.inquire;
        if (textView != null) {
            // The query button sends the census request again with whatever type, dateType and
            // times are current.
            ViewExtKt.clickWithDelay$default(textView, 0L, new InquireClickFunction(), 1);
        }
    }

    public YyManaWashView(Context context) {
        // Mask 6 sets bits 2 and 4, so the chained constructor replaces both attributeSet and i
        // with null and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public YyManaWashView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only the style argument to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public YyManaWashView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Clears the selected styling that onTabSelected applied.
        if (tab != null) {
            TabStyleHelper.applyTabSelected(tab, false);
        }
    }

    /**
     * Reselecting the current tab does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public final void censusApi(String str) {
        // The OrderApi sits in a static holder, so once the first call builds it, every instance
        // shares that one service.
        OrderApi orderApi = ApiServiceHolder.orderApi;
        // Create the API service on first use.
        if (orderApi == null) {
            HeaderType headerType = HeaderType.INSTANCE;
            // Built against the base URL that ApiManager returns at this moment, then stored for
            // reuse.
            orderApi = RetrofitClient.build$default(RetrofitClient.INSTANCE, app.api.ApiManager.INSTANCE.getApiBaseUrl(), headerType, null, null, null, 28).create(OrderApi.class);
            ApiServiceHolder.orderApi = orderApi;
        }
        // dateType is sent as its decimal text; arguments go in the order dateType, type, end
        // time, start time.
        String valueOf = String.valueOf(dateType);
        // Only onSuccess is overridden, so any other outcome is left to ResultBaseObservable.
        orderApi.census(valueOf, str, tEndTime, tStartTime).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable() {
            @Override
            public void onSuccess(Object result) {
                StoreResponse response = (StoreResponse) result;
                MoneyDisplayTextView mjds = YyManaWashView.this.getMjds();
                // Shared default for all three displays; it is a boxed Integer 0, so
                // StringBuilder.append prints "0".
                Object fallback = 0;
                if (mjds != null) {
                    StringBuilder builder = new StringBuilder();
                    Object all;
                    // A null response or a null count falls back to 0; for example, a null
                    // getAll() gives "0" followed by the suffix character.
                    if (response == null || (all = response.getAll()) == null) {
                        all = fallback;
                    }
                    builder.append(all);
                    builder.append('\u5355');
                    mjds.setText(builder.toString());
                }
                MoneyDisplayTextView myhx = YyManaWashView.this.getMyhx();
                if (myhx != null) {
                    StringBuilder builder = new StringBuilder();
                    Object complete;
                    if (response == null || (complete = response.getComplete()) == null) {
                        complete = fallback;
                    }
                    builder.append(complete);
                    builder.append('\u5355');
                    myhx.setText(builder.toString());
                }
                MoneyDisplayTextView mwjz = YyManaWashView.this.getMwjz();
                if (mwjz != null) {
                    StringBuilder builder = new StringBuilder();
                    // Only this last block reassigns fallback, so it must stay last; moved
                    // earlier, a non-null noStation would replace the 0 default in the other
                    // displays.
                    if (response != null) {
                        String noStation = response.getNoStation();
                        if (noStation != null) {
                            fallback = noStation;
                        }
                    }
                    builder.append(fallback);
                    builder.append('\u5355');
                    mwjz.setText(builder.toString());
                }
            }
        });
    }

    /**
     * Click handler for the query button; as an inner class it reaches the enclosing view to read
     * its current type.
     */
    final class InquireClickFunction extends Lambda implements Function1<TextView, Unit> {

        @Override
        public Unit invoke(TextView textView) {
            YyManaWashView yyManaWashView = YyManaWashView.this;
            // getType() returns the last value from setType or getNum, which is sent together with
            // the current dateType and times.
            yyManaWashView.censusApi(yyManaWashView.getType());
            return Unit.INSTANCE;
        }

        InquireClickFunction() {
            super(1);
        }
    }
}
