/*
 * Drives HaocheApi.login over real HTTP against a stub server that is started before each test and
 * stopped after it, blocking on the first emitted response.
 */
package app.api

import app.net.error.ResultCodes
import app.net.error.RetrofitFactory
import com.elsavel.haoche.bean.params.LoginParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/** HaocheApi.login through the Retrofit service as the app builds it, against stubs/server. */
class LoginApiTest {
    private val server = StubServer()
    private lateinit var api: HaocheApi

    @Before
    fun setUp() {
        server.start()
        api = RetrofitFactory.buildRetrofit(server.baseUrl()).create(HaocheApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun rightPasswordGivesToken() {
        val res = api.login(LoginParams(phone = "13800000000", password = "123456")).toBlocking().first()
        assertEquals(ResultCodes.successCode, res.code)
        // The returned token must be one the stub server recorded as issued, not merely a
        // non-empty string.
        assertTrue(server.tokens.containsKey(res.result.access_token))
    }

    @Test
    fun wrongPasswordFailsWithServerMessage() {
        val res = api.login(LoginParams(phone = "13800000000", passWord = "654321")).toBlocking().first()
        // On a wrong password the server's failure code and message come through unchanged, and
        // result is null.
        assertEquals(StubServer.FAIL, res.code)
        assertEquals("账号或密码错误", res.msg)
        assertNull(res.result)
    }
}
