/*
 * Static helpers for copying text, formatting and parsing dates, and validating and masking phone
 * numbers. Every date helper builds a new SimpleDateFormat in the default locale on each call, so
 * no format object is shared between threads. Parse failures are printed rather than thrown:
 * convertDateFormat then returns an empty string and parseDate returns null.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类.
 *
 */
public class CommonUtils {

    /**
     * Matches exactly eleven digits starting with 1, with no spaces or country prefix.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^(1)\\d{10}$");

    /**
     * 复制字符串到剪切板
     *
     * @param context
     * @param text
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The success toast appears only when the clipboard service was obtained and the text
        // placed on it.
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 将日期转换为指定格式的字符串
     *
     * @param date
     * @param format
     * @return 格式化后的日期字符串。
     */
    public static String formatDate(Date date, String format) {
        DateFormat dateFormat = createDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * 将日期字符串转换为指定格式化的日期字符串
     *
     * @param originFormat  原始日期字符串的日期数据
     * @param desFormat     希望转换成的日期数据
     * @param orgStrDate    要转换的日期字符串
     * @return 格式化后的日期字符串。orgStrDate参数的格式应该是originFormat的样式
     */
    public static String convertDateFormat(String originFormat, String desFormat, String orgStrDate){
        // Both patterns use the default locale, so month and day names follow the device language.
        SimpleDateFormat orgFormat = new SimpleDateFormat(originFormat, Locale.getDefault());
        SimpleDateFormat desFormatObject = new SimpleDateFormat(desFormat, Locale.getDefault());
        Date date;
        String desStrDate = "";
        try {
            // The input must match originFormat from its start, and SimpleDateFormat.parse ignores
            // trailing text. A mismatch leaves the result as the empty string.
            date = orgFormat.parse(orgStrDate);
            desStrDate = desFormatObject.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desStrDate;
    }

    /**
     * 获取当前time，格式："yyyy-MM-dd HH:mm:ss"
     *
     * @return
     */
    public static String getCurrentDateTime() {
        return formatCurrentDate("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化当前数据.
     *
     * @param format
     * @return
     */
    public static String formatCurrentDate(String format) {
        //设置时间显示格式
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        //通过格式化输出日期
        return df.format(new Date());
    }

    /**
     * 获取默认的时间format
     * 时间格式yyyy-MM-dd HH:mm
     *
     * @return
     */
    public static SimpleDateFormat getDefaultDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    /**
     * 创建时间format
     *
     * @param format
     * @return
     */
    public static SimpleDateFormat createDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    /**
     * 时间格式化为自定义的format
     * 时间格式为2017-01-03 16:18
     *
     * @param format
     * @param srcDateTime
     * @return
     */
    public static String formatTimeString(String format, String srcDateTime) {
        if (TextUtils.isEmpty(srcDateTime)) return "";
        // The source must use the "yyyy-MM-dd HH:mm" layout, and only the target format varies. An
        // empty or null source returns "" without parsing.
        return convertDateFormat("yyyy-MM-dd HH:mm", format, srcDateTime);
    }

    /**
     * 判断字符串是否有效:(字符串不为"", "null"，null).
     *
     * @param segment
     * @return true:有效
     */
    public static boolean isValidString(String segment) {
        // The literal text "null" counts as invalid, as do null and the empty string.
        return segment != null && !"".equals(segment) && !"null".equals(segment);
    }

    /**
     * 判断是否是有效手机号码
     *
     * @param number
     * @return
     */
    public static boolean isNotPhoneNumber(String number) {
        return !isPhoneNumber(number);
    }

    /**
     * 判断是否是有效手机号码
     *
     * @param number
     * @return
     */
    public static boolean isPhoneNumber(String number) {

        // Empty or null input is rejected before matching, since a Matcher cannot take null.
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        Matcher m = PHONE_PATTERN.matcher(number);

        return m.matches();
    }

    /**
     * 给手机号加掩码
     *
     * @param phone
     * @return
     */
    public static String maskPhoneNumber(String phone) {
        if (isValidString(phone)) {
            int len = phone.length();
            if (len >= 11) {
                // Keeps the first three and last three characters around five asterisks, so
                // "12345678901" becomes "123*****901". Longer input is shortened to eleven
                // characters, and shorter or invalid input is returned unchanged.
                phone = phone.substring(0, 3)
                        + "*****" + phone.substring(len - 3, len);
            }
        }
        return phone;
    }

    /**
     * 根据字符串和默认格式解析为日期
     *
     * @param dateString
     * @return
     */
    public static Date parseDefaultDate(String dateString) {
        return parseDate(dateString, getDefaultDateFormat());
    }

    /**
     * 根据字符串和format，转换为日期
     *
     * @param dateString
     * @param dateFormat
     * @return
     */
    public static Date parseDate(String dateString, SimpleDateFormat dateFormat) {
        Date d = null;
        try {
            // A null return means the string did not match the format, so callers must check for
            // it.
            d = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

}
