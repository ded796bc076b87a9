/*
 * Inflates a fixed vertical layout and exposes its ten child views through getters and setters,
 * for other code to fill in and wire up. Nothing here loads data or handles clicks. The
 * constructor looks each child up by id right after inflation. The Kotlin-style mask constructor
 * supplies the missing defaults to the three-argument one.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ViewHdTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class TextHdView extends LinearLayout {

    /**
     * Each field is set by findViewById in the constructor and is null if the inflated layout has
     * no view with that id. A view of a different type fails at the assignment with a
     * ClassCastException.
     */
    private ConstraintLayout c1;
    private MoneyDisplayTextView hx_money;
    private TextView inquire;
    private MoneyDisplayTextView jd_money;
    private MoneyDisplayTextView mjds;
    private MoneyDisplayTextView mwjz;
    private MoneyDisplayTextView myhx;
    private TextView tvEndTime;
    private TextView tvStartTime;
    private MoneyDisplayTextView wjz_money;

    /**
     * Mask 6 sets bits 2 and 4, so attrs and defStyleAttr fall back to null and 0.
     */
    public TextHdView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps attrs and defaults only the style to 0.
     */
    public TextHdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public TextHdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // The binding object is not kept. Inflating with this as parent attaches the children
        // here, which is what lets the findViewById calls below find them.
        ViewHdTextBinding.inflate(LayoutInflater.from(context), this);
        this.mjds = findViewById(R.id.mjds);
        this.myhx = findViewById(R.id.myhx);
        this.mwjz = findViewById(R.id.mwjz);
        this.jd_money = findViewById(R.id.jd_money);
        this.hx_money = findViewById(R.id.hx_money);
        this.wjz_money = findViewById(R.id.wjz_money);
        this.c1 = findViewById(R.id.c1);
        this.tvStartTime = findViewById(R.id.tvStartTime);
        this.tvEndTime = findViewById(R.id.tvEndTime);
        this.inquire = findViewById(R.id.inquire);
    }

    /**
     * Bit 2 of i2 selects null attrs and bit 4 selects style 0. For example, i2 = 4 keeps
     * attributeSet and passes 0.
     */
    public TextHdView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final ConstraintLayout getC1() {
        return this.c1;
    }

    public final MoneyDisplayTextView getHx_money() {
        return this.hx_money;
    }

    public final TextView getInquire() {
        return this.inquire;
    }

    public final MoneyDisplayTextView getJd_money() {
        return this.jd_money;
    }

    public final MoneyDisplayTextView getMjds() {
        return this.mjds;
    }

    public final MoneyDisplayTextView getMwjz() {
        return this.mwjz;
    }

    public final MoneyDisplayTextView getMyhx() {
        return this.myhx;
    }

    public final TextView getTvEndTime() {
        return this.tvEndTime;
    }

    public final TextView getTvStartTime() {
        return this.tvStartTime;
    }

    public final MoneyDisplayTextView getWjz_money() {
        return this.wjz_money;
    }

    /**
     * Setters swap only the stored reference; the view already in the layout stays in place.
     */
    public final void setC1(ConstraintLayout constraintLayout) {
        this.c1 = constraintLayout;
    }

    public final void setHx_money(MoneyDisplayTextView moneyDisplayTextView) {
        this.hx_money = moneyDisplayTextView;
    }

    public final void setInquire(TextView textView) {
        this.inquire = textView;
    }

    public final void setJd_money(MoneyDisplayTextView moneyDisplayTextView) {
        this.jd_money = moneyDisplayTextView;
    }

    public final void setMjds(MoneyDisplayTextView moneyDisplayTextView) {
        this.mjds = moneyDisplayTextView;
    }

    public final void setMwjz(MoneyDisplayTextView moneyDisplayTextView) {
        this.mwjz = moneyDisplayTextView;
    }

    public final void setMyhx(MoneyDisplayTextView moneyDisplayTextView) {
        this.myhx = moneyDisplayTextView;
    }

    public final void setTvEndTime(TextView textView) {
        this.tvEndTime = textView;
    }

    public final void setTvStartTime(TextView textView) {
        this.tvStartTime = textView;
    }

    public final void setWjz_money(MoneyDisplayTextView moneyDisplayTextView) {
        this.wjz_money = moneyDisplayTextView;
    }
}
