/*
 * Runs app screens under Robolectric with BackendRunner against a live server, covering VIP
 * levels, help, server tips, notifications, pushes, settings, the more and about tabs, and the web
 * page screen. Each test first signs in with login, or as a guest with guest, and may fund the
 * account through deposit or order. It then starts screens through start, home or web and checks
 * views, started intents, dialogs, posted notifications and saved preferences. Presenter callbacks
 * are turned into plain return values by call, which polls a shared reference while idle moves
 * both real time and the main looper forward in 50 ms steps. Static state carries between helpers:
 * loginAgain retypes the account that login stored in lastEmail.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.user.MembershipGradeActivity;
import com.org.app2wintrade.activity.user.ServiceOnLineActivity;
import com.org.app2wintrade.activity.user.USettingActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.activity.user.VipGradeActivity;
import com.org.app2wintrade.activity.user.VipItemFragment;
import com.org.app2wintrade.activity.user.notify.NotifyMGActivity;
import com.org.app2wintrade.activity.webview.BaseWebViewActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.firebase.MyFirebaseMessagingService;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.fragment.HelpFragment;
import com.org.app2wintrade.util.CustomDialog.NotificationPushDialog;
import com.org.commonrequestlibrary.bean.other.NotificationStatusBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.MyViewPagerForScroll;

import app.binding.BaseLeverItemBinding;
import app.payment.handler.PaymentHandler;
import app.trade.list.FragmentTabAdapter;
import app.ui.GradientColorParser;
import app.ui.NotificationPushManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** J43-J51: VIP levels, help, tips, notifications, push, settings, more, about and web pages. */
@RunWith(BackendRunner.class)
public class SupportJobsTest {
    /**
     * Set only by login and read by loginAgain, so loginAgain relies on an earlier login in the
     * same run.
     */
    private static String lastEmail;

    @Before
    public void started() {
        // Sends the app's android.util.Log output to standard output, so it shows up next to the
        // test results.
        ShadowLog.stream = System.out;
        // the process went through StartActivity (else every screen restarts the app)
        GradientColorParser.getInstance().stopCount = 1;
        // the push prompt's state lives for the process
        NotificationPushManager.instance = null;
        // Both fields are cleared together, so each test starts as though the push prompt had
        // never been built or shown.
        NotificationPushManager.isShown = false;
    }

