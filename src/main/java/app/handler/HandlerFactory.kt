/*
 * Creates Android Handlers that can post asynchronous messages, and keeps one main-looper
 * HandlerAction as a nullable BaseAction. createHandler picks by SDK level: the createAsync
 * factory from Android P, else a reflected three-argument constructor, else a plain Handler. The
 * instance is built once, on first access of this object.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory{

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod("createAsync"
                    , Looper::class.java)
                return createAsync.invoke(null, looper) as Handler
            } else {

                try {
                    val constructor: Constructor<Handler> = Handler::class
                        .java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    return constructor.newInstance(
                        looper, null, true
                    )
                } catch (e: NoSuchMethodException) {

                }
            }
        }

        return Handler(looper)
    }

    /**
     * Callers must handle null. A reflection failure on Android P and later is not caught inside
     * createHandler, so it ends up here as a null instance.
     */
    val instance: BaseAction? = try {
        HandlerAction(
            createHandler(
                Looper.getMainLooper(),
                true
            )
        )
    } catch (e: Throwable) {
        null
    }
}
