/*
 * Main screen with a three-slot bottom bar: slots 0 and 2 show the workbench and mine fragments in
 * one container, and slot 1 sits under the separate scan button. initView wires the tabs, picks up
 * fragments the FragmentManager already holds, and then starts push, OCR, the update check and the
 * account refresh. The two fragment fields are shared by initView and switchTab, and they must be
 * filled from existing fragments before switchTab first runs. Lifecycle hooks add and remove the
 * App's login listener, each resume refreshes the chat user's nickname and avatar, and back moves
 * the task behind the home screen.
 */
package com.elsavel.haoche.ui.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.home.HomeFragment
import app.home.MyFragment
import app.navigation.UpdateChecker
import app.util.JPushAliasUtils
import app.util.LogUtils
import bottomnav.NavigationModel
import cn.jpush.android.api.JPushInterface
import com.elsavel.ext.click
import com.elsavel.haoche.App
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.databinding.ActivityMainBinding
import com.elsavel.haoche.ui.scan.ScanningActivity
import com.elsavel.model.entity.Event
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import im.ImUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    companion object Launcher {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for an Application context, because starting an
         * activity from outside an activity needs a new task. Activity contexts start it in their
         * own task.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

        val workbenchIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_workbench)
        val mineIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_mine)
        val titleColor = ContextCompat.getColorStateList(mContext, R.color.black_cdcdcd)
        // List positions match switchTab's tab numbers: 0 is the workbench, 1 is the blank slot
        // under the scan button, and 2 is mine.
        val bottomViewItems = listOf(
            // 工作台
            NavigationModel(
                icon = workbenchIcon,
                colorDisable = titleColor,
                title = "工作台"
            ),
            // 扫一扫
            NavigationModel(
                icon = null,
                colorDisable = titleColor,
                title = "",
            ),
            // 我的
            NavigationModel(
                icon = mineIcon,
                colorDisable = titleColor,
                title = "我的"
            )
        )

        binding.navigationBottomView.setModels(bottomViewItems)
        val fm = supportFragmentManager
        val tmp = fm.fragments
        // After the activity is recreated, the FragmentManager still holds fragments added
        // earlier. Taking them here stops switchTab from adding a second copy to flContainer. A
        // field stays null when no such fragment exists, and switchTab then creates it.
        workbenchFragment = tmp.filterIsInstance<HomeFragment>().firstOrNull()
        mineFragment = tmp.filterIsInstance<MyFragment>().firstOrNull()
        binding.navigationBottomView.run {
            setOnChangeStatus { index, navigationItem ->
                switchTab(fm, index)
            }
            selectItem(getItemList()[0])
        }
        // Shows the workbench at start-up. If a HomeFragment was found above, this only hides and
        // shows fragments and adds nothing.
        switchTab(fm, 0)
        binding.btvScan.click {
            // The scan screen opens only from the callback of this check, which gets the current
            // version name and the feature label.
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(),"扫一扫"){
                ScanningActivity.start(mContext)
            }
        }
        // 极光推送              获取基本权限
        JPushInterface.requestRequiredPermission(this@MainActivity)
        (application as App).initTripartiteSDK()
        (application as App).initKey()

        // The alias falls back to an empty string when no user or userId is stored.
        val userId = AccountManager.getInstance().getLoginUserInfo()?.user?.userId ?: ""
        JPushAliasUtils.setAlias(userId)

        initOcr()
        UpdateChecker.init(this).homeCheckUpdate()
        ApiManager.refreshAccount(mContext)
    }

    private var workbenchFragment: HomeFragment? = null
    private var mineFragment: MyFragment? = null

    /**
     * 切换tab
     */
    fun switchTab(fm: FragmentManager, tab: Int): Boolean {
        // Returns whether the transaction was committed. For tab 1 nothing is committed, so the
        // hides never apply and the current fragment stays visible. Example: the first time tab 2
        // is chosen, the workbench is hidden, a MyFragment is created and added, the transaction
        // is committed, and true is returned. An index outside 0 to 2 commits with both fragments
        // hidden.
        var shouldShow = true
        val ft = fm.beginTransaction()
        // Both existing fragments go through hide before the selected one goes through show or
        // is created, so this order is kept.
        workbenchFragment?.run(ft::hide)
        mineFragment?.run(ft::hide)
        when (tab) {
            0 -> {
                if (workbenchFragment != null) {
                    workbenchFragment?.run(ft::show)
                } else {
                    workbenchFragment = HomeFragment.newInstance()
                    // The `!!` holds because the field was set on the line above.
                    ft.add(R.id.flContainer, workbenchFragment!!)
                }
            }
            1 -> shouldShow = false

            2 -> {
                if (mineFragment != null) {
                    mineFragment?.run(ft::show)
                } else {
                    mineFragment = MyFragment.newInstance()
                    ft.add(R.id.flContainer, mineFragment!!)
                }
            }
        }

        if (shouldShow) {
            ft.commit()
        }
        return shouldShow
    }

    fun initOcr() {
        LogUtils.logVerboseWithTag(TAG, "百度OCR初始化....")
        // Both callbacks only log. The token is not stored or passed on here.
        OCR.getInstance(this).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onError(error: OCRError) {
                error.printStackTrace()
                LogUtils.logVerboseWithTag(TAG, "百度OCR初始化....失败  ${error.message}")
            }

            override fun onResult(result: AccessToken) {
                val token = result.accessToken
                // the access token itself is not written to the log
                LogUtils.logVerboseWithTag(TAG, "百度OCR token = " + if (token.isNullOrEmpty()) "" else "***")
            }

        }
            , applicationContext
            , "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }

    override fun immersionBar(): ImmersionBar {
        return super.immersionBar().keyboardEnable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).addTUILoginListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as App).doBackground()
        (application as App).removeLoginListener()
    }

    override fun onBackPressed() {
        goHome(this)
    }

    /**
     * Starts the launcher's home intent instead of finishing, so MainActivity stays in its task
     * and back acts like the Home key. A null activity does nothing.
     */
    fun goHome(act: Activity?) {

        act ?: return
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        act.startActivity(intent)
    }

    override fun usesEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        // Only the "user_info_change" key is handled. It resets the push alias to the current
        // userId and calls the App's autoLogin, and all other keys are ignored.
        when (event.key) {
            "user_info_change" -> {
                val userId = AccountManager.getInstance().getLoginUserInfo()?.user?.userId ?: ""
                JPushAliasUtils.setAlias(userId)
                Log.d(TAG, "MainActivity  eventBus: ")
                (application as App).autoLogin()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cached nickname and avatar follow changes made elsewhere.
        fetchUserInfo()
    }

    fun fetchUserInfo() {
        // Without a chat login no request is made, and ImUserInfo keeps its current values.
        if (!TUILogin.isUserLogined()) {
            return
        }
        val info: MutableList<String> = ArrayList()
        info.add(ImUserInfo.userId)
        V2TIMManager.getInstance().getUsersInfo(info, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                if (v2TIMUserFullInfos != null && !v2TIMUserFullInfos.isEmpty()) {
                    // Only one id was requested, so only the first result is read.
                    val info = v2TIMUserFullInfos[0]
                    ImUserInfo.nickName = info.nickName
                    ImUserInfo.faceUrl = info.faceUrl
                } else {
                    Log.e(TAG, "getUserInfo result is empty")
                }
            }

            override fun onError(code: Int, errorMsg: String) {
                // On failure the error is only logged, and ImUserInfo is left unchanged.
                Log.e(TAG, "getUserInfo failed, code:" + code + " msg: " + errorMsg)
            }
        })
    }


}
