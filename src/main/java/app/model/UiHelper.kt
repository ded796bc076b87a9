package app.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import app.bootstrap.AppInitializer
import app.compat.ColorCompat
import app.media.pickMedia
import app.navigation.PermissionList
import app.permission.PermissionInterceptor
import app.util.LogUtils
import cn.addapp.pickers.picker.SinglePicker
import cn.addapp.pickers.picker.WheelPicker
import cn.addapp.pickers.util.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.elsavel.ext.showToast
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.widget.popup.PickerBottomPopup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.ypx.imagepicker.widget.AddImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

val CHINESE_NAME_PATTERN: Pattern = Pattern
    .compile("^[\\u4e00-\\u9fff]{1}[a-zA-Z_0-9]{1}[a-zA-Z_0-9]{4,5}[a-zA-Z_0-9_\\u4e00-\\u9fff]$")

val VIN_PATTERN = Pattern
    .compile("^[A-HJ-NPR-Z\\d]{15,17}$")

/**
 * 车牌号格式校验
 */
fun isChineseName(name: String?): Boolean {
    // A null name is rejected before matching. The whole string must match: one CJK character, one
    // letter, digit or underscore, four or five more of those, then a final character that may
    // also be CJK, so only lengths 7 and 8 can pass.
    return name != null && CHINESE_NAME_PATTERN.matcher(name).matches()
}

/**
 * 不符合车牌号格式
 */
fun isNotChineseName(name: String?): Boolean {
    // Because isChineseName rejects null, a null name counts here as not matching.
    return !isChineseName(name)
}

/**
 * VIN码格式校验
 */
fun isVinCode(name: String?): Boolean {
    // The match is case-sensitive: only uppercase A–Z without I, O and Q, plus digits, 15 to 17
    // characters in total, so lowercase input fails.
    return name != null && VIN_PATTERN.matcher(name).matches()
}

/**
 * 获取文件名
 */
fun getFileNameFromUrl(url: String): String {
    // Everything after the last slash: "a/b/c.jpg" gives "c.jpg". With no slash lastIndexOf is −1, so
    // the whole string comes back.
    return url.substring(url.lastIndexOf("/") + 1)
}

/**
 * 截取分隔符之后的内容
 */
 fun substringAfterSeparator(data: String, separator: String): String {
    // Only the first occurrence counts: "a:b:c" with ":" gives "b:c". When the separator is
    // absent, indexOf gives −1, so startIndex is 0 and the whole string comes back.
    val startIndex = data.indexOf(separator) + 1
    return data.substring(startIndex)
}
/**
 * 格式化文件大小
 *
 * @param size 文件大小（字节）
 * @return 格式化后的字符串
 */
 fun formatFileSize(size: Long): String {
    // Each branch divides by the unit below its upper bound, so 1536 gives "1.5KB" and 500 gives
    // "500.0B". Negative sizes give an empty string, and the default locale may print a comma as
    // the decimal mark.
    return when {
        size < 0 -> ""
        size < 1024 -> {
            String.format(Locale.getDefault(), "%.1fB", size.toDouble())
        }

        size < 1024 * 1024 -> {
            String.format(Locale.getDefault(), "%.1fKB", size.toDouble() / 1024)
        }

        size < 1024 * 1024 * 1024 -> {
            String.format(Locale.getDefault(), "%.1fMB", size.toDouble() / (1024 * 1024))
        }

        else -> {
            String.format(Locale.getDefault(), "%.1fGB", size.toDouble() / (1024 * 1024 * 1024))
        }
    }
}
/**
 * 头像图片文件
 */
fun getAvatarFile(context: Context): File {
    // Every call names the same fixed file in the app's private files directory, so each new
    // avatar overwrites the previous one.
    return File(context.filesDir, "pic.jpg")
}
/**
 * 上传头像功能
 */
 fun requestAvatarPermission(context: Context, block: (String) -> Unit) {
    // A non-Activity context returns without requesting anything, so block is never called. The
    // chain is permission request, then the interceptor, then onAvatarPermissionResult, then media
    // picking, then upload, then block.
    if(context !is Activity) return
    val permissions = PermissionList.getCameraPermissions()
    XXPermissions.with(context)
        .permission(permissions)
        .interceptor(PermissionInterceptor("用于更改用户头像图片"))
        .request(handleAvatarPermissionResult(context,block))
}
/**
 * The cast to Activity below relies on the caller. requestAvatarPermission has already checked it,
 * but UiHelper.handleAvatarPermissionResult passes its context straight through.
 */
