// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

// A title and one row per item; a tap on a row hands its position and text to the listener.
public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) column.addView(row(title, pad, Color.GRAY));
        for (int i = 0; data != null && i < data.length; i++) {
            int position = i;
            // The checked row only gets a colored label in this stub, while XPopup's list also
            // shows a check mark beside the checked item.
            TextView row = row(data[i], pad, i == checkedPosition ? Color.rgb(0x43, 0x5f, 0xfe) : Color.BLACK);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            column.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll, -1, -2);
    }

    private TextView row(CharSequence text, int pad, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}
