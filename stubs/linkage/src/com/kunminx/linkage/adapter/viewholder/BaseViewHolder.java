package com.kunminx.linkage.adapter.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that finds its views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