private fun onAvatarPermissionResult(context: Context, block: (String) -> Unit, permissions: MutableList<String?>, allGranted : Boolean) {
    // A partial grant is treated like a refusal: the user sees a toast and the picker never opens.
    if (!allGranted) {
        showToast(context, "部分权限未授予，功能无法使用！请授予权限后使用")
        return
    }
    (context as Activity).pickMedia(
        maxCount = 1,
        selectMode = 0,
        showCamera = true,
        showCameraOnlyInAllMediaSet = false,
        singlePickWithAutoComplete = false,
        fileList = { images ->
            images.forEach { it.addWaterMark = true }
            AppInitializer.pictureInfo?.upload(context, images, object : AddImageView.Callback {
                override fun uploadComplete(imageList: List<String>) {
                    // Only the first uploaded URL reaches block; a failed upload's empty list reaches nothing.
                    imageList.firstOrNull()?.let(block)
                }
            })
        }
    )

}

/**
 * 头像权限请求回调
 */
private fun handleAvatarPermissionResult(context: Context, block: (String) -> Unit): OnPermissionCallback {
    // Wraps onAvatarPermissionResult in the library's callback interface so it can be passed to
    // request().
    return OnPermissionCallback { permissions, allGranted ->
        onAvatarPermissionResult(context, block, permissions, allGranted)
    }
}


/**
 * 显示日期时间选择器
 */
fun Activity.showDateTimePicker(
    direction: Direction = Direction.ALL,
    yearRange: Int = 20,
    pickerType: Int = -1,
    hourOffset: Int = 0,
    selectTime: String? = null,
    block: (
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) -> Unit
) {
    // ================== 基础时间处理 ==================
    val currentCalendar = Calendar.getInstance().apply {
        // The hour offset moves the picker's notion of "now", for example two hours ahead when
        // hourOffset is 2. The range and the default selection are both built from this shifted
        // time.
        add(Calendar.HOUR_OF_DAY, hourOffset)
    }

    // The shifted time is copied here, before the range arithmetic below moves currentCalendar
    // back and forth; the default selection therefore stays at the shifted now.
    val defaultCalendar = Calendar.getInstance().apply { time = currentCalendar.time }
    val minCalendar = Calendar.getInstance()
    val maxCalendar = Calendar.getInstance()

    // ================== 时间范围计算 ==================
    when (direction) {
        // With yearRange 20 the range runs from shifted now minus 20 years to shifted now plus 20
        // years.
        Direction.ALL -> {
            currentCalendar.add(Calendar.YEAR, -yearRange)
            minCalendar.time = currentCalendar.time
            // Twice yearRange is needed because currentCalendar already sits yearRange years back
            // after the first add.
            currentCalendar.add(Calendar.YEAR, 2 * yearRange)
            maxCalendar.time = currentCalendar.time
        }

        Direction.BEFORE -> {
            // BEFORE ends the range at the shifted now. Adding yearRange back restores it after
            // the move to the lower bound.
            currentCalendar.add(Calendar.YEAR, -yearRange)
            minCalendar.time = currentCalendar.time
            currentCalendar.add(Calendar.YEAR, yearRange)
            maxCalendar.time = currentCalendar.time
        }

        // AFTER starts the range at the shifted now and ends it yearRange years later. Any other
        // direction leaves min and max at the unshifted time read at creation.
        Direction.AFTER -> {
            minCalendar.time = currentCalendar.time
            currentCalendar.add(Calendar.YEAR, yearRange)
            maxCalendar.time = currentCalendar.time
        }

        else -> {}
    }

    // 调试日志
    LogUtils.logVerboseWithTag("TAG", "startCalendar = $minCalendar")
    LogUtils.logVerboseWithTag("TAG", "endCalendar = $maxCalendar")

    // ================== 时间解析 ==================
    val targetCalendar = if (!selectTime.isNullOrEmpty()) {
        // A non-empty selectTime takes precedence over the shifted now. Its length picks the parse
        // pattern in parseCalendar.
        parseCalendar(selectTime)
    } else {
        defaultCalendar // 默认使用当前时间（含小时偏移）
    }

    // ================== 选择器创建 ==================
    TimePickerBuilder(this) { date: Date, v: View? ->
        Calendar.getInstance().apply { time = date }.run {
            // Calendar.MONTH counts from zero, so one is added before the parts are passed to
            // block as strings.
            block(
                DateUtils.fillZero(get(Calendar.YEAR)),
                DateUtils.fillZero(get(Calendar.MONTH) + 1),
                DateUtils.fillZero(get(Calendar.DAY_OF_MONTH)),
                DateUtils.fillZero(get(Calendar.HOUR_OF_DAY)),
                DateUtils.fillZero(get(Calendar.MINUTE))
            )
        }
    }.apply {
        // 滚动变化监听（不处理）
        setTimeSelectChangeListener { date: Date? -> }

        // 显示的列（根据参数类型）
        setType(getPickerColumnFlags(pickerType))

        // The remaining settings fix the look: five visible rows, double line spacing and fading
        // items away from the centre.
        isDialog(false)
        addOnCancelClickListener { v: View? -> }
        setItemVisibleCount(5)
        setLineSpacingMultiplier(2.0f)
        isAlphaGradient(true)

        // 日期范围设置
        setRangDate(minCalendar, maxCalendar)

        // 初始选中时间
        setDate(targetCalendar)
    }
        // 构建并显示
        .build()
        .show()
    // The keyboard is hidden after show() so that an open soft keyboard does not cover the picker.
    KeyboardUtils.hideSoftInput(this)
}

