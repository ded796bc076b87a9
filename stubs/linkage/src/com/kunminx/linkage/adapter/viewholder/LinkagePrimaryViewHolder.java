package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/** A group title row of the primary list: mGroupTitle is the title view, mLayout the row's root. */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView, int titleId, int rootId) {
        super(itemView);
        mGroupTitle = itemView.findViewById(titleId);
        mLayout = rootId == 0 ? itemView : itemView.findViewById(rootId);
        if (mLayout == null) mLayout = itemView;
    }
}
