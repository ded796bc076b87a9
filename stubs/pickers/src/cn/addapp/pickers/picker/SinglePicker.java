// Stand-in for Android-Pickers' SinglePicker (cn.addapp.pickers.picker), not served by any registry: only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.model.IPickerViewData;
import java.util.List;

/** One wheel over the items; an IPickerViewData item shows its picker text, others toString(). */
public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private OnItemPickListener<T> listener;
    private NumberPicker np;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        np = wheel(row, 1);
        fill(np, names, 0);
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !items.isEmpty()) listener.onItemPicked(np.getValue(), items.get(np.getValue()));
    }
}
