/*
 * Runs the shared request sender against a local HTTP server whose handler records each requested
 * path and answers with JSON. The server can also answer late or with an empty object. setUp
 * points the library's base URL at this server under "api/" and registers an error callback;
 * tearDown restores the earlier URL and removes the callback. Requests run on worker threads while
 * the test advances Robolectric's main looper, and the tests compare recorded paths and errors.
 */
package com.org.commonrequestlibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.org.commonrequestlibrary.config.CommonLibraryConfig;
import com.org.commonrequestlibrary.listener.OkEventCallback;
import com.org.commonrequestlibrary.util.CommonLibraryBridge;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared request sender: base URL prefixing, its guards and what counts as a failure. */
@RunWith(RobolectricTestRunner.class)
public class HttpsReqManageTest {
    private HttpServer server;
    private String base;
    /**
     * Holds the configured base URL from before the test, so tearDown can put the global setting
     * back.
     */
    private String savedBase;
    private final List<String> paths = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The handler runs on the server's threads while the test reads paths, so access is
            // locked.
            synchronized (paths) {
                paths.add(path);
            }
            if (path.endsWith("/slow")) {
                try {
                    // The 500 ms delay keeps a slow request in flight long enough for a second
                    // tagged call to overlap it.
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] body = (path.endsWith("/empty") ? "{}" : "{\"status\":0,\"msg\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        savedBase = CommonLibraryConfig.getInstance().getHttpRequestUrl();
        // A relative path "ou/rule/x" should therefore reach the server as "/api/ou/rule/x".
        CommonLibraryConfig.getInstance().setHttpRequestUrl(base + "api/");
        CommonLibraryBridge.getInstance().setOkEventCallback(new OkEventCallback() {
            @Override
            public void onResponse(Object object, int bodyLength) {
            }

            @Override
            public void eventHttpError(String errMsg, Throwable e) {
                synchronized (errors) {
                    errors.add(errMsg + " " + e.getMessage());
                }
            }
        });
    }

    @After
    public void tearDown() {
        CommonLibraryConfig.getInstance().setHttpRequestUrl(savedBase);
        CommonLibraryBridge.getInstance().removeOkEventCallBack();
        server.stop(0);
    }

    /** Sends on a worker thread, as the app's models do, while the main looper runs. */
    private static JSONObject send(Callable<JSONObject> call) throws Exception {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try {
                out[0] = call.call();
            } catch (Exception e) {
                out[0] = e;
            }
        });
        t.start();
        // Up to 100 rounds of a 50 ms looper step plus a 50 ms join, about 10 seconds in all. Work
        // queued on the main looper keeps running while the worker waits.
        for (int i = 0; i < 100 && t.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            t.join(50);
        }
        // A thrown exception is stored in out[0] and fails here instead of at the cast.
        assertTrue("answered", !t.isAlive() && !(out[0] instanceof Exception));
        return (JSONObject) out[0];
    }

    @Test
    public void relativePathsGetTheBaseAndAbsoluteOnesAreKept() throws Exception {
        HttpsReqManage http = HttpsReqManage.getInstance();
        JSONObject params = new JSONObject().put("userId", 7);
        assertEquals(0, send(() -> http.executeRequest(params, 1, "ou/rule/relative")).getInt("status"));
        assertEquals(0, send(() -> http.executeRequest(params, 1, base + "abs/rule")).getInt("status"));
        // Only the relative path gained the "/api/" prefix; the absolute URL reached the server
        // unchanged.
        assertEquals(List.of("/api/ou/rule/relative", "/abs/rule"), paths);
    }

    @Test
    public void missingInputsAndEmptyAnswersGiveNull() throws Exception {
        HttpsReqManage http = HttpsReqManage.getInstance();
        JSONObject params = new JSONObject().put("userId", 7);
        // A null parameter object or an empty path gives null before anything is sent, and neither
        // reports an error.
        assertNull(send(() -> http.executeRequest(null, 1, "ou/rule/x")));
        assertNull(send(() -> http.executeRequest(params, 1, "")));
        assertTrue("nothing sent", paths.isEmpty());
        assertTrue("no error reported", errors.isEmpty());
        // an answer without content is a failure, reported to the app's callback
        assertNull(send(() -> http.executeRequest(params, 1, "ou/rule/empty")));
        // The reported text starts with the full prefixed URL, so the base was joined before the
        // failure was reported.
        assertEquals(List.of(base + "api/ou/rule/empty resultJson is null"), errors);
    }

    @Test
    public void aRequestCancelledByANewTagStillReturns() throws Exception {
        HttpsReqManage http = HttpsReqManage.getInstance();
        JSONObject params = new JSONObject().put("userId", 7);
        // The "waiting" sentinel makes the null check below prove that the thread really assigned
        // a result.
        Object[] first = {"waiting"};
        Thread t = new Thread(() -> first[0] = http.executeRequest(params, 1, "ou/rule/slow", "tagA"));
        // As a daemon, a call that never returns cannot keep the test JVM running.
        t.setDaemon(true);
        t.start();
        // Polls for up to about 2 seconds until the server has seen the slow request, so tagB is
        // sent while tagA is still open.
        for (int i = 0; i < 100 && !paths.contains("/api/ou/rule/slow"); i++) {
            Thread.sleep(20);
        }
        // a call under another tag cancels the first, whose caller gets null instead of waiting forever
        assertEquals(0, send(() -> http.executeRequest(params, 1, "ou/rule/next", "tagB")).getInt("status"));
        for (int i = 0; i < 40 && t.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            t.join(50);
        }
        assertTrue("cancelled call returned", !t.isAlive());
        assertNull(first[0]);
    }
}
