/*
 * Generic response envelope; Gson fills msg from message or msg, and result from data, imgUrl or
 * rows.
 */
package com.elsavel.model.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResultBase<T> {
    public int code;
    @SerializedName(
        value = "message",
        alternate = {"msg"}
    )
    public String msg;
    @SerializedName(
        value = "data",
        alternate = {"imgUrl", "rows"}
    )
    public T result;

}
