package tools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.intent.IntentCallback
import androidx.test.runner.intent.IntentMonitorRegistry
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.service.JPushMessageReceiver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testutil.ServerTest
import testutil.initBareApp
import wendu.dsbridge.DWebView
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app as a phone runs it, under Robolectric, against stubs/server on
 * localhost. Opens the launcher (or -Dscreen=<activity class> with -Dextras=key=value,...), follows every
 * screen it opens (each from a Parcel copy of its intent made when it is started, as the system copies extras) and hands a finished
 * screen's result to the screen that started it, each screen's lifecycle driven as the system does (paused and stopped under the
 * one opened over it, destroyed when finished, restarted and resumed when on top again), runs -Dsteps (README), then prints the screen it
 * reached (its texts, dialogs and popups on top, the last toast) and writes target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()
    /** Each open screen's controller, which drives its lifecycle. */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    /** Each opened screen's starter and the intent it was started with, for its result. */
    private val starters = HashMap<Activity, Pair<Activity, Intent>>()
    private lateinit var server: StubServer
    /** Parcel copies of the intents started, made at the start call (what the starter changes afterwards stays out). */
    private val startedCopies = ArrayList<Intent>()
    /** Held here: the registry keeps its callbacks weakly. */
    private val onStart = IntentCallback { startedCopies += parcelCopy(it) }

    @Test
    fun start() {
        initBareApp()
        server = StubServer()
        server.start()
        ServerTest.pointUrlsAt(server)
        IntentMonitorRegistry.getInstance().addIntentCallback(onStart)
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
        roots().drop(1).forEach { println("DIALOG"); texts(it, "  ") }
        ServerTest.toast()?.let { println("TOAST $it") }
        File("target/screens").mkdirs()
        File("target/screens/${top.javaClass.simpleName}.png").outputStream().use { frame().compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val copy = parcelCopy(intent).apply { setExtrasClassLoader(cls.classLoader) }
        val starter = stack.lastOrNull()
        // The screen beneath is paused, the new one shown, then the one beneath stopped, as the system does.
        starter?.let { controllers[it]!!.pause() }
        val controller = Robolectric.buildActivity(cls, copy).setup()
        stack += controller.get()
        controllers[controller.get()] = controller
        starter?.let { controllers[it]!!.stop() }
        if (starter != null) starters[stack.last()] = starter to intent
        settle()
    }

    private fun parcelCopy(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** The top screen drawn, as the system draws its frames (a pager's page change and other scrolls move on while drawn). */
    private fun frame(): Bitmap {
        val root = stack.last().window.decorView
        return Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** Lets the main looper, timers, background requests and frames run, then opens what was started and closes what finished. */
    private fun settle() {
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (stack.isNotEmpty()) frame()
        }
        // Every start (from the application or an activity) lands in one queue; open each in turn, over its starter even if that finishes.
        val recorded = shadowOf(app).nextStartedActivity
        val started = startedCopies.firstOrNull { it.filterEquals(recorded) }?.also { startedCopies.remove(it) } ?: recorded
        if (started?.component != null) return open(started)
        if (started != null) println("NOT OPENED (no screen in this app) $started")
        val top = stack.lastOrNull() ?: return
        val finished = stack.filter { it.isFinishing }
        if (finished.isEmpty()) return
        // Finished screens are destroyed (the top one paused and stopped first); the one now on top restarts, gets results, resumes.
        finished.forEach { done -> stack.remove(done); controllers.remove(done)!!.run { if (done == top) pause().stop(); destroy() } }
        val uncovered = stack.lastOrNull()?.takeIf { it != top }?.also { controllers[it]!!.restart() }
        finished.forEach { done ->
            // A result goes back to the screen that started this one for a result, as the system does.
            val (starter, intent) = starters.remove(done) ?: return@forEach
            runCatching { shadowOf(starter).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
        }
        uncovered?.let { controllers[it]!!.resume() }
        // What a handed-back result or a resume sets off (a request, a screen) runs before the next step.
        settle()
    }

    /** The top screen's window, then the dialogs and popups shown over it, the latest first. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return listOf(stack.last().window.decorView) + views.reversed().filter { v -> v.isShown && v != stack.last().window.decorView && screenOf(v.context) == stack.last() }
    }

    private fun screenOf(context: Context): Context = if (context is ContextWrapper && context !is Activity) screenOf(context.baseContext) else context

    /** A view of the top screen, or of a dialog or popup shown over it, by its id name. */
    private fun view(name: String): View {
        val top = stack.last()
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        return roots().firstNotNullOfOrNull { it.findViewById(id) } ?: error("no view $name on ${top.javaClass.simpleName}")
    }

    /** Every shown view with that id name on the top screen or a dialog over it (a pager's pages each have theirs). */
    private fun shown(name: String): List<View> {
        val id = stack.last().resources.getIdentifier(name, "id", stack.last().packageName)
        return roots().flatMap { tree(it).filter { v -> v.id == id && v.isShown }.toList() }
    }

    private fun tree(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { tree(g.getChildAt(it)) } } ?: emptySequence())

    /** The first shown view whose text is [text], on the top screen, else on a dialog or popup over it. */
    private fun withText(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString().trim() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Clicks [v], or its nearest clickable ancestor: a list row as its list clicks it. A title with neither (a form
     * row's label) clicks its row's control: the first shown clickable view of its nearest ancestor that has one.
     */
    private fun tap(v: View) {
        var target = v
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent as? AdapterView<*>
        if (list != null && !target.isClickable) list.performItemClick(target, list.getPositionForView(target), list.getItemIdAtPosition(list.getPositionForView(target)))
        else if (target.isClickable) target.performClick()
        else generateSequence(v) { it.parent as? View }.firstNotNullOfOrNull { clickableIn(it) }?.performClick()
    }

    private fun clickableIn(v: View): View? = when {
        !v.isShown -> null
        v.isClickable -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { clickableIn(v.getChildAt(it)) }
        else -> null
    }

    /** The first view of [type] in [v], [v] itself included. */
    private fun <T : View> first(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    private fun step(step: String) {
        when {
            // "@code" types the SMS code that stubs/server sent last.
            step.startsWith("type:") -> first(view(step.substring(5).substringBefore('=')), EditText::class.java)!!
                .setText(step.substringAfter('=').let { if (it == "@code") server.lastSmsCode else it })
            // The first shown view with that id, one on screen first (a pager's page beside the current one is laid out off it).
            step.startsWith("click:") -> shown(step.substring(6)).let { v -> v.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: v.firstOrNull() }
                ?.performClick() ?: error("no shown view ${step.substring(6)} on ${stack.last().javaClass.simpleName}")
            step.startsWith("tap:") -> tap(roots().firstNotNullOfOrNull { withText(it, step.substring(4)) }
                ?: error("no text ${step.substring(4)} on ${stack.last().javaClass.simpleName}"))
            // Each list or scroll view with that id scrolled to its end, a page at a time, so the rows below the fold are laid out;
            // a pager swiped to its last page.
            step.startsWith("scroll:") -> shown(step.substring(7)).ifEmpty { error("no view ${step.substring(7)} on ${stack.last().javaClass.simpleName}") }.forEach { v ->
                if (v is ViewPager) v.setCurrentItem(v.adapter!!.count - 1, false)
                else repeat(100) { if (v.canScrollVertically(1)) (v as? AbsListView)?.scrollListBy(v.height) ?: v.scrollBy(0, v.height) }
            }
            step == "back" -> stack.last().onBackPressed()
            // The system's permission dialog for the top screen's last request, answered "allow".
            step == "allow" -> shadowOf(stack.last()).lastRequestedPermission.run {
                shadowOf(app).grantPermissions(*requestedPermissions)
                stack.last().onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size))
            }
            // A screen nothing in the app opens, named after the log-in steps.
            step.startsWith("open:") -> return open(Intent(app, Class.forName(step.substring(5))))
            // The open web shell's page calls a bridge method with its argument.
            step.startsWith("js:") -> first(stack.last().window.decorView, DWebView::class.java)!!.Bridge().call(step.substring(3).substringBefore('='), step.substringAfter('='), null)
            // A tapped notification, as the push service hands it to the manifest's receiver.
            step.startsWith("push:") -> app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
                .putExtra("notificationExtras", step.substring(5)))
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
        // A web page's address, or the HTML loaded into it, as text.
        if (v is WebView) shadowOf(v).run { println("$indent[web] " + (lastLoadDataWithBaseURL?.data ?: lastLoadData?.data ?: lastLoadedUrl)?.replace(Regex("<[^>]*>"), " ")) }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), indent)
    }
}
