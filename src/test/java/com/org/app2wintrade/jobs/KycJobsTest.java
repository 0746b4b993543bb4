/*
 * Drives the profile and KYC screens under Robolectric and checks what the server stored. Each
 * test logs in a real user with the WithdrawalJobsTest helpers, sometimes seeds data with a direct
 * post, starts an activity, types into fields and taps "next". It then reads the saved record back
 * through the KYC query endpoint. Server replies arrive asynchronously, so every check polls with
 * until or advances time with idle. View and string ids are looked up by name at runtime, taps are
 * spaced past the app's double-tap guard, and gallery pictures come from a small content provider
 * whose bytes are registered with the resolver. In the step flows each field must be hidden,
 * meaning saved, before the next one is typed.
 */
package com.org.app2wintrade.jobs;

import static com.org.app2wintrade.jobs.TradingJobsTest.demoHome;
import static com.org.app2wintrade.jobs.TradingJobsTest.trade;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.idle;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.nextStarted;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.post;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.realUser;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.start;
import static com.org.app2wintrade.jobs.WithdrawalJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.activity.transaction.CompleteKycFirstActivity;
import com.org.app2wintrade.activity.transaction.CompleteKycSecondActivity;
import com.org.app2wintrade.activity.transaction.DialogCompleteKycActivity;
import com.org.app2wintrade.activity.transaction.ProfileSettingActivity;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.view.EdtInputView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ui.GradientColorParser;

/** J39-J42: profile, KYC status and the KYC screens of a real (email) user against the replacement server. */
@RunWith(BackendRunner.class)
public class KycJobsTest {

    @Before
    public void started() {
        GradientColorParser.getInstance().stopCount = 1;
        // Sends Robolectric's log output to standard output so the app's logs appear next to the
        // test results.
        ShadowLog.stream = System.out;
    }

    /** Closes J42's home screen, as TradingJobsTest does after each test. */
    @After
    public void closeHome() {
        new TradingJobsTest().closeHome();
    }

    @Test
    public void j39ProfileShowsKycStatusAndOpensPanStep() throws Exception {
        realUser(0);
        // Saves step-one data straight through the save endpoint, so the profile opens with KYC
        // already filled without driving the step-one screen.
        post("ou/kyc/saveOrUpdateKycInfo", "mobile", "9876543210", "name", "Ravi Kumar", "aadHeadNumber", "234567890123");
        ProfileSettingActivity profile = start(new Intent(app(), ProfileSettingActivity.class));
        TextView status = profile.findViewById(id("tv_basic_kyc_status"));
        // The status text is set only after the profile's own request returns, so it is polled
        // rather than read once.
        assertTrue("kyc shown", until(() -> str("tv_have_complete_kyc_status").equals(status.getText().toString())));
        assertEquals("Ravi Kumar", ((TextView) profile.findViewById(id("tv_basic_full_name"))).getText().toString());
        profile.findViewById(id("tv_pan_card_go_complete")).performClick();
        // The PAN link must start the second KYC step with sourceFlag 3; the 0 default means a
        // missing extra fails the check.
        Intent next = nextStarted();
        assertEquals(CompleteKycSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("sourceFlag", 0));
    }

    @Test
    public void j40KycStepOneSavesMobileNameAndAadhaar() throws Exception {
        realUser(0);
        CompleteKycFirstActivity kyc = start(new Intent(app(), CompleteKycFirstActivity.class));
        step(kyc, "edit_input_mobile", "9876543210");
        step(kyc, "edt_input_name", "Ravi Kumar");
        ((EdtInputView) kyc.findViewById(id("edt_input_aadhaar"))).setText("234567890123");
        next(kyc);
        assertTrue("finished", until(kyc::isFinishing));
        // Reads the record back from the server, so the checks prove what was saved and not what
        // the screen still holds.
        JsonObject info = kycInfo().getAsJsonObject("kycInfo");
        assertEquals("9876543210", info.get("mobile").getAsString());
        assertEquals("Ravi Kumar", info.get("name").getAsString());
        assertEquals("234567890123", info.get("aadHeadNumber").getAsString());
    }