    @Test
    public void j43VipLevelFromDeposits() throws Exception {
        login();
        // The deposit is completed before the screen opens, so the level the screen loads already
        // counts the 1500.
        deposit(1500);
        VipGradeActivity a = start(VipGradeActivity.class, null);
        idle(1000);
        assertEquals("V1", text(a, R.id.tv_current_level));
        String des = text(a, R.id.tv_des);
        // The description pairs the 1500.00 deposited with 3500.00, which matches the V2 card's
        // 5,000 threshold less the 1500 already deposited, and it ends on the next level's name.
        assertTrue(des, des.contains("₹1500.00") && des.contains("₹3500.00") && des.endsWith("V2"));
        assertEquals(0, VipGradeActivity.getBinding(a).viewPager.getCurrentItem());
        // At V1, card 0 carries the current tag and card 1 the upgrade tag. At V0 (see
        // vipLevelsFollowDeposits) card 0 itself is tagged upgrade, so card 0 is the first level
        // above V0.
        assertEquals(str(R.string.tv_current), VipItemFragment.getBinding(card(a, 0)).tvTag.getText().toString());
        BaseLeverItemBinding next = VipItemFragment.getBinding(card(a, 1));
        assertEquals(str(R.string.tv_upgrade), next.tvTag.getText().toString());
        assertTrue(next.tvDeposit.getText().toString(), next.tvDeposit.getText().toString().contains("5,000"));
        // Tapping the next level's deposit figure must open the top-up screen.
        // getNextStartedActivity also removes that intent from the queue.
        next.tvDeposit.performClick();
        assertEquals(TopUpHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j44HelpTab() throws Exception {
        login();
        // Tab index 1 is the help tab; the home helper waits 1.5 s so the tab's views are in place
        // before they are clicked.
        HomeFragmentActivity h = home(1);
        h.findViewById(R.id.layout_faq).performClick();
        Intent faq = shadowOf(h).getNextStartedActivity();
        assertEquals(WebViewCommonActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("https://www.northwind.example/FAQ/index.html", faq.getStringExtra("url"));
        h.findViewById(R.id.tv_email).performClick();
        // The email copy is confirmed by the app's own toast view and not by a system Toast, so it
        // is read through the toast helper.
        assertEquals(str(R.string.tv_copy_email_success), toast(h));
        ClipboardManager cm = (ClipboardManager) h.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(str(R.string.tv_email_value), cm.getPrimaryClip().getItemAt(0).getText().toString());
        h.findViewById(R.id.open_kefu).performClick();
        // The chat screen is read only after 1.5 s of real and looper time, which lets work posted
        // by the click run first.
        idle(1500);
        Intent chat = shadowOf(h).getNextStartedActivity();
        assertEquals(ServiceOnLineActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("B", chat.getStringExtra("chatGroup"));
        // The chat intent carries a fixed group and the signed-in user's numeric id as a string.
        assertEquals(String.valueOf(MyContext.instance.getUserInfo().getUserId()), chat.getStringExtra("userValue"));
        // The chat screen is built from the very intent the app produced, so it gets the extras
        // exactly as the app passed them. It must still be open afterwards.
        Activity c = Robolectric.buildActivity(ServiceOnLineActivity.class, chat).setup().get();
        idle(300);
        assertFalse("chat stand-in open", c.isFinishing());
    }

    @Test
    public void j45ServerTipsOnHome() throws Exception {
        login();
        HomeFragmentActivity h = home(1);
        // Waits at most 60 × 50 ms (about 3 s) and stops as soon as the flag is set, so a fast
        // server does not pay the full wait.
        for (int i = 0; i < 60 && !MyContext.instance.riskAlertShown; i++) {
            idle(50);
        }
        // the first-deposit tip (type 2) was shown as the risk alert dialog
        assertTrue(MyContext.instance.riskAlertShown);
        // the push prompt's text (type 4) is kept for later
        assertEquals("Stay informed", NotificationPushManager.getInstance().alertData.getTitle());
        assertFalse(h.isFinishing());
    }

    @Test
    public void j46NotificationCentre() throws Exception {
        login();
        // One 500 deposit gives the notification centre a deposit entry that sorts first.
        deposit(500);
        NotifyMGActivity a = start(NotifyMGActivity.class, null);
        idle(1000);
        RecyclerView list = a.findViewById(R.id.rlv_notifications);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Deposit received", NotifyMGActivity.getMsgList(a).get(0).getTitle());
        // the unread items were marked read at the server
        for (Object n : (List<?>) call(l -> new OtherDataPresenter().notificationList(page(1), l))) {
            assertEquals(1, ((NotificationBean) n).getSendStatus());
        }
    }

    @Test
    public void j47PushMessageOpensNotificationCentre() throws Exception {
        login();
        home(4);
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("direction", "toNotify");
        data.put("msgId", "m1");
        data.put("batchId", "b1");
        // The data map carries the direction that decides which screen the tap opens; the
        // notification part gives the title that is checked below.
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Deposit received", "Rs 500 was added")));
        // Exactly one notification must be posted for the single message.
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Deposit received", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent is a PendingIntent. Its saved intent is sent as a
        // broadcast, which mimics the tap, and the app's receiver then starts the target screen.
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        idle(300);
        // The started screen is read from the application's shadow, because it is started from the
        // application and not from an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotifyMGActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void j48SettingsOneClickTrading() throws Exception {
        login();
        USettingActivity a = start(USettingActivity.class, null);
        View toggle = a.findViewById(R.id.img_one_click_click);
        // With no saved preference the toggle starts off.
        assertFalse(toggle.isSelected());
        toggle.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Turning the setting on first shows a confirmation dialog with the auto-open text; the
        // toggle changes only after apply.
        assertEquals(str(R.string.tv_one_click_auto_open), ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.tv_apply).performClick();
        assertTrue(toggle.isSelected());
        // The default false means the assertion passes only if true was actually stored.
        assertEquals(Boolean.TRUE, SharePreferenceUtil.get("user_open_one_click", false));
    }

    @Test
    public void j49MoreTab() throws Exception {
        String email = login();
        HomeFragmentActivity h = home(4);
        // The more tab shows the login email as the user name and the numeric user id.
        assertEquals(email, text(h, R.id.view_user_name));
        assertEquals(String.valueOf(MyContext.instance.getUserInfo().getUserId()), text(h, R.id.view_user_id));
        // an open ticket lights the ticket flag, the unread welcome message the notification dot
        HashMap<String, Object> ticket = MyContext.getCommonParams();
        // An unpaid order's number is filed as a deposit ticket. Home is then rebuilt with
        // home(4), because the flags are read when the tab loads.
        ticket.put("orderNo", order(600));
        call(l -> new TransactionDataPresenter().createDepositDrop(ticket, l));
        h = home(4);
        assertEquals(View.VISIBLE, h.findViewById(R.id.img_drop).getVisibility());
        assertEquals(View.VISIBLE, h.findViewById(R.id.img_notification_new).getVisibility());
        int[] entries = {R.id.view_statuses, R.id.view_notify, R.id.view_settings};
        Class<?>[] screens = {VipGradeActivity.class, NotifyMGActivity.class, USettingActivity.class};
        // Entry i is paired with screen i. Each tap is preceded by 1.1 s of real and looper time,
        // and getNextStartedActivity consumes each intent so the next check sees only the latest
        // one.
        for (int i = 0; i < entries.length; i++) {
            idle(1100);
            h.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void j50AboutTab() throws Exception {
        guest();
        HomeFragmentActivity h = home(0);
        ViewPager pager = h.findViewById(R.id.viewPager);
        // The pager and the dot row must both hold 6 items, one dot per page.
        assertEquals(6, pager.getAdapter().getCount());
        LinearLayout dots = h.findViewById(R.id.viewGroup);
        assertEquals(6, dots.getChildCount());
        pager.setCurrentItem(2);
        // Moving to page 2 gives dot 2 the focused drawable and dot 0 the unfocused one; each is
        // checked by the resource id its background was created from.
        assertEquals(R.mipmap.page_indicator_focused, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.page_indicator_unfocused, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void j51WebPage() throws Exception {
        // An empty bundle means only the title and url that web fills in reach the screen.
        WebViewCommonActivity a = web(new Bundle());
        assertEquals("FAQ", text(a, R.id.view_title_text));
        WebView wv = a.findViewById(R.id.webview_common);
        assertEquals("https://www.northwind.example/FAQ/index.html", shadowOf(wv).getLastLoadedUrl());
        // The JS bridge object is fetched by the name the activity registers it under, and its
        // method is called directly, as page script would.
        BaseWebViewActivity.JSBean js = (BaseWebViewActivity.JSBean) shadowOf(wv).getJavascriptInterface("guruJSM");
        js.openRegister();
        assertEquals(UserRegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening registration from the page also closes the web screen.
        assertTrue(a.isFinishing());
        WebViewCommonActivity b = web(new Bundle());
        // A fresh screen is used, because the first one is already finishing.
        b.findViewById(R.id.view_back).performClick();
        assertTrue(b.isFinishing());
    }

    // ---- rules and branches ----

    /** Levels by total deposit: level 0 (nothing reached, every card dimmed), level 3 (the priority help layout). */
    @Test
    public void vipLevelsFollowDeposits() throws Exception {
        // A new account with no deposits sits at V0.
        login();
        VipGradeActivity a = start(VipGradeActivity.class, null);
        idle(1000);
        assertEquals("V0", text(a, R.id.tv_current_level));
        assertTrue(text(a, R.id.tv_des), text(a, R.id.tv_des).contains("₹1000.00"));
        BaseLeverItemBinding first = VipItemFragment.getBinding(card(a, 0));
        assertEquals(str(R.string.tv_upgrade), first.tvTag.getText().toString());
        // Cards for levels not yet reached are drawn at half opacity.
        assertEquals(0.5f, first.tvLevel.getAlpha(), 0.001);
        MembershipGradeActivity m = start(MembershipGradeActivity.class, null);
        idle(1000);
        assertEquals(str(R.string.tv_user_level_0_desc), text(m, R.id.tv_level_desc));

        HomeFragmentActivity h = home(1);
        // Below level 3 the help tab hides its priority layout.
        assertEquals(View.GONE, HelpFragment.getBinding(help(h)).gradeThreeLayout.getVisibility());
        deposit(20000);
        m = start(MembershipGradeActivity.class, null);
        idle(1000);
        String desc = text(m, R.id.tv_level_desc);
        // After the 20000 deposit the membership text names 20000.00 together with 80000.00, and
        // the from amount shows the 20000.00 total.
        assertTrue(desc, desc.contains("20000.00") && desc.contains("80000.00"));
        assertEquals("₹20000.00", text(m, R.id.tv_from_amount));
        h = home(1);
        // A new home(4... the help tab is rebuilt with home(1), so it reads the new level; the
        // level 3 layout is now visible.
        assertEquals(View.VISIBLE, HelpFragment.getBinding(help(h)).gradeThreeLayout.getVisibility());
    }

    /** J43: a view that sets the levels pager's height, given once the screen is laid out, resizes the pager. */
    @Test
    public void vipPagerTakesItsHeightFromALaterView() throws Exception {
        login();
        VipGradeActivity a = start(VipGradeActivity.class, null);
        idle(1000);
        MyViewPagerForScroll pager = VipGradeActivity.getBinding(a).viewPager;
        View card = new View(a);
        // The view asks for 300 px more than the pager currently has.
        card.setMinimumHeight(pager.getHeight() + 300);
        pager.addHeight(card);
        idle(300);
        // The pager takes the view's minimum height plus 100. For example, a 500 px pager given a
        // 800 px view becomes 900 px.
        assertEquals(card.getMinimumHeight() + 100, pager.getHeight());
    }

    /** Signed out: support, statuses and notifications go to the login screens; the help tab shows the default layout. */
    @Test
    public void signedOutEntriesAskForLogin() throws Exception {
        guest();
        HomeFragmentActivity h = home(1);
        // A signed-out help tab shows its default layout.
        assertEquals(View.VISIBLE, HelpFragment.getBinding(help(h)).defaultLayout.getVisibility());
        h.findViewById(R.id.open_kefu).performClick();
        // Either the register screen or the login screen counts as being asked to log in.
        assertLoginScreen(shadowOf(h).getNextStartedActivity());
        h = home(4);
        // The more tab shows its sign-in entry for a guest.
        assertEquals(View.VISIBLE, h.findViewById(R.id.view_sign).getVisibility());
        h.findViewById(R.id.view_statuses).performClick();
        assertLoginScreen(shadowOf(h).getNextStartedActivity());
        h.findViewById(R.id.view_notify).performClick();
        assertLoginScreen(shadowOf(h).getNextStartedActivity());
    }

    /** The push prompt: shown after login when the server sent its text; the user's opt-in is reported (01) and kept once the server took it. */
    @Test
    public void pushPromptReportsUserAndSystemState() throws Exception {
        // System notifications start switched off. They are switched on, and the notification
        // permission is granted, only just before the tap, so the report sent after the tap sees
        // both the user's choice and the system state.
        shadowOf(notifications()).setNotificationsEnabled(false);
        login();
        HomeFragmentActivity h = home(4);
        Intent toTrade = loginAgain();
        // The home intent from the second login is passed both at creation and through newIntent,
        // the path a running home screen uses to receive a new intent.
        Robolectric.buildActivity(HomeFragmentActivity.class, toTrade).setup().newIntent(toTrade);
        idle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        // The failure message shows whatever dialog was latest if it is not a showing push prompt.
        assertTrue(String.valueOf(d), d instanceof NotificationPushDialog && d.isShowing());
        assertEquals("Stay informed", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(notifications()).setNotificationsEnabled(true);
        // Grants the runtime notification permission that the prompt's open action may ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        d.findViewById(R.id.iv_open_btn).performClick();
        idle(1000);
        assertTrue(d.findViewById(R.id.iv_open_btn).isSelected());
        // The server must now hold the reported status, and the local flag is stored only once the
        // server has taken it.
        assertEquals("01", pushStatus());
        assertEquals(Boolean.TRUE, SharePreferenceUtil.get("USER_NOTIFICATION_OPEN_STATUS", false));
        assertFalse(h.isFinishing());
    }

    /** Two pushes: the later one's tap carries its own direction (home), not the first one's (the notification list). */
    @Test
    public void eachPushOpensItsOwnScreen() throws Exception {
        login();
        home(4);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Both messages are delivered one after the other with no wait between them.
        for (String direction : new String[] {"toNotify", "toMain"}) {
            Map<String, String> data = new HashMap<>();
            data.put("direction", direction);
            service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification(direction, "x")));
        }
        // Only the notification under PaymentHandler.notificationId is read; for the test to pass
        // it must be the later post with the toMain direction.
        Notification last = shadowOf(notifications()).getNotification(PaymentHandler.notificationId);
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(last.contentIntent).getSavedIntent());
        idle(300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeFragmentActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The web page's other ways out: the JS close call, the Facebook token page (result 132), a deposit callback page (147). */
    @Test
    public void webPageResults() throws Exception {
        WebViewCommonActivity a = web(new Bundle());
        WebView wv = a.findViewById(R.id.webview_common);
        ((BaseWebViewActivity.JSBean) shadowOf(wv).getJavascriptInterface("guruJSM")).closeWebView();
        assertTrue(a.isFinishing());
        a = web(new Bundle());
        // onPageFinished is called directly with a callback URL whose fragment holds access_token.
        // The screen sets result code 132 and passes the token on as an extra.
        a.onPageFinished(wv, "https://www.facebook.com/connect/login_success.html#access_token=tok1&expires_in=60");
        assertEquals(132, shadowOf(a).getResultCode());
        assertEquals("tok1", shadowOf(a).getResultIntent().getStringExtra("access_token"));
        Bundle pay = new Bundle();
        // A deposit channel type extra makes the screen show its right-hand layout.
        pay.putString("deposit_channel_type", "myepay");
        a = web(pay);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_right).getVisibility());
        // On a deposit page, any finished page ends the screen with result code 147.
        a.onPageFinished(wv, "about:blank");
        assertEquals(147, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** One-click trading: cancel keeps the setting; apply on an open setting closes it. */
    @Test
    public void oneClickDialogCancelAndClose() throws Exception {
        login();
        // Saving true before the screen opens makes the toggle start selected.
        SharePreferenceUtil.put("user_open_one_click", true);
        USettingActivity a = start(USettingActivity.class, null);
        View toggle = a.findViewById(R.id.img_one_click_click);
        assertTrue(toggle.isSelected());
        toggle.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.tv_one_click_auto_close), ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.tv_cancel).performClick();
        // Cancel leaves both the toggle and the stored value unchanged.
        assertTrue(toggle.isSelected());
        // The second tap follows 1 s of real and looper time.
        idle(1000);
        toggle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply).performClick();
        assertFalse(toggle.isSelected());
        // The default true means the assertion passes only if false was actually stored.
        assertEquals(Boolean.FALSE, SharePreferenceUtil.get("user_open_one_click", true));
    }

    // ---- helpers ----

    /** The home shell, then the tab chosen the way the app asks for it (tab_position on a new intent). */
    static HomeFragmentActivity home(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFragmentActivity.class).putExtra("tab_position", tab);
        // The intent is given at creation and again through newIntent, so the tab switch follows
        // the app's new-intent path as well as its first start.
        HomeFragmentActivity h = Robolectric.buildActivity(HomeFragmentActivity.class, intent).setup().newIntent(intent).get();
        // Gives the chosen tab 1.5 s to load before callers read it.
        idle(1500);
        return h;
    }

    static VipItemFragment card(VipGradeActivity a, int page) {
        // Reads the pager adapter's own fragment list by index; an index past the last level
        // throws instead of returning null.
        return (VipItemFragment) ((FragmentTabAdapter) VipGradeActivity.getBinding(a).viewPager.getAdapter()).fragments.get(page);
    }

    static HelpFragment help(HomeFragmentActivity h) {
        // Returns the first attached HelpFragment, and fails the test if home has none.
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (f instanceof HelpFragment) {
                return (HelpFragment) f;
            }
        }
        throw new AssertionError("no help tab");
    }

    static void assertLoginScreen(Intent next) {
        // A null intent means the click started nothing, and the test fails with that message.
        assertNotNull("went on", next);
        String name = next.getComponent().getClassName();
        // Either sign-up or sign-in is accepted.
        assertTrue(name, name.equals(UserRegisterActivity.class.getName()) || name.equals(UserLoginActivity.class.getName()));
    }

    static WebViewCommonActivity web(Bundle extras) {
        // Writes into the caller's bundle, replacing any title or url already in it.
        extras.putString("title", "FAQ");
        extras.putString("url", "https://www.northwind.example/FAQ/index.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewCommonActivity.class).putExtras(extras);
        return start(WebViewCommonActivity.class, intent);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static String pushStatus() throws Exception {
        HashMap<String, Object> params = MyContext.getCommonParams();
        // The presenter's answer is cast to the status bean. A failure comes back as a text
        // string, and the cast then throws.
        return ((NotificationStatusBean) call(l -> new OtherDataPresenter().queryNotificationStatus(params, l))).status;
    }

    static HashMap<String, Object> page(int n) {
        HashMap<String, Object> params = MyContext.getCommonParams();
        // Paging is 1-based here, with 10 entries per page.
        params.put("pageNum", n);
        params.put("pageSize", 10);
        return params;
    }

    /** The message of the app's own toast (a view on the current screen). */
    static String toast(Activity a) {
        // Looks up the toast's text view in the current window and returns null when no toast view
        // is attached, so callers compare against null instead of crashing.
        TextView t = a.getWindow().getDecorView().findViewById(R.id.tv_deposit_title);
        return t == null ? null : t.getText().toString();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Lets a lambda receive the listener that call builds, so any presenter method can be wrapped.
     */
    interface Call {
        void run(UIViewDataResultListener l);
    }

    /**
     * Turns a callback into a return value. It polls up to 100 × 50 ms (about 5 s) and stops as
     * soon as a result arrives.
     */
    static Object call(Call c) {
        AtomicReference<Object> out = new AtomicReference<>();
        c.run(listener(out));
        // A failure stores a non-null "failed: …" string, so the loop stops early and that string
        // is returned. A success delivering null keeps waiting and ends in "no answer".
        for (int i = 0; i < 100 && out.get() == null; i++) {
            idle(50);
        }
        assertNotNull("no answer", out.get());
        return out.get();
    }

    static String post(String path, String json) throws Exception {
        // The path is appended to service.url with no separator, so the property must end where
        // the path can follow directly, as in "ou/user/regist".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("service.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException for HTTP error statuses, so a refused request fails
        // the test at this point.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** An email account made at the server, then logged in on the app's login screen. */
    static String login() throws Exception {
        // nanoTime keeps each account's email distinct across tests sharing one server.
        String email = "sup" + System.nanoTime() + "@mail.com";
        String out = post("ou/user/regist", "{\"accountNumber\":\"" + email + "\",\"password\":\"secret12\",\"source\":\"email\"}");
        // The raw response must report status 0 before the login screen is used.
        assertTrue(out, out.contains("\"status\":0"));
        UserLoginActivity a = start(UserLoginActivity.class, null);
        ((TextView) a.findViewById(R.id.view_email_input)).setText(email);
        ((TextView) a.findViewById(R.id.view_pwd_input)).setText("secret12");
        // Logs in through the app's own screen, so the app stores the session as a real user's
        // would be stored.
        a.findViewById(R.id.view_login_submit).performClick();
        idle(1500);
        // Login state 1 confirms that the click completed the login within the 1.5 s wait.
        assertEquals(1, MyContext.getLoginState());
        lastEmail = email;
        return email;
    }

    /** The demo guest the start chain makes for a signed-out user. */
    static void guest() {
        // Runs the same demo login the start chain performs, with an empty first argument and the
        // "welcome" tag.
        assertNotNull(call(l -> new UIViewHomeDataPresenter().simulationLogin("", "welcome", l)));
    }

    /** The app's login screen once more (the account of the last login); gives the home intent it starts. */
    static Intent loginAgain() {
        UserLoginActivity a = start(UserLoginActivity.class, null);
        ((TextView) a.findViewById(R.id.view_email_input)).setText(lastEmail);
        ((TextView) a.findViewById(R.id.view_pwd_input)).setText("secret12");
        a.findViewById(R.id.view_login_submit).performClick();
        idle(1500);
        Intent home = shadowOf(a).getNextStartedActivity();
        // The default of -1 makes a missing extra fail; a repeat login must lead to tab 2.
        assertEquals(2, home.getIntExtra("tab_position", -1));
        return home;
    }

    /** A deposit order made by the app's presenter, then paid at the server. */
    static void deposit(double amount) throws Exception {
        // Creates the order through the app, then marks it paid at the server, so the deposit
        // counts toward the account total.
        server.Backend.complete(order(amount), true);
    }

    /** A deposit order made by the app's presenter, left unpaid; gives its number. */
    static String order(double amount) {
        HashMap<String, Object> params = MyContext.getCommonParams();
        params.put("amount", amount);
        params.put("channelCode", "UPI");
        // This presenter takes the listener in its constructor rather than per call.
        Object order = call(l -> new TransactionDataPresenter(l).rechargeCreateOrder(params));
        // If the result is not an order bean (for example a "failed: …" string from the listener),
        // the message shows what actually came back.
        assertTrue(String.valueOf(order), order instanceof RechargeCreateOrderDataBean);
        return ((RechargeCreateOrderDataBean) order).getOrderid();
    }

    static UIViewDataResultListener listener(AtomicReference<Object> out) {
        return new UIViewDataResultListener() {
            // Only the first non-null result matters to call, which stops polling once one is set.
            @Override
            public <T> void onDataResultSuccess(T t) {
                out.set(t);
            }

            @Override
            public <T> void onDataResultFailure(T t) {
                // Wraps the failure in a string so it is non-null and call stops waiting.
                out.set("failed: " + t);
            }
        };
    }

    static void idle(long ms) {
        // Runs in 50 ms steps, so any positive value is rounded up to a multiple of 50 and 0 does
        // nothing. Each step sleeps in real time so network threads can progress, then advances
        // the paused main looper by the same 50 ms so posted UI work runs.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so idle needs no throws clause.
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent == null) {
            // With no intent given, builds a plain explicit intent for the class.
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        // setup takes the screen through create, start, resume and visible before the 300 ms wait.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return a;
    }

    static String text(Activity a, int id) {
        // Fails with ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
