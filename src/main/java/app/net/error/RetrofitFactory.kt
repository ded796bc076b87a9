/*
 * Builds Retrofit instances for a base URL. Each one gets an RxJava call adapter and Gson
 * converters that share one date format, and by default it uses the shared OkHttp client.
 */
package app.net.error

import app.net.converter.GsonResponseConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Dates are read and written in year-month-day hour:minute:second form with a 24-hour clock.
     */
    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    fun buildRetrofit(
        API_URL: String,
        httpLoggingInterceptor: Interceptor? = null,
        okHttpClient: OkHttpClient = OkHttpProvider.obtainClient(httpLoggingInterceptor),
        factory: CallAdapter.Factory = RxJavaCallAdapterFactory.create(),
        converter: Converter.Factory = GsonConverterFactory.create(gson)
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(API_URL)
            .addCallAdapterFactory(factory)
            .addConverterFactory(GsonResponseConverterFactory.create(gson))
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

}
