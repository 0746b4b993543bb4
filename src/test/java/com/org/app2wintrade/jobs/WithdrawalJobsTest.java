/*
 * Drives the app's withdrawal and transaction-history screens under Robolectric while a live
 * backend answers over HTTP, so each test checks both what the UI shows and what the server
 * recorded. Every test begins with realUser, which registers a fresh email account through the
 * app's presenter, stores it as the logged-in user and can complete a deposit; later post calls
 * then carry that user's common parameters. Screens are built with start, and navigation is
 * followed with nextStarted, which takes the next intent Robolectric recorded so the test can
 * start it itself. All waiting goes through until and idle, which advance the main looper in 20 ms
 * steps while real time passes, so background network work can finish.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.ChangeAccountSuccessActivity;
import com.org.app2wintrade.activity.transaction.ChangeWDAccountActivity;
import com.org.app2wintrade.activity.transaction.CheckFullImgActivity;
import com.org.app2wintrade.activity.transaction.InputContactEmailActivity;
import com.org.app2wintrade.activity.transaction.InputContactEmailSureActivity;
import com.org.app2wintrade.activity.transaction.WithDrawBankFragment;
import com.org.app2wintrade.activity.transaction.WithDrawableTypeActivity;
import com.org.app2wintrade.activity.transaction.WithdrawDepositActivity;
import com.org.app2wintrade.activity.transaction.WithdrawIngActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.presenter.withdrawal.WithdrawalBankPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ui.GradientColorParser;
import binding.WithDrawBankBinding;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogWWDAmount;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelDialog;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelFailDialog;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelSuccessDialog;
import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.util.StringUtil;

/** J33-J38: withdrawals and transaction history of a real (email) user against the replacement server. */
@RunWith(BackendRunner.class)
public class WithdrawalJobsTest {
    /**
     * Counter appended to the nanosecond timestamp in realUser's email, so two users registered in
     * the same clock tick still get different account names.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void j33WithdrawEntryShowsBankFormForUserWithBalance() throws Exception {
        // A deposit of 1000 gives the account a balance; the entry screen then chooses and
        // attaches its form by itself.
        realUser(1000);
        FragmentActivity entry = start(new Intent(app(), WithDrawableTypeActivity.class));
        // until returns false on timeout, leaving form null, so the instanceof assertion fails
        // with its message instead of an index exception.
        Fragment form = until(() -> entry.getSupportFragmentManager().getFragments().size() > 0)
                ? entry.getSupportFragmentManager().getFragments().get(0) : null;
        assertTrue("bank form for account type 01", form instanceof WithDrawBankFragment);
    }

    @Test
    public void j34WithdrawToBankCreatesOrderAndOpensProgress() throws Exception {
        realUser(1000);
        WithDrawBankFragment form = bankForm();
        WithDrawBankBinding b = WithDrawBankFragment.getWithDrawBankBinding(form);
        // The IFSC is typed in lower case; the order the server stores is checked below in upper
        // case.
        fill(b, "500", "9876543210", "Ravi Kumar", "123456789012", "sbin0001234");
        b.tvSendRequest.performClick();
        // The confirm dialog is read from the fragment rather than from ShadowDialog, and the wait
        // covers the form's checks and any server round trip before it shows.
        assertTrue("confirm dialog", until(() -> WithDrawBankFragment.getWithdrawalBankDialog(form).isShowing()));
        Dialog confirm = WithDrawBankFragment.getWithdrawalBankDialog(form);
        ViewGroup info = confirm.findViewById(id("linear_info"));
        // The amount and fee rows are taken as the last two children of linear_info, in that
        // order.
        View amount = info.getChildAt(info.getChildCount() - 2), fee = info.getChildAt(info.getChildCount() - 1);
        // Widths are zero until a layout pass, so the width comparison waits for the fee row to be
        // measured first.
        assertTrue("rows laid out", until(() -> fee.getWidth() > 0));
        assertEquals("the amount row spans as the fee row", fee.getWidth(), amount.getWidth());
        confirm.findViewById(id("tv_confirm")).performClick();
        // The progress screen is not started; only its order_no extra is used to look the order up
        // on the server.
        Intent next = nextStarted();
        assertNotNull("progress screen", next);
        assertEquals(WithdrawIngActivity.class.getName(), next.getComponent().getClassName());
        // The same orderType value 2 is used for every withdrawal lookup in these tests, and the
        // detail intents carry it too.
        JsonObject order = post("ou/order/details", "noNumber", next.getStringExtra("order_no"), "orderType", 2);
        assertEquals("0", order.getAsJsonObject("data").get("orderStatus").getAsString());
        assertEquals("SBIN0001234", order.getAsJsonObject("data").get("ifsc").getAsString());
        // The typed "500" comes back from the server as "500.00".
        assertEquals("the amount typed", "500.00", order.getAsJsonObject("data").get("applyAmount").getAsString());
        assertEquals("the account paid to", "123456789012", order.getAsJsonObject("data").get("paytmNo").getAsString());
    }

    @Test
    public void j35WithdrawToWalletCreatesOrderAndOpensDetail() throws Exception {
        UserInfoDataBean user = realUser(1000);
        // The user's payout type is set to "02" at the server before the entry opens, so the entry
        // attaches WithdrawDepositActivity as its fragment instead of the bank form.
        server.Backend.payoutType(user.getUserId(), "02");
        FragmentActivity entry = start(new Intent(app(), WithDrawableTypeActivity.class));
        assertTrue("wallet form", until(() -> !entry.getSupportFragmentManager().getFragments().isEmpty()));
        Fragment form = entry.getSupportFragmentManager().getFragments().get(0);
        assertTrue(form instanceof WithdrawDepositActivity);
        View root = form.getView();
        // The per-day text starting with "left" shows that the limits have arrived; typing and
        // submitting before that would race the limits request.
        assertTrue("limits loaded", until(() -> ((TextView) root.findViewById(id("view_perday_value"))).getText().toString().startsWith("left")));
        ((EditText) root.findViewById(id("view_vlue"))).setText("400");
        // a finger on the number field marks its row
        assertTrue(root.findViewById(id("view_imput_paytm_no")).requestFocus() && root.findViewById(id("layout_no")).isSelected());
        ((EditText) root.findViewById(id("view_imput_paytm_no"))).setText("9876543210");
        ((EditText) root.findViewById(id("view_imput_paytm_name"))).setText("Ravi Kumar");
        root.findViewById(id("view_submit")).performClick();
        // Here the confirmation is a PopupWindow, not a Dialog, so it is found through the shadow
        // application's latest popup.
        assertTrue("confirm popup", until(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing()));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("+91 9876543210", ((TextView) popup.findViewById(id("view_number"))).getText().toString());
        popup.findViewById(id("view_submit")).performClick();
        // The wallet path opens the detail screen and passes the order under "OrderNo", while the
        // bank path passes "order_no" to the progress screen.
        Intent next = nextStarted();
        assertEquals(TransactionDetailNewActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = post("ou/order/details", "noNumber", next.getStringExtra("OrderNo"), "orderType", 2);
        assertEquals("400.00", order.getAsJsonObject("data").get("applyAmount").getAsString());
        assertEquals("9876543210", order.getAsJsonObject("data").get("paytmNo").getAsString());
        // the detail's payment row: the wallet's title, its number and holder
        RecyclerView pay = TransactionDetailNewActivity.accessBinding(start(next)).paymentDetailsRecyclerView;
        assertTrue("payment row", until(() -> pay.getChildCount() == 1));
        View row = pay.getChildAt(0);
        assertEquals(str("tv_transfer_to_paytm_account"), ((TextView) row.findViewById(id("tv_title"))).getText().toString());
        assertEquals("+91 9876543210", ((TextView) row.findViewById(id("tv_ifsc"))).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(id("tv_date"))).getText().toString());
    }

    @Test
    public void j36WithdrawalInProgressIsCancelled() throws Exception {
        realUser(1000);
        // The order is created straight at the server, so the entry screen finds a withdrawal in
        // progress and routes to the progress screen instead of showing a form.
        String orderNo = withdrawByServer(300);
        start(new Intent(app(), WithDrawableTypeActivity.class));
        Intent routed = nextStarted();
        assertEquals(WithdrawIngActivity.class.getName(), routed.getComponent().getClassName());
        WithdrawIngActivity ing = start(routed);
        View cancel = ing.findViewById(id("tv_send_request"));
        assertTrue("cancel button", until(cancel::isShown));
        cancel.performClick();
        // The cancel confirmation is whatever dialog was shown last; a null means the tap opened
        // no dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("cancel confirmation", ask);
        ask.findViewById(id("tv_confirm")).performClick();
        Intent back = nextStarted();
        assertEquals(WithDrawableTypeActivity.class.getName(), back.getComponent().getClassName());
        // After the cancel, the entry screen is launched again with isShowDialog set so it can
        // show the cancel-success dialog.
        assertTrue("cancel-success dialog asked for", back.getBooleanExtra("isShowDialog", false));
        // After the cancel, the server reports status "03" for the order.
        assertEquals("03", post("ou/order/details", "noNumber", orderNo, "orderType", 2).getAsJsonObject("data").get("orderStatus").getAsString());
        FragmentActivity entry = start(back);
        // Both conditions are needed: a fragment must be attached and its submit must be enabled,
        // which happens only once the limits are loaded.
        assertTrue("bank form", until(() -> !entry.getSupportFragmentManager().getFragments().isEmpty()
                && WithDrawBankFragment.getWithDrawBankBinding((WithDrawBankFragment) entry.getSupportFragmentManager().getFragments().get(0)).tvSendRequest.isEnabled()));
        // the form's own delayed work (1 s after it is filled) runs on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getShownDialogs counts every dialog shown in this test, so a second show of the success
        // dialog from the delayed work would make the count 2.
        assertEquals("one cancel-success dialog", 1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WithdrawalCancelSuccessDialog).count());
    }

    @Test
    public void j37HistoryFiltersWithdrawalsAndOpensDetail() throws Exception {
        realUser(1000);
        String orderNo = withdrawByServer(300);
        TransactionsActivity list = start(new Intent(app(), TransactionsActivity.class));
        RecyclerView rows = TransactionsActivity.getBinding(list).recyclerView;
        // Two rows: the deposit made by realUser and the withdrawal made just above.
        assertTrue("deposit and withdrawal listed", until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        list.findViewById(id("tv_transaction_type")).performClick();
        // The type filter popup needs a short looper run before its content can be read.
        idle(100);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id("tv_withdrawal")).performClick();
        assertTrue("withdrawals only", until(() -> rows.getAdapter().getItemCount() == 1));
        // Waits for the filtered row's view to be bound; the adapter count alone does not mean a
        // child view exists yet.
        until(() -> rows.getChildCount() == 1);
        String date = ((TextView) rows.getChildAt(0).findViewById(id("tv_date"))).getText().toString();
        // The row's date must end with today's month and day in the device's default time zone.
        assertTrue(date, date.endsWith(new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date())));
        rows.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(TransactionDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("OrderNo"));
        // getIntExtra falls back to 0, so a missing OrderType extra fails here instead of passing.
        assertEquals(2, detail.getIntExtra("OrderType", 0));
        TransactionDetailNewActivity page = start(detail);
        TextView no = page.findViewById(id("tv_order_no"));
        assertTrue("detail shown", until(() -> orderNo.equals(no.getText().toString())));
    }

    /** J37: a start date picked in the picker is sent, so tomorrow's start leaves today's deposit out. */
    @Test
    public void j37PickedStartDateFilters() throws Exception {
        realUser(1000);
        TransactionsActivity list = start(new Intent(app(), TransactionsActivity.class));
        RecyclerView rows = TransactionsActivity.getBinding(list).recyclerView;
        // realUser's deposit is the only transaction, so the list starts with exactly one row.
        assertTrue("deposit listed", until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        list.findViewById(id("tv_date_start")).performClick();
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DATE, 1);
        // The start field is tapped first, as a user would, and the pick is then handed straight
        // to onDatePicked; Calendar.MONTH is zero-based, so the +1 passes months as 1 to 12.
        list.onDatePicked(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH) + 1, next.get(java.util.Calendar.DATE));
        assertTrue("today's deposit left out", until(() -> rows.getAdapter().getItemCount() == 0));
    }

    /** J37: after a range that ended the list, a new range with more than a page still loads its next page. */
    @Test
    public void j37NewRangeLoadsItsNextPage() throws Exception {
        realUser(1000);
        // Eleven deposits plus realUser's one make 12 rows today; with a page of 10, the first
        // load shows 10 and the second page adds the remaining 2.
        for (int i = 0; i < 11; i++) {
            post("py/paytm/depositNew", "amount", 200, "channelCode", "UPI");
        }
        TransactionsActivity list = start(new Intent(app(), TransactionsActivity.class));
        RecyclerView rows = TransactionsActivity.getBinding(list).recyclerView;
        assertTrue("first page", until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10));
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, 1);
        list.findViewById(id("tv_date_start")).performClick();
        list.onDatePicked(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DATE));
        // Tomorrow's range is empty, which ends the list before today's range is picked again.
        assertTrue("nothing from tomorrow", until(() -> rows.getAdapter().getItemCount() == 0));
        // Moving the calendar back one day returns it to today for the second pick.
        day.add(java.util.Calendar.DATE, -1);
        list.findViewById(id("tv_date_start")).performClick();
        list.onDatePicked(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DATE));
        assertTrue("today's first page", until(() -> rows.getAdapter().getItemCount() == 10));
        // autoLoadMore asks for the next page of the current range; 12 rows afterwards prove the
        // earlier empty range did not keep paging stopped.
        TransactionsActivity.getBinding(list).refreshLayout.autoLoadMore();
        assertTrue("today's second page", until(() -> rows.getAdapter().getItemCount() == 12));
    }

    @Test
    public void j38ChangeAccountSendsProofAndContactEmail() throws Exception {
        UserInfoDataBean user = realUser(1000);
        // The bank form's change-account link is the way into ChangeWDAccountActivity, whose
        // intent is then started.
        WithDrawBankFragment.getWithDrawBankBinding(bankForm()).tvChangeAccountInfo.performClick();
        ChangeWDAccountActivity change = start(nextStarted());
        change.findViewById(id("tv_send")).performClick();
        // Sending without a proof picture only toasts and starts no screen.
        assertEquals("a proof picture first", str("tv_upload_pic_toast"), toast());
        change.findViewById(id("relative_picture")).performClick();
        // The picture tap launches an ACTION_PICK intent; the test answers it by calling
        // onActivityResult directly with the generated picture.
        assertEquals(Intent.ACTION_PICK, nextStarted().getAction());
        change.onActivityResult(ChangeWDAccountActivity.RC_CHOOSE_PHOTO, Activity.RESULT_OK, new Intent().setData(picture()));
        // tv_send becomes selected once the picture is accepted and previewed.
        assertTrue("preview shown", until(() -> change.findViewById(id("tv_send")).isSelected()));
        // 600 ms of looper and real time are run before each send tap in this flow.
        idle(600);
        change.findViewById(id("tv_send")).performClick();
        InputContactEmailActivity email = start(nextStarted());
        ((EditText) email.findViewById(id("view_email_input"))).setText("pay.contact@mail.test");
        idle(600);
        email.findViewById(id("tv_send")).performClick();
        InputContactEmailSureActivity sure = start(nextStarted());
        // The confirmation screen repeats the email typed on the previous screen.
        assertEquals("pay.contact@mail.test", ((TextView) sure.findViewById(id("tv_old_email"))).getText().toString());
        idle(600);
        sure.findViewById(id("tv_send")).performClick();
        assertEquals(ChangeAccountSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server's recorded account changes are searched for this user; userId is compared as
        // a string on both sides.
        Map<String, Object> sent = server.Backend.accountChanges().stream()
                .filter(c -> String.valueOf(user.getUserId()).equals(c.get("userId"))).findFirst().orElse(null);
        assertNotNull("request reached the server", sent);
        assertEquals("pay.contact@mail.test", sent.get("contactEmail"));
        // The stored picture reference contains "/img/", which shows the proof was uploaded and
        // not just named.
        assertTrue("proof stored", String.valueOf(sent.get("picture")).contains("/img/"));
    }

    @Test
    public void changeAccountAsksAgainForRemovedProofBadEmailAndUnreadableUpload() throws Exception {
        realUser(1000);
        // The change screen is started directly here, without going through the bank form.
        ChangeWDAccountActivity change = start(new Intent(app(), ChangeWDAccountActivity.class));
        change.onActivityResult(ChangeWDAccountActivity.RC_CHOOSE_PHOTO, Activity.RESULT_OK, new Intent().setData(picture()));
        assertTrue("preview shown", until(() -> change.findViewById(id("relative_real_picture")).isShown()));
        // the preview's delete: confirmed there, the screen asks for a picture again
        change.findViewById(id("relative_real_picture")).performClick();
        Intent preview = nextStarted();
        CheckFullImgActivity full = start(preview);
        // layout_right opens a dialog, and tv_complete_now in it confirms removing the picture.
        full.findViewById(id("layout_right")).performClick();
        ShadowDialog.getLatestDialog().findViewById(id("tv_complete_now")).performClick();
        assertTrue(full.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());
        // receiveResult hands the full-image screen's result code to the change screen as the
        // answer to the preview intent, as the system would after it finishes.
        shadowOf(change).receiveResult(preview, shadowOf(full).getResultCode(), null);
        assertTrue("placeholder back", change.findViewById(id("relative_picture")).isShown() && !change.findViewById(id("relative_real_picture")).isShown());
        change.findViewById(id("tv_send")).performClick();
        assertEquals(str("tv_upload_pic_toast"), toast());
        // a contact email without @ stays on the email screen with its message
        InputContactEmailActivity email = start(new Intent(app(), InputContactEmailActivity.class).putExtra("bitmapPath", "content://test.pictures/proof.png"));
        ((EditText) email.findViewById(id("view_email_input"))).setText("pay.contact.mail.test");
        idle(600);
        email.findViewById(id("tv_send")).performClick();
        idle(100);
        assertEquals(str("tv_email_format_no_tag"), ((ErrorMessageView) email.findViewById(id("view_login_error_msg"))).getTvErrorView().getText().toString());
        // A null next activity shows the bad email kept the user on this screen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        // a proof that can no longer be read: nothing is sent and the network-error toast shows
        InputContactEmailSureActivity sure = start(new Intent(app(), InputContactEmailSureActivity.class)
                .putExtra("bitmapPath", "content://test.pictures/gone.png").putExtra("newEmail", "pay.contact@mail.test"));
        idle(600);
        sure.findViewById(id("tv_send")).performClick();
        assertTrue("network error toasted", until(() -> str("tv_net_error").equals(toast())));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void ifscFinderListsEachLevelAndFillsTheCode() throws Exception {
        realUser(1000);
        WithDrawBankBinding b = WithDrawBankFragment.getWithDrawBankBinding(bankForm());
        b.tvFindIfsc.performClick();
        Dialog finder = ShadowDialog.getLatestDialog();
        // a level opens only below a chosen one
        finder.findViewById(id("relative_state")).performClick();
        idle(200);
        assertEquals(View.GONE, finder.findViewById(id("linear_search")).getVisibility());
        // The expected counts 3, 2, 1, 2 are how many choices the server lists at each level for
        // the earlier picks; the last argument is the row picked.
        String bank = pick(finder, "relative_bank_name", 3, 1);
        String state = pick(finder, "relative_state", 2, 1);
        String city = pick(finder, "relative_city", 1, 0);
        String branch = pick(finder, "relative_branch", 2, 1);
        finder.findViewById(id("tv_search")).performClick();
        TextView code = finder.findViewById(id("tv_code"));
        // The expected code is fetched from the server with the same four names the finder chose,
        // taking the first entry.
        String expected = post("ou/ifsc/list", "bank", bank, "state", state, "city", city, "branch", branch)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("ifsc").getAsString();
        assertTrue("code found", until(() -> expected.equals(code.getText().toString())));
        finder.findViewById(id("tv_apply")).performClick();
        // Applying copies the found code into the form's IFSC field and closes the finder.
        assertEquals(expected, b.etIfscCode.getEditText());
        assertTrue("finder closed", !finder.isShowing());
    }

    @Test
    public void detailCancelsWithdrawalUnlessPaidMeanwhile() throws Exception {
        realUser(1000);
        String orderNo = withdrawByServer(300);
        // false: the order stays in progress until the cancel, so the server accepts it.
        cancelFromDetail(orderNo, false);
        assertTrue("cancel-success dialog", until(() -> ShadowDialog.getLatestDialog() instanceof WithdrawalCancelSuccessDialog));
        assertEquals("03", post("ou/order/details", "noNumber", orderNo, "orderType", 2).getAsJsonObject("data").get("orderStatus").getAsString());
        // paid while the page was open: the server refuses, the cancel-failed dialog shows
        String paid = withdrawByServer(300);
        // true: the server completes the order after the detail has loaded but before the cancel
        // tap, so the cancel is refused.
        cancelFromDetail(paid, true);
        assertTrue("cancel-failed dialog", until(() -> ShadowDialog.getLatestDialog() instanceof WithdrawalCancelFailDialog));
        // The paid order stays at "01" because the refused cancel changed nothing.
        assertEquals("01", post("ou/order/details", "noNumber", paid, "orderType", 2).getAsJsonObject("data").get("orderStatus").getAsString());
    }

    @Test
    public void bankFormChecksShowTheirMessages() throws Exception {
        realUser(1000);
        WithDrawBankFragment form = bankForm();
        WithDrawBankBinding b = WithDrawBankFragment.getWithDrawBankBinding(form);
        String rs = str("tv_indian_unit");
        // Each call fills all five fields with good values except one, so each message belongs to
        // a single failing check.
        assertEquals(str("tv_input_min_withdrawal"), check(b, "", "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234"));
        // The minimum 200 and maximum 50000 are formatted with the rupee unit string and
        // StringUtil.decimalFormat4, as the form shows them; 199 and 50001 sit one past each
        // bound.
        assertEquals(String.format(str("tv_min_withdrawal_value"), rs, StringUtil.decimalFormat4("200.0")),
                check(b, "199", "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234"));
        assertEquals(String.format(str("tv_max_withdrawal_value"), rs, StringUtil.decimalFormat4("50000.0")),
                check(b, "50001", "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234"));
        assertEquals(str("tv_mobile_invalid"), check(b, "500", "", "Ravi Kumar", "123456789012", "SBIN0001234"));
        // A five-digit mobile number fails the format check, unlike the empty one above, which
        // fails the presence check.
        assertEquals(str("tv_mobile_phone_format"), check(b, "500", "98765", "Ravi Kumar", "123456789012", "SBIN0001234"));
        assertEquals(str("tv_bank_name_invalid"), check(b, "500", "9876543210", "", "123456789012", "SBIN0001234"));
        // "Ra" and "Ravi_K!" both give the same name error: one is too short and one has
        // characters the name may not hold.
        assertEquals(str("tv_error_withdraw_name"), check(b, "500", "9876543210", "Ra", "123456789012", "SBIN0001234"));
        assertEquals(str("tv_error_withdraw_name"), check(b, "500", "9876543210", "Ravi_K!", "123456789012", "SBIN0001234"));
        assertEquals(str("tv_bank_number_invalid"), check(b, "500", "9876543210", "Ravi Kumar", "", "SBIN0001234"));
        assertEquals(str("tv_ifsc_invalid"), check(b, "500", "9876543210", "Ravi Kumar", "123456789012", ""));
        // "SBIN000123" is one character short, and "SBINABCDEFG" has letters where digits are
        // required; both give the format message.
        assertEquals(str("tv_ifsc_format"), check(b, "500", "9876543210", "Ravi Kumar", "123456789012", "SBIN000123"));
        assertEquals(str("tv_ifsc_format"), check(b, "500", "9876543210", "Ravi Kumar", "123456789012", "SBINABCDEFG"));
        assertTrue("no confirmation after a bad input", !WithDrawBankFragment.getWithdrawalBankDialog(form).isShowing());
        // The capital list for orderType "10" is empty, so no failed check reached the server as a
        // withdrawal.
        assertEquals(0, post("ou/fundtrade/new/capital/list", "orderType", "10").getAsJsonArray("data").size());
    }

    @Test
    public void overBalanceShowsWhatCanBeWithdrawn() throws Exception {
        // Only 300 is deposited, so a 400 request is over the balance.
        realUser(300);
        WithDrawBankFragment form = bankForm();
        fill(WithDrawBankFragment.getWithDrawBankBinding(form), "400", "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234");
        WithDrawBankFragment.getWithDrawBankBinding(form).tvSendRequest.performClick();
        // warnFlag 2: the limit dialog names the amount that can be withdrawn, and no confirmation follows
        assertTrue("limit dialog", until(() -> ShadowDialog.getLatestDialog() instanceof WidgetDialogWWDAmount));
        String max = ((TextView) ShadowDialog.getLatestDialog().findViewById(id("tv_max_withdrawal_amount"))).getText().toString();
        // The limit dialog's amount ends with the balance, "300.00".
        assertTrue(max, max.endsWith("300.00"));
        assertTrue("no confirmation", !WithDrawBankFragment.getWithdrawalBankDialog(form).isShowing());
    }

    @Test
    public void withdrawalFromDeviceOfAnotherAccountIs4001() throws Exception {
        // The same ad id is stored before both users are registered, so both appear to come from
        // one device; nanoTime keeps it unique between runs.
        SharePreferenceUtil.put("user_ad_id", "gaid-" + System.nanoTime());
        realUser(1000);
        // The first user withdraws from this device before the second user is registered.
        withdrawByServer(300);
        realUser(1000);
        WithDrawBankFragment form = bankForm();
        fill(WithDrawBankFragment.getWithDrawBankBinding(form), "500", "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234");
        WithDrawBankFragment.getWithDrawBankBinding(form).tvSendRequest.performClick();
        assertTrue(until(() -> WithDrawBankFragment.getWithdrawalBankDialog(form).isShowing()));
        WithDrawBankFragment.getWithdrawalBankDialog(form).findViewById(id("tv_confirm")).performClick();
        // The server's refusal text is shown through the app's toast view.
        assertTrue("4001 message toasted", until(() -> "This device already withdrew for another account".equals(toast())));
        assertEquals("no progress screen", null, shadowOf(app()).getNextStartedActivity());
        // The second user has no withdrawal recorded on the server.
        assertEquals(0, post("ou/fundtrade/new/capital/list", "orderType", "10").getAsJsonArray("data").size());
    }

    @Test
    public void withdrawInfoOfAnEndedSessionGoesToSessionExpiry() throws Exception {
        realUser(1000);
        // One-element arrays let the callback and the lambda below store what they receive.
        Object[] failed = new Object[1];
        String[] reported = new String[1];
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T t) {
            }

            @Override
            public <T> void onDataResultFailure(T t) {
                failed[0] = t;
            }
        });
        // The base exception handler receives the result code that the listener does not.
        presenter.setBaseExceptionInterface((e, result) -> reported[0] = result);
        // the balance asks for the session, which has ended; the restrictions answer anyone
        Map<String, Object> params = MyContext.getCommonParams();
        // An unknown token makes the balance request fail on the session.
        params.put("token", "ended");
        presenter.requestUserWithdrawalInfo(params);
        assertTrue(until(() -> reported[0] != null || failed[0] != null));
        // The handler reports "2" and the listener's failure callback is never called.
        assertEquals("session expiry", "2", reported[0]);
        assertEquals("no failure to the listener", null, failed[0]);
    }

    // ---- helpers ----

    /** The process went through StartActivity, which marks it started (else every screen restarts the app). */
    @Before
    public void started() {
        // Setting stopCount to 1 keeps each screen from restarting the app, as the comment above
        // says.
        GradientColorParser.getInstance().stopCount = 1;
        // Robolectric log output is sent to standard output, so app logs appear with the test
        // output.
        ShadowLog.stream = System.out;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * getIdentifier returns 0 for an unknown name, and findViewById(0) then gives null, so a
     * mistyped id fails as a null pointer at the caller.
     */
    private static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /**
     * An unknown name resolves to id 0, and getString then throws Resources.NotFoundException.
     */
    private static String str(String name) {
        return app().getString(app().getResources().getIdentifier(name, "string", app().getPackageName()));
    }

    /** Fills the bank form, taps "send request" and returns the error shown under the amount or the account fields. */
    static String check(WithDrawBankBinding b, String amount, String mobile, String name, String account, String ifsc) throws Exception {
        fill(b, amount, mobile, name, account, ifsc);
        b.tvSendRequest.performClick();
        idle(60);
        // The amount error wins when both are shown; if neither is visible the result is "", which
        // no expected message equals.
        ErrorMessageView shown = b.tvAmountError.getVisibility() == View.VISIBLE ? b.tvAmountError : b.tvInfoError;
        return shown.getVisibility() == View.VISIBLE ? shown.getTvErrorView().getText().toString() : "";
    }

    /** The text of the app's own toast (a view it lays over the current screen). */
    static String toast() {
        // Null when the app has not shown its toast view yet, so callers comparing with equals get
        // a plain mismatch.
        View v = MyContext.instance.toastView;
        return v == null ? null : ((TextView) v.findViewById(id("tv_deposit_title"))).getText().toString();
    }

    /** Registers a new email user through the app's presenter, stores it as the login screen does and deposits the amount. */
    static UserInfoDataBean realUser(double deposit) throws Exception {
        // got holds whichever callback answered; the type check below tells success from failure.
        Object[] got = new Object[1];
        UIViewDataResultListener listener = new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T t) {
                got[0] = t;
            }

            @Override
            public <T> void onDataResultFailure(T t) {
                got[0] = t;
            }
        };
        Map<String, Object> params = MyContext.getCommonParams();
        params.put("accountNumber", "wd" + System.nanoTime() + SEQ.incrementAndGet() + "@mail.test");
        params.put("password", "secret12");
        params.put("source", "email");
        new UserDataPresenter(listener).regist(params, listener);
        // A timeout is not asserted here; it shows up at the next assertion as got[0] being null.
        until(() -> got[0] != null);
        assertTrue("registered: " + got[0], got[0] instanceof UserInfoDataBean);
        UserInfoDataBean user = (UserInfoDataBean) got[0];
        MyContext.instance.userInfo = user;
        // The account type is stored as the login screen stores it, so screens read the user as an
        // email user.
        SharePreferenceUtil.put("switch_account_type", 1);
        if (deposit > 0) {
            JsonObject order = post("py/paytm/depositNew", "amount", deposit, "channelCode", "UPI");
            // The deposit is completed as paid at the server; without this the balance would stay
            // empty.
            server.Backend.complete(order.getAsJsonObject("data").get("orderid").getAsString(), true);
        }
        return user;
    }

    /** POSTs to the replacement server with the app's common parameters of the stored user. */
    static JsonObject post(String path, Object... kv) throws Exception {
        Map<String, Object> body = MyContext.getCommonParams();
        // kv holds keys and values in turn, each overriding a common parameter of the same key; an
        // odd length throws ArrayIndexOutOfBoundsException, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        // The path is appended directly, so service.url must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("service.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status getInputStream throws IOException, which fails the calling
        // test.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A withdrawal to a bank account, made straight at the server as the bank form's confirm does. */
    static String withdrawByServer(double amount) throws Exception {
        // The same fields the bank form's confirm sends, with account type "01" for a bank
        // account.
        JsonObject r = post("ou/fundtrade/v3/withdraw", "collectionAccountType", "01", "amount", amount, "mobile", "9876543210",
                "holderName", "Ravi Kumar", "bankAccountNumber", "123456789012", "ifscCode", "SBIN0001234");
        return r.getAsJsonObject("data").get("orderNo").getAsString();
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent intent) throws Exception {
        // setup runs create, start, resume and visible; the unchecked cast means a mismatched A
        // fails with ClassCastException at the caller.
        A a = (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle(200);
        return a;
    }

    static WithDrawBankFragment bankForm() throws Exception {
        FragmentActivity entry = start(new Intent(app(), WithDrawableTypeActivity.class));
        // The fragment is attached after the activity's setup, so it is waited for before being
        // read.
        until(() -> entry.getSupportFragmentManager().getFragments().size() > 0);
        WithDrawBankFragment form = (WithDrawBankFragment) entry.getSupportFragmentManager().getFragments().get(0);
        // the limits arrive with the balance; the submit button waits for them
        until(() -> WithDrawBankFragment.getWithDrawBankBinding(form).tvSendRequest.isEnabled());
        return form;
    }

    static void fill(WithDrawBankBinding b, String amount, String mobile, String name, String account, String ifsc) {
        // Fields are set in the form's order; filling replaces any text a previous check left
        // behind.
        b.etWithdrawAmount.setText(amount);
        b.etMobilePhone.setText(mobile);
        b.etHolderName.setText(name);
        b.etBankNumber.setText(account);
        b.etIfscCode.setText(ifsc);
    }

    /** Opens a level of the IFSC finder, checks how many choices it lists and picks one; returns its name. */
    static String pick(Dialog finder, String level, int count, int row) throws Exception {
        finder.findViewById(id(level)).performClick();
        RecyclerView list = finder.findViewById(id("recycler_bank_name"));
        // The list must be both shown and hold exactly count rows; a level opened before its
        // parent is chosen never passes this.
        assertTrue(level + " listed", until(() -> list.isShown() && list.getChildCount() == count));
        View chosen = list.getChildAt(row);
        String name = ((TextView) chosen.findViewById(id("tv_name"))).getText().toString();
        chosen.performClick();
        // After the pick, the looper runs so the choice is written to the level before the next
        // level is opened.
        idle(100);
        return name;
    }

    /** Opens the order's detail page as the history list does and confirms the cancel on its current step. */
    static void cancelFromDetail(String orderNo, boolean paidMeanwhile) throws Exception {
        TransactionDetailNewActivity page = start(new Intent(app(), TransactionDetailNewActivity.class)
                .putExtra("OrderNo", orderNo).putExtra("OrderType", 2));
        View[] cancel = new View[1];
        // The decor view is searched because the cancel id can appear on more than one step; only
        // the one that is shown counts, and the lambda stores it as it is found.
        assertTrue("cancel on the current step", until(() -> (cancel[0] = shown(page.getWindow().getDecorView(), id("tv_cancel_withdraw"))) != null));
        if (paidMeanwhile) {
            // The server completes the order after the page has loaded, so the page still offers
            // the cancel.
            server.Backend.complete(orderNo, true);
        }
        // 600 ms of looper and real time run before the cancel tap.
        idle(600);
        cancel[0].performClick();
        assertTrue("asked to confirm", until(() -> ShadowDialog.getLatestDialog() instanceof WithdrawalCancelDialog));
        ShadowDialog.getLatestDialog().findViewById(id("tv_confirm")).performClick();
    }

    /** The shown view with this id in the tree, or null. */
    static View shown(View v, int id) {
        // Depth-first and in child order, the first shown match wins; isShown also requires every
        // ancestor to be visible.
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A picture the gallery hands back: a small PNG named by KycJobsTest's provider, its bytes served by the resolver. */
    static Uri picture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 64 by 40 bitmap; PNG is lossless, so the quality of 100 has no effect.
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The bytes are written to the cache dir as proof.png, where the provider can find them.
        Files.write(new File(app().getCacheDir(), "proof.png").toPath(), png.toByteArray());
        // Registers the provider class under the authority test.pictures, which the Uri below
        // uses.
        Robolectric.setupContentProvider(KycJobsTest.Pictures.class, "test.pictures");
        Uri uri = Uri.parse("content://test.pictures/proof.png");
        // The supplier returns a fresh stream from the same bytes on each open, so the picture can
        // be read more than once.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one; after
        // 10 s with none, null is returned.
        until(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void idle(long ms) throws InterruptedException {
        // The time is taken in 20 ms steps rounded up: 50 ms runs 3 steps, 60 ms, and 0 runs none.
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            // Each step both sleeps in real time, letting network threads progress, and moves the
            // looper clock, running posted and delayed work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper (and lets the server and worker threads go on) until the condition holds, at most 10 s. */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any waiting, so a condition that already holds returns
        // at once.
        while (!done.getAsBoolean()) {
            // The deadline is wall-clock time, so each 20 ms step counts toward the 10 s however
            // much looper time it runs.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(20);
        }
        return true;
    }
}
