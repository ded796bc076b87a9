/*
 * A row holder for RecyclerView lists whose setters look up a child view by id, apply one property
 * and return the holder, so calls can be chained. The two factories either wrap an existing row
 * view or inflate a layout into one. Each setter casts the found view to the type it needs, so the
 * id must name a view of that kind.
 */
package app.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The row holder of BaseRecyclerAdapter: finds views by id once and sets them, each setter returning the holder. */
public class BaseViewHolder2 extends ViewHolder {
    private final Context mContext;

    public BaseViewHolder2(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /**
     * Wraps a row view that the caller already has.
     */
    public static BaseViewHolder2 createViewHolder(Context context, View itemView) {
        return new BaseViewHolder2(context, itemView);
    }

    public static BaseViewHolder2 createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent's layout params are applied, but the RecyclerView adds
        // the row itself.
        return new BaseViewHolder2(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * Kotlin callers reach this as convertView, for example to set a click on the whole row.
     */
    public View getConvertView() {
        return itemView;
    }

    /**
     * Overriding narrows the return type, so a chain keeps this class's extra setters.
     */
    @Override
    public BaseViewHolder2 setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * This overload keeps the spans of styled text.
     */
    public BaseViewHolder2 setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * textColor is a colour value, not a resource id; resolve an id with ColorCompat.getColor
     * first.
     */
    public BaseViewHolder2 setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder2 setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * Takes a colour value; setBackgroundRes takes a resource id.
     */
    public BaseViewHolder2 setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder2 setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder2 setVisible(int viewId, boolean visible) {
        // false gives GONE, so the hidden view frees its space instead of leaving a gap.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder2 setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, or this cast throws.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder2 setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder2 setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
