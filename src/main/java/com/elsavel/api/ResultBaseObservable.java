/*
 * Base RxJava Subscriber for calls that return a ResultBase. onNext lets the global
 * AppInitializer.responseListener claim the response first, then sends a success code to onSuccess
 * and any other code to onFail. onError turns a thrown exception into an ErrorResult with a
 * user-facing message and the shared error code and passes it to the same onFail, so subclasses
 * handle server and transport failures in one place. Every hook is empty by default.
 */
package com.elsavel.api;

import android.database.sqlite.SQLiteException;

import androidx.annotation.Keep;

import com.elsavel.model.entity.ErrorResult;
import com.elsavel.model.entity.ResultBase;

import app.util.LogUtils;

import app.bootstrap.AppInitializer;

import retrofit2.HttpException;

import app.net.error.ResultCodes;
import app.net.error.ResponseListener;

import com.google.gson.JsonParseException;

import java.io.IOException;

import rx.Subscriber;

@Keep
public abstract class ResultBaseObservable<T> extends Subscriber<ResultBase<T>> {
    private static final String TAG = "ResultBaseObservable";

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Only the message depends on the exception type, and the first matching instanceof wins;
     * every branch sets ResultCodes.errorCode, and anything unmatched gets the generic retry
     * message.
     */
    @Override
    public void onError(Throwable e) {
        ErrorResult errorModel = new ErrorResult();
        String message;
        if (e instanceof IOException) {
            errorModel.code = ResultCodes.errorCode;
            message = "请稍后重试";
        } else if (e instanceof HttpException) {
            errorModel.code = ResultCodes.errorCode;
            message = "请稍后重试";
        } else if (e instanceof JsonParseException) {
            errorModel.code = ResultCodes.errorCode;
            message = "json解析错误";
        } else if (e instanceof SQLiteException) {
            errorModel.code = ResultCodes.errorCode;
            message = "数据库错误";
        } else if (e instanceof NullPointerException) {
            errorModel.code = ResultCodes.errorCode;
            message = "数据异常，稍后重试";
        } else {
            errorModel.code = ResultCodes.errorCode;
            message = "请稍后重试";
        }
        LogUtils.logError("retrofit", message + "\n throwable :", e);
        errorModel.code = ResultCodes.errorCode;
        errorModel.msg = message;
        // Resolves to the private overload below, which passes the ErrorResult itself as the
        // response to onFail.
        onError(errorModel);
    }

    @Override
    public void onNext(ResultBase<T> resultModel) {
        // When onResponse returns true the global listener has handled this code, and neither
        // onSuccess nor onFail runs.
        if (!onResponse(resultModel)) {
            if (resultModel.code == ResultCodes.successCode) {
                // showSuccessMsg picks which onSuccess overload gets the result, so a subclass
                // that wants the server message must override both methods.
                if (showSuccessMsg()) {
                    onSuccess(resultModel.result, resultModel.msg);
                } else {
                    onSuccess(resultModel.result);
                }
            } else {
                onFail(resultModel.code, resultModel.msg, resultModel);
            }
        }
    }

    public void onSuccess(T entity) {

    }

    public void onSuccess(T entity, String msg) {

    }

    public void onFail(int code, String msg, ResultBase resultModel) {

    }

    public boolean showSuccessMsg() {
        return false;
    }

    /**
     * 返回值统一处理
     *
     * @return 是否已经处理过异常
     */
    public boolean onResponse(ResultBase<T> resultModel) {
        // With no listener registered this returns false, and the response is routed by its code
        // alone.
        ResponseListener responseListener = AppInitializer.responseListener;
        if (responseListener == null) {
            return false;
        }

        return responseListener.onResponse(resultModel.code);
    }


    private void onError(ErrorResult errorModel) {
        onFail(errorModel.code, errorModel.msg, errorModel);
    }
}
