/*
 * Drives the account screens under Robolectric against the local server that BackendRunner starts,
 * and checks both what the app keeps in shared preferences and what the server accepts afterwards.
 * Static helpers seed accounts over plain HTTP at the service.url property, start activities, type
 * into views and press buttons. Each start or press is followed by a wait that really sleeps and
 * also advances the main looper, so answers arriving on network threads get handled. A screen
 * opened by a step is reached by taking the intent the previous screen started and building that
 * activity from it. The tests make fresh addresses, so accounts left on the shared server by
 * earlier tests never collide.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.ProfileSettingActivity;
import com.org.app2wintrade.activity.user.FbBindEmailActivity;
import com.org.app2wintrade.activity.user.FbBindEmailSetPswActivity;
import com.org.app2wintrade.activity.user.RecoveryInputPasswordActivity;
import com.org.app2wintrade.activity.user.RecoveryPasswordActivity;
import com.org.app2wintrade.activity.user.RecoveryPasswordCodeActivity;
import com.org.app2wintrade.activity.user.UserFBLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginRegisterActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ErrorMessageView;

import app.ui.GradientColorParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J8-J15: account jobs against the replacement server. */
@RunWith(BackendRunner.class)
public class AccountJobsTest {
    /**
     * Appended after the nano time, so two addresses made within one clock tick still differ; it
     * keeps counting across every test of the class.
     */
    private static int seq;

    static String newEmail() {
        return "acc" + System.nanoTime() + (seq++) + "@mail.com";
    }

