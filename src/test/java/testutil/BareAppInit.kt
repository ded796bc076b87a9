package testutil

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.bootstrap.AppInitializer

/** While the manifest names no App class, starts what App.onCreate would (logging, toasts, trackers) for the test's app. */
fun initBareApp() {
    val app = RuntimeEnvironment.getApplication()
    if (app.javaClass == Application::class.java) AppInitializer.init(app)
}
