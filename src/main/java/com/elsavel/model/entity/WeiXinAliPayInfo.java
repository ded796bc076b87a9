/*
 * Gson-filled holder of payment order parameters, all kept as strings, plus an order number, body
 * and a success flag also held as text.
 */
package com.elsavel.model.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeiXinAliPayInfo {

    @SerializedName("appId")
    public String appId;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("nonceStr")
    public String nonceStr;
    /**
     * Under Gson's default naming, fields without SerializedName are matched by their Java name,
     * and the annotated ones use that same name, so every JSON key equals its field name.
     */
    public String timestamp;
    @SerializedName("packageValue")
    public String packageValue;
    public String sign;
    public String orderNumber;
    public String body;
    public String whetherSuccess;

    /**
     * Includes sign along with every other field; absent values print as null inside the quotes.
     */
    @Override
    public String toString() {
        return "WeiXinAliPayInfo{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", sign='" + sign + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", body='" + body + '\'' +
                ", whetherSuccess='" + whetherSuccess + '\'' +
                '}';
    }
}
