/*
 * Checks the server for a newer APK, shows an update popup and starts a download when the user
 * confirms. init must run first: it stores a weak Activity reference, and getActivity, the toasts
 * and the preference store all depend on it. homeCheckUpdate runs one silent check per launch
 * flag. manualCheckUpdate sets the shared manualCheck field, which makes "latest version" and
 * failure toasts appear. A popup is shown only if a first gate passes (forced, manual, or a server
 * version different from the last one shown) and a numeric comparison then finds the server
 * version newer.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import app.api.ApiManager
import app.storage.PreferenceStore
import app.util.AppUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.NewApkResponse
import com.elsavel.haoche.widget.popup.UpdateAppDialog
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import rx.Subscription
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.ActivityUtils

object UpdateChecker {

    private const val TAG = "CheckUpdateUtil"
    private const val APK_FILE_NAME = "appupdate.apk"

    /**
     * Cleared by homeCheckUpdate, so the home screen checks only once until
     * setFirstLaunchCheck(true) is called.
     */
    private var firstLaunchCheck = true
    /**
     * Weak, so the object does not keep the Activity alive, and getActivity returns null after
     * release or after the Activity is collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var progressDialog: DownloadDialog? = null
    /**
     * Shared state read by the callbacks through isManualCheck(). The checkUpdate parameter of the
     * same name does not change it.
     */
    private var manualCheck = false
    /**
     * Kept so release can cancel an in-flight version request.
     */
    private var subscription: Subscription? = null

    /**
     * 初始化更新检查器
     *
     * @param activity 当前Activity实例，用于显示对话框
     */
    fun init(activity: Activity): UpdateChecker {
        activityRef = WeakReference(activity)
        val rootsPah: String? = activity.externalCacheDir?.path
        val appUpdatePath = "$rootsPah/appupdate.apk"
        // DownloadDialog gets its target path under the external cache dir before any download is
        // built.
        DownloadDialog.init(activity, appUpdatePath)
        return this
    }

    /**
     * 释放资源
     */
    fun release() {
        // 清理订阅
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // After this, the toasts are skipped because getActivity returns null.
        activityRef = null
    }

    // 手动检查更新
    fun setManualCheck(value: Boolean) {
        manualCheck = value
    }

    fun isManualCheck(): Boolean {
        return manualCheck
    }

    fun manualCheckUpdate() {
        // checkUpdate() gets its default false here, so the scheduler overload with the activity
        // and the "检查更新中..." message is used for a manual check.
        manualCheck = true
        checkUpdate()
    }

    fun setFirstLaunchCheck(value: Boolean) {
        firstLaunchCheck = value
    }

    fun homeCheckUpdate() {
        LogUtils.logVerboseWithTag(TAG, "homeCheckUpdateUpdateAppUtil() called")
        manualCheck = false
        // The field is reset first, so even a skipped call leaves later callbacks in non-manual
        // mode.
        if (!firstLaunchCheck) return
        //判断是否为首次登陆的时候设置的  如果是设置成false
        LogUtils.logVerboseWithTag(TAG, "开始检查更新---------->")
        firstLaunchCheck = false
        checkUpdate(true)
    }

    /**
     * 检查App更新
     */
    fun checkUpdate(manualCheck: Boolean = false) {
        LogUtils.logVerboseWithTag(TAG, "checkUpdateUpdateAppUtil() called")
        // 显示加载对话框
        val scheduler = if (manualCheck) {
            RxUtil.normalSchedulers<ResultBase<NewApkResponse>>()
        } else {
            RxUtil.normalSchedulers<ResultBase<NewApkResponse>>(
                getActivity(),
                "检查更新中..."
            )
        }
        // The result is stored, which lets release unsubscribe it.
        subscription = ApiManager.getMainService().getDownAppVersion("1")
            .compose(scheduler)
            .subscribe(object : ResultBaseObservable<NewApkResponse>() {
                override fun onSuccess(newApkResponse: NewApkResponse?) {
                    if (newApkResponse?.appApk != null) {
                        val content = newApkResponse.content ?: "发现新版本"
                        // Only the exact string "2" marks an update as forced.
                        val isForceUpdate = newApkResponse.isForceUpdate == "2"
                        val newVersion = newApkResponse.appVersion
                        val currentVersion =
                            AppUtils.getVersionName(getActivity()) + "." + AppUtils.getVersionCode(
                                getActivity()
                            )

                        // This first gate only decides whether to try the popup. showUpdateDialog
                        // still runs the numeric comparison and can end with a toast or with
                        // nothing.
                        if (isForceUpdate || isManualCheck() || (newVersion != null && hasVersionChanged(newVersion))) {
                            showUpdateDialog(
                                apkUrl = newApkResponse.appApk,
                                title = "发现新版本",
                                updateContent = content,
                                versionName = newVersion ?: "未知版本",
                                forceUpdate = isForceUpdate,
                                isNewerVersion = {
                                    isServerVersionNewer(
                                        currentVersion,
                                        newVersion
                                    )
                                }
                            )
                            // 如果不是强制更新，记录版本号
                            if (!isForceUpdate && newVersion != null) {
                                // Saved even when the numeric comparison later shows nothing, so
                                // the next automatic check with the same server version skips the
                                // popup path.
                                saveLatestVersionShown(newVersion)
                            }
                        } else if (isManualCheck()) {
                            getActivity()?.let { showToast(it, "当前已是最新版本") }
                        }
                    } else if (isManualCheck()) {
                        getActivity()?.let { showToast(it, "当前已是最新版本") }
                    }else {
                        // Non-manual checks with no APK in the response only log.
                        LogUtils.logInfoWithTag(TAG,"showToast====>>>>"+isManualCheck())
                    }
                }

                override fun onFail(
                    errorCode: Int,
                    errorMsg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    super.onFail(errorCode, errorMsg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "检查版本更新失败: errorCode = [$errorCode], msg = [$errorMsg], errorResult = [$errorResult]"
                    )
                    // Automatic checks fail silently apart from the log.
                    if (isManualCheck()) {
                        getActivity()?.let { showToast(it, "检查更新失败，请稍后重试") }
                    }
                }
            })
    }

    /**
     * Returns null before init or after release.
     */
    fun getActivity(): Context? = activityRef?.get()

    fun getLatestVersionShown(): String? {
        return PreferenceStore.getStoredValue(getActivity(), "update_prefs", "latest_version_shown")
    }

    fun saveLatestVersionShown(version: String) {
      PreferenceStore.putStoredValue(getActivity(), "update_prefs", "latest_version_shown", version)
    }

    fun hasVersionChanged(serverVersionName: String): Boolean {
        val latestVersionShown = getLatestVersionShown()
        // True when nothing has been stored yet, because null never equals a server string.
        return latestVersionShown != serverVersionName
    }

    private fun isServerVersionNewer(currentVersion: String?, serverVersion: String?): Boolean {
        LogUtils.logVerboseWithTag(TAG, "版本比较开始: 当前版本=$currentVersion, 服务器版本=$serverVersion")

        // 检查当前版本和服务器版本是否都存在
        if (currentVersion.isNullOrEmpty() || serverVersion.isNullOrEmpty()) {
            LogUtils.logVerboseWithTag(TAG, "版本号为空，不更新")
            return false
        }

        // Any exception during parsing or comparison is treated as "not newer".
        try {
            // 解析版本号为数字数组
            val currentParts = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
            val serverParts = serverVersion.split(".").map { it.toIntOrNull() ?: 0 }
            LogUtils.logVerboseWithTag(TAG, "版本号解析: 当前=$currentParts, 服务器=$serverParts")

            // 补齐两个版本号的长度，以便于比较
            val maxSize = maxOf(currentParts.size, serverParts.size)

            // 如果版本号长度不同，用0补齐
            val paddedCurrentParts = currentParts + List(maxSize - currentParts.size) { 0 }
            val paddedServerParts = serverParts + List(maxSize - serverParts.size) { 0 }
            LogUtils.logVerboseWithTag(TAG, "标准化版本号: 当前=$paddedCurrentParts, 服务器=$paddedServerParts")

            // 从左到右逐位比较版本号
            for (i in 0 until maxSize) {
                val currentPart = paddedCurrentParts[i]
                val serverPart = paddedServerParts[i]
                LogUtils.logVerboseWithTag(TAG, "比较第${i + 1}段: 当前=$currentPart, 服务器=$serverPart")

                // The first differing segment decides. In the example the second segment, 4 > 3,
                // returns true. "1.2" against "1.2.0" pads to equal lists and returns false.
                if (serverPart > currentPart) {
                    LogUtils.logInfoWithTag(TAG, "需要更新: 服务器版本更高")
                    return true
                } else if (serverPart < currentPart) {
                    LogUtils.logInfoWithTag(TAG, "不需要更新: 当前版本更高")
                    return false
                }
            }

            // 如果所有位都相等，说明版本相同，无需更新
            LogUtils.logInfoWithTag(TAG, "不需要更新: 版本号相同")
            return false
        } catch (e: Exception) {
            // 如果解析过程出错，不进行更新
            LogUtils.logError(
                TAG,
                "版本号比较异常: currentVersion=$currentVersion, serverVersion=$serverVersion",
                e
            )
            return false
        }
    }

    private fun showDownloadDialog(activity: Activity, apkUrl: String) {
        DownloadDialog.Builder(activity).apply {
            url(apkUrl)
            fileName(APK_FILE_NAME)
            theme(R.style.DefaultDialogStyle)
            // Builds the dialog, keeps it in progressDialog and starts it right away.
            progressDialog = build()
            progressDialog?.start()
        }
    }

    private fun showUpdateDialog(
        apkUrl: String,
        title: String,
        updateContent: String,
        versionName: String,
        forceUpdate: Boolean,
        isNewerVersion: () -> Boolean
    ) {
        // The comparison runs only now, when the popup is about to be shown.
        if (isNewerVersion()) {
            // Shows the popup over the current top Activity rather than the stored one, and
            // returns silently if there is none.
            val activity: Activity = ActivityUtils.getTopActivity() ?: return
            val builder = XPopup.Builder(activity)
            if (forceUpdate) {
                // A forced update can't be dismissed by back or an outside touch, and hideCancel
                // removes its cancel button.
                builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
            }
            // Confirming starts the APK download on the same Activity the popup was shown on.
            builder.asCustom(
                UpdateAppDialog(
                    context = activity,
                    title = title,
                    content = updateContent,
                    versionName = versionName,
                    hideCancel = forceUpdate,
                    onConfirm = { showDownloadDialog(activity, apkUrl) })
            )
                .show()
        } else {
            // A manual check whose server version is not numerically newer ends with the "latest
            // version" toast.
            if (isManualCheck()) {
                getActivity()?.let { showToast(it, "当前已是最新版本") }
            }
        }
    }
}
