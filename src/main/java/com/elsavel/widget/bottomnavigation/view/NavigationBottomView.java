/*
 * Builds a row of equal-width text tabs from a list of navigation models and keeps one of them
 * painted as selected. setModels rebuilds the views, itemList and models together, so an item's
 * position in itemList is also the index of its model, and paint relies on that to find the item's
 * colour. A tap passes that index to the OnChangeStatus listener, and selectItem repaints every
 * item only when no listener is set or the listener returns true.
 */
package com.elsavel.widget.bottomnavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bottomnav.NavigationModel;

/**
 * The main screen's bottom navigation: one item a model, side by side. A tap asks the listener,
 * and the item becomes the selected one only when the listener accepts it.
 */
public class NavigationBottomView extends LinearLayout {
    public interface OnChangeStatus {
        boolean onChange(int index, TextView item);
    }

    private final List<TextView> itemList = new ArrayList<>();
    private final List<NavigationModel> models = new ArrayList<>();
    /**
     * Optional; while null, every tap selects the tapped item.
     */
    private OnChangeStatus onChangeStatus;

    public NavigationBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setModels(List<NavigationModel> list) {
        removeAllViews();
        itemList.clear();
        models.clear();
        models.addAll(list);
        for (NavigationModel model : list) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(12);
            item.setText(model.getTitle());
            item.setCompoundDrawablesWithIntrinsicBounds(null, model.getIcon(), null, null);
            item.setOnClickListener(v -> {
                // The index is looked up at tap time, so it always matches the item's current
                // position in itemList.
                if (onChangeStatus == null || onChangeStatus.onChange(itemList.indexOf(item), item)) selectItem(item);
            });
            itemList.add(item);
            // Width 0 with weight 1 splits the row equally, so four models give each item a
            // quarter of the width.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Every item starts unselected, and a caller chooses the first selection through
        // selectItem.
        for (TextView item : itemList) paint(item, false);
    }

    public void setOnChangeStatus(OnChangeStatus listener) {
        onChangeStatus = listener;
    }

    public List<TextView> getItemList() {
        return itemList;
    }

    public void selectItem(TextView selected) {
        for (TextView item : itemList) paint(item, item == selected);
    }

    private void paint(TextView item, boolean selected) {
        item.setSelected(selected);
        NavigationModel model = models.get(itemList.indexOf(item));
        // Selected items, and items whose model gives no disabled colour, use the fixed blue;
        // other items use the model's disabled colour.
        if (selected || model.getColorDisable() == null) item.setTextColor(Color.parseColor("#2D6BF0"));
        else item.setTextColor(model.getColorDisable());
    }
}
