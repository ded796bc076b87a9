/*
 * Shows rows that can use different layouts. Each added ItemDelegate supplies a layout and a
 * binder, and its index in the list serves as the view type. getItemViewType picks the index for a
 * row, onCreateViewHolder inflates that delegate's layout, and convert hands the row to the same
 * delegate. Delegates must therefore be added before rows are shown, in a fixed order.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.holder.BaseViewHolder2;
import app.recycler.ItemDelegate;

/** Rows of several kinds: each row is shown by the first added ItemDelegate that is for it. */
public class BaseMultiItemAdapter<T> extends MultiItemTypeAdapter<T> {
    private final List<ItemDelegate<T>> delegates = new ArrayList<>();

    public BaseMultiItemAdapter(Context context, List<T> datas) {
        super(context, datas == null ? new ArrayList<T>() : datas);
    }

    public BaseMultiItemAdapter<T> addItemViewDelegate(ItemDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            // The first match wins: with delegates [A, B] and a row that A rejects but B accepts,
            // the type is 1.
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) return i;
        }
        throw new IllegalStateException("No ItemDelegate is for the row at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder2.createViewHolder(mContext, parent, delegates.get(viewType).getLayoutId());
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        // The holder was built by onCreateViewHolder for this type, so the delegate that gave its
        // layout also binds it.
        delegates.get(holder.getItemViewType()).convert((BaseViewHolder2) holder, t, position);
    }

    /** Replaces the rows (null gives none). */
    public void setData(List<T> data) {
        // The copy means later changes to the caller's list do not show until setData is called
        // again.
        mDatas = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /** Appends the rows of a further page. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        // A list that cannot grow, such as one from Arrays.asList, is copied first so that addAll
        // works.
        if (!(mDatas instanceof ArrayList)) mDatas = new ArrayList<T>(mDatas);
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
