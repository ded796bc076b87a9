/*
 * Gives every row one layout by registering a single delegate that accepts all rows. Each row
 * therefore has view type 0 and is bound by the subclass's convert.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

import app.holder.BaseViewHolder2;
import app.recycler.ItemDelegate;

/** One layout a row: each row is inflated from layoutId and bound by convert. */
public abstract class BaseRecyclerAdapter<T> extends BaseMultiItemAdapter<T> {

    public BaseRecyclerAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(BaseViewHolder2 holder, T t, int position) {
                // With a BaseViewHolder2 argument, this call resolves to the abstract overload,
                // not the inherited convert that takes a ViewHolder.
                BaseRecyclerAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(BaseViewHolder2 holder, T t, int position);
}
