/*
 * Response envelope holding only a code and message; its string result stays null.
 */
package com.elsavel.model.entity;

import androidx.annotation.Keep;

/**
 * 错误信息解析实体
 */
@Keep
public class ErrorResult extends ResultBase<String> {

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorResult() {
    }

}
