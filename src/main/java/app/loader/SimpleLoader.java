package app.loader;

import rx.Observable;

/** A loader without params or paging: load gives the whole list at once. */
public abstract class SimpleLoader implements ListLoader<Object> {

    public abstract Observable<?> load(int page, ListLoader.LoadCallback<?> callback);

    @SuppressWarnings("unchecked")
    @Override
    public Observable<Object> loadPage(int page, ListLoader.LoadCallback<Object> callback) {
        return (Observable<Object>) load(page, callback);
    }
}
