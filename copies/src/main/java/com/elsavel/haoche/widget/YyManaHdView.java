/*
 * Shows a set of counts and amounts for a chosen period and refreshes them from the order API. The
 * constructor inflates the layout and copies child views out of the inner text view into fields.
 * It then hooks tab changes and two debounced clicks, and makes a first request. A tab change
 * turns the tab position into dateType and requests again. The query button requests with the
 * current type and the stored start and end times, which reach this view through the public
 * setters. Each response writes six values into whatever views the fields hold at that moment.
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
import com.elsavel.haoche.bean.response.All;
import com.elsavel.haoche.bean.response.HDtjResponse;
import com.elsavel.haoche.databinding.ViewYymanaHdBinding;
import com.elsavel.haoche.widget.popup.RangCalendarPopup;
import com.elsavel.util.RxUtil;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import app.base.net.RetrofitBuilder;
import app.base.module.ext.TabUtils;
import app.base.module.api.ApiConfig;
import app.base.module.api.ApiServiceHolder;
import app.base.module.api.OrderApi;
import app.base.module.listener.HdRangListener;
import app.util.text.builder.StringUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class YyManaHdView
		extends LinearLayout
		implements TabLayout.OnTabSelectedListener {
	
	/**
	 * Period code sent to the API. It equals the selected tab position plus one, and starts at 1
	 * to match the first tab before any selection.
	 */
	private int dateType = 1;
	private TabLayout tabLayout;
	public final String FORMATE_TIME;
	private MoneyDisplayTextView mjds;
	private MoneyDisplayTextView myhx;
	private MoneyDisplayTextView mwjz;
	private MoneyDisplayTextView jd_money;
	private MoneyDisplayTextView hx_money;
	private MoneyDisplayTextView wjz_money;
	private ConstraintLayout c1;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView inquire;
	/**
	 * Stat type passed to every request. It stays empty until setType or getNum changes it, so the
	 * constructor's first request sends it empty.
	 */
	private String type = "";
	/**
	 * Holds the range calendar popup. getRangCalendarPopup reads it through getValue, and that
	 * getter is only called from the time-area click.
	 */
	private final Lazy rangCalendarPopupDelegate;
	/**
	 * The start and end of the custom range are sent as stored with each request, and both stay
	 * empty until set from outside.
	 */
	private String tEndTime = "";
	private String tStartTime = "";
	/**
	 * Binding of the inflated layout. The view fields are copied from its inner text view once, in
	 * the constructor.
	 */
	private final ViewYymanaHdBinding inflater;
	private TextHdView textHdView;
	
	/**
	 * Requests the census for the current dateType, the given stat type and the stored times, and
	 * fills the six views on success. Only onSuccess is overridden here, so a failed call writes
	 * nothing from this code.
	 */
	public final void censusApi(String statType) {
		// The API service is created on first use and cached for later calls
		OrderApi api = ApiServiceHolder.api;
		if (api == null) {
			api = RetrofitBuilder.buildRetrofit$default(RetrofitBuilder.INSTANCE, app.api.ApiManager.INSTANCE.getApiBaseUrl(),
					ApiConfig.INSTANCE, null, null, null, 28).create(OrderApi.class);
			ApiServiceHolder.api = api;
		}
		// The arguments go in the order period, stat type, end time, start time, with the end time
		// before the start time.
		api.hdCensus(String.valueOf(this.dateType), statType, this.tEndTime, this.tStartTime).compose(RxUtil.normalSchedulers())
				.subscribe(new ResultBaseObservable() {
			@Override
			public void onSuccess(Object o) {
				// A null response leaves every value at its fallback: the three counts show 0次 and
				// the three amounts get "0".
				HDtjResponse data = (HDtjResponse)o;
				// Views are read through the getters when the reply arrives, so a view set by a
				// setter after the request still receives the value. A null view is skipped.
				MoneyDisplayTextView textView = YyManaHdView.this.getMjds();
				if (textView != null) {
					StringBuilder builder = new StringBuilder();
					All all = data != null ? data.getAll() : null;
					// The count text is the number plus 次, so a pnum of 12 gives 12次, and a
					// missing all group gives 0次.
					builder.append(all != null ? all.getPnum() : 0).append("次");
					textView.setMoneyText(builder.toString());
				}
				
				textView = YyManaHdView.this.getMyhx();
				if (textView != null) {
					StringBuilder builder = new StringBuilder();
					All complete = data != null ? data.getComplete() : null;
					builder.append(complete != null ? complete.getUseNum() : 0).append("次");
					textView.setMoneyText(builder.toString());
				}
				
				textView = YyManaHdView.this.getMwjz();
				if (textView != null) {
					StringBuilder builder = new StringBuilder();
					All noStation = data != null ? data.getNoStation() : null;
					builder.append(noStation != null ? noStation.getNoUseNum() : 0).append("次");
					textView.setMoneyText(builder.toString());
				}
				
				// Amount lines start from StringUtils.newBuilder('¥') and append the price, or "0"
				// when its group is missing. They go to the title text rather than the money text
				// used by the counts.
				textView = YyManaHdView.this.getJd_money();
				if (textView != null) {
					StringBuilder builder = StringUtils.newBuilder('¥');
					All all = data != null ? data.getAll() : null;
					textView.setTitleText(builder.append(all != null ? all.getPriceAll() : "0").toString());
				}
				
				textView = YyManaHdView.this.getHx_money();
				if (textView != null) {
					StringBuilder builder = StringUtils.newBuilder('¥');
					All complete = data != null ? data.getComplete() : null;
					textView.setTitleText(builder.append(complete != null ? complete.getUsePrice() : "0").toString());
				}
				
				textView = YyManaHdView.this.getWjz_money();
				if (textView != null) {
					StringBuilder builder = StringUtils.newBuilder('¥');
					All noStation = data != null ? data.getNoStation() : null;
					builder.append(noStation != null ? noStation.getNoUsePrice() : "0");
					textView.setTitleText(builder.toString());
				}
				
			}
		});
	}
	
	@Override
	public void onTabSelected(@org.jetbrains.annotations.Nullable TabLayout.Tab tab) {
		// Position 0 gives dateType 1 and position 2 gives 3, and a null tab counts as position 0.
		// dateType is set before the request, so the request uses the new period.
		this.dateType = (tab != null ? tab.getPosition() : 0) + 1;
		censusApi(type);
		// TabUtils.setTabSelected gets true here for the new tab, and false in onTabUnselected for
		// the old one.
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
	
	public final void setType(@NotNull String type) {
		this.type = type;
	}
	
	/**
	 * Stores its argument as the stat type, with the same effect as setType, and triggers no
	 * request.
	 */
	public final void getNum(@NotNull String from) {
		type = from;
	}
	
	public final String getTEndTime() {
		return tEndTime;
	}
	
	public final void setTEndTime(String tEndTime) {
		this.tEndTime = tEndTime;
	}
	
	public final String getTStartTime() {
		return tStartTime;
	}
	
	public final void setTStartTime(String tStartTime) {
		this.tStartTime = tStartTime;
	}
	
	final RangCalendarPopup getRangCalendarPopup() {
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
	
	public final MoneyDisplayTextView getMwjz() {
		return mwjz;
	}
	
	public final void setMwjz(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		this.mwjz = mwjz;
	}
	
	public final MoneyDisplayTextView getJd_money() {
		return jd_money;
	}
	
	public final void setJd_money(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		jd_money = mwjz;
	}
	
	public final MoneyDisplayTextView getHx_money() {
		return hx_money;
	}
	
	public final void setHx_money(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		hx_money = mwjz;
	}
	
	public final MoneyDisplayTextView getWjz_money() {
		return wjz_money;
	}
	
	public final void setWjz_money(@org.jetbrains.annotations.Nullable MoneyDisplayTextView mwjz) {
		wjz_money = mwjz;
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
	
	public final TextView getInquire() {
		return inquire;
	}
	
	public final void setInquire(@org.jetbrains.annotations.Nullable TextView textView) {
		inquire = textView;
	}
	
	public YyManaHdView(@NotNull Context context) {
		this(context, null, 0);
	}
	
	public YyManaHdView(@NotNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public YyManaHdView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		FORMATE_TIME = "yyyy-M-d";
		// Passes a factory that builds the range popup with an HdRangListener bound to this view.
		// The result is kept as the Lazy read by getRangCalendarPopup.
		rangCalendarPopupDelegate = t.a.l.a.F(new Function0() {
			@NotNull
			public final RangCalendarPopup invoke() {
				return new RangCalendarPopup(context, true, new HdRangListener(YyManaHdView.this));
			}
		});
		// Vertical orientation is set before inflation so the inflated children stack top to
		// bottom.
		this.setOrientation(1);
		// Inflates the layout with this view as its parent.
		ViewYymanaHdBinding inflate = ViewYymanaHdBinding.inflate(LayoutInflater.from(context), this);
		this.inflater = inflate;
		tabLayout = this.inflater.tabLayout;
		textHdView = this.inflater.textHdView;
		// This view is its own tab listener, so tab changes reach onTabSelected and
		// onTabUnselected.
		if (tabLayout != null) {
			tabLayout.addOnTabSelectedListener(this);
		}
		
		// These fields can only be filled after inflation, because the inner text view exists only
		// once the binding is created. The response handler and the setters work on these copies.
		mjds = this.inflater.textHdView.getMjds();
		myhx = this.inflater.textHdView.getMyhx();
		mwjz = this.inflater.textHdView.getMwjz();
		jd_money = this.inflater.textHdView.getJd_money();
		hx_money = this.inflater.textHdView.getHx_money();
		wjz_money = this.inflater.textHdView.getWjz_money();
		c1 =  this.inflater.textHdView.getC1();
		tvStartTime =  this.inflater.textHdView.getTvStartTime();
		tvEndTime = this.inflater.textHdView.getTvEndTime();
		inquire = this.inflater.textHdView.getInquire();
		if (c1 != null) {
			// Tapping the time area opens the range popup anchored to that area. The bridge
			// invoke(Object) casts the clicked view and forwards it to the typed invoke.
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
		
		// The query button requests again with the current type and the start and end times
		// exactly as stored.
		if (inquire != null) {
			ViewExtKt.clickDebounce$default(inquire, 0L, new Function1() {
				public Object invoke(Object view) {
					this.invoke((TextView)view);
					return Unit.INSTANCE;
				}
				
				public final void invoke(@NotNull TextView it) {
					censusApi(getType());
				}
			}, 1);
		}
		
		// First load at construction, with dateType 1, an empty type and empty times. Adding the
		// tab listener above does not fire onTabSelected, so this is the only initial request.
		censusApi(type);
	}
}