    /**
     * The path is appended to service.url, which BackendRunner ends with "/", so callers pass
     * paths without a leading slash. The body is sent as UTF-8 and the raw reply body is returned
     * unparsed.
     */
    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("service.url") + path).openConnection();
        c.setRequestMethod("POST");
        // Output must be enabled before getOutputStream, which otherwise throws.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream completes the request body before the reply is read.
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and waits for the reply; for an error status
        // HttpURLConnection throws here, so such a reply fails the calling test instead of being
        // returned.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers an email account straight at the server (the app's prefs stay untouched). */
    static String seedUser(String pass) throws Exception {
        String email = newEmail();
        String out = post("ou/user/regist", "{\"accountNumber\":\"" + email + "\",\"password\":\"" + pass + "\",\"source\":\"email\"}");
        // The raw reply is the failure message, so a refused registration shows the server's own
        // answer.
        assertTrue(out, out.contains("\"status\":0"));
        return email;
    }

    static String login(String email, String pass) throws Exception {
        // The reply is returned whole; callers look for "status":0 or a code as a substring rather
        // than parsing it.
        return post("ou/user/login", "{\"accountNumber\":\"" + email + "\",\"password\":\"" + pass + "\",\"source\":\"email\"}");
    }

    /** Posts to an auth endpoint with the signed-in user's common parameters. */
    static String auth(String path) throws Exception {
        // The body is whatever MyContext.getCommonParams() holds at the time, so it speaks for the
        // user the app has stored, which is why callers sign in before using it.
        return post(path, new com.google.gson.Gson().toJson(MyContext.getCommonParams()));
    }

    static void idle(long ms) {
        // Each round sleeps 50 ms of real time for the server threads and then runs main-looper
        // work due within the next 50 ms. ms is rounded up to a multiple of 50: idle(120) runs
        // three rounds, 150 ms of each.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the many callers need no throws clause.
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent stands for a plain launch of cls with no extras.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        // setup() takes the activity through create, start and resume; the 300 ms idle then lets
        // its first requests come back before the test types.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the server answer (also past the double-click guard). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1500);
    }

    /**
     * Resolved through the application's resources, so expected messages match the strings the
     * screens themselves show.
     */
    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The message an ErrorMessageView (or a plain TextView) shows. */
    static String err(Activity a, int id) {
        View v = a.findViewById(id);
        // An ErrorMessageView is read through its inner text view; any other view must be a
        // TextView or the cast throws ClassCastException.
        return (v instanceof ErrorMessageView ? ((ErrorMessageView) v).getTvErrorView() : (TextView) v).getText().toString();
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // starts in order and end with null.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertHome(Activity a) {
        Intent home = next(a);
        assertNotNull("no screen started", home);
        assertEquals(HomeFragmentActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 makes a missing tab extra fail as well as a wrong tab.
        assertEquals(2, home.getIntExtra("tab_position", -1));
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // The new screen is built from the very intent the previous one started, so extras such as
        // the email or the code reach it as in the app.
        return start(cls, i);
    }

    /** Signs in through the login screen (J8) and returns the email. */
    static String signIn() throws Exception {
        String email = seedUser("secret12");
        UserLoginActivity a = start(UserLoginActivity.class, null);
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        click(a, R.id.view_login_submit);
        // Only the stored user is checked, not the next screen, so callers can go on to open any
        // screen as a signed-in user.
        assertTrue(SharePreferenceUtil.contains("user_info_data"));
        return email;
    }

    /** The process went through StartActivity, which marks it started (else every screen restarts the app). */
    @Before
    public void started() {
        GradientColorParser.getInstance().stopCount = 1;
    }

    @Test
    public void j8LoginByEmail() throws Exception {
        String email = seedUser("secret12");
        UserLoginActivity a = start(UserLoginActivity.class, null);
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        click(a, R.id.view_login_submit);
        // assertHome consumes the home intent, so a later next(a) would return whatever was
        // started after it.
        assertHome(a);
        assertTrue(((String) SharePreferenceUtil.get("user_info_data", "")).contains(email));
        // The default of 0 means the value 1 can only come from the login having written it.
        assertEquals(1, SharePreferenceUtil.getInt("switch_account_type", 0));
    }

    @Test
    public void j9RegisterByEmail() throws Exception {
        // A fresh address, not seedUser, because this screen does the registering itself; the
        // closing direct login proves the account exists on the server with this password, apart
        // from the app's prefs.
        String email = newEmail();
        UserRegisterActivity a = start(UserRegisterActivity.class, null);
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        click(a, R.id.view_check_img);
        click(a, R.id.view_submit);
        Intent home = next(a);
        assertEquals(HomeFragmentActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(((String) SharePreferenceUtil.get("user_info_data", "")).contains(email));
        assertTrue("account on the server", login(email, "secret12").contains("\"status\":0"));
    }

    @Test
    public void j10LoginOnCombinedScreen() throws Exception {
        String email = seedUser("secret12");
        UserLoginRegisterActivity a = start(UserLoginRegisterActivity.class, null);
        // The combined screen holds both forms; view_login switches to the login form, whose
        // inputs have their own ids.
        click(a, R.id.view_login);
        type(a, R.id.view_login_email_input, email);
        type(a, R.id.view_login_pwd_input, "secret12");
        click(a, R.id.view_login_submit);
        assertTrue(((String) SharePreferenceUtil.get("user_info_data", "")).contains(email));
        assertEquals(1, SharePreferenceUtil.getInt("switch_account_type", 0));
        // On this screen success shows as the activity finishing rather than as a started intent.
        assertTrue("closes on success", a.isFinishing());
    }

    @Test
    public void j9TermsTickedAfterSwitchingTabsOnCombinedScreen() throws Exception {
        String email = newEmail();
        UserLoginRegisterActivity a = start(UserLoginRegisterActivity.class, null);
        // The box is pressed once before the two tab switches and once after them; the test
        // requires the registration to go through after that sequence.
        click(a, R.id.view_check_img);
        click(a, R.id.view_login);
        click(a, R.id.view_registration);
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        click(a, R.id.view_check_img);
        click(a, R.id.view_submit);
        assertTrue("registered", ((String) SharePreferenceUtil.get("user_info_data", "")).contains(email));
    }

    @Test
    public void j11FacebookLogin() throws Exception {
        UserFBLoginActivity a = start(UserFBLoginActivity.class, null);
        click(a, R.id.view_fbsubmit);
        // The extra second on top of the press's own wait gives the Facebook sign-in more time
        // before the started intent is read.
        idle(1000);
        Intent home = next(a);
        assertNotNull("went on", home);
        assertEquals(HomeFragmentActivity.class.getName(), home.getComponent().getClassName());
        String user = (String) SharePreferenceUtil.get("user_info_data", "");
        assertTrue(user, user.contains("\"source\":\"facebook\""));
        assertEquals(1, SharePreferenceUtil.getInt("switch_account_type", 0));
    }

    @Test
    public void j12BindEmailToFacebook() throws Exception {
        // "10" plus the nano time gives a numeric id that is new on each run.
        String fbId = "10" + System.nanoTime();
        // Logs this Facebook id in directly before the bind screens refer to it.
        post("ou/user/login", "{\"accountNumber\":\"" + fbId + "\",\"password\":\"fbtoken\",\"source\":\"facebook\"}");
        String email = newEmail();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FbBindEmailActivity.class).putExtra("fbId", fbId);
        FbBindEmailActivity a = start(FbBindEmailActivity.class, i);
        type(a, R.id.view_email_input, email);
        click(a, R.id.tv_submit);
        FbBindEmailSetPswActivity b = follow(a, FbBindEmailSetPswActivity.class);
        // The address typed on the first screen must travel on as the "email" extra.
        assertEquals(email, b.getIntent().getStringExtra("email"));
        type(b, R.id.view_pwd_input, "bound123");
        click(b, R.id.tv_submit);
        assertTrue("success dialog", ShadowDialog.getLatestDialog().isShowing());
        // The password set on the second screen must now open the bound email account at the
        // server.
        assertTrue("email bound on the server", login(email, "bound123").contains("\"status\":0"));
    }

    @Test
    public void j13RecoverPassword() throws Exception {
        String email = seedUser("secret12");
        // The email arrives as the emailValue extra, so the test only has to press send.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RecoveryPasswordActivity.class).putExtra("emailValue", email);
        RecoveryPasswordActivity a = start(RecoveryPasswordActivity.class, i);
        click(a, R.id.tv_send);
        RecoveryPasswordCodeActivity b = follow(a, RecoveryPasswordCodeActivity.class);
        // Reads the code the server generated for this email; BackendRunner keeps the server
        // classes out of the sandbox, so this is the same instance that answered the app.
        String otp = server.Backend.otp(email);
        assertNotNull("OTP sent", otp);
        type(b, R.id.code_editText, otp);
        click(b, R.id.tv_confirm);
        RecoveryInputPasswordActivity c = follow(b, RecoveryInputPasswordActivity.class);
        // The confirmed code must travel on as emailCode to the password screen.
        assertEquals(otp, c.getIntent().getStringExtra("emailCode"));
        type(c, R.id.edit_password, "newpass1");
        type(c, R.id.edit_repeat_password, "newpass1");
        click(c, R.id.tv_change_password);
        assertTrue("success view", c.findViewById(R.id.linear_success).isShown());
        assertTrue("new password works", login(email, "newpass1").contains("\"status\":0"));
        // The old password must now be refused; only the code in the reply is matched, as a
        // substring.
        assertTrue("old one not", login(email, "secret12").contains("10202"));
    }

    @Test
    public void j14LogOut() throws Exception {
        signIn();
        ProfileSettingActivity a = start(ProfileSettingActivity.class, null);
        click(a, R.id.tv_log_out);
        // The confirmation is a popup window, not part of the activity's views, so it is found
        // through the application shadow and its submit button is pressed directly.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("confirm shown", confirm);
        confirm.getContentView().findViewById(R.id.view_submit).performClick();
        idle(300);
        // Logging out must remove both preference keys, not just reset them, and close the
        // settings screen.
        assertFalse(SharePreferenceUtil.contains("user_info_data"));
        assertFalse(SharePreferenceUtil.contains("switch_account_type"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void j15RequestAndCancelAccountDeletion() throws Exception {
        signIn();
        ProfileSettingActivity a = start(ProfileSettingActivity.class, null);
        click(a, R.id.tv_send);
        // The confirmation dialog opened by tv_send is the latest one; tv_complete_now sends the
        // deletion request.
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.tv_complete_now).performClick();
        idle(1500);
        // auth is called twice here, once for the failure message and once for the check, so the
        // status is fetched in two separate requests.
        assertTrue(auth("ou/user/apply/accountQuery/auth"), auth("ou/user/apply/accountQuery/auth").contains("\"accountStatus\":\"00\""));

        // Reopening the home shell on tab 2 makes it look up the account state again, which must
        // bring up the pending-deletion dialog.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeFragmentActivity.class).putExtra("tab_position", 2);
        start(HomeFragmentActivity.class, i);
        idle(1500);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue("pending deletion shown", refused.isShowing());
        refused.findViewById(R.id.tv_cancel).performClick();
        idle(1500);
        // After tv_cancel the server must report an empty account status again.
        assertTrue(auth("ou/user/apply/accountQuery/auth"), auth("ou/user/apply/accountQuery/auth").contains("\"accountStatus\":\"\""));
    }

    /** Login screen: input checks, wrong-password count, not-registered dialog, closed account. */
    @Test
    public void loginChecksAndStatusCodes() throws Exception {
        String email = seedUser("secret12");
        UserLoginActivity a = start(UserLoginActivity.class, null);
        click(a, R.id.view_login_submit);
        // With both fields empty the email check fails first; with only the email filled the
        // password message follows.
        assertEquals(str(R.string.tv_email_input), err(a, R.id.view_login_error_msg));
        type(a, R.id.view_email_input, email);
        // The 600 ms before each further press keeps successive presses on the same button apart
        // in looper time.
        idle(600);
        click(a, R.id.view_login_submit);
        assertEquals(str(R.string.tv_pwd_invalid), err(a, R.id.view_login_error_msg));

        type(a, R.id.view_pwd_input, "wrong1");
        // Two wrong tries show "Wrong password (1)" and then "(2)"; the third switches to the
        // more-tries message and the stored counter reaches 3.
        for (int n = 1; n <= 2; n++) {
            idle(600);
            click(a, R.id.view_login_submit);
            assertEquals("Wrong password (" + n + ")", err(a, R.id.view_login_error_msg));
        }
        idle(600);
        click(a, R.id.view_login_submit);
        assertTrue(err(a, R.id.view_login_error_msg), err(a, R.id.view_login_error_msg).startsWith(str(R.string.tv_pwd_more_try_error)));
        assertEquals(3, SharePreferenceUtil.getInt("LOGIN_PSW_ERROR_TIMES", 0));

        // 10201: not registered -> dialog offering to register with these details
        String fresh = newEmail();
        // wrong1 stays in the password field, so the register path of the dialog creates the fresh
        // account with that password, as the direct login below proves.
        type(a, R.id.view_email_input, fresh);
        idle(600);
        click(a, R.id.view_login_submit);
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        // The dialog's own terms box must be ticked before tv_to_register.
        check.findViewById(R.id.view_check_img).performClick();
        check.findViewById(R.id.tv_to_register).performClick();
        idle(1500);
        assertTrue("registered from the dialog", login(fresh, "wrong1").contains("\"status\":0"));

        // 10205: the account was closed (deletion done)
        String closed = seedUser("secret12");
        String user = login(closed, "secret12");
        // Each replaceAll pattern matches the whole reply and keeps only the captured group: the
        // userId digits, and the token taken from the reply's password field. A reply lacking the
        // field would come back unchanged.
        String id = user.replaceAll(".*\"userId\":(\\d+).*", "$1"), token = user.replaceAll(".*\"password\":\"([^\"]+)\".*", "$1");
        post("ou/user/apply/accountCancellation/auth", "{\"userId\":\"" + id + "\",\"token\":\"" + token + "\"}");
        // The server runs in this JVM, so a system property set here is visible to it; clearing it
        // in finally keeps it out of later tests even when an assertion fails.
        System.setProperty("server.deleteDays", "0");
        try {
            a = start(UserLoginActivity.class, null);
            type(a, R.id.view_email_input, closed);
            type(a, R.id.view_pwd_input, "secret12");
            idle(600);
            click(a, R.id.view_login_submit);
            assertEquals("This account has been closed", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("server.deleteDays");
        }
    }

    /** Five wrong passwords within a day: the next login goes through reCAPTCHA (site key from the server, token from the stand-in). */
    @Test
    public void loginAfterRepeatedFailuresPassesRecaptcha() throws Exception {
        String email = seedUser("secret12");
        SharePreferenceUtil.put("LOGIN_PSW_ERROR_TIMES", 5);
        // RECAPTCHA_TIME is set one hour ahead (3,600,000 ms) with the counter at 5, so the screen
        // counts as dangerous as soon as it is created, before anything is typed.
        SharePreferenceUtil.put("RECAPTCHA_TIME", System.currentTimeMillis() + 3_600_000L);
        UserLoginActivity a = start(UserLoginActivity.class, null);
        assertTrue(a.isDangerousBehavior());
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        click(a, R.id.view_login_submit);
        idle(1000);
        Intent home = next(a);
        assertNotNull("went on after reCAPTCHA", home);
        // Passing the reCAPTCHA step must still end on the home shell.
        assertEquals(HomeFragmentActivity.class.getName(), home.getComponent().getClassName());
    }

    /** Register screen: email and password rules, terms, email taken. */
    @Test
    public void registerChecks() throws Exception {
        UserRegisterActivity a = start(UserRegisterActivity.class, null);
        // Each row is email, password and expected message: email rules first with a valid
        // password, then password rules with a fresh valid email. The long password is "a" plus 30
        // digits, 31 characters; "abc12" has five.
        String[][] cases = {
                {"", "secret12", str(R.string.tv_email_input)},
                {"\u00e1b@mail.com", "secret12", str(R.string.tv_email_format_invalid_2)},
                {"_ab@mail.com", "secret12", str(R.string.tv_email_first_chart_invalid)},
                {"a#b@mail.com", "secret12", str(R.string.tv_email_format_invalid)},
                {"abmail.com", "secret12", str(R.string.tv_email_format_no_tag)},
                {newEmail(), "", str(R.string.tv_pwd_invalid)},
                {newEmail(), "abc12", str(R.string.tv_pwd_to_short)},
                {newEmail(), "a123456789012345678901234567890", str(R.string.tv_pwd_to_long)},
        };
        for (String[] c : cases) {
            // The same screen is reused, so each round overwrites both fields before pressing
            // submit.
            type(a, R.id.view_email_input, c[0]);
            type(a, R.id.view_pwd_input, c[1]);
            idle(600);
            click(a, R.id.view_submit);
            assertEquals(c[0] + "/" + c[1], c[2], err(a, R.id.view_error_msg));
        }
        // terms not ticked: the accept dialog; accepting registers
        String email = newEmail();
        type(a, R.id.view_email_input, email);
        type(a, R.id.view_pwd_input, "secret12");
        idle(600);
        // The terms box is left unticked, so submit must bring up the accept dialog instead of
        // registering.
        click(a, R.id.view_submit);
        Dialog accept = ShadowDialog.getLatestDialog();
        assertTrue(accept.isShowing());
        accept.findViewById(R.id.tv_ok).performClick();
        idle(1500);
        assertTrue("registered", login(email, "secret12").contains("\"status\":0"));
        // the same email again: the server's message
        UserRegisterActivity b = start(UserRegisterActivity.class, null);
        type(b, R.id.view_email_input, email);
        type(b, R.id.view_pwd_input, "secret12");
        click(b, R.id.view_check_img);
        idle(600);
        click(b, R.id.view_submit);
        // The expected text is the screen's failure prefix followed directly by the server's
        // message.
        assertEquals(str(R.string.tv_error_open_account_failure) + "This email is already registered", err(b, R.id.view_error_msg));
    }

    /** Recovery and binding: OTP length, wrong OTP, password rules, Facebook account already bound (10225). */
    @Test
    public void recoveryAndBindingChecks() throws Exception {
        String email = seedUser("secret12");
        // Requests a code directly, so the server holds one for this email before the code screen
        // opens.
        post("ou/user/emailOTP", "{\"email\":\"" + email + "\"}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RecoveryPasswordCodeActivity.class).putExtra("emailValue", email);
        RecoveryPasswordCodeActivity b = start(RecoveryPasswordCodeActivity.class, i);
        type(b, R.id.code_editText, "123");
        // Three digits are rejected on the screen itself with the invalid-code message.
        click(b, R.id.tv_confirm);
        assertEquals(str(R.string.tv_otp_invalid), err(b, R.id.view_error_msg));
        String otp = server.Backend.otp(email);
        // Types a six-digit code that surely differs from the real one: 111111 when the real code
        // is 000000, else 000000.
        type(b, R.id.code_editText, otp.equals("000000") ? "111111" : "000000");
        idle(600);
        click(b, R.id.tv_confirm);
        assertEquals("wrong code: no next screen", null, next(b));
        View toast = MyContext.instance.toastView;
        // A wrong code is reported on the app's custom toast view, whose title text is read here.
        assertEquals("The verification code is wrong", ((TextView) toast.findViewById(R.id.tv_deposit_title)).getText().toString());

        // The password screen is opened directly with the real code as emailCode, so only its own
        // input rules are exercised.
        Intent j = new Intent(RuntimeEnvironment.getApplication(), RecoveryInputPasswordActivity.class)
                .putExtra("emailValue", email).putExtra("emailCode", otp);
        RecoveryInputPasswordActivity c = start(RecoveryInputPasswordActivity.class, j);
        // Rows are password, repeat and expected message: "abc def" fails for its space, the
        // 17-character "a1234567890123456" as too long, and an empty or different repeat for
        // itself.
        String[][] cases = {
                {"", "", str(R.string.tv_pwd_invalid)},
                {"abc", "abc", str(R.string.tv_pwd_to_short)},
                {"abc def", "abc def", str(R.string.tv_pwd_contains_space)},
                {"a1234567890123456", "a1234567890123456", str(R.string.tv_pwd_to_long)},
                {"newpass1", "", str(R.string.tv_pwd_invalid)},
                {"newpass1", "newpass2", str(R.string.tv_pwd_match_des)},
        };
        for (String[] k : cases) {
            type(c, R.id.edit_password, k[0]);
            type(c, R.id.edit_repeat_password, k[1]);
            idle(600);
            click(c, R.id.tv_change_password);
            assertEquals(k[0] + "/" + k[1], k[2], err(c, R.id.view_error_msg));
        }

        // 10225: the Facebook account has an email already
        String fbId = "10" + System.nanoTime();
        // The Facebook account is created and one email bound to it straight at the server; the
        // screen then tries a second fresh email for the same id.
        post("ou/user/login", "{\"accountNumber\":\"" + fbId + "\",\"password\":\"fbtoken\",\"source\":\"facebook\"}");
        post("ou/user/emailFbAssoc", "{\"acountNumber\":\"" + fbId + "\",\"email\":\"" + newEmail() + "\",\"password\":\"secret12\"}");
        Intent k = new Intent(RuntimeEnvironment.getApplication(), FbBindEmailSetPswActivity.class)
                .putExtra("email", newEmail()).putExtra("fbId", fbId);
        FbBindEmailSetPswActivity d = start(FbBindEmailSetPswActivity.class, k);
        type(d, R.id.view_pwd_input, "abc");
        click(d, R.id.tv_submit);
        // A three-letter password is rejected on the screen first, with the message in tv_error.
        assertEquals(str(R.string.tv_pwd_to_short), err(d, R.id.tv_error));
        type(d, R.id.view_pwd_input, "secret12");
        idle(600);
        click(d, R.id.tv_submit);
        Dialog bound = ShadowDialog.getLatestDialog();
        assertTrue("already bound dialog", bound.isShowing());
    }
}
