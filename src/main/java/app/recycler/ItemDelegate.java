package app.recycler;

import app.holder.BaseViewHolder2;

/** One kind of row of a BaseMultiItemAdapter: its layout, which items it shows, and how it binds them. */
public abstract class ItemDelegate<T> {
    public abstract int getLayoutId();

    public abstract boolean isForViewType(T item, int position);

    public abstract void convert(BaseViewHolder2 holder, T t, int position);
}
