package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.error.OkHttpProvider;
import app.net.error.ResultCodes;
import app.net.error.RetrofitFactory;
import com.elsavel.haoche.bean.params.LoginParams;
import com.elsavel.haoche.bean.response.NewLoginResponse;
import com.elsavel.model.entity.ResultBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** HaocheApi.login, built as the app builds it, against stubs/server. Nothing Android on this path: plain JUnit. */
public class LoginApiTest {
    private StubServer server;
    private HaocheApi api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start();
        api = RetrofitFactory.INSTANCE.buildRetrofit(server.baseUrl(), null, OkHttpProvider.INSTANCE.obtainClient(null),
                RxJavaCallAdapterFactory.create(), GsonConverterFactory.create()).create(HaocheApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightPasswordGivesToken() {
        ResultBase<NewLoginResponse> res = api.login(new LoginParams("13800000000", null, null, null, "123456")).toBlocking().first();

        assertEquals(ResultCodes.successCode, res.code);
        assertNotNull(res.result);
        String token = res.result.getAccess_token();
        assertNotNull(token);
        assertFalse(token.isEmpty());
        assertTrue(server.tokens.containsKey(token));
        assertEquals(0, res.result.isContractAdmin());
    }

    @Test
    public void wrongPasswordFails() {
        ResultBase<NewLoginResponse> res = api.login(new LoginParams("13800000000", "654321", null, null, null)).toBlocking().first();

        assertEquals(StubServer.FAIL, res.code);
        assertEquals("账号或密码错误", res.msg);
        assertNull(res.result);
        assertTrue(server.tokens.isEmpty());
    }
}