// ================== 辅助方法 ==================
fun getPickerColumnFlags(pickerType: Int): BooleanArray =
    when (pickerType) {
        -1 -> booleanArrayOf(true, true, true, false, false, false) // 年月日
        // Values 3 and 4 add the hour and minute columns. The array runs year, month, day, hour,
        // minute, second, and -1 gives the same date-only columns as every other value.
        3, 4 -> booleanArrayOf(true, true, true, true, true, false) // 年月日时分
        else -> booleanArrayOf(true, true, true, false, false, false) // 默认年月日
    }

/**
 * Only the input length chooses the pattern: 10 characters are read as yyyy-MM-dd, 16 as
 * yyyy-MM-dd HH:mm, and any other length as full seconds.
 */
fun parseCalendar(selectTime: String): Calendar {
    val date = TimeUtils.string2Date(
        selectTime, when (selectTime.length) {
            10 -> "yyyy-MM-dd"
            16 -> "yyyy-MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm:ss"
        }
    )
    return Calendar.getInstance().apply { time = date }
}

fun dropFirstChar(s: String?): String {
    // Null and empty input both give an empty string, so substring(1) never sees an empty string.
    if (s == null || s.isEmpty()) return ""
    return s.substring(1)
}


/**
 * The result is the first character as a String, or an empty string for null or empty input.
 */
fun firstCharOf(s: String?) =
    if (s.isNullOrEmpty()) "" else s.substring(0, 1)

// 显示确认窗口，所有可选参数均提供默认值
fun Context.showConfirmPopup(
    title: CharSequence = "",
    content: CharSequence = "",
    cancelText: CharSequence = "取消",
    confirmText: CharSequence = "确认",
    onConfirm: OnConfirmListener? = null,
    onCancel: OnCancelListener? = null,
    dismissOnTouchOutside: Boolean = false,
    hideCancel: Boolean = false,
    layoutId: Int = R.layout.popwind_center_untie_confirm,
    popupCallback: XPopupCallback? = null,
    autoDismiss: Boolean = true,
    dismissOnBackPressed: Boolean = false
) {
    // By default neither an outside touch nor the back key closes the popup. Because it is
    // destroyed on dismiss, every call builds a fresh one.
    XPopup.Builder(this)
        .autoDismiss(autoDismiss)
        .dismissOnBackPressed(dismissOnBackPressed)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .setPopupCallback(popupCallback)
        .isDestroyOnDismiss(true)
        .isDarkTheme(false)
        .borderRadius(10f)
        .asConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, hideCancel, layoutId)
        .show()
}

