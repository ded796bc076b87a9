/*
 * Holds four public string constants whose values are short numeric codes kept as text rather than
 * integers.
 */
package com.elsavel.haoche.bean.response;

public final class ByOrderListResponseKt {
    public static final String TYPE_10 = "4";
    public static final String TYPE_11 = "5";
    public static final String TYPE_8 = "1";
    public static final String TYPE_9 = "3";
}
