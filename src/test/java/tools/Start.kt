package tools

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.ConfigStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testutil.initBareApp
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app as a phone runs it, under Robolectric, against stubs/server on
 * localhost. Opens the launcher (or -Dscreen=<activity class> with -Dextras=key=value,...), follows every
 * screen it opens, runs -Dsteps="type:<view id>=<text>;click:<view id>;back;open:<activity class>", then prints the screen it
 * reached (its texts, a dialog on top, the last toast) and writes target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()

    @Test
    fun start() {
        initBareApp()
        val server = StubServer()
        server.start()
        ConfigStore.getInstance().put("API_URL_DEV", server.baseUrl())
        val screen = System.getProperty("screen")
        val intent = if (screen.isNullOrEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest: name a screen with -Dscreen=<activity class>")
        else Intent(app, Class.forName(screen))
        System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        open(intent)
        System.getProperty("steps")?.split(';')?.filter { it.isNotBlank() }?.forEach { step(it.trim()) }
        val top = stack.last()
        println("SCREEN " + top.javaClass.name)
        texts(top.window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { println("DIALOG"); texts(it.decorView, "  ") }
        ShadowToast.getTextOfLatestToast()?.let { println("TOAST $it") }
        File("target/screens").mkdirs()
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens/${top.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /** Lets the main looper, timers and background requests run, then opens what was started. */
    private fun settle() {
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        stack.removeAll { it.isFinishing }
        // Every start (from the application or an activity) lands in one queue; open each in turn.
        val started = shadowOf(app).nextStartedActivity ?: return
        if (started.component == null) println("NOT OPENED (no screen in this app) $started") else open(started)
    }

    /** A view of the top screen, or of the dialog shown over it, by its id name. */
    private fun view(name: String): View {
        val top = stack.last()
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        return top.findViewById(id) ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
            ?: error("no view $name on ${top.javaClass.simpleName}")
    }

    private fun step(step: String) {
        when {
            step.startsWith("type:") -> (view(step.substring(5).substringBefore('=')) as EditText)
                .setText(step.substringAfter('='))
            step.startsWith("click:") -> view(step.substring(6)).performClick()
            step == "back" -> stack.last().onBackPressed()
            // A screen nothing in the app opens, named after the log-in steps.
            step.startsWith("open:") -> return open(Intent(app, Class.forName(step.substring(5))))
            else -> error("unknown step $step")
        }
        settle()
    }

    private fun texts(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) {
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
            println("$indent[$id] ${v.text}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), indent)
    }
}