    @Test
    public void j41KycStepTwoUploadsPanImageAndSavesPan() throws Exception {
        realUser(1000);
        // With the source extra set to withdraw, the finished screen is expected to return to the
        // withdrawal type screen, as checked below.
        CompleteKycSecondActivity pan = start(new Intent(app(), CompleteKycSecondActivity.class).putExtra("source", "withdraw"));
        ((EdtInputView) pan.findViewById(id("edt_pan_num"))).setText("abcde1234f");
        next(pan);
        // Gives the error text time to show before it is read.
        idle(200);
        // a depositor must add the PAN card's picture
        assertEquals(str("tv_img_empty"), ((TextView) pan.findViewById(id("tv_error_img"))).getText().toString());
        // Hands the picker result straight to onActivityResult with the request code the activity
        // checks, as the system would after a gallery pick.
        pan.onActivityResult(CompleteKycSecondActivity.RC_CHOOSE_PHOTO, Activity.RESULT_OK, new Intent().setData(picture()));
        // Leaves time for the picked image to be read and uploaded before "next" is tapped again.
        idle(500);
        next(pan);
        Intent next = nextStarted();
        assertEquals("back to the withdrawal", "com.org.app2wintrade.activity.transaction.WithDrawableTypeActivity", next.getComponent().getClassName());
        JsonObject panInfo = kycInfo().getAsJsonObject("kycPanInfo");
        assertEquals("ABCDE1234F", panInfo.get("panNum").getAsString());
        // Only checks that the server's stored image path contains /img/, not the full path.
        assertTrue("image stored", panInfo.get("panImg").getAsString().contains("/img/"));
    }

    @Test
    public void j42OneScreenKycSavesAllFourSteps() throws Exception {
        // a depositor logs in on the trade screen (the login screen then posts 10000): the KYC float shows; a tap opens the one-screen KYC
        TradeFragment trade = trade(demoHome());
        // The trade screen is opened as the demo guest first, and only then is the real user
        // logged in.
        realUser(1000);
        // Posts the same event the login screen posts after a login, so the trade fragment reacts
        // to the newly logged-in user.
        EventBus.getDefault().post(new EventResultController<>(10000, 1));
        View kycFloat = trade.getView().findViewById(id("relative_kyc_float_view"));
        assertTrue("float shown", until(kycFloat::isShown));
        kycFloat.performClick();
        Intent opened = nextStarted();
        assertEquals(DialogCompleteKycActivity.class.getName(), opened.getComponent().getClassName());
        DialogCompleteKycActivity kyc = start(opened);
        step(kyc, "edit_input_mobile", "8765432109");
        step(kyc, "edt_input_name", "Asha Rao");
        step(kyc, "edt_input_aadhaar", "345678901234");
        ((EdtInputView) kyc.findViewById(id("edt_pan_num"))).setText("PQRST6789K");
        kyc.onActivityResult(DialogCompleteKycActivity.RC_CHOOSE_PHOTO, Activity.RESULT_OK, new Intent().setData(picture()));
        // Waits until the chosen picture is decoded and set on the upload image view.
        assertTrue("picture shown", until(() -> ((ImageView) kyc.findViewById(id("img_upload"))).getDrawable() != null));
        next(kyc);
        assertTrue("finished", until(kyc::isFinishing));
        JsonObject k = kycInfo();
        assertEquals("Asha Rao", k.getAsJsonObject("kycInfo").get("name").getAsString());
        assertEquals("PQRST6789K", k.getAsJsonObject("kycPanInfo").get("panNum").getAsString());
        assertEquals("2", k.get("userStatus").getAsString());
        // back on the trade screen the float is gone
        trade.onResume();
        assertTrue("float gone", until(() -> !kycFloat.isShown()));
    }

