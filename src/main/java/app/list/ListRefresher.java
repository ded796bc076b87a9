/*
 * Pages rows from a ListLoader into an adapter. refresh resets page to 1, and loadMore increments
 * page; both call request. request writes the page into a BaseListRepository's params, cancels any
 * earlier subscription, and loads on the io scheduler. The result returns on the main thread to
 * onLoaded or onLoadFailed, tagged with the page that was requested. Those two methods update
 * page, loading and hasMore, the rows, the footer text, the empty view and the pull-to-refresh
 * state.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.model.entity.ResultBase;
import com.elsavel.model.entity.ResultListBase;
import com.elsavel.widget.RYEmptyView;

import java.util.List;

import app.adapter.BaseMultiItemAdapter;
import app.adapter.HeaderAdapter;
import app.loader.BaseListRepository;
import app.loader.ListLoader;
import app.net.error.ResultCodes;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drives a paged list: refresh asks the loader for page 1 and replaces the rows, reaching the end of
 * the list asks for the next page and appends; pull-to-refresh, the footer and the empty view follow.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListRefresher implements ListLoader.LoadCallback<Object> {

    /** Hooks of the screen; a set callback takes over the pull-to-refresh. */
    public interface Callback {
        /**
         * With a callback set, a pull calls only this method, so the list reloads only if the
         * implementation calls refresh.
         */
        void onRefresh();

        default void onLoadMore() {
        }

        /**
         * Checked on each loadMore, so the screen can veto paging.
         */
        default boolean canLoadMore() {
            return true;
        }

        /**
         * Checked on every pull attempt, together with the constructor flag.
         */
        default boolean isRefreshEnabled() {
            return true;
        }

        /**
         * Runs after page 1 ends, whether it succeeded or failed, never after a later page.
         */
        default void onRefreshEnd() {
        }
    }

    // May be a HeaderAdapter; rows then live in its inner adapter, and the footer text goes to the
    // wrapper.
    private final RecyclerView.Adapter adapter;
    private final PtrFrameLayout refreshLayout;
    private final RYEmptyView emptyView;
    private final boolean loadMoreEnabled;
    private ListLoader loader;
    private Callback callback;
    private Subscription subscription;
    // The page most recently requested; a failed later page rolls it back by one.
    private int page = 1;
    // Blocks loadMore while a request is in flight; refresh ignores this flag.
    private boolean loading;
    // Starts false, so loadMore does nothing until a loaded page reports a total above the rows
    // shown.
    private boolean hasMore;

    public ListRefresher(RecyclerView.Adapter<?> adapter, RecyclerView list, PtrFrameLayout refreshLayout,
                         RYEmptyView emptyView, final boolean refreshEnabled, boolean loadMoreEnabled) {
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.loadMoreEnabled = loadMoreEnabled;
        if (refreshLayout != null) {
            refreshLayout.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull starts only if refresh is allowed and the content is scrolled to its
                    // top.
                    return refreshEnabled && (callback == null || callback.isRefreshEnabled())
                            && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (callback != null) callback.onRefresh();
                    else refresh();
                }
            });
        }
        if (list != null) {
            if (emptyView != null) emptyView.bindContentView(list);
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                    // Only downward scrolls trigger this, and only when the last item, such as a
                    // HeaderAdapter footer, is visible. Layout managers that are not
                    // LinearLayoutManager never page.
                    if (dy > 0 && lm instanceof LinearLayoutManager
                            && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                        loadMore();
                    }
                }
            });
        }
    }

    public ListRefresher setDataSource(ListLoader<?> loader) {
        this.loader = loader;
        return this;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Loads page 1 again and replaces the rows. */
    public void refresh() {
        page = 1;
        request();
    }

    /** Shows the loading state over the list, then refreshes. */
    public void refreshWithLoading() {
        if (emptyView != null) emptyView.showLoading();
        refresh();
    }

    /** Asks for the next page when there is one and nothing is loading. */
    public void loadMore() {
        if (!loadMoreEnabled || loading || !hasMore || (callback != null && !callback.canLoadMore())) return;
        // The page is raised before the request; onLoadFailed lowers it again.
        page++;
        if (callback != null) callback.onLoadMore();
        request();
    }

    public void finishRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) refreshLayout.refreshComplete();
    }

    private void request() {
        if (loader == null) {
            // Without a loader, this only stops the pull spinner.
            finishRefresh();
            return;
        }
        if (loader instanceof BaseListRepository) {
            BaseListRepository repository = (BaseListRepository) loader;
            // A repository builds its request from params, so the page must be set here before
            // loadPage. Null params skip this step.
            if (repository.getParams() != null) repository.getParams().pageNum = page;
        }
        // Dropping the previous request means a stale page cannot land later. For example, a
        // refresh during the load of page 3 discards page 3's result.
        if (subscription != null) subscription.unsubscribe();
        loading = true;
        // Captured because the page field can change before the response arrives.
        final int requested = page;
        subscription = loader.loadPage(requested, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoaded(requested, result), e -> onLoadFailed(requested, (Throwable) e));
    }

    @Override
    public void onLoaded(int page, Object result) {
        loading = false;
        // A result that is not a ResultBase, or one whose code is not the success code, is handled
        // as a failure. It shows the server's msg, or "加载失败" when msg is null.
        if (!(result instanceof ResultBase) || ((ResultBase) result).code != ResultCodes.successCode) {
            String msg = result instanceof ResultBase ? ((ResultBase) result).msg : null;
            onLoadFailed(page, new IllegalStateException(msg == null ? "加载失败" : msg));
            return;
        }
        Object rows = ((ResultBase) result).result;
        List list = rows instanceof List ? (List) rows : null;
        RecyclerView.Adapter inner = inner();
        // Only a BaseMultiItemAdapter receives rows: page 1 replaces them and later pages append.
        if (inner instanceof BaseMultiItemAdapter) {
            if (page == 1) ((BaseMultiItemAdapter) inner).setData(list);
            else ((BaseMultiItemAdapter) inner).addData(list);
        }
        int shown = inner == null ? 0 : inner.getItemCount();
        Integer total = result instanceof ResultListBase ? ((ResultListBase) result).total : null;
        // Example with a total of 25 and 10 rows a page: page 1 shows 10 of 25, so hasMore is
        // true; after page 3, 25 rows are shown and it turns false. An empty page or a missing
        // total also ends paging.
        hasMore = total != null && list != null && !list.isEmpty() && shown < total;
        if (adapter instanceof HeaderAdapter) {
            ((HeaderAdapter<?>) adapter).setFooterText(loadMoreEnabled && shown > 0 ? (hasMore ? "加载更多" : "没有更多了") : null);
        }
        if (emptyView != null) {
            if (shown == 0) emptyView.showEmpty("暂无数据");
            else emptyView.showContent();
        }
        endRefresh(page);
    }

    @Override
    public void onLoadFailed(int page, Throwable e) {
        loading = false;
        // Example: if page 3 fails, page returns to 2, so the next loadMore asks for page 3 again.
        // A failed page 1 keeps page at 1.
        if (page > 1) this.page = page - 1;
        RecyclerView.Adapter inner = inner();
        // Rows already shown stay visible; the error replaces the list only when it is empty.
        if (emptyView != null && (inner == null || inner.getItemCount() == 0)) emptyView.showEmpty(e.getMessage());
        endRefresh(page);
    }

    /** The adapter that holds the rows: the one a HeaderAdapter wraps, else the given one. */
    private RecyclerView.Adapter inner() {
        return adapter instanceof HeaderAdapter ? ((HeaderAdapter<?>) adapter).getInnerAdapter() : adapter;
    }

    private void endRefresh(int page) {
        finishRefresh();
        // Only the end of page 1 is reported, so paging does not notify the screen.
        if (page == 1 && callback != null) callback.onRefreshEnd();
    }
}
