/*
 * A title bar inflated from LayoutIds.topBar into itself, exposing the back, title, right icon and
 * right text views plus a divider line. The constructor routes all four views' clicks through
 * onClick. It also reads the title, an optional right text and the rightTextAsIcon flag from the
 * layout attributes. Every setter returns the bar so calls can chain, and many of them only
 * forward to another setter.
 */
package com.elsavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import com.elsavel.haoche.R;

/**
 * The title bar of the screens: back icon, title, a right icon and a right text action. Each of the
 * four hands its clicks to the OnTopBarClickListener, which tells them apart by view id.
 */
public class TopBar extends FrameLayout implements View.OnClickListener {
    public final ImageView topBarLeftImg;
    public final TextView topBarTitle;
    public final ImageView topBarRightImg;
    public final TextView topBarRightTitle;
    private final View line;
    /**
     * This is read once from the layout attribute, defaults to false and has no setter.
     */
    private final boolean rightTextAsIcon;
    /**
     * Stays null until setTopBarClickListener is called, and clicks before that are dropped.
     */
    private OnTopBarClickListener listener;

    public interface OnTopBarClickListener {
        void onTopBarViewClick(View view);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutIds.topBar, this);
        topBarLeftImg = findViewById(Ids.topBarBack);
        topBarTitle = findViewById(Ids.topBarTitle);
        topBarRightImg = findViewById(Ids.topBarRight);
        topBarRightTitle = findViewById(Ids.topBarSecond);
        line = findViewById(Ids.topBarLine);
        topBarLeftImg.setOnClickListener(this);
        topBarTitle.setOnClickListener(this);
        topBarRightImg.setOnClickListener(this);
        topBarRightTitle.setOnClickListener(this);
        // The layout's title, and a right text action that the layout gives shows from the start.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // getText returns null when the attribute is absent, which leaves the title empty.
        topBarTitle.setText(a.getText(R.styleable.TopBar_topBarTitle));
        if (a.hasValue(R.styleable.TopBar_topBarRightText)) {
            setRightText(a.getText(R.styleable.TopBar_topBarRightText)).setRightVisible(true);
        }
        rightTextAsIcon = a.getBoolean(R.styleable.TopBar_topBarRightTextAsIcon, false);
        // Recycling returns the TypedArray to the shared pool, so it must not be read after this
        // line.
        a.recycle();
    }

    @Override
    public void onClick(View v) {
        // With rightTextAsIcon set, a tap on the right text reaches the listener as
        // topBarRightImg, so a handler that compares views or ids sees the icon.
        if (listener != null) {
            // A screen that answers the right icon's click may show its action as text instead.
            listener.onTopBarViewClick(v == topBarRightTitle && rightTextAsIcon ? topBarRightImg : v);
        }
    }

    /**
     * This replaces any earlier listener, and passing null stops click reporting.
     */
    public TopBar setTopBarClickListener(OnTopBarClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TopBar setTitleText(CharSequence title) {
        topBarTitle.setText(title);
        return this;
    }

    /**
     * Forwards to setTitleText, so the two are the same.
     */
    public TopBar setTitle(CharSequence title) {
        return setTitleText(title);
    }

    /**
     * GONE takes the view out of the layout, not only out of sight.
     */
    public TopBar setBackVisible(boolean visible) {
        topBarLeftImg.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TopBar setRightIconVisible(boolean visible) {
        topBarRightImg.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The right text action; the screens call it by several names. */
    public TopBar setRightVisible(boolean visible) {
        topBarRightTitle.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Each of the next five visibility methods only forwards to setRightVisible.
     */
    public TopBar showRightText(boolean visible) {
        return setRightVisible(visible);
    }

    public TopBar setRightTextVisible(boolean visible) {
        return setRightVisible(visible);
    }

    public TopBar setRightTitleVisible(boolean visible) {
        return setRightVisible(visible);
    }

    public TopBar setSecondVisible(boolean visible) {
        return setRightVisible(visible);
    }

    public TopBar showSecondButton(boolean visible) {
        return setRightVisible(visible);
    }

    /** Naming the right text action shows it. */
    public TopBar setRightText(CharSequence text) {
        topBarRightTitle.setText(text);
        return setRightVisible(true);
    }

    /**
     * These three forward to setRightText, so they also make the right text visible.
     */
    public TopBar setRightTitleText(CharSequence text) {
        return setRightText(text);
    }

    public TopBar setSecondText(CharSequence text) {
        return setRightText(text);
    }

    public TopBar setActionText(CharSequence text) {
        return setRightText(text);
    }

    /**
     * Expects a color resource id, which ContextCompat resolves; setRightTitleTextColor below
     * takes a ready color value instead.
     */
    public TopBar setRightTextColor(int colorRes) {
        topBarRightTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public TopBar setRightTitleTextColor(int color) {
        topBarRightTitle.setTextColor(color);
        return this;
    }

    public TopBar setShowLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
        return this;
    }
}
