// Stand-in for Android-Pickers' WheelPicker (cn.addapp.pickers.picker), not served by any registry: only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/** A bottom dialog with a cancel/confirm bar over a row of android.widget.NumberPicker wheels. */
public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    private int lineColor = Color.LTGRAY;
    private int selectedTextColor = Color.BLACK;
    private int pressedTextColor = Color.GRAY;
    private int animationStyle;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /** Adds the wheels to the row. */
    protected abstract void makeWheels(LinearLayout row);

    /** Called when the user confirms. */
    protected abstract void onSubmit();

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消");
        TextView ok = button("确定");
        View gap = new View(activity);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(activity);
        makeWheels(row);
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) w.setWindowAnimations(animationStyle);
        dialog.show();
    }

    private TextView button(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}},
                new int[] {pressedTextColor, selectedTextColor}));
        return tv;
    }

    /** A wheel showing items, weighted in its row. */
    protected NumberPicker wheel(LinearLayout row, float weight) {
        NumberPicker np = new NumberPicker(activity);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor exists only from API 29, so on older systems the wheels keep
        // the theme's text colour; Android-Pickers' own wheels draw the selected item in this
        // colour on any version.
        if (Build.VERSION.SDK_INT >= 29) np.setTextColor(selectedTextColor);
        row.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return np;
    }

    /** Puts items on the wheel (one blank row when empty) and selects index. */
    protected void fill(NumberPicker np, String[] items, int index) {
        if (items.length == 0) items = new String[] {""};
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(items.length - 1);
        np.setDisplayedValues(items);
        np.setValue(Math.max(0, Math.min(index, items.length - 1)));
        np.setWrapSelectorWheel(canLoop);
    }
}
