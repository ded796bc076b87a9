/*
 * Shows two order counts for a chosen period, reloads them from the order API and passes period
 * and time changes on to other code. The constructor inflates the layout, copies child views from
 * the inner text view and registers for tab changes. It then wires two debounced clicks and loads
 * once. A tab change sets dateType from the tab position, reloads, and posts the new period under
 * the REFRESHTH_LIST_TYPE_KT key. The query button first widens the stored start and end dates to
 * whole days, posts them as a TimeSelectEvent, then reloads.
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
import com.elsavel.haoche.bean.response.KtQxtjResponse;
import com.elsavel.haoche.databinding.ViewYymanaKtqxBinding;
import com.elsavel.haoche.widget.popup.RangCalendarPopup;
import com.elsavel.util.RxUtil;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import app.base.net.RetrofitBuilder;
import app.base.module.ext.TabUtils;
import app.base.module.api.ApiConfig;
import app.base.module.api.ApiServiceHolder;
import app.base.module.api.OrderApi;
import app.base.module.ui.manage.event.TimeSelectEvent;
import app.base.module.listener.KtqxRangListener;
import app.util.text.builder.StringUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YyManaKtqxView
		extends LinearLayout
		implements TabLayout.OnTabSelectedListener {
	
	/**
	 * Tab position plus one. It is 1 until a tab is chosen, matching the first tab.
	 */
	public int dateType = 1;
	public TabLayout tabLayout;
	public final String formatTime;
	public MoneyDisplayTextView mjds;
	public MoneyDisplayTextView myhx;
	public ConstraintLayout c1;
	public TextView tvStartTime;
	public TextView tvEndTime;
	public TextView inquire;
	/**
	 * Stat type sent with every load, empty until setType.
	 */
	public String type = "";
	public final Lazy rangCalendarPopupDelegate;
	/**
	 * Range ends are set from outside through the setters, and the query click can append a time
	 * of day to them in place.
	 */
	public String tEndTime = "";
	public String tStartTime = "";
	public final ViewYymanaKtqxBinding inflater;
	
	/**
	 * Loads the census for the current dateType, the given type and the stored times, then fills
	 * the two count views. Only onSuccess is overridden, so failures write nothing here.
	 */
	public final void loadStatistics(String type) {
		// The API service is created on first use and cached for later calls
		OrderApi api = ApiServiceHolder.api;
		if (api == null) {
			api = RetrofitBuilder.buildRetrofit$default(RetrofitBuilder.INSTANCE, app.api.ApiManager.INSTANCE.getApiBaseUrl(),
					ApiConfig.INSTANCE, null, null, null, 28).create(OrderApi.class);
			ApiServiceHolder.api = api;
		}
		// The arguments go in the order period, type, end time, start time, with the end before
		// the start.
		api.ktqxCensus(String.valueOf(this.dateType), type, this.tEndTime,
				this.tStartTime).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable() {
			@Override
			public void onSuccess(Object o) {
				KtQxtjResponse data = (KtQxtjResponse)o;
				// Fields are read when the reply arrives, so a view replaced by a setter after the
				// request receives the value, and a null view is skipped.
				MoneyDisplayTextView textView = mjds;
				// Fallback shared by both blocks. The first block replaces only allNum, never
				// countText, so countText is still 0 when the second block starts.
				Object countText = 0;
				if (textView != null) {
					StringBuilder builder = new StringBuilder();
					Object allNum = data != null ? data.getAllNum() : null;
					if (allNum == null) {
						allNum = countText;
					}
					
					// The count, which is 0 when the response or allNum is null, goes to
					// StringUtils.appendCount together with the builder, the 单 suffix and the
					// view.
					StringUtils.appendCount(builder, allNum, '单', textView);
				}
				
				textView = myhx;
				if (textView != null) {
					StringBuilder builder = new StringBuilder();
					String servedNum = data != null ? data.getServedNum() : null;
					// A present servedNum replaces the fallback, so 7 shows 7单 and a missing value
					// shows 0单.
					if (servedNum != null) {
						countText = servedNum;
					}
					
					textView.setMoneyText(builder.append(countText).append('单').toString());
				}
				
			}
		});
	}
	
	@Override
	public void onTabSelected(@org.jetbrains.annotations.Nullable TabLayout.Tab tab) {
		// dateType is updated before the load and the post, so both use the new period. For
		// example, tab position 1 gives 2.
		dateType = (tab != null ? tab.getPosition() : 0) + 1;
		loadStatistics(type);
		// The period goes out as a string under REFRESHTH_LIST_TYPE_KT, handed to
		// StringUtils.saveAndPost together with the object from b0.a.a.c.b().
		StringUtils.saveAndPost("REFRESHTH_LIST_TYPE_KT", String.valueOf(dateType), b0.a.a.c.b());
		if (tab != null) {
			TabUtils.setTabSelected(tab, true);
		}
	}
	
	@Override
	public void onTabUnselected(@org.jetbrains.annotations.Nullable TabLayout.Tab tab) {
		if (tab != null) {
			TabUtils.setTabSelected(tab, false);
		}
	}
	
	@Override
	public void onTabReselected(@org.jetbrains.annotations.Nullable TabLayout.Tab tab) {
	}
	
	@NotNull
	public final String getType() {
		return type;
	}
	
	private final RangCalendarPopup getRangCalendarPopup() {
		return (RangCalendarPopup)rangCalendarPopupDelegate.getValue();
	}
	
	public final TabLayout getTabLayout() {
		return tabLayout;
	}
	
	public final void setTabLayout(@org.jetbrains.annotations.Nullable TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}
	
	public final MoneyDisplayTextView getMjds() {
		return mjds;
	}
	
	public final void setMjds(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		mjds = mwjz;
	}
	
	public final MoneyDisplayTextView getMyhx() {
		return myhx;
	}
	
	public final void setMyhx(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		myhx = mwjz;
	}
	
	public final ConstraintLayout getC1() {
		return c1;
	}
	
	public final void setC1(@org.jetbrains.annotations.Nullable ConstraintLayout tvEndTime) {
		c1 = tvEndTime;
	}
	
	public final TextView getTvStartTime() {
		return tvStartTime;
	}
	
	public final void setTvStartTime(@org.jetbrains.annotations.Nullable TextView textView) {
		tvStartTime = textView;
	}
	
	public final TextView getTvEndTime() {
		return tvEndTime;
	}
	
	public final void setTvEndTime(@org.jetbrains.annotations.Nullable TextView textView) {
		tvEndTime = textView;
	}
	
	@Nullable
	public final TextView getInquire() {
		return this.inquire;
	}
	
	public final void setInquire(@Nullable TextView textView) {
		this.inquire = textView;
	}
	
	public final String getTEndTime() {
		return this.tEndTime;
	}
	
	public final void setTEndTime(String endTime) {
		this.tEndTime = endTime;
	}
	
	public final String getTStartTime() {
		return this.tStartTime;
	}
	
	public final void setTStartTime(String startTime) {
		this.tStartTime = startTime;
	}
	
	public final void setType(@NotNull String type) {
		this.type = type;
	}
	
	public YyManaKtqxView(@NotNull Context context) {
		this(context, (AttributeSet) null, 0);
	}
	
	public YyManaKtqxView(@NotNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public YyManaKtqxView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		formatTime = "yyyy-M-d";
		// Passes a factory for the range popup, built with a KtqxRangListener bound to this view.
		// The result is kept as the Lazy read by getRangCalendarPopup.
		rangCalendarPopupDelegate = t.a.l.a.F(new Function0() {
			@NotNull
			public final RangCalendarPopup invoke() {
				return new RangCalendarPopup(context, true,
						new KtqxRangListener(YyManaKtqxView.this));
			}
		});
		this.setOrientation(1);
		// Inflates the layout as children of this vertical view. The child views below are copied
		// from its inner text view once, and the setters can replace them later.
		ViewYymanaKtqxBinding inflate = ViewYymanaKtqxBinding.inflate(LayoutInflater.from(context), this);
		this.inflater = inflate;
		tabLayout = this.inflater.tabLayout;
		// This view is its own tab listener, so tab changes reach onTabSelected and
		// onTabUnselected.
		if (tabLayout != null) {
			tabLayout.addOnTabSelectedListener(this);
		}
		
		mjds = this.inflater.textKtqxView.getMjds();
		myhx = this.inflater.textKtqxView.getMyhx();
		c1 = this.inflater.textKtqxView.getC1();
		tvStartTime = this.inflater.textKtqxView.getTvStartTime();
		tvEndTime = this.inflater.textKtqxView.getTvEndTime();
		inquire = this.inflater.textKtqxView.getInquire();
		if (c1 != null) {
			// Tapping the time area opens the range popup anchored to that area.
			ViewExtKt.clickDebounce$default(c1, 0L, new Function1() {
				public Object invoke(Object view) {
					this.invoke((ConstraintLayout)view);
					return Unit.INSTANCE;
				}
				
				public final void invoke(@NotNull ConstraintLayout it) {
					(new XPopup.Builder(context)).atView(it).asCustom(getRangCalendarPopup())
							.show();
				}
			}, 1);
		}
		
		if (inquire != null) {
			ViewExtKt.clickDebounce$default(inquire, 0L, new Function1() {
				public Object invoke(Object view) {
					this.invoke((TextView)view);
					return Unit.INSTANCE;
				}
				
				public final void invoke(@NotNull TextView it) {
					// Widen the selected dates to whole days before announcing and querying them
					tStartTime = !Intrinsics.areEqual(tStartTime, "") && !tStartTime.endsWith(" 00:00:00") ? tStartTime + " 00:00:00" : tStartTime;
					// The end is widened the same way, to the last second of its day.
					tEndTime = !Intrinsics.areEqual(tEndTime, "") && !tEndTime.endsWith(" 23:59:59") ? tEndTime + " 23:59:59" : tEndTime;
					// The event is built after widening, so whatever receives it gets the same
					// times that the following load sends.
					b0.a.a.c.b().f(new TimeSelectEvent(tStartTime, tEndTime));
					loadStatistics(getType());
				}
			}, 1);
		}
		
		// First load with dateType 1, an empty type and empty times. No event is posted for it.
		loadStatistics(this.type);
	}
}
