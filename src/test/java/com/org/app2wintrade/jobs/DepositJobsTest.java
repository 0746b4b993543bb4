/*
 * Drives the deposit flow end to end under Robolectric against a backend reached through
 * server.Backend, by building real activities, tapping their views and reading the orders and
 * tickets the backend stored. Every test registers a fresh user through the app's presenter, opens
 * the top-up form, picks a channel and amount, and follows the started intents into the next
 * screens by starting them by hand. The static helpers share one timing scheme: idle sleeps real
 * time so background requests progress, then advances the paused main looper by the same span so
 * their callbacks run. Gallery and pickScreenshot stand in for the phone's picture picker.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.GradientColorParser;

import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.result.top_up.TopUpFailureActivity;
import com.org.app2wintrade.activity.result.top_up.TopUpProcessingActivity;
import com.org.app2wintrade.activity.result.top_up.TopUpSuccessfulActivity;
import com.org.app2wintrade.activity.transaction.InputUpiActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionDepositDropListActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ErrorMessageView;
import com.paytm.pgsdk.PaytmPGActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/** J25-J32: deposits against the replacement server, through the deposit screens. */
@RunWith(BackendRunner.class)
public class DepositJobsTest {
    /**
     * Counter appended to the nanoTime-based email so two registrations that read the same clock
     * value still get distinct accounts.
     */
    private static int seq;

    /** The process went through StartActivity, which marks it started (else every screen restarts the app). */
    @Before
    public void started() {
        GradientColorParser.getInstance().stopCount = 1;
        // Sends the app's Log output to standard output so it shows in the test report.
        ShadowLog.stream = System.out;
    }

    /** Registers a new email user through the app's own presenter, which stores it as the app does; real account in use. */
    static UserInfoDataBean registerUser() {
        // The common request parameters are taken from the app, and the new account's fields are
        // added to that map.
        Map<String, Object> p = MyContext.getCommonParams();
        p.put("accountNumber", "dep" + System.nanoTime() + (seq++) + "@mail.com");
        p.put("password", "secret12");
        p.put("source", "email");
        // One-slot array so the anonymous listener can hand its result back to this method; it
        // stays null until either callback runs.
        final Object[] out = new Object[1];
        UIViewDataResultListener l = new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T o) {
                out[0] = o;
            }