// Activity 单次弹窗：和非单次版本参数一致，内部加冷却窗口
fun Activity.showConfirmOnce(
    title: CharSequence = "",
    content: CharSequence = "",
    cancelText: CharSequence = "取消",
    confirmText: CharSequence = "确认",
    onConfirm: OnConfirmListener? = null,
    onCancel: OnCancelListener? = null,
    dismissOnTouchOutside: Boolean = false,
    hideCancel: Boolean = false,
    layoutId: Int = R.layout.popwind_center_untie_confirm,
    popupCallback: XPopupCallback? = null
) {
    // The flag is cleared before building, so a second call made before the reset returns at once.
    // This popup leaves autoDismiss and back-press handling at XPopup's defaults.
    if (!canShowConfirm) return
    canShowConfirm = false
    // The trailing run shows the popup only if it is not already showing. It then posts
    // resetConfirmFlag on the popup view 900 ms later, so the flag reopens even if the popup stays
    // open.
    XPopup.Builder(this)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .setPopupCallback(popupCallback)
        .isDestroyOnDismiss(true)
        .isDarkTheme(false)
        .borderRadius(10f)
        .asConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, hideCancel, layoutId)
        //防抖：显示后900ms内不再重复触发
        .run { if (!isShow) show(); postDelayed({ resetConfirmFlag() },900) }
}

/**
 * One top-level flag is shared by every Activity, so a confirm shown on one screen blocks
 * showConfirmOnce on any other for the cooldown.
 */
private var canShowConfirm = true

/**
 * Public, so callers can end the cooldown early. The delayed post in showConfirmOnce calls it too.
 */
fun resetConfirmFlag() {
    canShowConfirm = true
}

/**
 * 显示单一滚轮选择器（数值/文本）
 * @param list 数据源
 * @param block index 索引, item 选中项
 */
fun <T> Activity.showSinglePicker(
    list: List<T>?,
    block: (index: Int, item: T) -> Unit
) {
    // A destroyed Activity or a null list shows nothing and never calls block. An empty list is
    // still passed to the picker.
    if (!this.isDestroyed) {
        val it = list ?: return
        // The wheel styling is applied before show(). The picked index and item reach block
        // unchanged.
        SinglePicker(this, it).apply {
            // 统一滚轮样式
            styleWheelPicker()
            // 动画
            setAnimationStyle(R.style.pickers_default_anim)
            // 结果
            setOnItemPickListener { index, item -> block(index, item) }
        }.show()
    }

}

/**
 * A null list returns without a popup. The list is copied into a new mutable list, and block
 * receives items typed as NamedValue rather than T.
 */
fun <T : NamedValue> Activity.showPickerBottomPopup(
    list: List<T>?, block: (index: Int, item: NamedValue) -> Unit
) {
    val filter = list ?: return
    XPopup.Builder(this).asCustom(PickerBottomPopup(this, filter.toMutableList(), block)).show()
}

fun TabLayout.Tab.setTabTextBold(isBold: Boolean) {
    try {

        // Reflection reads the tab's non-public view field and then that view's textView field.
        // Any missing field or failed cast lands in the catch, and the tab is left as it was.
        val tabField = javaClass.getDeclaredField("view")
        tabField.isAccessible = true
        val tabView = tabField[this]

        // 使用 getDeclaredField 获取可能的私有字段
        val textViewField = tabView.javaClass.getDeclaredField("textView")
        textViewField.isAccessible = true
        val textView = textViewField[tabView] as TextView

        if (isBold) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // The tab's own text is set on the TextView again after the typeface change.
        textView.text = this.text
    } catch (e: Exception) {
        // Fallback if reflection fails
    }
}


/**
 * 按指定格式格式化日历日期，默认 yyyy-MM-dd
 */
fun formatCalendar(calendar: com.haibin.calendarview.Calendar?, format: String = "yyyy-MM-dd"): String? {
    // A null calendar gives null rather than an empty string.
    if (calendar == null) {
        return null
    }
    // The source month is reduced by one to fit java.util.Calendar's zero-based months. The time
    // is set to midnight, so formats with hour fields print 00.
    val calendars = Calendar.getInstance().apply {
        set(calendar.year, calendar.month.minus(1), calendar.day, 0, 0, 0)
    }
    // Locale.CHINA is fixed, so month and weekday names do not follow the device language.
    val dateFormatter = SimpleDateFormat(format, Locale.CHINA)
    return dateFormatter.format(calendars.time)
}

