/*
 * Exception carrying an optional message and cause for service failures.
 */
package app.net.error

class ServiceException : Exception {

    constructor(
        errMsg: String? = null,
        errCode: Int = ResultCodes.errorCode,
        cause: Throwable? = null
    ) : super(errMsg, cause)

}
