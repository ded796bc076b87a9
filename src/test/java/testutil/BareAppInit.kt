package testutil

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.bootstrap.AppInitializer

/** While the manifest names no App class, starts what App.onCreate would (logging, toasts, trackers) once. */
fun initBareApp() {
    val app = RuntimeEnvironment.getApplication()
    if (app.javaClass == Application::class.java && !initialised) {
        AppInitializer.init(app)
        initialised = true
    }
}

private var initialised = false