/**
 * 只获取日期
 */
fun toDateOnly(raw: String?): String {
    // Only the full yyyy-MM-dd HH:mm:ss form is read. A blank input, or a parse that yields null,
    // both give an empty string.
    val yyyymmdd = "yyyy-MM-dd"
    return when {
        raw == null || raw.isBlank() -> ""
        else -> {
            val date = TimeUtils.string2Date(raw, "yyyy-MM-dd HH:mm:ss")
            date?.let { TimeUtils.date2String(it, yyyymmdd) } ?: ""
        }
    }
}

/**
 * Returns dictValue as it is, null included.
 */
fun DictInfo.dictValueOf(): String? = this.dictValue


/**
 * 显示时间选择器
 */
fun showTimePicker(
    context: Context,
    timeAccuracy: TimeAccuracy,
    direction: Direction = Direction.ALL,
    timeValue: String? = null,
    block : (str: String) -> Unit
) {
    // Each accuracy's step count matches the pattern used to parse timeValue and to format the
    // result: three entries for DAY, five for MIN and six otherwise.
    val steps = when (timeAccuracy) {
        TimeAccuracy.DAY -> listOf(0, 1, 2)
        TimeAccuracy.MIN -> listOf(0, 1, 2, 3, 4)
        else -> listOf(0, 1, 2, 3, 4, 5)
    }



    // An empty value passes 0 as the default time. Otherwise timeValue must match the accuracy's
    // pattern, or SimpleDateFormat.parse throws ParseException.
    val selectedTimeValue = if (timeValue.isNullOrEmpty()) {
        0L
    } else {
        when (timeAccuracy) {
            TimeAccuracy.DAY -> SimpleDateFormat("yyyy-MM-dd").parse(timeValue).time
            TimeAccuracy.MIN -> SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeValue).time
            else -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeValue).time
        }
    }

    // AFTER gives min = now and max 0; ALL gives 0 and 0; any other value gives min 0 and max
    // now.
    val minTimeValue = when (direction) {
        Direction.AFTER  -> System.currentTimeMillis()
        else             -> 0L
    }
    val maxTimeValue = when (direction) {
        Direction.ALL    -> 0L
        Direction.AFTER  -> 0L
        else             -> System.currentTimeMillis()
    }
    // The title is empty, the theme colour is fixed, and the wheels wrap around.
    val timePickerDialog = CardDatePickerDialog.builder(context)
        .setTitle("") // 标题
        .setDisplayType(steps)
        .setBackGroundModel(1)
        .showBackNow(false)
        .setMinTime(minTimeValue)
        .setPickerLayout(0)
        .setMaxTime(maxTimeValue)
        .setDefaultTime(selectedTimeValue)
        .showDateLabel(true)
        .setChooseDateModel(1)
        .showFocusDateInfo(false)
        .setThemeColor(Color.parseColor("#FC6D18"))
        .setWrapSelectorWheel(true)
        .setTouchHideable(false)
        .setOnChoose("选择") { milliseconds ->
            when (timeAccuracy) {
                // Each output pattern equals the one used to parse timeValue, so a chosen result
                // can be passed back as the next timeValue.
                TimeAccuracy.DAY -> block(DateFormat.format("yyyy-MM-dd", milliseconds).toString())
                TimeAccuracy.MIN -> block(DateFormat.format("yyyy-MM-dd HH:mm", milliseconds).toString())
                else             -> block(DateFormat.format("yyyy-MM-dd HH:mm:ss", milliseconds).toString())
            }
        }
        .setOnCancel("取消") {}

    // The dialog is shown first; outside-touch cancel is then turned off on the built instance.
    val dialog = timePickerDialog.build()
    dialog.show()
    dialog.setCanceledOnTouchOutside(false) // 点击外部不关闭
    // The built dialog is cast to BottomSheetDialog so that dragging can be switched off. With
    // outside touches also ignored, only the two buttons close it.
    val pickerParmas = (dialog as BottomSheetDialog).behavior
    pickerParmas.isDraggable = false
}


