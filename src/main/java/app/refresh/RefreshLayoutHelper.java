package app.refresh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.widget.RYEmptyView;

import app.list.ListRefresher;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Builds the ListRefresher of a screen: the pull-to-refresh layout, the list and the empty view are the
 * ones given, else the first of each kind found under the root view.
 */
public class RefreshLayoutHelper {
    private final View root;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private RecyclerView.Adapter<?> adapter;
    private PtrFrameLayout refreshLayout;
    private RYEmptyView emptyView;

    public RefreshLayoutHelper(View root) {
        this.root = root;
    }

    public RefreshLayoutHelper(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public RefreshLayoutHelper enableRefresh(boolean enable) {
        refreshEnabled = enable;
        return this;
    }

    public RefreshLayoutHelper enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        return this;
    }

    public RefreshLayoutHelper setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public RefreshLayoutHelper setRefreshLayout(PtrFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public RefreshLayoutHelper setEmptyView(RYEmptyView emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public ListRefresher build() {
        if (refreshLayout == null) refreshLayout = find(root, PtrFrameLayout.class);
        RYEmptyView empty = emptyView != null ? emptyView : find(root, RYEmptyView.class);
        RecyclerView list = find(refreshLayout != null ? refreshLayout : root, RecyclerView.class);
        return new ListRefresher(adapter, list, refreshLayout, empty, refreshEnabled, loadMoreEnabled);
    }

    /** The pull-to-refresh layout of the list (known once given or built); disabled, it cannot be pulled. */
    public PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
