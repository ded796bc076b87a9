// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker), not served by any registry: only the members the app calls.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A bottom sheet with a title, one wheel per display type (0 year, 1 month, 2 day, 3 hour, 4 minute,
// 5 second) and cancel/choose buttons; choose hands the picked time in milliseconds to the callback.
// A min or max time of 0 or less sets no bound.
public class CardDatePickerDialog extends BottomSheetDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title = "", chooseText = "确定", cancelText = "取消";
        private List<Integer> displayType;
        private long minTime, maxTime, defaultTime;
        private int themeColor = Color.BLACK;
        private boolean wrapSelectorWheel = true, touchHideable = true;
        private Function1<Long, Unit> onChoose;
        private Function0<Unit> onCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            displayType = types;
            return this;
        }

        public Builder setMinTime(long time) {
            minTime = time;
            return this;
        }

        public Builder setMaxTime(long time) {
            maxTime = time;
            return this;
        }

        public Builder setDefaultTime(long time) {
            defaultTime = time;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }

        public Builder setTouchHideable(boolean hideable) {
            touchHideable = hideable;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            cancelText = text;
            onCancel = listener;
            return this;
        }

        // The stand-in has one look: background, layout, labels, the back-to-now button, the
        // choose mode and the focus info change nothing.
        public Builder setBackGroundModel(int model) {
            return this;
        }

        public Builder setPickerLayout(int layoutId) {
            return this;
        }

        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder showDateLabel(boolean show) {
            return this;
        }

        public Builder setChooseDateModel(int model) {
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        if (builder.defaultTime > 0) selected.setTimeInMillis(builder.defaultTime);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            root.addView(title);
        }
        LinearLayout row = new LinearLayout(context);
        List<Integer> types = builder.displayType != null ? builder.displayType : Arrays.asList(0, 1, 2, 3, 4, 5);
        for (int i = 0; i < 6; i++) {
            if (!types.contains(i)) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                selected.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                update();
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(row);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), choose = new Button(context);
        cancel.setText(builder.cancelText);
        choose.setText(builder.chooseText);
        choose.setTextColor(builder.themeColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(choose, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        cancel.setOnClickListener(v -> {
            if (builder.onCancel != null) builder.onCancel.invoke();
            dismiss();
        });
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) builder.onChoose.invoke(selected.getTimeInMillis());
            dismiss();
        });
        setCanceledOnTouchOutside(builder.touchHideable);
        setContentView(root);
        update();
    }

    // Keeps the time within the bounds and sets each wheel's bounds and value from it.
    private void update() {
        if (builder.minTime > 0 && selected.getTimeInMillis() < builder.minTime) selected.setTimeInMillis(builder.minTime);
        if (builder.maxTime > 0 && selected.getTimeInMillis() > builder.maxTime) selected.setTimeInMillis(builder.maxTime);
        Calendar bound = Calendar.getInstance();
        int year = selected.get(Calendar.YEAR), minYear = year - 100, maxYear = year + 100;
        if (builder.minTime > 0) {
            bound.setTimeInMillis(builder.minTime);
            minYear = bound.get(Calendar.YEAR);
        }
        if (builder.maxTime > 0) {
            bound.setTimeInMillis(builder.maxTime);
            maxYear = bound.get(Calendar.YEAR);
        }
        int[] min = {minYear, 1, 1, 0, 0, 0};
        int[] max = {maxYear, 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setWrapSelectorWheel(builder.wrapSelectorWheel);
            wheels[i].setValue(selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
