package app.loader;

import com.elsavel.model.entity.PageParamsBase;

/** A list loader whose request is built from params; the refresher puts the page number into params.pageNum. */
public abstract class BaseListRepository<R, P extends PageParamsBase> implements ListLoader<R> {
    protected P params;

    public P getParams() {
        return params;
    }

    public void setParams(P params) {
        this.params = params;
    }
}