fun Context.openWebLink(url: String?) {
    when {
        // A null or empty URL only shows a toast. Otherwise the browser opens only after the user
        // confirms the popup.
        url == null || url.isEmpty() -> showToast(this,"附件不存在")
        else -> showConfirmPopup(title = "", content = "即将跳转浏览器下载附件", onConfirm = { openUrlInBrowser(this, url) })
    }
}
/**
 * 跳转浏览器
 */
private fun openUrlInBrowser(context: Context, url: String) {
    // ACTION_VIEW leaves the choice of app to Android. startActivity throws
    // ActivityNotFoundException when nothing can open the URI.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    context.startActivity(intent)
}

/**
 * 开启脱敏时隐藏11位手机号的中间四位
 */
fun maskPhoneIfEnabled(mobile: String): String {
    // Input that is not 11 characters long comes back unchanged whatever the session setting is.
    if (mobile.isEmpty() || mobile.length != 11) return mobile
    return when {
        // The session's isPhoneHidden decides, and the result is masked only when it is true. For
        // example 12345678901 becomes 123****8901; eleven characters that are not all digits do
        // not match and stay unchanged.
        !AccountManager.UserSession.getInstance().isPhoneHidden -> mobile
        else -> Regex("(\\d{3})\\d{4}(\\d{4})").replace(mobile, "\$1****\$2")
    }
}

/**
 * 手机号脱敏
 */
fun maskPhoneNumber(mobile: String?): String {
    // Unlike maskPhoneIfEnabled, this masks every 11-character value of digits whatever the
    // session setting is, and it turns null into an empty string.
    if (mobile == null) return ""  // 空值处理
    return if (mobile.length == 11) {
        Regex("(\\d{3})\\d{4}(\\d{4})")
            .replace(mobile, "\$1****\$2")
    } else {
        mobile  // 非11位原样返回
    }
}

// 统一配置滚轮选择器样式
fun <T: WheelPicker> T.styleWheelPicker() {
    // One theme colour is used for the divider line, the selected text and the pressed text.
    // Looping is turned off, so the wheel stops at both ends.
    val accentColor = ColorCompat.getColor(
        context,
        R.color.theme_text_color
    )

    setCanLoop(false)       // 关闭循环滚动
    setLineColor(accentColor)        // 分隔线颜色
    setSelectedTextColor(accentColor) // 选中项文字颜色
    setPressedTextColor(accentColor) // 按下时文字颜色
}

/**
 * The helpers above in the form UiHelper.x(receiver, ...) that the screens call them by.
 */
object UiHelper {
    /**
     * Each member forwards to the top-level function of the same name, so callers can write
     * UiHelper.x(receiver, ...).
     */
    fun setTabTextBold(tab: TabLayout.Tab, isBold: Boolean) = tab.setTabTextBold(isBold)

    fun <T> showSinglePicker(activity: Activity, list: List<T>?, block: (index: Int, item: T) -> Unit) =
        activity.showSinglePicker(list, block)

    /**
     * The name is fully qualified because an unqualified call would resolve to this member itself
     * and recurse.
     */
    fun maskPhoneIfEnabled(mobile: String) = app.model.maskPhoneIfEnabled(mobile)

    fun formatCalendar(calendar: com.haibin.calendarview.Calendar?, format: String = "yyyy-MM-dd") =
        app.model.formatCalendar(calendar, format)

    fun formatFileSize(size: Long) = app.model.formatFileSize(size)

    fun toDateOnly(raw: String?) = app.model.toDateOnly(raw)

    fun dictValueOf(info: DictInfo) = info.dictValueOf()

    fun isVinCode(name: String?) = app.model.isVinCode(name)

    fun isNotChineseName(name: String?) = app.model.isNotChineseName(name)

    fun getFileNameFromUrl(url: String) = app.model.getFileNameFromUrl(url)

    @JvmStatic
    fun handleAvatarPermissionResult(context: Context, block: (String) -> Unit, permissions: MutableList<String?>, allGranted: Boolean) =
        onAvatarPermissionResult(context, block, permissions, allGranted)
}