    @Test
    public void kycFormatChecksShowTheirMessages() throws Exception {
        realUser(0);
        CompleteKycFirstActivity kyc = start(new Intent(app(), CompleteKycFirstActivity.class));
        assertEquals(str("tv_mobile_empty"), typeNext(kyc, "edit_input_mobile", ""));
        assertEquals(str("tv_mobile_error"), typeNext(kyc, "edit_input_mobile", "98765"));
        // A ten-digit number starting with 5 is still rejected, so length alone does not pass the
        // mobile check.
        assertEquals(str("tv_mobile_error"), typeNext(kyc, "edit_input_mobile", "5876543210"));
        step(kyc, "edit_input_mobile", "9876543210");
        assertEquals(str("tv_full_name_empty"), typeNext(kyc, "edt_input_name", ""));
        // A digit in the name is enough to get the format error.
        assertEquals(str("tv_full_name_error"), typeNext(kyc, "edt_input_name", "Ravi2"));
        step(kyc, "edt_input_name", "Ravi Kumar");
        assertEquals(str("tv_aadhaar_number_empty"), typeNext(kyc, "edt_input_aadhaar", ""));
        assertEquals(str("tv_aadhaar_number_error"), typeNext(kyc, "edt_input_aadhaar", "23456789"));
        // Twelve digits that start with 1 are rejected even though the length is right.
        assertEquals(str("tv_aadhaar_number_error"), typeNext(kyc, "edt_input_aadhaar", "134567890123"));
        // Only the first step's activity is checked here; a bad input must leave it open.
        assertTrue("nothing finished on a bad input", !kyc.isFinishing());

        // Started without a source extra, unlike j41.
        CompleteKycSecondActivity pan = start(new Intent(app(), CompleteKycSecondActivity.class));
        assertEquals(str("tv_pan_num_empty"), typeNext(pan, "edt_pan_num", ""));
        assertEquals(str("tv_pan_num_error"), typeNext(pan, "edt_pan_num", "ABCDE123"));
        // A PAN that starts with a digit fails the format check even with ten characters.
        assertEquals(str("tv_pan_num_error"), typeNext(pan, "edt_pan_num", "1BCDE1234F"));
        // The server returns an empty panNum rather than omitting it, so the empty string shows
        // that no bad PAN was saved.
        assertEquals("", kycInfo().getAsJsonObject("kycPanInfo").get("panNum").getAsString());
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, and findViewById(0) then gives null, so a
        // wrong name fails on first use.
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    private static String str(String name) {
        // Resolving the string by name lets the checks compare against the app's own text instead
        // of copying it.
        return app().getString(app().getResources().getIdentifier(name, "string", app().getPackageName()));
    }

    private static JsonObject kycInfo() throws Exception {
        // Posts with no fields and returns the data object, which holds kycInfo, kycPanInfo and
        // userStatus as the tests read them.
        return post("ou/kyc/newQueryKyc").getAsJsonObject("data");
    }

    /** Taps "next" as a person does: the app drops a second tap of one button within half a second. */
    private static void next(Activity a) throws Exception {
        // Waits 520 ms, just over the half-second guard, so this tap is never dropped as a repeat
        // of the previous one.
        idle(520);
        a.findViewById(id("tv_next")).performClick();
    }

    /** Types into the step's field, taps "next" and waits until the server saved it and the next step shows. */
    private static void step(Activity a, String field, String text) throws Exception {
        EdtInputView input = a.findViewById(id(field));
        input.setText(text);
        next(a);
        // A hidden field shows that the step was saved and the screen moved on; the message names
        // the field so a failure points to its step.
        assertTrue(field + " saved", until(() -> !input.isShown()));
    }

    /** Types into the field, taps "next" and returns the error shown. */
    private static String typeNext(Activity a, String field, String text) throws Exception {
        ((EdtInputView) a.findViewById(id(field))).setText(text);
        next(a);
        // Lets the validation message bind before it is read.
        idle(100);
        // Every form check reads the one shared error view, so each call returns only the latest
        // message.
        return ((TextView) a.findViewById(id("tv_error_msg"))).getText().toString();
    }

    /** A picture the gallery hands back: a small PNG behind a content provider, as a picker's result. */
    private static Uri picture() throws Exception {
        // Writes a real 64x40 PNG into the cache directory so the provider can report its true
        // size.
        File f = new File(app().getCacheDir(), "pan.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Pictures under the test.pictures authority, so queries on the returned uri
        // reach it.
        Robolectric.setupContentProvider(Pictures.class, "test.pictures");
        Uri uri = Uri.parse("content://test.pictures/pan.png");
        byte[] png = java.nio.file.Files.readAllBytes(f.toPath());
        // The supplier makes a fresh stream on each call, so the app can open the uri more than
        // once and still read the whole PNG.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    /** The gallery's side of a pick: names the file and its size (its bytes are registered with the resolver). */
    public static class Pictures extends ContentProvider {
        private File file(Uri uri) {
            // The last path segment is the file name, which matches the file picture() wrote.
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the projection and always returns a single row with only the display name
            // and the size.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writing is not supported: insert returns null, and delete and update below return 0.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
