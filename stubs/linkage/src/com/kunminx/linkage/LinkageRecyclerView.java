// Stand-in for LinkageRecyclerView (com.kunminx.linkage), not served by any registry: only the members the app calls.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A primary list of group titles on the left and the secondary list of every group's header and
 * items beside it, one footer at its end. A click on a title scrolls the secondary list to that
 * group. Rows are laid out and bound by the two configs given to init.
 */
public class LinkageRecyclerView extends LinearLayout {
    private final RecyclerView primary;
    private final RecyclerView secondary;
    private final Primary primaryAdapter = new Primary();
    private final Secondary<?> secondaryAdapter = new Secondary<>();

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        primary = list(context, primaryAdapter);
        addView(primary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        secondary = list(context, secondaryAdapter);
        addView(secondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        return rv;
    }

    /** Shows the items: headers become the primary titles; each config lays out and binds its rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void init(List<? extends BaseGroupedItem<?>> items, ILinkagePrimaryAdapterConfig primaryConfig,
                     ILinkageSecondaryAdapterConfig<?> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        List<String> titles = new ArrayList<>();
        for (BaseGroupedItem<?> item : items) {
            if (item.isHeader) titles.add(item.header);
        }
        primaryAdapter.config = primaryConfig;
        primaryAdapter.titles = titles;
        primaryAdapter.selected = 0;
        ((Secondary) secondaryAdapter).config = secondaryConfig;
        ((Secondary) secondaryAdapter).items = new ArrayList<>(items);
        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.notifyDataSetChanged();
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

    /**
     * Only a title click moves the two lists together: unlike the library, scrolling the secondary
     * list never changes the primary selection, and no sticky header is drawn.
     */
    private void scrollToGroup(String title) {
        List<? extends BaseGroupedItem<?>> items = secondaryAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader && title.equals(items.get(i).header)) {
                ((LinearLayoutManager) secondary.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private class Primary extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        ILinkagePrimaryAdapterConfig config;
        List<String> titles = new ArrayList<>();
        int selected;

        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
            return new LinkagePrimaryViewHolder(view, config.getGroupTitleViewId(), config.getRootViewId());
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            String title = titles.get(position);
            config.onBindViewHolder(holder, position == selected, title);
            holder.mLayout.setOnClickListener(v -> {
                selected = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
                scrollToGroup(title);
                config.onItemClick(holder, v, title);
            });
        }

        @Override
        public int getItemCount() {
            return config == null ? 0 : titles.size();
        }
    }

    /**
     * Rows are always linear: unlike the library, there is no grid mode, so the config's
     * getGridLayoutId, getSpanCountOfGridMode and getHeaderTextViewId are never called.
     */
    private static class Secondary<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER = 1, ITEM = 2, FOOTER = 3;
        ILinkageSecondaryAdapterConfig<T> config;
        List<BaseGroupedItem<T>> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            if (position == items.size()) return FOOTER;
            return items.get(position).isHeader ? HEADER : ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == HEADER) {
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
            }
            if (viewType == FOOTER) {
                return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
            }
            return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, items.get(position));
            } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
                config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, items.isEmpty() ? null : items.get(items.size() - 1));
            } else {
                config.onBindViewHolder((LinkageSecondaryViewHolder) holder, items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return config == null ? 0 : items.size() + 1;
        }
    }
}
