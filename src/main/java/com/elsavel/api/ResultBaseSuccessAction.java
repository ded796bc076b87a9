/*
 * Single-callback handler for a ResultBase stream used as an onNext action: the global response
 * listener may claim the response first, otherwise a success code calls the required onSuccess and
 * any other code calls onFail with the code and message. Thrown errors are not handled here.
 */
package com.elsavel.api;

import androidx.annotation.Keep;

import com.elsavel.model.entity.ResultBase;

import app.bootstrap.AppInitializer;

import rx.functions.Action1;

import app.net.error.ResultCodes;
import app.net.error.ResponseListener;

@Keep
public abstract class ResultBaseSuccessAction<T> implements Action1<ResultBase<T>> {
    @Override
    public void call(ResultBase<T> resultBase) {
        if (!onResponse(resultBase)) {
            if (resultBase.code == ResultCodes.successCode) {
                onSuccess(resultBase.result);
            } else {
                onFail(resultBase.code, resultBase.msg);
            }
        }
    }

    public abstract void onSuccess(T entity);

    public void onFail(int code, String msg) {

    }

    /**
     * 返回值统一处理
     *
     * @return 是否已经处理过异常
     */
    public boolean onResponse(ResultBase<T> resultModel) {
        // Without a registered listener nothing is intercepted.
        ResponseListener responseListener = AppInitializer.responseListener;
        if (responseListener == null) {
            return false;
        }

        return responseListener.onResponse(resultModel.code);
    }
}
