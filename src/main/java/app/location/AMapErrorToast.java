/*
 * Shows long-duration Toast messages, either from a string resource, from plain text, or from a
 * numeric AMap service error code. showErrorCode turns each known code into a fixed message by
 * throwing an AMapException that carries that text, then catching it in the same method and
 * showing the exception's message. Any code it does not recognise falls through to a generic
 * message made of a prefix and the raw number. The class keeps no state, so every method can be
 * called directly with any Context that can show a Toast.
 */
package app.location;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class AMapErrorToast {

    /**
     * 显示Toast提示信息
     *
     * @param context 上下文
     * @param resId   Toast提示信息
     */
    public static void showToast(Context context, int resId) {
        // resId must name a string resource; the Toast is shown for the long duration.
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示Toast提示信息
     *
     * @param context 上下文
     * @param message Toast提示信息
     */
    public static void showMessage(Context context, String message) {
        // The text is shown exactly as passed, also for the long duration.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示错误码对应的提示信息
     *
     * @param context   上下文
     * @param errorCode 错误码
     */
    public static void showErrorCode(Context context, int errorCode) {

        // Every recognised code throws inside this try, and the catch below is what actually
        // displays the message, so no recognised code ever reaches the default branch.
        try {

            // Codes 2100 and 2101 are tested before the switch; for example 2100 throws here,
            // skips the switch entirely and lands in the catch, which shows that message.
            if (errorCode == 2100) {
                throw new com.amap.api.services.core.AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            }

            if (errorCode == 2101) {
                throw new com.amap.api.services.core.AMapException("App key未开通“附近”功能,请注册附近KEY");
            }

            // Codes 4000 and 4001 follow the same throw-then-catch path as the checks above.
            if (errorCode == 4000) {
                throw new com.amap.api.services.core.AMapException("短串分享认证失败");
            }
            if (errorCode == 4001) {
                throw new com.amap.api.services.core.AMapException("短串请求失败");
            }


            // Each case throws instead of breaking, so there is no fall-through and the order of
            // the cases does not matter; 3002 being listed before 3000 changes nothing.
            switch (errorCode) {
                case 1100:
                    throw new com.amap.api.services.core.AMapException("请求服务响应错误");
                case 1101:
                    throw new com.amap.api.services.core.AMapException("引擎返回数据异常");
                case 1102:
                    throw new com.amap.api.services.core.AMapException("服务端请求链接超时");
                case 1103:
                    throw new com.amap.api.services.core.AMapException("读取服务结果超时");
                case 1800:
                    throw new com.amap.api.services.core.AMapException("没有对应的错误");
                case 1801:
                    throw new com.amap.api.services.core.AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new com.amap.api.services.core.AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new com.amap.api.services.core.AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new com.amap.api.services.core.AMapException("未知主机 - UnKnowHostException");
                case 1900:
                    throw new com.amap.api.services.core.AMapException("未知错误");
                case 1901:
                    throw new com.amap.api.services.core.AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new com.amap.api.services.core.AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new com.amap.api.services.core.AMapException("空指针异常 - NullPointException");


                // 清空云图的业务异常请求
                case 2000:
                    throw new com.amap.api.services.core.AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new com.amap.api.services.core.AMapException("ID不存在");
                case 2002:
                    throw new com.amap.api.services.core.AMapException("服务器维护中");
                case 2003:
                    throw new com.amap.api.services.core.AMapException("key对应的tableID不存在");


                // 附近的业务异常
                case 2200:
                    throw new com.amap.api.services.core.AMapException("已开启自动上传");
                case 2201:
                    throw new com.amap.api.services.core.AMapException("USERID非法");
                case 2202:
                    throw new com.amap.api.services.core.AMapException("NearbyInfo对象为空");
                case 2203:
                    throw new com.amap.api.services.core.AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw new com.amap.api.services.core.AMapException("Point为空，或与前次上传的相同");


                case 1001:
                    throw new com.amap.api.services.core.AMapException("用户签名未通过");
                case 1002:
                    throw new com.amap.api.services.core.AMapException("用户key不正确或过期");
                case 1003:
                    throw new com.amap.api.services.core.AMapException("请求服务不存在");
                case 1004:
                    throw new com.amap.api.services.core.AMapException("访问已超出日访问量");
                case 1005:
                    throw new com.amap.api.services.core.AMapException("用户访问过于频繁");
                case 1006:
                    throw new com.amap.api.services.core.AMapException("用户IP无效");
                case 1007:
                    throw new com.amap.api.services.core.AMapException("用户域名无效");
                case 1008:
                    throw new com.amap.api.services.core.AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new com.amap.api.services.core.AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new com.amap.api.services.core.AMapException("IP访问超限");
                case 1011:
                    throw new com.amap.api.services.core.AMapException("服务不支持https请求");
                case 1012:
                    throw new com.amap.api.services.core.AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new com.amap.api.services.core.AMapException("开发者删除了key，key被删除后无法正常使用");


                case 1200:
                    throw new com.amap.api.services.core.AMapException("请求参数非法");
                case 1201:
                    throw new com.amap.api.services.core.AMapException("缺少必填参数");
                case 1202:
                    throw new com.amap.api.services.core.AMapException("请求协议非法");
                case 1203:
                    throw new com.amap.api.services.core.AMapException("其他未知错误");

                case 1806:
                    throw new com.amap.api.services.core.AMapException("http或socket连接失败 - ConnectionException");


                // 规划返回结果的状态
                case 3002:
                    throw new com.amap.api.services.core.AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3001:
                    throw new com.amap.api.services.core.AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3000:
                    throw new com.amap.api.services.core.AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3003:
                    throw new com.amap.api.services.core.AMapException("起点终点距离过长");


                // Reached only for codes not matched above; for example 9999 shows "查询失败：9999",
                // and the break then leaves the try without entering the catch.
                default:
                    Toast.makeText(context, "查询失败：" + errorCode, Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception e) {
            // Catches the AMapException thrown for a known code and also any other Exception
            // raised inside the try, including one from the default branch's Toast, and shows
            // whatever message it carries.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

}
