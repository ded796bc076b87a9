package app.loader;

import rx.Observable;

/** Source of a paged list: loadPage gives the request for page n (from 1); the refresher subscribes to it. */
public interface ListLoader<T> {

    /** Receives what a page request delivers. */
    interface LoadCallback<T> {
        void onLoaded(int page, T result);

        void onLoadFailed(int page, Throwable e);
    }

    Observable<T> loadPage(int page, LoadCallback<T> callback);
}
