package com.elsavel.model.entity;

import androidx.annotation.Keep;

import uf.c_2;

/**
 * Payment parameters kept as the strings received, including timestamp and whetherSuccess; every
 * field starts null.
 */
@Keep
public class WeiXinAliPayInfo {

    @c_2("appId")
    public String appId;
    @c_2("partnerId")
    public String partnerId;
    @c_2("prepayId")
    public String prepayId;
    @c_2("nonceStr")
    public String nonceStr;
    public String timestamp;
    @c_2("packageValue")
    public String packageValue;
    public String sign;
    public String orderNumber;
    public String body;
    public String whetherSuccess;

    /**
     * Prints every field, with unset ones shown as null.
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