            @Override
            public <T> void onDataResultFailure(T o) {
                // A failure stores a String, so the instanceof check below fails and its message
                // carries the server's answer.
                out[0] = "fail " + o;
            }
        };
        new UserDataPresenter(l).regist(p, l);
        // Polls at most 100 times at 50 ms, so about 5 s of real time and 5 s of looper time
        // before giving up.
        for (int i = 0; i < 100 && out[0] == null; i++) {
            idle(50);
        }
        assertTrue("registered: " + out[0], out[0] instanceof UserInfoDataBean);
        // Written only after registration succeeded, so the preference is set for a user that
        // exists.
        SharePreferenceUtil.put("switch_account_type", 1);
        return (UserInfoDataBean) out[0];
    }

    /**
     * Sleeping lets work on other threads finish; idleFor then runs everything those threads
     * posted to the paused main looper within the same span.
     */
    static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * 16 rounds of 50 ms, so 800 ms of real and looper time, enough for the screens' requests to
     * answer in these tests.
     */
    static void settle() {
        for (int i = 0; i < 16; i++) {
            idle(50);
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible; settle then lets its
     * start-up requests answer before the caller reads views.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    static TopUpHomeActivity openForm() {
        return start(TopUpHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopUpHomeActivity.class));
    }

    /**
     * ErrorMessageView wraps its TextView, so its inner view is read; any other view must be a
     * TextView or the cast throws.
     */
    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return (v instanceof ErrorMessageView ? ((ErrorMessageView) v).getTvErrorView() : (TextView) v).getText().toString();
    }

    static void click(View v) {
        v.performClick();
        settle();
    }

    /** Taps the pay channel row showing this name, opening the full list first where it is hidden. */
    static void chooseChannel(TopUpHomeActivity a, String name) {
        // The arrow is tapped only when the row is missing, since tapping it on an already
        // expanded list could hide the rows again.
        if (findRow(a, name) == null) {
            click(a.findViewById(R.id.linear_arrow));
        }
        View row = findRow(a, name);
        assertNotNull("channel " + name, row);
        click(row);
    }

    /**
     * Returns null when no laid-out row's name matches exactly.
     */
    static View findRow(TopUpHomeActivity a, String name) {
        ViewGroup list = a.findViewById(R.id.recycle_pay);
        // Robolectric runs no layout pass of its own, so the list is measured and laid out on a
        // tall 1080 by 4000 area to make it create its row views; only rows that fit are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_pay_name);
            // contentEquals compares the characters of the CharSequence, so styled text still
            // matches the plain name.
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types an amount and presses Deposit; returns the activity the form started, if any. */
    static Intent submit(TopUpHomeActivity a, String amount) {
        EditText input = a.findViewById(R.id.view_amount_value);
        input.setText(amount);
        click(a.findViewById(R.id.view_submit));
        // getNextStartedActivity removes the intent from the recorded queue, so each started
        // screen is seen once.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first instance of
     * the type, or null.
     */
    static <V> V first(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits on the screen itself until the view is shown. */
    static boolean shown(Activity a, int id) {
        // Waits up to 200 rounds of 50 ms, about 10 s, for views that appear only after a network
        // answer.
        for (int i = 0; i < 200 && (a.findViewById(id) == null || !a.findViewById(id).isShown()); i++) {
            idle(50);
        }
        return a.findViewById(id) != null && a.findViewById(id).isShown();
    }

    static Map<String, String> order(String no) {
        // The backend's stored fields for the order, as strings keyed by field name.
        return server.Backend.orderInfo(no);
    }

    @Test
    public void j25FormAsksLoggedOutUserToLogInThenResumesTheDeposit() {
        // No user is registered yet, so the form opens in its logged-out state.
        TopUpHomeActivity out = openForm();
        assertEquals(View.VISIBLE, out.findViewById(R.id.view_deposit_not_login).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.view_submit).getVisibility());
        assertEquals(out.getString(R.string.tv_open_account_deposit), text(out, R.id.tv_login_info));
        click(out.findViewById(R.id.view_deposit_not_login));
        // The tap starts the login screen, which Robolectric records instead of showing; the extra
        // tells that screen the login came from a deposit.
        Intent login = shadowOf(out).getNextStartedActivity();
        assertNotNull("login screen", login);
        assertEquals("depositAction", login.getStringExtra("depositAction"));

        // Before login the form already has its amount list, with the first of its 6 presets, 200,
        // filled in, and the UPI row.
        assertEquals("first preset amount chosen", "200", text(out, R.id.view_amount_value));
        assertEquals(6, ((android.widget.AdapterView<?>) out.findViewById(R.id.view_top_up_list)).getCount());
        assertNotNull(findRow(out, "UPI"));

        // logged in on the login screen: the form resumes the deposit with the chosen amount and channel
        registerUser();
        // Hands the login screen's OK result back to the form, which is what resumes the deposit.
        shadowOf(out).receiveResult(login, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(View.VISIBLE, out.findViewById(R.id.view_submit).getVisibility());
        Intent web = shadowOf(out).getNextStartedActivity();
        assertNotNull("deposit resumed", web);
        // The resumed deposit keeps the 200 preset: the order is stored with two decimals as
        // "200.00".
        assertEquals("200.00", order(web.getStringExtra("deposit_order_no")).get("amount"));
    }

    @Test
    public void j25AmountChecksShowTheirMessages() {
        registerUser();
        TopUpHomeActivity a = openForm();
        // Each bad amount leaves the started-activity queue empty, so submit returns null.
        assertEquals(null, submit(a, ""));
        assertEquals("Please enter an Amount", text(a, R.id.view_error_msg));
        assertEquals(null, submit(a, "60000"));
        // Limits are checked for the channel selected by default: 60000 is above the 50000.00
        // maximum and 150 below the 200.00 minimum, each formatted into its string resource.
        assertEquals(String.format(a.getString(R.string.tv_deposit_max_alert), "UPI", "50000.00"), text(a, R.id.view_error_msg));
        assertEquals(null, submit(a, "150"));
        assertEquals(String.format(a.getString(R.string.tv_deposit_min_alert), "UPI", "200.00"), text(a, R.id.view_error_msg));
        // The checks run before any request, so the backend has no order for this user.
        assertEquals("no order was created", null, server.Backend.lastOrder(MyContext.instance.getUserInfo().getUserId()));
    }

    @Test
    public void j26WebCashierOpensTheOrdersPaymentPage() {
        registerUser();
        TopUpHomeActivity a = openForm();
        // No channel is chosen, so the default channel's cashier web page is opened.
        Intent web = submit(a, "500");
        assertNotNull("cashier page", web);
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        String no = web.getStringExtra("deposit_order_no");
        assertEquals("500.00", order(no).get("amount"));
        // "00" is the status a freshly created order carries; later tests see it unchanged on
        // orders nobody paid.
        assertEquals("00", order(no).get("status"));
        // The page URL is built from the new order number.
        assertTrue(web.getStringExtra("url").endsWith("pay/" + no));
    }

    @Test
    public void j27UpiAppDepositOpensTheChosenApp() throws Exception {
        ComponentName upiApp = installUpiApp();
        registerUser();
        TopUpHomeActivity a = openForm();
        // The channel sits in the list that may need expanding, which chooseChannel handles.
        chooseChannel(a, "UPI apps");
        submit(a, "1000");
        String no = server.Backend.lastOrder(MyContext.instance.getUserInfo().getUserId());
        // the order's UPI link goes to the app picked in the list
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's list is laid out by hand for the same reason as in findRow.
        RecyclerView apps = picker.findViewById(R.id.recycler_view);
        apps.measure(0, 0);
        apps.layout(0, 0, 1080, 4000);
        View row = null;
        int listed = 0;
        for (int i = 0; i < apps.getChildCount(); i++) {
            if ("net.one97.paytm".contentEquals(((TextView) apps.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                row = apps.getChildAt(i);
                listed++;
            }
        }
        // Exactly one matching row checks both that the installed app is found and that it is not
        // listed twice.
        assertEquals("installed app listed once", 1, listed);
        click(row);
        Intent opened = null;
        // Drains all recorded intents and keeps the last one with a upi link, skipping any others
        // started along the way.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            opened = i.getData() != null && "upi".equals(i.getData().getScheme()) ? i : opened;
        }
        assertNotNull("UPI app opened", opened);
        // The link is addressed to the registered component, not left to a chooser.
        assertEquals(upiApp, opened.getComponent());
        // The link carries the order number in tr and the amount in am, as "1000.00".
        assertEquals(no, opened.getData().getQueryParameter("tr"));
        assertEquals("1000.00", opened.getData().getQueryParameter("am"));
        assertEquals("00", order(no).get("status"));
    }

    /** A UPI app on the phone that takes upi://pay links (it never pays: orders stay unpaid). */
    static ComponentName installUpiApp() throws Exception {
        // A fixed package and activity name; only its registration with the package manager
        // matters here.
        ComponentName upiApp = new ComponentName("net.one97.paytm", "net.one97.paytm.UpiPay");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = upiApp.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = upiApp.getPackageName();
        // The package must be installed first so that its activity can be added under it.
        pm.installPackage(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        // The activity is added before its filter, since the shadow package manager only attaches
        // filters to an activity it already knows, which is also why the method throws Exception.
        pm.addActivityIfNotPresent(upiApp);
        pm.addIntentFilterForActivity(upiApp, filter);
        return upiApp;
    }

    @Test
    public void j30CashfreeAnswersNotCompletedThroughTheAppsCallback() throws Exception {
        installUpiApp();
        registerUser();
        // the start-up initialises the payment SDK; its chain then goes on for this user
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).create();
        try {
            TopUpHomeActivity a = openForm();
            chooseChannel(a, "Cashfree");
            submit(a, "750");
            String no = server.Backend.lastOrder(MyContext.instance.getUserInfo().getUserId());
            // the one installed UPI app is taken at once; the SDK's "not completed" reaches the app, which checks the order
            assertTrue("unpaid order's result shown", shown(a, R.id.view_Repaysubmit));
            assertEquals("00", order(no).get("status"));
        } finally {
            // Destroying the start-up screen and closing the socket in finally keeps them from
            // carrying over into later tests, even when an assertion fails.
            welcome.destroy();
            SocketManage.getInstance().closeConnect("test end");
        }
    }

    @Test
    public void j28UpiIdDepositCreatesTheOrderForThatId() {
        registerUser();
        TopUpHomeActivity a = openForm();
        chooseChannel(a, "UPI ID");
        Intent upi = submit(a, "300");
        assertNotNull("UPI ID screen", upi);
        // This channel opens its own screen with the channel code in the intent instead of
        // creating the order at once.
        assertEquals(InputUpiActivity.class.getName(), upi.getComponent().getClassName());
        assertEquals("UPIID", upi.getStringExtra("channelCode"));
        // The recorded intent is started by hand so the UPI ID screen runs with exactly the extras
        // the form gave it.
        InputUpiActivity in = start(InputUpiActivity.class, upi);
        ((EditText) in.findViewById(R.id.edt_upi_id)).setText("someone@okbank");
        click(in.findViewById(R.id.tv_submit));
        // The order is created only when the ID is submitted, so the latest order for the user is
        // this one.
        String no = server.Backend.lastOrder(MyContext.instance.getUserInfo().getUserId());
        assertEquals("300.00", order(no).get("amount"));
        assertEquals("someone@okbank", order(no).get("upiId"));
    }

    @Test
    public void j29MobileNumberDepositSendsTheNumber() {
        registerUser();
        TopUpHomeActivity a = openForm();
        chooseChannel(a, "Bank transfer");
        // Returns null because this channel asks for the number in a dialog on the form.
        assertEquals(null, submit(a, "400"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("mobile dialog", d.isShowing());
        EditText mobile = d.findViewById(R.id.view_mobile_number_input);
        // append goes through the field's input handling the way typing does.
        mobile.append("9876543210");
        click(d.findViewById(R.id.tv_submit));
        // Submitting the dialog creates the order and opens the cashier page with its number.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertNotNull(web);
        String no = web.getStringExtra("deposit_order_no");
        assertEquals("9876543210", order(no).get("mobile"));
    }

    @Test
    public void j30PaytmBackIsReportedAsACancelAndTheOrderChecked() {
        registerUser();
        TopUpHomeActivity a = openForm();
        chooseChannel(a, "Paytm");
        Intent sdk = submit(a, "700");
        // The form starts the payment SDK's own activity, with the merchant id read from the
        // extras.
        assertEquals(PaytmPGActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals("LOCALMID", sdk.getStringExtra("mid"));
        // The form's order-creating flag is false once the SDK screen is started.
        assertTrue("redirect dialog closed as the cashier opens", !a.isCreateOrderIng());
        // the SDK's page pays nothing: back asks to cancel, and yes reports it through the callback the app gave
        PaytmPGActivity pg = start(PaytmPGActivity.class, sdk);
        pg.onBackPressed();
        // Confirms the cancel prompt raised by the back press, after which the SDK activity
        // finishes and its callback reaches the form.
        click(((AlertDialog) pg.h).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(pg.isFinishing());
        assertTrue("unpaid order's result shown", shown(a, R.id.view_Repaysubmit));
        // The order number is read from the SDK intent's orderId extra; it stays unpaid.
        assertEquals("00", order(sdk.getStringExtra("orderId")).get("status"));
    }

    @Test
    public void j31PaidOrderShowsTheSuccessScreen() {
        registerUser();
        TopUpHomeActivity a = openForm();
        Intent web = submit(a, "1000");
        String no = web.getStringExtra("deposit_order_no");
        // The order is marked paid on the backend before the cashier's result returns, so the
        // form's check finds it paid.
        server.Backend.complete(no, true);
        // Result code 149 is what these tests send back from the cashier page to make the form
        // check the order.
        shadowOf(a).receiveResult(web, 149, new Intent());
        settle();
        Intent result = shadowOf(a).getNextStartedActivity();
        assertNotNull("result screen", result);
        assertEquals(TopUpSuccessfulActivity.class.getName(), result.getComponent().getClassName());
        TopUpSuccessfulActivity ok = start(TopUpSuccessfulActivity.class, result);
        assertEquals(no, text(ok, R.id.view_orderno_txt));
        // The time line starts with today's month and day, e.g. "03/14" on the fourteenth of
        // March.
        assertTrue("today's date", text(ok, R.id.view_time_txt).startsWith(new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date())));
    }

    @Test
    public void j31ResultBranchesFollowTheOrderState() {
        registerUser();
        TopUpHomeActivity a = openForm();
        Intent web = submit(a, "800");
        // still unpaid: first check shows the inline problem view, the next one the processing screen
        shadowOf(a).receiveResult(web, 149, new Intent());
        settle();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_Repaysubmit).getVisibility());
        // The same unpaid order checked a second time moves on to the processing screen.
        shadowOf(a).receiveResult(web, 149, new Intent());
        settle();
        Intent processing = shadowOf(a).getNextStartedActivity();
        assertEquals(TopUpProcessingActivity.class.getName(), processing.getComponent().getClassName());
        // the processing screen leads to the order's detail
        TopUpProcessingActivity wait = start(TopUpProcessingActivity.class, processing);
        click(wait.findViewById(R.id.view_Oksubmit));
        Intent detail = shadowOf(wait).getNextStartedActivity();
        // The processing screen passes the order number under the key OrderNo.
        assertEquals(web.getStringExtra("deposit_order_no"), detail.getStringExtra("OrderNo"));

        // A second order on the same form covers the failed branch.
        web = submit(a, "900");
        // Marked failed, so the check routes to the failure screen.
        server.Backend.complete(web.getStringExtra("deposit_order_no"), false);
        shadowOf(a).receiveResult(web, 149, new Intent());
        settle();
        Intent fail = shadowOf(a).getNextStartedActivity();
        assertEquals(TopUpFailureActivity.class.getName(), fail.getComponent().getClassName());
        // The failure screen is started from the recorded intent to read its message.
        assertEquals("Order Failed", text(start(TopUpFailureActivity.class, fail), R.id.view_fail_content));
    }

    @Test
    public void j32ComplaintTicketIsFiledWithScreenshotAndExpedited() throws Exception {
        registerUser();
        // The form is only needed to create the order, so it is opened and used inline.
        Intent web = submit(openForm(), "600");
        String no = web.getStringExtra("deposit_order_no");
        // the unpaid deposit's row in the history offers a new ticket
        Intent detail = issues();
        // The detail screen receives the order as JSON in its detail extra, which must contain the
        // order number.
        assertTrue(detail.getStringExtra("detail"), detail.getStringExtra("detail").contains(no));
        DepositOrderDropDetailActivity d = start(DepositOrderDropDetailActivity.class, detail);
        // Request code 2 is what the ticket form reads for a picked picture, so the picker's
        // answer is delivered to it directly.
        pickScreenshot(d, data -> d.onActivityResult(2, Activity.RESULT_OK, data));
        ((EditText) d.findViewById(R.id.edit_email)).setText("me@mail.com");
        ((EditText) d.findViewById(R.id.edit_mobile)).setText("9876543210");
        ((EditText) d.findViewById(R.id.edit_commend)).setText("paid but not credited");
        // Submitting uploads the screenshot and files the ticket; settle gives both requests time.
        click(d.findViewById(R.id.tv_submit));
        settle();

        TransactionDepositDropListActivity list = start(TransactionDepositDropListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionDepositDropListActivity.class));
        // The list's RecyclerView is found by type rather than by id.
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // One filed ticket gives one row.
        assertEquals(1, rows.getChildCount());
        click(rows.getChildAt(0));
        Intent process = shadowOf(list).getNextStartedActivity();
        // The ticket's number, used below to read the backend's record.
        String applyNo = process.getStringExtra("applyNo");
        assertEquals(no, server.Backend.ticketInfo(applyNo).get("orderNo"));
        // After filing, the same history row opens the ticket's process screen with its apply
        // number instead of a new form.
        assertEquals("the row now opens its ticket", applyNo, issues().getStringExtra("applyNo"));
        assertEquals("9876543210", server.Backend.ticketInfo(applyNo).get("mobile"));
        // The stored picture path holds the img/ segment the upload produced.
        assertTrue("screenshot uploaded", server.Backend.ticketInfo(applyNo).get("pic").contains("img/"));
        DepositOrderDropProcessActivity p = start(DepositOrderDropProcessActivity.class, process);
        // an open ticket offers to expedite it
        click(p.findViewById(R.id.layout_process_button));
        settle();
        assertEquals("1", server.Backend.ticketInfo(applyNo).get("urgent"));
        // Step 1 of the process list takes its subtitle from the priority string after expediting.
        assertEquals("the review step reads its priority", p.getString(R.string.tv_processing_it_for_you_with_priority),
                DepositOrderDropProcessActivity.getProcessList(p).get(1).getSubTitle());
        // its details are changed in the edit dialog (offered once the bank turns the payment down) with a new screenshot
        click(p.findViewById(R.id.tv_modify_info));
        // The edit dialog takes its screenshot through the same request code 2 as the ticket form.
        pickScreenshot(p, data -> p.onActivityResult(2, Activity.RESULT_OK, data));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_email)).setText("me@mail.com");
        ((EditText) edit.findViewById(R.id.edit_mobile)).setText("8765432109");
        click(edit.findViewById(R.id.tv_submit));
        // Submitting the edit dialog updates the stored mobile number on the same ticket.
        assertEquals("8765432109", server.Backend.ticketInfo(applyNo).get("mobile"));
    }

    /** J32: a ticket the bank turned down (07), changed and then cancelled, reads cancelled in the bank answer's place. */
    @Test
    public void j32CancelledTicketReadsCancelledInTheAnswersPlace() throws Exception {
        registerUser();
        // The ticket request is built by hand from the common parameters instead of through the
        // screens.
        HashMap<String, Object> ticket = MyContext.getCommonParams();
        ticket.put("orderNo", submit(openForm(), "600").getStringExtra("deposit_order_no"));
        // The property is read by the backend while the ticket is created, so the ticket starts in
        // status 07; clearing it in finally keeps later tickets unaffected.
        System.setProperty("server.ticketStatus", "07");
        try {
            // The apply number from the first call is put into the same map, so the second call
            // below carries it.
            ticket.put("applyNo", ((DropOrderDetailDataBean) SupportJobsTest.call(l -> new TransactionDataPresenter().createDepositDrop(ticket, l))).getApplyNo());
        } finally {
            System.clearProperty("server.ticketStatus");
        }
        // the details changed (as the edit dialog sends them), then the ticket cancelled on its page
        SupportJobsTest.call(l -> new TransactionDataPresenter().createDepositDrop(ticket, l));
        DepositOrderDropProcessActivity p = start(DepositOrderDropProcessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositOrderDropProcessActivity.class).putExtra("applyNo", (String) ticket.get("applyNo")));
        // On this ticket the process button cancels it.
        click(p.findViewById(R.id.layout_process_button));
        settle();
        List<DropOrderDetailDataBean.ProcessStatus> steps = DepositOrderDropProcessActivity.getProcessList(p);
        // The third step (index 2) shows the cancel title, where the bank answer would be.
        assertEquals(p.getString(R.string.tv_ticket_cancelled_by_user), steps.get(2).getTitle());
        // Steps count from 1, so sort 3 marks the third step as current.
        assertEquals("the cancel is the current step", 3, steps.get(2).getSort());
    }

    /** J32: the example screenshot that the order itself names is sized from the laid-out row, so it shows. */
    @Test
    public void j32OrdersOwnExampleImageShows() {
        // Started with hand-written order JSON naming one example image, so no order or user is
        // needed.
        DepositOrderDropDetailActivity d = start(DepositOrderDropDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositOrderDropDetailActivity.class)
                        .putExtra("detail", "{\"orderNo\":\"D1\",\"applyAmount\":\"600.00\",\"payAppName\":\"PhonePe\",\"successSmallList\":[\"ok.png\"]}"));
        assertTrue("example image shown", shown(d, R.id.img_demo_first));
        // A positive height shows the image was sized from the laid-out row, not left at zero.
        assertTrue("example image has a height", d.findViewById(R.id.img_demo_first).getHeight() > 0);
    }

    /** Taps the issues strip of the one deposit in the transaction history; returns the screen it opens. */
    static Intent issues() {
        TransactionsActivity list = start(TransactionsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class));
        // The list is taken from the screen's binding through a static accessor.
        RecyclerView rows = TransactionsActivity.getBinding(list).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        click(rows.getChildAt(0).findViewById(R.id.tv_have_issues));
        return shadowOf(list).getNextStartedActivity();
    }

    /** The user picks a screenshot in the phone's gallery for the ticket form. */
    static void pickScreenshot(Activity d, java.util.function.Consumer<Intent> answer) throws Exception {
        // A real 40 by 60 PNG is written to a temp file so the app can decode and upload it.
        File shot = File.createTempFile("shot", ".png");
        try (FileOutputStream os = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Set before the provider is created, since Gallery's query answers from this field.
        Gallery.picked = shot;
        // Registers Gallery under the authority used in the URI below, so size and name queries on
        // it reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Uri picked = Uri.parse("content://gallery.test/shot.png");
        // The resolver opens this URI through the supplier, each time as a fresh stream on the
        // temp file, so the picture can be read more than once.
        shadowOf(d.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new java.io.FileInputStream(shot);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        // The caller delivers the picker's result, choosing which callback and request code
        // receive it.
        answer.accept(new Intent().setData(picked));
        settle();
    }

    @Test
    public void upiIdMobileAndTicketInputsAreChecked() throws Exception {
        registerUser();
        TopUpHomeActivity a = openForm();
        chooseChannel(a, "UPI ID");
        InputUpiActivity in = start(InputUpiActivity.class, submit(a, "300"));
        // An empty UPI ID is refused first, then one without an at sign.
        click(in.findViewById(R.id.tv_submit));
        assertEquals(in.getString(R.string.tv_please_input_upi), text(in, R.id.tv_error_msg));
        ((EditText) in.findViewById(R.id.edt_upi_id)).setText("no-at-sign");
        click(in.findViewById(R.id.tv_submit));
        assertEquals(in.getString(R.string.tv_invalid_upi_id), text(in, R.id.tv_error_msg));

        // The same form, still open, is reused for the mobile number check.
        chooseChannel(a, "Bank transfer");
        submit(a, "400");
        Dialog mobile = ShadowDialog.getLatestDialog();
        ((EditText) mobile.findViewById(R.id.view_mobile_number_input)).append("98765");
        click(mobile.findViewById(R.id.tv_submit));
        // Five digits keep the dialog open with its error view shown and create no order.
        assertEquals("short number refused", View.VISIBLE, mobile.findViewById(R.id.view_error_msg).getVisibility());
        assertEquals("no order for bad input", null, server.Backend.lastOrder(MyContext.instance.getUserInfo().getUserId()));

        DepositOrderDropDetailActivity d = start(DepositOrderDropDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositOrderDropDetailActivity.class)
                        .putExtra("detail", "{\"orderNo\":\"D1\",\"applyAmount\":\"600.00\"}"));
        // The ticket form checks its fields in order: screenshot, email present, email format,
        // mobile present, then mobile rule.
        click(d.findViewById(R.id.tv_submit));
        assertEquals("screenshot asked for", View.VISIBLE, d.findViewById(R.id.tv_img_error).getVisibility());
        pickScreenshot(d, data -> d.onActivityResult(2, Activity.RESULT_OK, data));
        click(d.findViewById(R.id.tv_submit));
        assertEquals(d.getString(R.string.tv_email_input), text(d, R.id.tv_error_msg));
        ((EditText) d.findViewById(R.id.edit_email)).setText("not-an-email");
        click(d.findViewById(R.id.tv_submit));
        assertEquals(d.getString(R.string.tv_email_invalid_error), text(d, R.id.tv_error_msg));
        ((EditText) d.findViewById(R.id.edit_email)).setText("me@mail.com");
        click(d.findViewById(R.id.tv_submit));
        assertEquals(d.getString(R.string.tv_mobile_empty), text(d, R.id.tv_error_msg));
        ((EditText) d.findViewById(R.id.edit_mobile)).setText("5876543210");
        click(d.findViewById(R.id.tv_submit));
        assertEquals(d.getString(R.string.tv_mobile_error), text(d, R.id.tv_error_msg));
    }

    /** The phone's gallery: answers the size query for the picked picture (its bytes are registered with the resolver). */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; pickScreenshot sets it before
         * each use.
         */
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row with the display name and byte length, the columns the app reads to learn
            // the picked picture's size.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{picked.getName(), picked.length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG, matching the file pickScreenshot writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The tests never write to the gallery, so insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
