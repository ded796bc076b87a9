/*
 * Relays the checklist request's result to the caller. On success the list goes to the callback;
 * on failure it goes only to the base handler and a log, so the callback never runs.
 */
package app.checklist

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.CheckListResponItem
import com.elsavel.model.entity.ResultBase
import app.util.LogUtils

class CheckListObserver(
    private val block: (List<CheckListResponItem>?) -> Unit,
    private val viewModel: CheckListViewModel
) : ResultBaseObservable<List<CheckListResponItem>>() {
    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            viewModel.tag,
            "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
        )
    }

    override fun onSuccess(list: List<CheckListResponItem>?) {
        // Hands over a new mutable copy of the list, or null when no list came back.
        block.invoke(list?.toMutableList())
        LogUtils.logInfoWithTag(viewModel.tag, "result====>>>>$list")
    }

}
