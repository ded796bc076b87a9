/*
 * Compound view that inflates the display text layout into a vertical LinearLayout and caches its
 * four money views (mjds, myjz, mwjz, mywg) along with the c1 container, the start and end time
 * texts and the inquire text. Each constructor ends in the three-argument one, which inflates
 * before looking children up by id. Callers reach the children through the getters; the setters
 * change only which object a field points to. @Keep keeps code shrinking from removing or renaming
 * the class.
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
import com.elsavel.haoche.databinding.ViewDisplayTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class TextDisplayView extends LinearLayout {
    private ConstraintLayout c1;
    private TextView inquire;
    private MoneyDisplayTextView mjds;
    private MoneyDisplayTextView mwjz;
    private MoneyDisplayTextView myjz;
    private MoneyDisplayTextView mywg;
    private TextView tvEndTime;
    private TextView tvStartTime;

    public TextDisplayView(Context context) {
        // Mask 6 holds bits 2 and 4, so the five-argument constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public TextDisplayView(Context context, AttributeSet attrs) {
        // Mask 4 holds only bit 4, so attrs is kept and defStyleAttr is replaced with 0.
        this(context, attrs, 0, 4, null);
    }

    public TextDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The layout must be inflated into this view before the lookups below, since findViewById
        // searches only the views already attached.
        ViewDisplayTextBinding.inflate(LayoutInflater.from(context), this);
        this.mjds = findViewById(R.id.mjds);
        this.myjz = findViewById(R.id.myjz);
        this.mwjz = findViewById(R.id.mwjz);
        this.mywg = findViewById(R.id.mywg);
        this.c1 = findViewById(R.id.c1);
        this.tvStartTime = findViewById(R.id.tvStartTime);
        this.tvEndTime = findViewById(R.id.tvEndTime);
        this.inquire = findViewById(R.id.inquire);
    }

    // Bits of mask mark which of attrs and defStyleAttr fall back to their defaults
    public TextDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ConstraintLayout getC1() {
        return this.c1;
    }

    public final TextView getInquire() {
        return this.inquire;
    }

    public final MoneyDisplayTextView getMjds() {
        return this.mjds;
    }

    public final MoneyDisplayTextView getMwjz() {
        return this.mwjz;
    }

    public final MoneyDisplayTextView getMyjz() {
        return this.myjz;
    }

    public final MoneyDisplayTextView getMywg() {
        return this.mywg;
    }

    public final TextView getTvEndTime() {
        return this.tvEndTime;
    }

    public final TextView getTvStartTime() {
        return this.tvStartTime;
    }

    public final void setC1(ConstraintLayout constraintLayout) {
        this.c1 = constraintLayout;
    }

    public final void setInquire(TextView textView) {
        this.inquire = textView;
    }

    /**
     * Changing a field here does not touch the view hierarchy; the child found at construction
     * stays in the layout.
     */
    public final void setMjds(MoneyDisplayTextView moneyDisplayTextView) {
        this.mjds = moneyDisplayTextView;
    }

    public final void setMwjz(MoneyDisplayTextView moneyDisplayTextView) {
        this.mwjz = moneyDisplayTextView;
    }

    public final void setMyjz(MoneyDisplayTextView moneyDisplayTextView) {
        this.myjz = moneyDisplayTextView;
    }

    public final void setMywg(MoneyDisplayTextView moneyDisplayTextView) {
        this.mywg = moneyDisplayTextView;
    }

    public final void setTvEndTime(TextView textView) {
        this.tvEndTime = textView;
    }

    public final void setTvStartTime(TextView textView) {
        this.tvStartTime = textView;
    }
}
