/*
 * Callback that receives an HTTP status code and returns a Boolean.
 */
package app.net.error

interface ResponseListener {

    /**
     * 错误的http返回码
     */
    fun onResponse(code: Int): Boolean


}
