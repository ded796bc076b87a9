/*
 * Mutable static result codes; ErrorHandler stamps errorCode on every failure.
 */
package app.net.error;

public final class ResultCodes {

    public static int successCode = 200;
    public static int unauthorizedCode = 401;
    public static int errorCode = 40001;
}
