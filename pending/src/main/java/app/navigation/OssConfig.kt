package app.navigation

import app.api.ApiManager
import app.bootstrap.AppInitializer
import app.common.SpHelper
import app.common.SpUtils
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

object OssConfig {
    private val spUtils by lazy { SpUtils.create("") }
    /**
     * 阿里云AccessKeyId
     */
    var accessKey: String
        get() {
            return SpHelper.getString("lastACCKEY", "", spUtils)
        }
        set(value) {
            SpHelper.putString("lastACCKEY", value, spUtils)
        }

    /**
     * 阿里云AccessKeySecret
     */
    var accessSecret: String
        get() {
            return SpHelper.getString("lastACCSECRET", "", spUtils)
        }
        set(value) {
            SpHelper.putString("lastACCSECRET", value, spUtils)
        }

    /**
     * 阿里云文件访问地址前缀
     */
    var accessAddressPrefix: String
        get() {
            return SpHelper.getString("lastAccessAddressPrefix", "", spUtils)
        }
        set(value) {
            SpHelper.putString("lastAccessAddressPrefix", value, spUtils)
        }

    /**
     * 阿里云BucketName
     */
    var bucketName: String
        get() {
            return SpHelper.getString("lastBucketName", "", spUtils)
        }
        set(value) {
            SpHelper.putString("lastBucketName", value, spUtils)
        }

    /**
     * 阿里云endpoint
     */
    var endpoint: String
        get() {
            return SpHelper.getString("lastENDPOINT", "http://oss-cn-hangzhou.aliyuncs.com", spUtils)
        }
        set(value) {
            SpHelper.putString("lastENDPOINT", value, spUtils)
        }

    fun fetchRemoteConfig(){
        ApiManager.getMainService().fetchDictByType(DictType.ali_oss_param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(DictConfigCallback())
    }

    class DictConfigCallback : ResultBaseObservable<List<DictInfo>>(){
        override fun onFail(code: Int, msg: String?, data: ResultBase?) {
            super.onFail(code, msg, data)
            LogUtils.logVerbose("")
        }

        override fun onSuccess(t: List<DictInfo>?) {
            super.onSuccess(t)
            var str = "${t?.let { ConvertUtils2.toJson2(it) }}"
            LogUtils.logVerbose(str)
            if (t.isNullOrEmpty()) {
                return
            }
            val accessKey = t.firstOrNull { it.dictValue == "AccessKey_ID" }?.dictLabel
            val accessSecret = t.firstOrNull { it.dictValue == "AccessKey_Secret" }?.dictLabel
            val endpoint = t.firstOrNull { it.dictValue == "endpoint" }?.dictLabel
            val bucketName = t.firstOrNull { it.dictValue == "bucketName" }?.dictLabel
            val accessAddressPrefix = t.firstOrNull { it.dictValue == "" }?.dictLabel

            if (accessKey.isNullOrBlank() ||
                accessSecret.isNullOrBlank() ||
                endpoint.isNullOrBlank() ||
                bucketName.isNullOrBlank() ||
                accessAddressPrefix.isNullOrBlank()) {
                return
            }

            if (OssConfig.accessKey == accessKey &&
                OssConfig.accessSecret == accessSecret &&
                OssConfig.endpoint == endpoint &&
                OssConfig.bucketName == bucketName &&
                OssConfig.accessAddressPrefix == accessAddressPrefix) {
                return
            }

            OssConfig.accessKey = accessKey
            OssConfig.accessSecret = accessSecret
            OssConfig.endpoint = endpoint
            OssConfig.bucketName = bucketName
            OssConfig.accessAddressPrefix = accessAddressPrefix
            AppInitializer.pictureInfo?.resetOss()
        }
    }
}
