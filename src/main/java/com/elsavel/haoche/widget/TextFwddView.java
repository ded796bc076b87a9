/*
 * Compound view that inflates the ViewHdDdBinding layout into a vertical LinearLayout and caches
 * its three money views, the c1 container, the two time texts and the inquire text. The one- and
 * two-argument constructors pass null and 0 straight to the three-argument one, which inflates
 * before looking children up by id.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ViewHdDdBinding;

public final class TextFwddView extends LinearLayout {
    /**
     * The fields are public as well as exposed through getters and setters, so outside code can
     * swap a reference directly; either way only the field changes, not the view in the layout.
     */
    public ConstraintLayout c1;
    public TextView inquire;
    public MoneyDisplayTextView mjds;
    public MoneyDisplayTextView myhx;
    public MoneyDisplayTextView mwjz;
    public TextView tvEndTime;
    public TextView tvStartTime;

    public TextFwddView(Context context) {
        // No attributes and a style attribute of 0 are passed on.
        this(context, null, 0);
    }

    public TextFwddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFwddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The inflated children must exist before findViewById runs; otherwise every field
        // assigned below would be null.
        ViewHdDdBinding.inflate(LayoutInflater.from(context), this);
        this.mjds = findViewById(R.id.mjds);
        this.myhx = findViewById(R.id.myhx);
        this.mwjz = findViewById(R.id.mwjz);
        this.c1 = findViewById(R.id.c1);
        this.tvStartTime = findViewById(R.id.tvStartTime);
        this.tvEndTime = findViewById(R.id.tvEndTime);
        this.inquire = findViewById(R.id.inquire);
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

    public final MoneyDisplayTextView getMyhx() {
        return this.myhx;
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
}
