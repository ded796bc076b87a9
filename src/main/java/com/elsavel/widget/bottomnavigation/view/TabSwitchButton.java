/*
 * Builds a horizontal row of text tabs from a text array or list. The first and last tabs get
 * rounded outer corners and the middle tabs square ones, each with an outlined normal background
 * and a background filled with tabColor when selected. The constructor reads colors, radius and
 * the initial texts from attributes, then setBtnTexts rebuilds every child along with a fresh
 * SelectionGroup. A tap goes through the shared click listener, which reads the tab's index from
 * its tag, reports it to the OnItemClickListener and then hands the tab to the selection group.
 */
package com.elsavel.widget.bottomnavigation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.util.AppUtils;

import com.elsavel.haoche.R;

import java.util.Arrays;
import java.util.List;

import selection.SelectionGroup;

import selection.Selectable;

import app.compat.ColorCompat;

/**
 * 标签切换控件
 */
public class TabSwitchButton extends LinearLayout {
    public List<CharSequence> btnTexts;
    public CharSequence[] btnTextArray;
    public int tabColor;
    public float cornerRadius;
    public ColorStateList textColor;
    /**
     * Replaced on every setBtnTexts call, so it only holds the tabs currently shown.
     */
    public SelectionGroup selectionManager = new SelectionGroup();
    public OnItemClickListener itemClickListener;
    /**
     * One weighted LayoutParams instance is passed for every tab, so leftover width is split
     * evenly between the tabs.
     */
    public LinearLayout.LayoutParams childParams;
    public View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the index set when the tab was built; the view is also cast to Selectable
            // below, so it must be a tab created by setBtnTexts.
            int position = (Integer) view.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
            selectionManager.select((Selectable) view);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TabSwitchButton(Context context) {
        this(context, null);
    }

    public TabSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSwitchButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(attributeSet, defStyleAttr);
    }

    /**
     * Falls back to the tab_switch_default and tab_switch_text color resources. Without a btnTexts
     * attribute the array is null and no tabs are built.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        childParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
        int defaultButtonBackgroundColor = ColorCompat.getColor(getContext(), R.color.tab_switch_default);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TabSwitchButton, defStyleAttr, 0);
        if (ta != null) {
            if (ta.hasValue(R.styleable.TabSwitchButton_textColor)) {
                textColor = ta.getColorStateList(R.styleable.TabSwitchButton_textColor);
            } else {
                textColor = ColorCompat.getColorStateList(getContext(), R.color.tab_switch_text);
            }
            btnTextArray = ta.getTextArray(R.styleable.TabSwitchButton_btnTexts);
            // Rounded to whole pixels; the default of 0 gives square corners and no tab padding.
            cornerRadius = ta.getDimensionPixelSize(R.styleable.TabSwitchButton_cornerRadius, 0);
            tabColor = ta.getColor(R.styleable.TabSwitchButton_tabColor, defaultButtonBackgroundColor);
            ta.recycle();
        }
        setBtnTexts(btnTextArray);
    }

    public List<CharSequence> getBtnTexts() {
        return btnTexts;
    }

    public void setBtnTexts(CharSequence[] texts) {
        if (texts != null) setBtnTexts(Arrays.asList(texts));
    }

    public void setBtnTexts(List<CharSequence> texts) {
        btnTexts = texts;
        // Old tabs and the old selection group are dropped before rebuilding, so tab references
        // held elsewhere go stale.
        removeAllViews();
        selectionManager = new SelectionGroup();
        for (int i = 0; i < texts.size(); i++) {
            BottomLayoutTextView text = new BottomLayoutTextView(getContext());
            text.setText(texts.get(i));
            text.setTag(i);
            // The radius is cast to int before doubling, so a radius of 8.6 px gives 16 px left
            // and right and 8 px top and bottom.
            text.setPadding((int) cornerRadius * 2, (int) cornerRadius, (int) cornerRadius * 2, (int) cornerRadius);
            text.setGravity(Gravity.CENTER);
            text.setOnClickListener(onTabClickListener);
            Drawable background = getTabDrawable(i, texts.size());
            text.setBackgroundDrawable(background);
            text.setTextColor(textColor);
            selectionManager.add(text);
            addView(text, childParams);
        }
        // The first tab starts selected without the item click listener being called.
        selectionManager.select((Selectable) getChildAt(0));
        invalidate();
    }

    /**
     * With three tabs, 0 gets the left shape, 2 the right and 1 the centre; a lone tab gets the
     * left shape because position 0 is tested first.
     */
    public final Drawable getTabDrawable(int position, int length) {
        if (position == 0) return getLeftDrawable();
        if (position == length - 1) return getRightDrawable();
        return getCentreDrawable();
    }

    /**
     * Each call builds new drawables, so tabs share no drawable state; the selected entry is added
     * before the empty catch-all state so it is matched first.
     */
    private Drawable getCentreDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawableNormal = new GradientDrawable();
        GradientDrawable drawablePress = new GradientDrawable();
        drawableNormal.setCornerRadius(0);
        drawableNormal.setStroke(AppUtils.dpToPx(getContext(), 1.0F), tabColor);
        drawablePress.setCornerRadius(0);
        drawablePress.setColor(tabColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawablePress);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    private Drawable getLeftDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawableNormal = new GradientDrawable();
        GradientDrawable drawablePress = new GradientDrawable();
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two left corners are rounded.
        drawableNormal.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
        drawableNormal.setStroke(AppUtils.dpToPx(getContext(), 1.0F), tabColor);
        drawablePress.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
        drawablePress.setColor(tabColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawablePress);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    private Drawable getRightDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawableNormal = new GradientDrawable();
        GradientDrawable drawablePress = new GradientDrawable();
        // Only the top-right and bottom-right corners are rounded, mirroring the left shape.
        drawableNormal.setCornerRadii(new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
        drawableNormal.setStroke(AppUtils.dpToPx(getContext(), 1.0F), tabColor);
        drawablePress.setCornerRadii(new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
        drawablePress.setColor(tabColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawablePress);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    /**
     * Does nothing unless a listener is set. Otherwise it selects the tab at position and then
     * reports it, the reverse of the tap order.
     */
    public void setClickItem(int position) {
        if (itemClickListener != null) {
            selectionManager.select((Selectable) getChildAt(position));
            itemClickListener.onItemClick(getChildAt(position), position);
        }
    }

    public void setItemClick(OnItemClickListener onItemClick) {
        itemClickListener = onItemClick;
    }
}
