/*
 * Checks how a presenter reports failures. Each request exception becomes a screen message,
 * collected in shown, and the bridge or event-log callback records what the app side sees. Both
 * callbacks sit in singletons, so each test registers its own and tearDown clears them.
 */
package com.org.commonrequestlibrary.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.org.commonrequestlibrary.excep.EventMsgLogSendUtils;
import com.org.commonrequestlibrary.listener.OkEventCallback;
import com.org.commonrequestlibrary.util.CommonLibraryBridge;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a presenter turns a failed request into the message its screen gets, and status 2 into the token-invalid event. */
@RunWith(RobolectricTestRunner.class)
public class BaseModelPresenterTest {
    private final List<String> shown = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    /**
     * Every result string the presenter passes to its exception interface is appended to shown, so
     * assertions compare exact messages in call order.
     */
    private BaseModelPresenter presenter() {
        BaseModelPresenter p = new BaseModelPresenter();
        p.setBaseExceptionInterface((e, result) -> shown.add(result));
        return p;
    }

    @After
    public void tearDown() {
        // The singletons outlive a test; clearing both callbacks stops one test's listener from
        // writing into another test's list.
        EventMsgLogSendUtils.getInstance().setEventMsgLibCallBack(null);
        CommonLibraryBridge.getInstance().removeOkEventCallBack();
    }

    @Test
    public void failuresAreClassifiedAndReported() {
        CommonLibraryBridge.getInstance().setOkEventCallback(new OkEventCallback() {
            @Override
            public void onResponse(Object object, int bodyLength) {
            }

            @Override
            public void eventHttpError(String errMsg, Throwable e) {
                events.add(errMsg + ":" + e.getMessage());
            }
        });
        BaseModelPresenter p = presenter();
        p.onExceptionInformation("ou/rule/a", new ConnectException("refused"));
        p.onExceptionInformation("ou/rule/b", new SocketTimeoutException("slow"));
        p.onExceptionInformation("ou/rule/c", new JsonParseException("bad"));
        // This plain Throwable mentions a timeout in its text yet still gets the unknown message,
        // so the classification follows the exception type rather than its message.
        p.onExceptionInformation("ou/rule/d", new Throwable("time out"));
        assertEquals(List.of("Connect error", "Connection timeout", "Failed to parse data", "Unknown error exception"), shown);
        // Each failure also reaches the bridge as the path, a colon and the exception's own
        // message, whatever the screen was shown.
        assertEquals(List.of("ou/rule/a:refused", "ou/rule/b:slow", "ou/rule/c:bad", "ou/rule/d:time out"), events);
    }

    @Test
    public void onlyCodeTypeTwoReportsAnInvalidToken() {
        EventMsgLogSendUtils.getInstance().setEventMsgLibCallBack(events::add);
        BaseModelPresenter p = presenter();
        // Code type 3 adds nothing to either list; only type 2 puts "2" on screen and sends the
        // path as the event.
        p.onExceptionInformation(null, 3, "ou/rule/other");
        p.onExceptionInformation(null, 2, "ou/rule/token");
        assertEquals(List.of("2"), shown);
        assertEquals(List.of("ou/rule/token"), events);
    }
}
