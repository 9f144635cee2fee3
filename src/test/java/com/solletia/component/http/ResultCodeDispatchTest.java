/*
 * Starts a local HTTP server on a free port, points a small BaseApiManager subclass at it, and
 * checks how wrapObservable turns each reply into either an emitted result or an error. Each step
 * of the test sets the fields status and body before it subscribes, and the server's handler reads
 * them on its own thread for every request. Manager.url has to be set before the Manager is built,
 * because ipHostChange reads it when it creates Retrofit and assigns api.
 */
package com.solletia.component.http;

import android.app.Activity;

import com.solletia.JobTestBase;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.helper.IExtPlugin;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.http.exception.ServerException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.POST;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The API layer hands a result on by its code: success and pass codes reach onNext, other codes fail. */
public class ResultCodeDispatchTest extends JobTestBase {

    /**
     * One POST to the path result, with the full Retrofit Response wrapped so the manager can see
     * both the HTTP status and the JSON code.
     */
    interface Api {
        @POST("result")
        Observable<Response<JHHttpResult<String>>> result();
    }

    static class Manager extends BaseApiManager {
        static String url;
        Api api;

        /**
         * Builds Retrofit from the static url and creates the service; api is assigned nowhere
         * else, and the test uses manager.api right after construction.
         */
        @Override
        public void ipHostChange() {
            initRetrofit(url);
            api = create(Api.class);
        }
    }

    private HttpServer server;
    /**
     * Volatile because the test thread writes status and body while the server thread reads them
     * to answer each request.
     */
    private volatile int status = 200;
    private volatile String body = "";

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, not the character count, so the client
            // reads the whole JSON.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Manager.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Configures the shared HTTP library as a release build with a plugin whose only common
        // parameter is a token; the other plugin callbacks do nothing here.
        BaseLibConfig.initRxLib(RuntimeEnvironment.getApplication(), false, "release", "1.0", false, new IExtPlugin() {
            @Override
            public Map<String, Object> getCommonParams() {
                return Collections.singletonMap("token", "t1");
            }

            @Override
            public void checkNewVersion(Activity activity) {
            }

            @Override
            public void updateApp(Activity activity) {
            }

            @Override
            public void exitLogin() {
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void successAndPassCodesReachOnNextOthersFailWithTheirCode() {
        Manager manager = new Manager();
        body = "{\"code\":0,\"message\":\"ok\",\"data\":\"hello\"}";
        assertEquals("hello", manager.wrapObservable(manager.api.result()).toBlocking().single().getData());

        body = "{\"code\":40016,\"message\":\"need bind\"}";
        // Passing 40016 as an extra code lets that failure code through to onNext with its code
        // intact; the very same body without it fails on the next call.
        assertEquals(40016, manager.wrapObservable(manager.api.result(), 40016).toBlocking().single().getCode());
        try {
            manager.wrapObservable(manager.api.result()).toBlocking().single();
            fail("a failure code must not reach onNext");
        } catch (ApiException e) {
            assertEquals(40016, e.getCode());
            assertEquals("need bind", e.getMessage());
        }

        // The body is still the 40016 reply, so it is the 500 status alone that turns the call
        // into a ServerException.
        status = 500;
        try {
            manager.wrapObservable(manager.api.result()).toBlocking().single();
            fail("an HTTP failure must not reach onNext");
        } catch (RuntimeException e) {
            assertTrue(e instanceof ServerException);
        }
    }
}
