/*
 * Quantity stepper built from a decrease button, a numeric field and an increase button, holding
 * its value in amount as a BigDecimal. Typing, button presses and setAmount all end in etAmount
 * text changes. Because this view is the field's TextWatcher, every such change passes through
 * afterTextChanged, which parses the text, caps it at mMaxValue and reports a rounded string to
 * OnAmountChangeListener. updateUI hides the decrease button and the field when the value is zero
 * and folding is on. Styled attributes read in the constructor set field width, text size,
 * folding, rounding and editability.
 */
package com.elsavel.haoche.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;

import app.compat.ColorCompat;
import app.media.ConvertUtils2;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Keep
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";

    /**
     * 数量增减回调
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, String amount);
    }

    /**
     * 是否拦截回调
     */
    public interface OnBtnClickListener {
        /**
         * Returning true consumes the click, so the built-in step change and the final clearFocus
         * are skipped.
         */
        boolean onClickIntercept(AmountView view, View target);
    }

    private AppCompatEditText etAmount; // 输入数量
    private ImageView btnDecrease; // 数量减少
    private ImageView btnIncrease; // 数量增加

    private OnAmountChangeListener mListener;
    private OnBtnClickListener mClickListener;

    /**
     * Each button press moves amount by this value.
     */
    private BigDecimal stepSize = BigDecimal.ONE; // 步长
    public BigDecimal amount = BigDecimal.ZERO; // 数量
    public BigDecimal mMaxValue = BigDecimal.valueOf(100); // 最大值
    public BigDecimal mMinValue = BigDecimal.ZERO; //最小值
    private boolean needFold = true; // 数量为零时是否折叠
    private boolean integer = true; // 是否是整数
    private boolean editEnable = true; // 是否可编辑

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        setDividerDrawable(ColorCompat.getDrawable(context, R.drawable.line_dash_normal));

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);

        // Attributes are read by index from the AmountView styleable; a text size of 0 keeps the
        // size given by the layout.
        int width = a.getDimensionPixelSize(3, LayoutParams.WRAP_CONTENT); // 输入框宽度
        int tw = a.getDimensionPixelSize(2, 0); // 输入框字号
        needFold = a.getBoolean(5, true); // 数量为零时是否折叠
        integer = a.getBoolean(4, true); // 是否是整数
        editEnable = a.getBoolean(1, true); // 是否可编辑

        a.recycle();

        LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(params);
        // 数字大小由 xml 指定
        if (tw != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tw); // 设置输入框字号
        }
        if (editEnable) {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // 最大长度为 9
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        } else {
            // TYPE_NULL keeps the soft keyboard from opening, so the value changes only through
            // the buttons and setAmount.
            etAmount.setInputType(InputType.TYPE_NULL);
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field returns early and leaves amount at its previous value.
        if (s.toString().isEmpty()) {
            return;
        }
        try {
            amount = new BigDecimal(s.toString());
        } catch (NumberFormatException e) {
            // 输入尚不是完整的数字（如只有小数点）时不处理
            return;
        }
        updateUI(amount);
        // Above the maximum, the text is rewritten to mMaxValue. That re-enters this method with
        // the capped value, and the nested call notifies the listener, which never sees the
        // oversized value. With maximum 100, typing 150 first sets amount to 150; the rewrite then
        // sets it to 100.
        if (amount.compareTo(mMaxValue) > 0) {
            displayAmount(mMaxValue);
        } else {
            if (null != mListener) {
                String tmp;
                // Only the reported string is rounded; amount keeps full precision. With integer
                // on, 2.5 is reported as "3"; with it off, 2.345 is reported as "2.35".
                if (integer) // 整数不保留小数
                    tmp = amount.setScale(0, RoundingMode.HALF_UP).toPlainString();
                else
                    tmp = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
                mListener.onAmountChanged(this, tmp);
            }
        }
    }

    /**
     * 设置数量
     */
    public void setAmount(String value) {
        // Null or empty becomes zero; any other unparseable text throws NumberFormatException.
        // Setting the text here also runs afterTextChanged.
        String tmp = (null == value || value.isEmpty()) ? "0" : value;
        amount = new BigDecimal(tmp);
        displayAmount(amount);
        updateUI(amount);
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(String value) {
        // Affects only later checks; a current amount above the new maximum stays until the next
        // edit or click.
        mMaxValue = new BigDecimal(value);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Focus and keyboard handling run before the intercept check, so they happen even when the
        // listener consumes the click.
        etAmount.requestFocus();
        hideSoftInput();
        if (null != mClickListener) {
            if (mClickListener.onClickIntercept(this, v)) {
                return;
            }
        }
        if (id == R.id.btnDecrease) {
            if (amount.compareTo(mMinValue) > 0) {
                // Clamped at mMinValue: with amount 0.5, step 1 and minimum 0 the result is 0
                // rather than -0.5.
                amount = amount.subtract(stepSize).max(mMinValue);
                displayAmount(amount);
                updateUI(amount);
            }
        } else if (id == R.id.btnIncrease) {
            if (amount.compareTo(mMaxValue) < 0) {
                // Not clamped here: from 99.5 with maximum 100 this gives 100.5. afterTextChanged
                // then rewrites the field to the maximum if the displayed text parses above it.
                amount = amount.add(stepSize);
                displayAmount(amount);
                updateUI(amount);
            }
        }
        etAmount.clearFocus();
    }

    /**
     * 设置数量变更回调
     *
     * @param listener
     */
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * 设置按钮点击监听
     * 是否从内部执行新增/减少功能，如果传 null，直接内部执行，系统键盘消失
     *
     * @param listener
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 显示
     */
    private void displayAmount(BigDecimal decimal) {
        // Placing the cursor at the end makes further typing append after the shown digits.
        String text = ConvertUtils2.INSTANCE.trimmedString(decimal, 2);
        etAmount.setText(text);
        if (!text.isEmpty()) {
            etAmount.setSelection(text.length());
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        Context context = getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            // The cast needs the view's context to be an Activity; any other context throws
            // ClassCastException here.
            imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 更新UI
     *
     * @param decimal
     */
    private void updateUI(BigDecimal decimal) {
        // 数量等于零的时候隐藏数量框和减少按钮
        if (decimal.compareTo(BigDecimal.ZERO) == 0 && needFold) {
            // compareTo ignores scale, so 0.00 also folds; with needFold off the field and button
            // always stay visible.
            btnDecrease.setVisibility(GONE);
            etAmount.setVisibility(GONE);
        } else {
            if (btnDecrease.getVisibility() != VISIBLE) {
                btnDecrease.setVisibility(VISIBLE);
            }
            if (etAmount.getVisibility() != VISIBLE) {
                etAmount.setVisibility(VISIBLE);
            }
        }
    }
}
