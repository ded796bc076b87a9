/*
 * Loads the user list with no arguments, so every page request gets the same call.
 */
package app.pager

import app.api.HaocheApi
import app.loader.ListLoader
import app.loader.SimpleLoader
import rx.Observable

class NoParamPager(private val api: HaocheApi) : SimpleLoader() {
    override fun load(page: Int, handler: ListLoader.LoadCallback<*>): Observable<*> {
        return api.getUserList()
    }
}
