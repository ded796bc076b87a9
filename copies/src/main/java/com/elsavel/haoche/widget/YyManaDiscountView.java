/*
 * Shows three counts, each suffixed with 单, for a chosen period, and refreshes them from the
 * census endpoint. The constructor inflates the layout, takes its child views from the nested
 * TextDiscountView, hooks up the tab listener and two debounced clicks, then sends the first
 * request. Switching tabs changes dateType and queries again. The inquire click queries again with
 * the current state, and the area click opens a lazily built calendar popup. Each response writes
 * into the count views, which it reads through their getters when it arrives.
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
import com.elsavel.haoche.databinding.ViewYymanaDiscountBinding;
import com.elsavel.haoche.widget.popup.RangCalendarPopup;
import com.elsavel.util.RxUtil;
import com.google.android.material.tabs.TabLayout;

import core.lib.http.RetrofitFactory;
import core.lib.module.api.ApiLogLevel;
import core.lib.module.api.ApiProvider;
import app.api.HaocheApi;
import core.lib.module.ui.TabHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@Keep
public final class YyManaDiscountView extends LinearLayout implements TabLayout.OnTabSelectedListener {

    /**
     * Generated binding for the inflated children; it is read only in the constructor, to reach
     * tabLayout and textDiscountView.
     */
    private final ViewYymanaDiscountBinding inflater;

    /**
     * References copied out of the binding at construction. Setters can replace them, and the
     * response handler reads the count views through getters, so a replacement receives later
     * updates.
     */
    private ConstraintLayout c1;
    private TextDiscountView textDiscountView;
    private TextView inquire;
    private MoneyDisplayTextView mmfqyh;
    private MoneyDisplayTextView mhyqyh;
    private MoneyDisplayTextView mspqyh;
    private TabLayout tabLayout;
    private TextView tvEndTime;
    private TextView tvStartTime;

    /**
     * Period selector sent to census as a string; it starts at 1 and onTabSelected sets it to the
     * tab position plus one.
     */
    private int dateType = 1;
    public final String FORMATE_TIME = "yyyy-M-d";

    /**
     * Lazy backed by CalendarPopupFactory, so the popup is built only when first requested.
     */
    private final Lazy rangCalendarPopup;

    /**
     * Range bounds sent with every request; they start empty and change only through setTEndTime
     * and setTStartTime.
     */
    private String tEndTime = "";
    private String tStartTime = "";

    private final String type = "3";

    /**
     * Mask 6 sets bits 2 and 4, so the mask constructor passes null attrs and style 0; the next
     * constructor's mask 4 defaults only the style.
     */
    public YyManaDiscountView(Context context) {
        this(context, null, 0, 6, null);
    }

    public YyManaDiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public YyManaDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the factory is stored here; the popup itself waits for getRangCalendarPopup.
        rangCalendarPopup = LazyKt.lazy(new CalendarPopupFactory(context, this));

        setOrientation(VERTICAL);
        // The generated two-argument inflate adds the layout's children under this view.
        inflater = ViewYymanaDiscountBinding.inflate(LayoutInflater.from(context), this);
        tabLayout = inflater.tabLayout;
        textDiscountView = inflater.textDiscountView;
        // Routes tab changes to onTabSelected and onTabUnselected, which query again and restyle
        // the tabs.
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(this);
        }
        mspqyh = inflater.textDiscountView.getMspqyh();
        c1 = inflater.textDiscountView.getC1();
        tvStartTime = inflater.textDiscountView.getTvStartTime();
        tvEndTime = inflater.textDiscountView.getTvEndTime();
        inquire = inflater.textDiscountView.getInquire();

        ConstraintLayout constraintLayout = c1;
        if (constraintLayout != null) {
            // The null checks skip wiring a click when the nested view supplies no such child.
            ViewExtKt.onDebouncedClick(constraintLayout, 0L, new ShowCalendarAction(context, this), 1);
        }
        TextView textView = inquire;
        if (textView != null) {
            ViewExtKt.onDebouncedClick(textView, 0L, new InquireAction(), 1);
        }

        // Assigned before the first censusApi call so the response handler can find these count
        // views.
        mmfqyh = inflater.textDiscountView.getMmfqyh();
        mhyqyh = inflater.textDiscountView.getMhyqyh();


        // 加载数据
        censusApi();
    }

    /**
     * Kotlin default-argument bridge: bit 2 of i2 replaces attributeSet with null and bit 4
     * replaces i with 0. For example, i2 = 6 yields (context, null, 0).
     */
    public YyManaDiscountView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Click handler for the inquire view; it runs censusApi again with the current dateType, type
     * and range.
     */
    private final class InquireAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            censusApi();
            return Unit.INSTANCE;
        }

        public InquireAction() {
            super(1);
        }
    }

    /**
     * Creates the HaocheApi client the first time it finds ApiProvider.apiService null and caches
     * it there, so later calls skip the setup. It then requests census and writes the three
     * counts.
     */
    public void censusApi() {
        HaocheApi apiService2 = ApiProvider.apiService;
        if (apiService2 == null) {
            ApiLogLevel level = ApiLogLevel.BODY;
            apiService2 = RetrofitFactory.create(RetrofitFactory.defaultConfig, app.api.ApiManager.INSTANCE.getApiBaseUrl(), level, null, null, null, 28).create(HaocheApi.class);
            ApiProvider.apiService = apiService2;
        }

        // Arguments go as dateType, type, end, start; with the starting values this sends "1",
        // "3", "", "".
        apiService2.census(String.valueOf(this.dateType), type, tEndTime, tStartTime)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseObservable() {
                    @Override
                    public void onSuccess(Object store) {
                        // A null response stays null through the cast, so each block below falls
                        // back to 0.
                        store = (StoreResponse)store;
                        // Read through the getter at response time, so a view installed later with
                        // setMspqyh gets the text.
                        MoneyDisplayTextView moneyDisplayTextView = YyManaDiscountView.this.getMspqyh();
                        if (moneyDisplayTextView != null) {
                            StringBuilder sb = new StringBuilder();
                            Object valueOf = ((StoreResponse)store);
                            // The count is read only from a non-null response, and a null count
                            // also becomes 0. If getNoFree() returns 7, the text is "7单"; with no
                            // value it is "0单".
                            if (valueOf != null) {
                                valueOf = ((StoreResponse)store).getNoFree();
                            }
                            if (valueOf == null) {
                                valueOf = 0;
                            }
                            sb.append(valueOf);
                            sb.append('单');
                            moneyDisplayTextView.setText(sb.toString());
                        }
                        // Same fallback for getFree into mmfqyh.
                        MoneyDisplayTextView moneyDisplayTextView3 = YyManaDiscountView.this.getMmfqyh();
                        if (moneyDisplayTextView3 != null) {
                            StringBuilder sb2 = new StringBuilder();

                            Object valueOf2 = ((StoreResponse)store);
                            if (valueOf2 != null) {
                                valueOf2 = ((StoreResponse)store).getFree();
                            }
                            if (valueOf2 == null) {
                                valueOf2 = 0;
                            }
                            sb2.append(valueOf2);
                            sb2.append('单');
                            moneyDisplayTextView3.setText(sb2.toString());
                        }

                        // Same fallback for getServer into mhyqyh.
                        MoneyDisplayTextView moneyDisplayTextView4 = YyManaDiscountView.this.getMhyqyh();
                        if (moneyDisplayTextView4 != null) {
                            StringBuilder sb3 = new StringBuilder();

                            Object valueOf3 = ((StoreResponse)store);
                            if (valueOf3 != null) {
                                valueOf3 = ((StoreResponse)store).getServer();
                            }
                            if (valueOf3 == null) {
                                valueOf3 = 0;
                            }
                            sb3.append(valueOf3);
                            sb3.append('单');
                            moneyDisplayTextView4.setText(sb3.toString());
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at zero, so position 0 sends dateType 1 and position 2 sends 3; a
        // null tab also gives 1.
        this.dateType = (tab != null ? tab.getPosition() : 0) + 1;
        // 加载数据
        censusApi();

        // The selected styling is applied after the request starts; onTabUnselected reverses it.
        if (tab != null) {
            TabHelper.setSelected(tab, true);
        }
    }

    /**
     * Empty, so tapping the current tab does not query again.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            TabHelper.setSelected(tab, false);
        }
    }

    /**
     * Package-private for ShowCalendarAction. The first call creates the popup through
     * CalendarPopupFactory, and later calls return that same instance.
     */
    final RangCalendarPopup getRangCalendarPopup() {
        return (RangCalendarPopup) rangCalendarPopup.getValue();
    }

    public final ConstraintLayout getC1() {
        return this.c1;
    }

    public final TextView getInquire() {
        return this.inquire;
    }

    public final MoneyDisplayTextView getMhyqyh() {
        return this.mhyqyh;
    }

    public final MoneyDisplayTextView getMmfqyh() {
        return this.mmfqyh;
    }

    public final MoneyDisplayTextView getMspqyh() {
        return this.mspqyh;
    }

    public final String getTEndTime() {
        return this.tEndTime;
    }

    public final String getTStartTime() {
        return this.tStartTime;
    }

    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final TextView getTvEndTime() {
        return this.tvEndTime;
    }

    public final TextView getTvStartTime() {
        return this.tvStartTime;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Setters only replace the stored reference. They leave the view tree and click handlers
     * alone, so a replaced c1 or inquire keeps its listener on the old view.
     */
    public final void setC1(ConstraintLayout constraintLayout) {
        this.c1 = constraintLayout;
    }

    public final void setInquire(TextView textView) {
        this.inquire = textView;
    }

    public final void setMhyqyh(MoneyDisplayTextView moneyDisplayTextView) {
        this.mhyqyh = moneyDisplayTextView;
    }

    public final void setMmfqyh(MoneyDisplayTextView moneyDisplayTextView) {
        this.mmfqyh = moneyDisplayTextView;
    }

    public final void setMspqyh(MoneyDisplayTextView moneyDisplayTextView) {
        this.mspqyh = moneyDisplayTextView;
    }

    public final void setTEndTime(String str) {
        this.tEndTime = str;
    }

    public final void setTStartTime(String str) {
        this.tStartTime = str;
    }

    public final void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public final void setTvEndTime(TextView textView) {
        this.tvEndTime = textView;
    }

    public final void setTvStartTime(TextView textView) {
        this.tvStartTime = textView;
    }
}
