/*
 * Turns any Throwable from an RxJava error callback into an ErrorResult carrying the generic error
 * code and a message chosen by exception type. It then logs the message under the "retrofit" tag
 * and hands it to showMessage.
 */
package app.net.error;

import android.database.sqlite.SQLiteException;

import app.util.LogUtils;

import com.elsavel.model.entity.ErrorResult;
import com.elsavel.model.entity.ResultBase;

import java.io.IOException;

import retrofit2.HttpException;

import rx.functions.Action1;

import com.google.gson.JsonParseException;

public class ErrorHandler implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        ResultBase errorResult = new ErrorResult();
        // Default message, kept for IOException, HttpException and any unmatched type.
        String     msg          = "请稍后重试";
        // Branches differ only in message; each sets the same error code.
        if (throwable instanceof IOException) {
            errorResult.code = ResultCodes.errorCode;
        } else if (throwable instanceof HttpException) {
            errorResult.code = ResultCodes.errorCode;
        } else if (throwable instanceof JsonParseException) {
            errorResult.code = ResultCodes.errorCode;
            msg = "json解析错误";
        } else if (throwable instanceof SQLiteException) {
            errorResult.code = ResultCodes.errorCode;
            msg = "数据库错误";
        } else if (throwable instanceof NullPointerException) {
            errorResult.code = ResultCodes.errorCode;
            msg = "数据异常，稍后重试";
        } else {
            errorResult.code = ResultCodes.errorCode;
        }
        LogUtils.logError("retrofit", msg + "\n throwable :", throwable);
        errorResult.code = ResultCodes.errorCode;
        errorResult.msg = msg;
        // Called after logging, so the error is logged even if a subclass's display throws.
        showMessage(msg);
    }

    // Hook for subclasses to present the error message.
    public void showMessage(String msg) {

    }
}
