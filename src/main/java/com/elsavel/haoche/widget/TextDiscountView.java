/*
 * Compound view that inflates the discount text layout into a vertical LinearLayout and keeps
 * references to its three money views, the c1 container, the start and end time texts and the
 * inquire text. Every constructor ends in the three-argument one, which inflates first and then
 * looks each child up by id. The getters and setters only read or replace those cached references,
 * so callers fill the views through them. @Keep stops code shrinking from removing or renaming the
 * class.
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
import com.elsavel.haoche.databinding.ViewDiscountTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class TextDiscountView extends LinearLayout {
    private ConstraintLayout c1;
    private TextView inquire;
    private MoneyDisplayTextView mhyqyh;
    private MoneyDisplayTextView mmfqyh;
    private MoneyDisplayTextView mspqyh;
    private TextView tvEndTime;
    private TextView tvStartTime;

    public TextDiscountView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor turns this into attrs null
        // and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public TextDiscountView(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is passed through and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public TextDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this as parent adds the layout's views as children; the findViewById
        // calls below depend on it and would return null if moved before it.
        ViewDiscountTextBinding.inflate(LayoutInflater.from(context), this);
        this.mspqyh = findViewById(R.id.mspqyh);
        this.mmfqyh = findViewById(R.id.mmfqyh);
        this.mhyqyh = findViewById(R.id.mhyqyh);
        this.c1 = findViewById(R.id.c1);
        this.tvStartTime = findViewById(R.id.tvStartTime);
        this.tvEndTime = findViewById(R.id.tvEndTime);
        this.inquire = findViewById(R.id.inquire);
    }

    // Bits of mask mark which of attrs and defStyleAttr fall back to their defaults
    public TextDiscountView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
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

    public final TextView getTvEndTime() {
        return this.tvEndTime;
    }

    public final TextView getTvStartTime() {
        return this.tvStartTime;
    }

    /**
     * Replaces only the stored reference; the view already in the layout is neither removed nor
     * swapped.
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

    public final void setTvEndTime(TextView textView) {
        this.tvEndTime = textView;
    }

    public final void setTvStartTime(TextView textView) {
        this.tvStartTime = textView;
    }
}
