/*
 * Puts a footer row after the rows of another adapter. Positions below the inner count go to the
 * inner adapter, and the one after them is a TextView built here. The observer registered on the
 * inner adapter repeats its change events on this adapter, so a RecyclerView showing the wrapper
 * refreshes when the list changes. setFooterText turns the footer on and off.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Wraps a list adapter and adds a footer row telling the load-more state; changes of the list pass through. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Inner view types must differ from this value, or their rows would be built as footers.
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private final RecyclerView.Adapter inner;
    private final Context context;
    private String footerText;

    public HeaderAdapter(RecyclerView.Adapter<?> inner, Context context) {
        this.inner = inner;
        this.context = context;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner rows keep their positions here because the footer comes after them, so
                // changed ranges pass through unchanged.
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts and removals also shift the footer's position, so the whole list is
                // refreshed.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    /** Shows the text in the footer row; null hides the footer. */
    public void setFooterText(String text) {
        footerText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 10 inner rows and footer text set, the count is 11 and position 10 is the footer.
        return inner.getItemCount() + (footerText == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) return inner.onCreateViewHolder(parent, viewType);
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        // These padding values are in pixels.
        footer.setPadding(0, 24, 0, 24);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) inner.onBindViewHolder(holder, position);
        else ((TextView) holder.itemView).setText(footerText);
    }
}
