/*
 * Declares an empty final class with no fields or methods.
 */
package com.elsavel.haoche.bean.response;

public final class ResponseBean {
}
