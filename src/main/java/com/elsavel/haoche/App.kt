/*
 * Sets up the app's SDKs at process start and manages the IM login lifecycle. onCreate runs shared
 * setup, then in the main process only tries an IM auto-login and reports foreground and
 * background changes for offline push. Analytics, crash and upgrade SDKs start here only when the
 * privacy prompt is no longer pending. autoLogin passes stored credentials to login, whose success
 * path saves the user id, configures the call kit and refreshes offline push. When the user is
 * kicked offline or the signature expires, logout runs, which clears TuiConfig and detaches that
 * listener.
 */
package com.elsavel.haoche

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.StrictMode
import android.text.TextUtils
import app.bootstrap.ActivityTracker
import app.bootstrap.AppInitializer
import app.im.TuiConfig
import app.model.showConfirmPopup
import app.navigation.ImageUploadConverter
import app.navigation.MapApiKeyLoader
import app.navigation.OfflinePushUtil
import app.navigation.OssConfig
import app.net.error.ResponseListener
import app.net.error.ResultCodes
import app.process.ProcessChecker
import app.util.AppConstants
import app.util.LogUtils
import app.util.PrivacyPrefs
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.main.GuideActivity
import com.elsavel.haoche.ui.main.SplashActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class App : Application() {

    private val TAG = "App"
    /**
     * Created with the App instance and installed as AppInitializer.responseListener at the end of
     * onCreate.
     */
    private val errorCodeIntercept = ErrorCodeInterceptImpl()

    inner class ErrorCodeInterceptImpl : ResponseListener {
        // Returns true only for ResultCodes.unauthorizedCode; any other code returns false and
        // shows no UI.
        override fun onResponse(code: Int): Boolean {
            val isTrigger = code == ResultCodes.unauthorizedCode
            if (isTrigger) {
                // The popup is attached to whichever activity is on top when the response arrives.
                val topActivity = ActivityUtils.getTopActivity()
                // On confirm, the saved token is cleared first. LoginActivity is then started from
                // the top, and only after that are all other activities finished, so the stack
                // ends with just the login screen.
                topActivity.showConfirmPopup("登录失效", "登录状态失效，请重新登录",
                    onConfirm = {
                        AccountManager.instance.saveLoginToken(null)
                        val tracker = ActivityTracker
                        tracker.startFromTop(LoginActivity::class.java)
                        tracker.finishAllExcept(LoginActivity::class.java)
                    }, autoDismiss = true)
            }

            return isTrigger
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(vmPolicyBuilder.build())
        vmPolicyBuilder.detectFileUriExposure()


        closeAndroidPDialog()

        // 初始化组件
        AppInitializer.init(this)

        // Login and push-status listeners are set up only in the main process, while the
        // initialization around this block runs in every process that creates App.
        if (ProcessChecker.isMainProcess()) {

            LogUtils.logVerboseWithTag(TAG, "APP onCreate: ")

            // autoLogin returns early if TUILogin already reports a logged-in user, so repeated
            // calls do not log in twice.
            autoLogin()

            // 注册APP到前后台的监听(腾讯云离线推送)
            initPushOffline()
        }

        // 友盟预初始化
        UMConfigure.preInit(this, AppConstants.appSecret, "release")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // When the privacy prompt is still pending, onCreate does not call initTripartiteSDK.
        if (!PrivacyPrefs.shouldShowPrivacyAgreement()) {
            // 没有弹隐私协议提示框,说明用户已经同意
            LogUtils.logVerbose("----------------隐私政策同意过------------------->")
            initTripartiteSDK()
        }

        AppInitializer.initJPush()

        AppInitializer.pictureInfo = ImageUploadConverter()
        AppInitializer.logLevel = 2131231298
        // From here on, network response codes are passed through errorCodeIntercept for the
        // unauthorized check.
        AppInitializer.responseListener = errorCodeIntercept
    }

    // 通过反射关闭 Android P 上的隐藏 API 警告弹窗
    private fun closeAndroidPDialog() {
        // Each reflective step has its own try block, so a missing class, method or field in one
        // does not skip the other. Failures are only printed.
        try {
            val aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val declaredMethod = cls.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            // currentActivityThread is invoked with a null receiver, and the flag is then set on
            // the instance it returns.
            val activityThread = declaredMethod.invoke(null)
            val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 腾讯云离线推送
     */
    private fun initPushOffline() {
        // Transitions are reported to the offline push manager only while TUILogin says a user is
        // logged in. Otherwise they are ignored.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                if (!TUILogin.isUserLogined()) return
                doForeground()
            }

            override fun onBackground(activity: Activity?) {
                if (!TUILogin.isUserLogined()) return
                doBackground()
            }
        })

        // 监听IM组件登录广播
        TUICore.registerEvent(
            "eventIMloginAfterAppWakeUpKey",
            "eventIMloginAfterAppWakeUpSubKey"
        ) { key, subKey, param ->
            LogUtils.logVerboseWithTag(TAG, "initPushOffline() called with: key = $key, subKey = $subKey, param = $param")

            // The key and subKey are checked again inside the callback before autoLogin is
            // retried, and autoLogin itself skips if a user is already logged in.
            if ("eventIMloginAfterAppWakeUpKey" == key) {
                if ("eventIMloginAfterAppWakeUpSubKey" == subKey) {
                    LogUtils.logVerboseWithTag(TAG, "registerEvent: ")
                    autoLogin()
                }
            }
        }
    }

    /**
     * 登录
     */
    fun autoLogin() {

        val userId = AccountManager.instance.userId
        LogUtils.logInfoWithTag(TAG, "autoLogin: AccountManagement.instance.userId ==  $userId")
        LogUtils.logInfoWithTag(TAG, "autoLogin: V2TIMManager.getInstance().getLoginStatus() == 1  ${V2TIMManager.getInstance().loginStatus == 1}")
        LogUtils.logInfoWithTag(TAG, "autoLogin: TUILogin.isUserLogined()  ${TUILogin.isUserLogined()}")

        if (TUILogin.isUserLogined()) return

        // userId and userSig both come from AccountManager. login rejects either one being null or
        // empty, so with no stored account this method only logs.
        val userSig = AccountManager.instance.userSig

        login(userId, userSig)
    }


    private fun getUserInfo(userId: String?) {
        // Null and empty ids return before any SDK query. The query sends a one-element list and
        // reads only the first result.
        if (userId == null) return
        if (TextUtils.isEmpty(userId)) return
        val userIdList: MutableList<String?> = ArrayList<String?>()
        userIdList.add(userId)
        V2TIMManager.getInstance().getUsersInfo(userIdList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                if (v2TIMUserFullInfos != null && !v2TIMUserFullInfos.isEmpty()) {
                    val userName = v2TIMUserFullInfos[0].nickName
                    val userAvatar = v2TIMUserFullInfos[0].faceUrl

                    LogUtils.logVerboseWithTag(TAG, "getUserInfo success: userName = $userName , userAvatar = $userAvatar")
                    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userAvatar)) {
                    }
                } else {
                    LogUtils.logDebugWithTag(TAG, "getUserInfo result is empty")
                }
            }

            override fun onError(code: Int, msg: String) {
                LogUtils.logDebugWithTag(TAG, "getUserInfo failed, code:" + code + " msg: " + msg)
            }
        })
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. An invalid value is logged and login returns
     * without calling any callback.
     */
    fun login(userId: String?, userSig: String?) {
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logVerboseWithTag(TAG, "login() called with: userId = $userId")
            return
        }


        if (TextUtils.isEmpty(userSig)) {
            LogUtils.logVerboseWithTag(TAG, "login() called with: userSig = $userSig")
            return
        }


        // The result arrives asynchronously through TUICallback. On error, a toast shows the
        // formatted code and message.
        TUILogin.login(this, 1600065932, userId, userSig, object : TUICallback() {
            override fun onError(errorCode: Int, errorMessage: String) {

                ToastUtil.toastShortMessage(getString(R.string.demo_im_login_error_format, errorCode, errorMessage))
                LogUtils.logDebugWithTag(TAG, "login fail errorCode: $errorCode errorMessage:$errorMessage")
            }

            override fun onSuccess() {
                // 成功登录后设置用户信息
                LogUtils.logInfoWithTag(TAG, "login onSuccess")


                // The id is written to TuiConfig and then read back into a shadowing local, so
                // getUserInfo uses the stored value rather than the parameter.
                TuiConfig.setUserId(userId)


                val userId = TuiConfig.getUserId()
                getUserInfo(userId)
                // createInstance is called once for each setting with the application context, and
                // each flag is read from TuiConfig.
                TUICallKit.createInstance(applicationContext).enableFloatWindow(TuiConfig.getFloatWindowEnabled())
                TUICallKit.createInstance(applicationContext).enableVirtualBackground(TuiConfig.getVirtualBackgroundEnabled())
                TUICallKit.createInstance(applicationContext).enableIncomingBanner(TuiConfig.getIncomingBannerEnabled())

                // 设置离线推送
                OfflinePushUtil.updateOfflinePushConfig()
            }
        })
    }

    /**
     * 腾讯云退出登录
     */
    fun logout() {
        // The TuiConfig fields are cleared and the login listener removed only on success. A
        // failed logout leaves them unchanged and is only logged.
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                LogUtils.logInfoWithTag(TAG, "logout success")
                TuiConfig.setUserId("")
                TuiConfig.setUserName("")
                TuiConfig.setUserSig("")

                removeLoginListener()

            }

            override fun onError(errorCode: Int, errorMessage: String) {
                LogUtils.logDebugWithTag(TAG, "logout failed, errorCode: " + errorCode + " , errorMessage: " + errorMessage)
            }
        })
    }


    /**
     * 初始化一些三方key
     */
    fun initKey() {
        // 设置地图apiKey
        MapApiKeyLoader.loadMapApiKey()

        // 配置OSS
        OssConfig.fetchRemoteConfig()

        // 友盟
        UMConfigure.init(this, AppConstants.appSecret, "release", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * Consent is submitted to UMConfigure first. Automatic upgrade checks are turned off and the
     * splash and guide screens are excluded from upgrade dialogs before Bugly.init, so these Beta
     * settings are in place when it runs.
     */
    fun initTripartiteSDK() {
        LogUtils.logVerboseWithTag(TAG, "初始化三方sdk ------------ initTripartiteSDK() called ------------------------>")
        // App启动首次同意授权以后，在用户再次启动App时候，需要调用以下接口来完成 SDK的初始化
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        Beta.autoCheckUpgrade = false //禁止自动检查更新
        Beta.appChannel = "release"
        Beta.canNotShowUpgradeActs.add(SplashActivity::class.java)//忽略显示更新弹框的页面
        Beta.canNotShowUpgradeActs.add(GuideActivity::class.java)
        Bugly.init(this, AppConstants.codeKey, false)
        // 初始化X5内核环境
        AppInitializer.initX5()
    }

    /**
     * 注销监听
     */
    fun removeLoginListener() {
        // This uses the same mLoginListener instance as addTUILoginListener, so it detaches
        // exactly the listener that was attached.
        TUILogin.removeLoginListener(mLoginListener)
    }

    /**
     * 添加监听
     */
    fun addTUILoginListener() {
        TUILogin.addLoginListener(mLoginListener)
    }

    /**
     * Both kick-off and signature expiry show a long toast and then call logout, which removes
     * this listener if logout succeeds.
     */
    private val mLoginListener: TUILoginListener = object : TUILoginListener() {
        override fun onKickedOffline() {
            super.onKickedOffline()
            LogUtils.logInfoWithTag(TAG, "You have been kicked off the line. Please login again!")
            ToastUtil.toastLongMessage(getString(R.string.demo_kicked_off_notice))
            logout()
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            LogUtils.logInfoWithTag(TAG, "Your user signature information has expired")
            ToastUtil.toastLongMessage(getString(R.string.demo_user_sig_expired_notice))
            logout()
        }
    }

    /**
     * 提醒后台，应用已到后台
     */
    fun doBackground() {
        // The first argument is passed as 0, and success or failure is only logged.
        V2TIMManager.getOfflinePushManager()
            .doBackground(0, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.logInfoWithTag(TAG, "doBackground success")
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.logDebugWithTag(TAG, "doBackground err = $code, desc = $desc")
                }
            })
    }

    /**
     * 提醒后台，应用已到前台
     */
    fun doForeground() {
        // The counterpart of doBackground; success or failure is only logged.
        V2TIMManager.getOfflinePushManager()
            .doForeground(object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.logInfoWithTag(TAG, "doForeground success")
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.logDebugWithTag(TAG, "doForeground err = $code, desc = $desc")
                }
            })
    }
}
