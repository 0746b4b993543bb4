/*
 * Handler.Callback shared by three kinds of handler, chosen by type. Type 0 counts ticks of a
 * socket connect attempt on a Base2wintradeSocketFragment, posting events at 10 ticks and at the
 * timeout and then stopping auto-reconnect. Type 1 connects or closes the socket on message 1 or
 * 2. Any other type drives landscape switching and recreation of a live Base2WintradeLandActivity.
 * Every branch returns false, so the Handler's own handleMessage still runs afterwards.
 */
package com.org.app2wintrade.base;

import android.os.Handler;
import android.os.Message;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.event.EventResultController;

import events.EventDispatcher;
import tracking.EventTracker;

public final class WintradeHandlerCallback implements Handler.Callback {
    public final int type;
    public final Object target;

    public WintradeHandlerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // This handler accepts only message 20001; any other what value throws.
                if (message.what != 20001) {
                    throw new IllegalStateException("Unexpected value: " + message.what);
                }
                Base2wintradeSocketFragment fragment = (Base2wintradeSocketFragment) target;
                // Each message adds one to the elapsed counter. With a timeout of 15, the tenth
                // message posts the "10sec" event and the fifteenth posts "15sec" and gives up.
                // With a timeout of exactly 10, the tenth message posts both.
                Base2wintradeSocketFragment.setConnectSocketUseTime(fragment, Base2wintradeSocketFragment.getConnectSocketUseTime(fragment) + 1);
                LogUtil.e("gakki_connect", "handle connectSocketUseTime:" + Base2wintradeSocketFragment.getConnectSocketUseTime(fragment) + "-----socketConnectTimeOut:" + Base2wintradeSocketFragment.getSocketConnectTimeOut(fragment));
                long connectSocketUseTime = Base2wintradeSocketFragment.getConnectSocketUseTime(fragment);
                if (connectSocketUseTime == 10) {
                    EventDispatcher.getInstance().post(new EventResultController<>(3000403, "10sec"));
                }
                // Give up auto reconnecting once the connect timeout is reached
                if (Base2wintradeSocketFragment.getConnectSocketUseTime(fragment) >= Base2wintradeSocketFragment.getSocketConnectTimeOut(fragment)) {
                    EventDispatcher.getInstance().post(new EventResultController<>(3000404, "15sec"));
                    // Resetting the time, disabling auto-reconnect and clearing every pending
                    // message on the check handler ends the tick loop.
                    fragment.resetSocketConnectTime();
                    fragment.setIsNoReconnectAuto(true);
                    if (Base2wintradeSocketFragment.getSocketThreadCheckHandler(fragment) != null) {
                        Base2wintradeSocketFragment.getSocketThreadCheckHandler(fragment).removeCallbacksAndMessages(null);
                    }
                } else if (!fragment.isConnect()) {
                    // While still disconnected and under the timeout, sendSocketConnectMsg is
                    // called to keep the attempt going.
                    Base2wintradeSocketFragment.sendSocketConnectMsg(fragment);
                }
                return false;
            case 1:
                int what = message.what;
                Base2wintradeSocketFragment socketFragment = (Base2wintradeSocketFragment) target;
                // Any other what value is ignored; the fragment's caller tag is appended to
                // "handler:" as the connect or close reason.
                if (what == 1) {
                    socketFragment.connectSocketServerByMainThread("handler:" + Base2wintradeSocketFragment.getHandlerConnectBuried(socketFragment));
                } else if (what == 2) {
                    SocketManage.getInstance().closeConnect("handler:" + Base2wintradeSocketFragment.getSocketCloseCaller(socketFragment));
                }
                return false;
            default:
                Base2WintradeLandActivity landActivity = (Base2WintradeLandActivity) target;
                // A destroyed or finishing activity ignores every message.
                if (landActivity.isDestroyed() || landActivity.isFinishing()) {
                    return false;
                }
                int landWhat = message.what;
                if (landWhat == 1) {
                    // Requested orientation 0 is SCREEN_ORIENTATION_LANDSCAPE; each triggered
                    // change also increments the try counter.
                    if (landActivity.isRecreate && landActivity.getRequestedOrientation() == 0) {
                        Base2WintradeLandActivity.triggerLandChange(landActivity);
                        Base2WintradeLandActivity.setTryAutoChangeCount(landActivity, Base2WintradeLandActivity.getTryAutoChangeCount(landActivity) + 1);
                    }
                } else if (landWhat == 2 && landActivity.isRecreate) {
                    EventTracker.trackEvent("recreate", "main", "request", null, null);
                    // The shared needRecreate flag is cleared before recreating, so it is already
                    // false when the new instance starts.
                    MyContext.instance.needRecreate = false;
                    landActivity.recreate();
                }
                return false;
        }
    }
}
