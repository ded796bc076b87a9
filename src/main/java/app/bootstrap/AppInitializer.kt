/*
 * Runs app-wide setup. init stores the Application, configures XLog with console and file output,
 * centres toasts, registers ActivityTracker and initialises the utility and preference helpers.
 * init must run first because initLog, initJPush and initX5 all read the lateinit application
 * field. initJPush turns off SDK data collection while the privacy agreement still needs showing.
 * initX5 configures the X5 web kernel, and its callback sets the flag that makes later calls
 * return early.
 */
package app.bootstrap

import android.app.Application
import android.view.Gravity
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import app.net.error.ResponseListener
import app.util.AppUtils
import app.util.LogUtils
import app.util.PrivacyPrefs
import app.util.SharedPrefUtils
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.sdk.QbSdk
import com.ypx.imagepicker.widget.AddImageView
import java.io.File
import java.util.HashMap

object AppInitializer {
  lateinit var application: Application
  @JvmField var responseListener: ResponseListener? = null
  var logLevel = Placeholders.DEFAULT
  var releaseLogLevel = Placeholders.DEFAULT
  @JvmField var tag: String = ""
  var pictureInfo: AddImageView.ConvertPictureInfo? = null
  private var tbsInited = false

  @JvmStatic
  fun init(application: Application) {
    this.application = application
    // initLog reads application.externalCacheDir, so the field has to be assigned first.
    initLog()
    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
    application.registerActivityLifecycleCallbacks(ActivityTracker)
    AppUtils.setAppContext(application)
    SharedPrefUtils.init(application)
    LogUtils.setLogEnabled(false)
  }

  fun initJPush() {
    JPushInterface.setDebugMode(false)
    if (PrivacyPrefs.shouldShowPrivacyAgreement()) {
      //  但没有同意隐私政策，则停止 SDK 的数据收集
      JCollectionAuth.setAuth(application, false)
    }
    JPushInterface.init(application)
  }

  fun initX5() {
    // The flag is set only by X5InitCallback, so initX5 returns here once that callback has
    // reported the view init as finished.
    if (tbsInited) return
    val map: MutableMap<String, Any> = HashMap()
    map["use_speedy_classloader"] = true
    map["use_dexloader_service"] = true
    QbSdk.initTbsSettings(map)
    val cb = X5InitCallback()
    QbSdk.initX5Environment(this.application, cb)
  }

  fun initLog() {
    val config = LogConfiguration
      .Builder()
      .logLevel(Int.MAX_VALUE)
      .build()
    val printer = AndroidPrinter()
    val fileAppender = FilePrinter.Builder(
      File(
        application.externalCacheDir!!.absolutePath,
        "log"
      ).path
    )
      .fileNameGenerator(DateFileNameGenerator())
      .backupStrategy(FileSizeBackupStrategy2(4 * 1024 * 1024L, 10))
      .cleanStrategy(FileLastModifiedCleanStrategy(1000L * 60 * 60 * 24 * 20))
      .flattener(ClassicFlattener())
      .build()

    XLog.init(config, printer, fileAppender)
  }

  /**
   * Only the view-init result sets the flag, and core init completion is ignored.
   */
  class X5InitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(isX5: Boolean) {
      LogUtils.logVerboseWithTag("App", " 初始化TBS浏览服务X5内核  is $isX5")
      setX5Inited(true)
    }

    override fun onCoreInitFinished() {
    }
  }

  fun setX5Inited(inited: Boolean) {
    tbsInited = inited
  }
}
