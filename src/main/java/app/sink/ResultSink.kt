/*
 * Declares a sink that takes any result, through a suspending submit or a plain accept.
 */
package app.sink

interface ResultSink {
    suspend fun submit(result: Any)
    fun accept(result: Any)
}
