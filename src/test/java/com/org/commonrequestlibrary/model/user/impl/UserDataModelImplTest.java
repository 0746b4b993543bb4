/*
 * Points the shared request config at a local port where nothing answers, so each presenter call
 * ends in a failure, and checks which failure value reaches the screen's listener. failureOf
 * builds a listener, runs the call with it, then advances the main looper and sleeps in turns
 * until a result lands or the rounds run out. noServer and restore bracket every test, so later
 * tests get the config's URL back.
 */
package com.org.commonrequestlibrary.model.user.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.config.CommonLibraryConfig;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.RecoveryPasswordPresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No answer from the server: the models' two fallbacks reach the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class UserDataModelImplTest {
    /**
     * The config is a singleton shared by all tests, so its URL is kept here and written back
     * after each test.
     */
    private String savedBase;

    @Before
    public void noServer() {
        savedBase = CommonLibraryConfig.getInstance().getHttpRequestUrl();
        // nothing listens on port 1
        CommonLibraryConfig.getInstance().setHttpRequestUrl("http://127.0.0.1:1/");
    }

    @After
    public void restore() {
        CommonLibraryConfig.getInstance().setHttpRequestUrl(savedBase);
    }

    private static Object failureOf(java.util.function.Consumer<UIViewDataResultListener> call) {
        // A one-slot array lets the anonymous listener store the result in a variable the
        // enclosing method can still read.
        Object[] out = new Object[1];
        UIViewDataResultListener l = new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T t) {
                // A fixed marker, so a success can't be mistaken for any failure value.
                out[0] = "success";
            }

            @Override
            public <T> void onDataResultFailure(T t) {
                out[0] = t;
            }
        };
        call.accept(l);
        // At most 100 rounds: 50 ms of looper time runs posted main-thread callbacks, and 50 ms of
        // real sleep lets the request's own thread reach its failure. If nothing arrives the
        // method returns null, which fails the assertions.
        for (int i = 0; i < 100 && out[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early with no result.
                throw new AssertionError(e);
            }
        }
        return out[0];
    }

    @Test
    public void nullAnswerGivesStatusMinusOneOrATimeOutError() {
        HashMap<String, Object> email = new HashMap<>();
        email.put("email", "rule@mail.test");
        // status -1 result built by the model: its message is shown as the server's would be
        assertEquals("Request network timed out, please try again\u2026",
                failureOf(l -> new UserDataPresenter(l).checkEmailExist(email, l)));
        // "time out" error: the presenter's error branch flags it as thrown
        HashMap<String, String> pwd = new HashMap<>();
        pwd.put("password", "secret12");
        // changePassword takes no listener, so its failure reaches the one given to the
        // presenter's constructor.
        Object f = failureOf(l -> new RecoveryPasswordPresenter(l).changePassword(pwd));
        assertTrue(f instanceof BaseFailureBean);
        assertEquals("time out", ((BaseFailureBean) f).getMessage());
        assertTrue(((BaseFailureBean) f).isThrowException());
    }

    @Test
    public void nullAnswerNoLongerLeavesTheGaidCheckWaiting() {
        HashMap<String, Object> gaid = new HashMap<>();
        gaid.put("gaid", "00000000-0000-0000-0000-000000000001");
        Object f = failureOf(l -> new UserDataPresenter(l).checkUserGAID(gaid, l));
        assertTrue(f instanceof BaseFailureBean);
        assertEquals("time out", ((BaseFailureBean) f).getMessage());
    }
}
