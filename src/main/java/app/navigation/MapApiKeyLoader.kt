/*
 * Fetches the golde_param dictionary from the server and takes the map key from the entry whose
 * value is "golde_param_android". It sets that key on the map, 2D map, location and search SDK
 * entry points. A process-wide flag makes later successful calls return early once a key has been
 * applied.
 */
package app.navigation

import app.api.ApiManager
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings

object MapApiKeyLoader {
    /**
     * This stays false when no entry matches, so a later call to loadMapApiKey can still apply a
     * key.
     */
    private var apiKeySet = false

    /**
     * 加载高德地图API密钥配置
     * 从服务器获取密钥并设置到各个地图相关组件中
     */
    fun loadMapApiKey() {
        ApiManager.getMainService().getDictList(DictType.golde_param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<DictInfo>>() {
                override fun onSuccess(t: List<DictInfo>?) {
                    super.onSuccess(t)
                    val resultBodyList = t
                    // 参数中含有密钥，日志只记录条数
                    LogUtils.logVerbose("高德参数 :   " + resultBodyList?.size)
                    if (resultBodyList.isNullOrEmpty()) return
                    
                    if (apiKeySet) return
                    // Only the first matching entry counts, and its dictLabel is used as the key.
                    val apiValue = resultBodyList.find { it.dictValue == "golde_param_android" }?.dictLabel
                    if (apiValue != null) {
                        // The same key goes to four separate SDK settings, and each of these SDK
                        // parts reads its own setting.
                        MapsInitializer.setApiKey(apiValue)
                        com.amap.api.maps2d.MapsInitializer.setApiKey(apiValue)
                        AMapLocationClient.setApiKey(apiValue)
                        ServiceSettings.getInstance().setApiKey(apiValue)
                        apiKeySet = true
                    }
                }

                override fun onFail(code: Int, message: String?, result: ResultBase<*>?) {
                    super.onFail(code, message, result)
                    LogUtils.logVerbose("获取高德地图参数失败")
                }
            })
    }
}
