/*
 * Lists the system messages of one message class, chosen by the "dictCode" extra that
 * Launcher.launch puts in the starting intent. initView copies that code into the shared
 * messageParams and sets up the list. Each onResume calls loadMessages, which fetches the whole
 * list through the main API service and replaces the adapter's contents at once. There is no
 * paging or refresh layout here, so every load clears the list and refills it from the response.
 */
package com.elsavel.haoche.ui.message

import app.message.adapter.PushMessageAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.params.NewSysMessageParams
import com.elsavel.haoche.bean.response.NewSysMsgResponse
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.databinding.ActivityNewSystemInfomationListBinding
import com.elsavel.util.RxUtil
import app.decoration.SpaceItemDecoration
import app.util.LogUtils

class SystemInformationListActivity : BaseViewBindingActivity<ActivityNewSystemInfomationListBinding>() {
    private val adapter by lazy {
        PushMessageAdapter(mContext, mutableListOf<SysMessageResponse>())
    }
    /**
     * Read lazily from the intent on first access, and null when the extra is missing or launch
     * was given null.
     */
    private val dictCode by lazy { intent.getStringExtra("dictCode") }
    /**
     * One params object is reused by every load, and its MessageClassCode is filled in by
     * initView.
     */
    private val messageParams = NewSysMessageParams("1", "")

    override fun initView() {
        super.initView()
        messageParams.MessageClassCode = dictCode

        // 初始化 RecyclerView
        binding.list.layoutManager = LinearLayoutManager(this.mContext)
        binding.list.adapter = adapter

        // 设置 RecyclerView 的间距
        binding.list.addItemDecoration(SpaceItemDecoration(mContext, 0f, 10f, 0f, 0f))
    }


    override fun onResume() {
        super.onResume()
        // 加载数据
        loadMessages(messageParams)
    }

    fun loadMessages(params: NewSysMessageParams) {
        ApiManager.getMainService().getSysMessageList(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<NewSysMsgResponse>() {
                override fun onSuccess(response: NewSysMsgResponse?) {
                    // 将响应数据添加到 adapter 中
                    adapter.datas.clear()
                    adapter.datas.addAll(response ?: emptyList())
                    adapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: com.elsavel.model.entity.ResultBase<*>?) {
                    // A failure only logs, so the list keeps whatever the last successful load put
                    // in it.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        this@SystemInformationListActivity.TAG,
                        "查询系统消息详情失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                    )
                }
            })
    }

    companion object Launcher {
        fun launch(context: Context, dictCode: String?) {
            val intent = Intent(context, SystemInformationListActivity::class.java)
            // A null dictCode is still stored, and the screen then sends its request with a null
            // MessageClassCode.
            intent.putExtra("dictCode", dictCode)
            context.startActivity(intent)
        }
    }
}
