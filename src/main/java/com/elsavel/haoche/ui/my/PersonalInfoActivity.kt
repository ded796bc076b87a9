/*
 * Shows the signed-in user's avatar, nickname, store name and roles, filled first from
 * AccountManager's cached LoginUserInfo and again whenever a main-thread EventBus Event keyed
 * "user_info_change" arrives. Taps lead to nickname editing, to an avatar flow of camera
 * permission, media picking, upload and ApiManager.refreshAccount, or to a confirmed logout that
 * clears the saved token and restarts at the login screen.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import app.api.ApiManager
import app.bootstrap.ActivityTracker
import app.media.loadImage
import app.media.pickMedia
import app.navigation.ImageUploader
import app.navigation.PermissionList
import app.permission.PermissionInterceptor
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.widget.popup.TipDialogPopup
import com.elsavel.model.entity.Event
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalInfoActivity : BaseViewBindingActivity<com.elsavel.haoche.databinding.ActivityPersonalInfoBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PersonalInfoActivity::class.java))
        }
    }

    /**
     * A null argument leaves every view unchanged because run is skipped. Otherwise roles are
     * joined with commas and a null roleName becomes an empty entry, so roles named A, null and B
     * show as "A,,B", while a null roles list sets the label to null.
     */
    fun updateUserInfo(loginUserInfo: LoginUserInfo?) {
        loginUserInfo?.run {
            viewBinding.civHeader.loadImage(loginUserInfo.user?.avatar)
            viewBinding.tvDisplayNickname.text = loginUserInfo.user?.nickName
            viewBinding.tvDisplayOwnedStore.text = loginUserInfo.showStoreName()
            viewBinding.tvDisplayRole.text = loginUserInfo.user?.roles?.joinToString(",") { it.roleName ?: "" }
        }
    }

    override fun initView() {
        super.initView()
        updateUserInfo(AccountManager.instance.loginUserInfo)

        viewBinding.run {
            tvQuit.click {
                XPopup.Builder(mContext)
                    .asCustom(TipDialogPopup(mContext, {
                        // The logout runs inside dismissWith, so it happens once the dialog has
                        // been dismissed; the second callback only closes the dialog and keeps the
                        // session.
                        dismissWith {
                            AccountManager.instance.saveLoginToken(null)
                            ActivityTracker.startFromTop(LoginActivity::class.java)
                            ActivityTracker.finishAll()
                        }
                    }, {
                        dismiss()
                    }))
                    .show()
            }
            tvNickname.click {
                //更改用户名
                ChangeUsernameActivity.launch(mContext)
            }
            civHeader.click {
                //更改头像
                XXPermissions.with(this@PersonalInfoActivity)
                    .permission(PermissionList.getCameraPermissions())
                    .interceptor(PermissionInterceptor("用于更改用户头像图片"))
                    .request { _, allGranted ->
                        if (allGranted) {
                            // upload the picked image, then refresh the cached user info
                            pickMedia(fileList = { items ->
                                ImageUploader.uploadImages(items, {
                                    ApiManager.refreshAccount(mContext)
                                }, {
                                    // The failure callback's argument is shown directly as a
                                    // toast.
                                    showShortToast(it)
                                })
                            })
                        } else {
                            showShortToast("部分权限未授予，功能无法使用！请授予权限后使用")
                        }
                    }
            }
        }
    }

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        // Events with any other key are ignored, and a null value leaves the views as they are.
        if ("user_info_change" == event.key) {
            updateUserInfo(event.value)
        }
    }

}
