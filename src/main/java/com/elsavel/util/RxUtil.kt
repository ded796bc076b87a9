/*
 * Provides RxJava 1 helpers: one wraps a single value in an Observable, and Transformers move
 * upstream work to the io scheduler and deliver results on the Android main thread. The overload
 * with a context also shows a loading dialog on subscribe and closes it through side-effect hooks.
 */
package com.elsavel.util

import android.content.Context
import androidx.annotation.Keep
import app.media.dismissLoading
import app.media.showLoading
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Keep
object RxUtil {

    @JvmStatic
    fun <T> createData(o: T): Observable<T> {
        // Emits o once and completes; if the subscriber's onNext or onCompleted throws, that
        // exception is passed to onError instead.
        return Observable.unsafeCreate { t: Subscriber<in T> ->
            try {
                t.onNext(o)
                t.onCompleted()
            } catch (e: java.lang.Exception) {
                t.onError(e)
            }
        }
    }

    /**
     * 统一线程处理
     */
    @JvmStatic
    fun <T> normalSchedulers(): Observable.Transformer<T, T> {
        return Observable.Transformer { tObservable ->
            tObservable.subscribeOn(Schedulers.io()) //生产事件在io
                .observeOn(AndroidSchedulers.mainThread()) // 消费事件主线程
        }
    }

    /**
     * 统一线程处理 带进度条
     */
    @JvmStatic
    fun <T> normalSchedulers(
        context: Context?,
        tip: String = "加载中..."
    ): Observable.Transformer<T, T> {
        // A null context disables the dialog. The dialog is dismissed on every onNext, on
        // error, on completion and on unsubscribe.
        return Observable.Transformer { tObservable ->
            //RxError回调, 用来出错时取消加载框
            val errorDismisser: (Throwable) -> Unit = { context?.apply { dismissLoading() } }
            //RxNext回调
            val nextDismisser: (T) -> Unit = { context?.apply { dismissLoading() } }
            // Hooks placed after observeOn run on the main thread, while doOnSubscribe runs on
            // whichever thread calls subscribe.
            tObservable.subscribeOn(Schedulers.io()) //生产事件在io
                .observeOn(AndroidSchedulers.mainThread()) // 消费事件主线程
                .doOnSubscribe { //显示进度条
                    // tip has a Kotlin default, but the method has @JvmStatic and no
                    // @JvmOverloads, so Java callers must pass it.
                    context?.apply { showLoading(tip) }
                }.doOnError(errorDismisser).doOnNext(nextDismisser)
                .doOnCompleted { context?.apply { dismissLoading() } }
                .doOnUnsubscribe { context?.apply { dismissLoading() } }
        }
    }
}
