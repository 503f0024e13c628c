package com.solvevio.XueTuoBang.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.solvevio.XueTuoBang.mine.dto.LoginDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import xtbserver.XtbServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class UserApiClientTest {
    private static final String PHONE = "13800000001";
    private XtbServer server;
    private Context context;

    static class Got<T> extends CallBack<T> {
        T result;
        Integer code;
        String msg;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            this.code = code;
            this.msg = msg;
        }
    }

    @Before
    public void start() throws Exception {
        server = new XtbServer(0);
        System.setProperty("xtb.server", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("xtb.server");
    }

    private static <T> Got<T> await(Got<T> got) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; got.result == null && got.code == null
                && System.currentTimeMillis() < end; Thread.sleep(10))
            ShadowLooper.idleMainLooper();
        return got;
    }

    private Got<Result> sendCode() throws InterruptedException {
        GetPhoneCodeDTO dto = new GetPhoneCodeDTO();
        dto.setPhone(PHONE);
        Got<Result> got = new Got<>();
        UserApiClient.getCode(context, dto, got);
        return await(got);
    }

    private Got<LoginResult> login(String code) throws InterruptedException {
        LoginDTO dto = new LoginDTO();
        dto.setPhone(PHONE);
        dto.setIdentifyingCode(code);
        Got<LoginResult> got = new Got<>();
        UserApiClient.login(context, dto, got);
        return await(got);
    }

    private Got<LoginResult> userCenter() throws InterruptedException {
        Got<LoginResult> got = new Got<>();
        UserApiClient.getUserInfo(context, got);
        return await(got);
    }

    @Test
    public void codeLoginAndUserCenterAgainstTheServer() throws Exception {
        PrefUtils.getInstance(context).setToken("");
        assertEquals(10215, userCenter().result.getRetcode());

        assertEquals(0, sendCode().result.getRetcode());
        String code = server.codes.get(PHONE);
        Got<LoginResult> refused = login(code.equals("111111") ? "222222" : "111111");
        assertEquals(10202, refused.result.getRetcode());
        assertEquals("验证码错误", refused.result.getMsg());
        assertNull(refused.result.getResponse());

        LoginEntity login = login(code).result.getResponse();
        assertEquals("10001", login.getUserBaseId());
        assertEquals("10001", server.tokens.get(login.getToken()));

        PrefUtils.getInstance(context).setToken(login.getToken());
        Got<LoginResult> center = userCenter();
        assertEquals(0, center.result.getRetcode());
        assertEquals("雪友阿拓", center.result.getResponse().getNickName());
        assertEquals("哈尔滨", center.result.getResponse().getUserBase().getCity());
        assertEquals("1", center.result.getResponse().getFansCount());
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Got<Result> got = sendCode();
        assertEquals(Config.HTTP_NET_ERROR, (int) got.code);
        assertNull(got.result);
        assertTrue(server.codes.isEmpty());
    }

    @Test
    public void bodyThatIsNotJsonIsAParseError() throws Exception {
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "not json".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        plain.start();
        System.setProperty("xtb.server", "http://127.0.0.1:" + plain.getAddress().getPort());
        try {
            Got<Result> got = sendCode();
            assertEquals(Config.HTTP_PARSER_ERROR, (int) got.code);
            assertEquals(Config.HTTP_ERROR_LIST.get(Config.HTTP_PARSER_ERROR), got.msg);
        } finally {
            plain.stop(0);
        }
    }
}
