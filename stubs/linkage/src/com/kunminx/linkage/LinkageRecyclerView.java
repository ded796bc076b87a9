// Stand-in for LinkageRecyclerView (com.kunminx.linkage), not served by any registry: only the members the app calls.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A primary list on the left and a secondary list beside it. The app fills them through a renamed
 * call (o(items, primaryConfig, secondaryConfig)) that is not part of this stand-in, so until that
 * call site is mended both adapters hold no rows.
 */
public class LinkageRecyclerView extends LinearLayout {
    private final RecyclerView primary;
    private final RecyclerView.Adapter<?> primaryAdapter = new Rows();
    private final RecyclerView.Adapter<?> secondaryAdapter = new Rows();

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        primary = list(context, primaryAdapter);
        addView(primary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(list(context, secondaryAdapter), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        return rv;
    }

    public RecyclerView.Adapter<?> getPrimaryAdapter() {
        return primaryAdapter;
    }

    public RecyclerView.Adapter<?> getSecondaryAdapter() {
        return secondaryAdapter;
    }

    /** Sets the width of the primary list, in dp. */
    public void setPrimaryWidget(float dp) {
        ViewGroup.LayoutParams lp = primary.getLayoutParams();
        lp.width = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        primary.setLayoutParams(lp);
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
