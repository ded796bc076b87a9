package testutil

import android.os.Looper
import app.config.ConfigStore
import app.net.error.RetrofitFactory
import app.api.HaocheApi
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.params.LoginParams
import okhttp3.OkHttpClient
import org.junit.Before
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import app.bootstrap.Ids
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the screen tests: one stubs/server for the test JVM, back to its seeded data before each test,
 * and the app started and its API setting pointed at it before any screen starts.
 */
abstract class ServerTest {
    companion object {
        val server: StubServer by lazy { StubServer().apply { start() } }

        /** The text of the latest toast: the app's own toast layout, blankj's, or a plain one. */
        fun toast() = ShadowToast.getLatestToast()?.view?.let { it.findViewById<TextView>(Ids.toastText) ?: it.findViewById(android.R.id.message) }?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

        /** Points every URL setting that ApiManager reads at [server]: the API, and each H5 home at its h5/{page} route. */
        fun pointUrlsAt(server: StubServer) {
            val config = ConfigStore.getInstance()
            config.put("API_URL_DEV", server.baseUrl())
            mapOf("H5_URL_DEV" to "backstage", "CONTRACT_CAR_SERVICE_ADMIN_URL_DEV" to "firmmanager", "TIRE_H5_SERVICE_ADMIN_URL_DEV" to "tire",
                "MARKET_SERVICE_ADMIN_URL_DEV" to "supermarket", "GIFT_COUPONS_ADMIN_URL_DEV" to "giveCoupon", "ONEOPEN_URL_DEV" to "onekeyStore",
                "ORDERING_URL_DEV" to "dinghuo", "HUIXIU_URL_DEV" to "huixiu").forEach { (key, page) -> config.put(key, server.baseUrl() + "h5/$page/#/") }
        }
    }

    @Before
    fun pointAppAtServer() {
        initBareApp()
        // blankj's Utils keeps the application it first saw (its top activity among them): each test has a new one.
        Utils.init(RuntimeEnvironment.getApplication())
        // EventBus's default instance outlives the tests, and the screens of earlier tests stay registered on it.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server.reset()
        pointUrlsAt(server)
    }

    /** Logs a staff member in and keeps the token and account as the app does after its log-in screen. */
    fun login(phone: String = "13800000000", password: String = "123456") {
        // Own clients: the app caches the first default client it builds, and that must be its own.
        val api = RetrofitFactory.buildRetrofit(server.baseUrl(), null, OkHttpClient()).create(HaocheApi::class.java)
        val token = api.login(LoginParams(phone = phone, password = password)).toBlocking().first().result.access_token
        AccountManager.getInstance().saveLoginToken(token)
        val auth = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val info = RetrofitFactory.buildRetrofit(server.baseUrl(), null, auth).create(HaocheApi::class.java).getUserInfo().toBlocking().first().result
        AccountManager.getInstance().setLoginUserInfo(info)
    }

    /** Runs the main looper until the screen's requests (on background threads) have answered. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the first text view showing [text] in the latest dialog (a picker, a pay or option popup). */
    fun tapInDialog(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }
}
