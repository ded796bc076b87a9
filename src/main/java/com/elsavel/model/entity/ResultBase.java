package com.elsavel.model.entity;

import androidx.annotation.Keep;

import uf.c_2;

/**
 * Generic response holding a code, a message and a payload of type T that is null by default.
 */
@Keep
public class ResultBase<T> {
    public int code;
    @c_2(
        value = "message",
        alternate = {"msg"}
    )
    public String msg;
    @c_2(
        value = "data",
        alternate = {"imgUrl", "rows"}
    )
    public T result;

}
