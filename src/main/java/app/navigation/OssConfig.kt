/*
 * Persists the OSS connection settings in SPUtils storage. Every property getter and setter goes
 * straight to the store, so the values survive restarts. fetchRemoteConfig asks the server for the
 * OSS dictionary entries. DictConfigCallback keeps a new set only when all five values are present
 * and at least one has changed, then resets the cached OSS client so uploads use the new values.
 */
package app.navigation

import app.api.ApiManager
import app.bootstrap.AppInitializer
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.SPUtils

object OssConfig {
    private val spUtils by lazy { SPUtils.getInstance("") }
    /**
     * 阿里云AccessKeyId
     */
    var accessKey: String
        get() {
            return spUtils.getString("lastACCKEY", "")
        }
        set(value) {
            spUtils.put("lastACCKEY", value)
        }

    /**
     * 阿里云AccessKeySecret
     */
    var accessSecret: String
        get() {
            return spUtils.getString("lastACCSECRET", "")
        }
        set(value) {
            spUtils.put("lastACCSECRET", value)
        }

    /**
     * 阿里云文件访问地址前缀
     */
    var accessAddressPrefix: String
        get() {
            return spUtils.getString("lastAccessAddressPrefix", "")
        }
        set(value) {
            spUtils.put("lastAccessAddressPrefix", value)
        }

    /**
     * 阿里云BucketName
     */
    var bucketName: String
        get() {
            return spUtils.getString("lastBucketName", "")
        }
        set(value) {
            spUtils.put("lastBucketName", value)
        }

    /**
     * 阿里云endpoint
     */
    var endpoint: String
        get() {
            // Unlike the other settings, the endpoint has a non-empty default, used until a value
            // is stored.
            return spUtils.getString("lastENDPOINT", "http://oss-cn-hangzhou.aliyuncs.com")
        }
        set(value) {
            spUtils.put("lastENDPOINT", value)
        }

    fun fetchRemoteConfig(){
        ApiManager.getMainService().getDictList(DictType.ali_oss_param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(DictConfigCallback())
    }

    class DictConfigCallback : ResultBaseObservable<List<DictInfo>>(){
        override fun onFail(code: Int, msg: String?, data: ResultBase<*>?) {
            super.onFail(code, msg, data)
            LogUtils.logVerbose("")
        }

        /**
         * The list is logged before the check. A null or empty list leaves the stored values
         * untouched.
         */
        override fun onSuccess(t: List<DictInfo>?) {
            super.onSuccess(t)
            var str = "${t?.map { it.dictValue }}"
            LogUtils.logVerbose(str)
            if (t.isNullOrEmpty()) {
                return
            }
            // Each entry's key is in dictValue and its value in dictLabel. If a key appears more
            // than once, the first entry wins.
            val accessKey = t.firstOrNull { it.dictValue == "AccessKey_ID" }?.dictLabel
            val accessSecret = t.firstOrNull { it.dictValue == "AccessKey_Secret" }?.dictLabel
            val endpoint = t.firstOrNull { it.dictValue == "endpoint" }?.dictLabel
            val bucketName = t.firstOrNull { it.dictValue == "bucketName" }?.dictLabel
            val accessAddressPrefix = t.firstOrNull { it.dictValue == "" }?.dictLabel

            // If any value is missing or blank, the whole set is ignored, so the stored values are
            // never a mix of old and new.
            if (accessKey.isNullOrBlank() ||
                accessSecret.isNullOrBlank() ||
                endpoint.isNullOrBlank() ||
                bucketName.isNullOrBlank() ||
                accessAddressPrefix.isNullOrBlank()) {
                return
            }

            // If nothing changed, it returns here, which avoids writing to storage and throwing
            // away the cached OSSClient.
            if (OssConfig.accessKey == accessKey &&
                OssConfig.accessSecret == accessSecret &&
                OssConfig.endpoint == endpoint &&
                OssConfig.bucketName == bucketName &&
                OssConfig.accessAddressPrefix == accessAddressPrefix) {
                return
            }

            // Each assignment writes to storage at once. resetOss runs only after all five are
            // saved, so the next client is built from a complete set.
            OssConfig.accessKey = accessKey
            OssConfig.accessSecret = accessSecret
            OssConfig.endpoint = endpoint
            OssConfig.bucketName = bucketName
            OssConfig.accessAddressPrefix = accessAddressPrefix
            AppInitializer.pictureInfo?.resetOss()
        }
    }
}
