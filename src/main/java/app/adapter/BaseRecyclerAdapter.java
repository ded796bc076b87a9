package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.holder.BaseViewHolder2;

/** One layout a row: each row is inflated from layoutId and bound by convert. */
public abstract class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas == null ? new ArrayList<T>() : datas);
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder2.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    protected final void convert(ViewHolder holder, T t, int position) {
        convert((BaseViewHolder2) holder, t, position);
    }

    protected abstract void convert(BaseViewHolder2 holder, T t, int position);

    /** Replaces the rows (null gives none). */
    public void setData(List<T> data) {
        mDatas = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /** Appends the rows of a further page. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        if (!(mDatas instanceof ArrayList)) mDatas = new ArrayList<T>(mDatas);
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
