/*
 * Keeps one shared OkHttpClient with 120-second connect, read and write timeouts, built lazily on
 * the first call.
 */
package app.net.error

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkHttpProvider {

    private var cacheOkHttpClient: OkHttpClient? = null

    fun obtainClient(httpLoggingInterceptor: Interceptor?): OkHttpClient {

        // Only the interceptor given on the first call is installed; later calls return the cached
        // client and ignore their argument.
        if (cacheOkHttpClient == null) {
            with(OkHttpClient().newBuilder()) {
                connectTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)

                httpLoggingInterceptor?.let(this::addInterceptor)

                cacheOkHttpClient = build()
            }
        }
        return cacheOkHttpClient!!
    }
}
