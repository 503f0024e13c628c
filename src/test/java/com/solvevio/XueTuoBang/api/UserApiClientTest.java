/*
 * Checks how the client reports failures of the phone-code request: with no active network it
 * answers with HTTP_NET_ERROR and sends nothing, and with a reply body that is not JSON it answers
 * with HTTP_PARSER_ERROR and that code's message from HTTP_ERROR_LIST. sendCode starts the request
 * through UserApiClient.getCode and blocks until the Got callback records either outcome, so each
 * test can assert on the code, message and result straight after.
 */
package com.solvevio.XueTuoBang.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;

/** The error paths of every request: no network, and an answer that is not JSON. */
@org.robolectric.annotation.Config(application = Application.class)
public class UserApiClientTest extends AppTest {

    /**
     * Records whichever callback fires; result, code and msg stay null until then, which is how
     * sendCode tells a finished request from a pending one.
     */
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
            // The base handler runs first, so whatever CallBack does on an error still happens
            // before the code and message are stored.
            super.onError(code, msg);
            this.code = code;
            this.msg = msg;
        }
    }

    private Got<Result> sendCode() {
        GetPhoneCodeDTO dto = new GetPhoneCodeDTO();
        dto.setPhone("13800000001");
        Got<Result> got = new Got<>();
        UserApiClient.getCode(app, dto, got);
        // The request is asynchronous; this polls until either callback has filled its field,
        // success or error alike.
        waitUntil(() -> got.result != null || got.code != null);
        return got;
    }

    @Test
    public void noNetworkSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the client's connectivity check fail before any request is
        // built.
        shadowOf(cm).setActiveNetworkInfo(null);
        Got<Result> got = sendCode();
        assertEquals(Config.HTTP_NET_ERROR, (int) got.code);
        assertNull(got.result);
        // The shared test server logged no code request, so the client gave up locally instead of
        // sending.
        assertTrue(server.codes.isEmpty());
    }

    @Test
    public void bodyThatIsNotJsonIsAParseError() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "not json".getBytes("UTF-8");
            // Status 200 with a fixed length, so the only thing wrong is the body and the failure
            // must come from JSON parsing.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        plain.start();
        // The client is pointed at this plain server through the xtb.server property, which is
        // what sends the request here rather than to the shared server.
        System.setProperty("xtb.server", "http://127.0.0.1:" + plain.getAddress().getPort());
        try {
            Got<Result> got = sendCode();
            assertEquals(Config.HTTP_PARSER_ERROR, (int) got.code);
            assertEquals(Config.HTTP_ERROR_LIST.get(Config.HTTP_PARSER_ERROR), got.msg);
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            plain.stop(0);
        }
    }
}
