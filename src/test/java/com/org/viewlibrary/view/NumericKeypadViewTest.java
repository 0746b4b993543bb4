/*
 * Drives the amount keypad through real clicks on its key views, found by resource name, and reads
 * the shown amount after each run of keys. keypad() seeds a limit of 5000, quick amounts 200 and
 * 500, and a starting amount. It wires a KeypadInputListener that holds the keypad, so each key's
 * result is written back before the next click. The tests cover the input rules, the clean mode,
 * and how the limit text is parsed and filters the quick amounts.
 */
package com.org.viewlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import app.ui.KeypadInputListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trade screen's amount keypad, wired as BaseTradeFragment wires it (each result written back to the keypad). */
@RunWith(RobolectricTestRunner.class)
public class NumericKeypadViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The keypad is made on the screen's themed context, as BaseTradeFragment makes it. */
    private final Context screen = new ContextThemeWrapper(app, com.org.app2wintrade.R.style.AppTheme);

    private NumericKeypadView keypad(boolean clean, String amount) {
        NumericKeypadView k = new NumericKeypadView(screen, clean, false, 1);
        // The null last argument means no reporter; the second test passes one to catch an
        // unparsable limit.
        k.setAmount_max("5000", 0, new ArrayList<>(List.of("200", "500")), null);
        k.setListener(new KeypadInputListener(k));
        k.setInput(new StringBuilder(amount), false);
        return k;
    }

    private <T extends View> T view(View k, String name) {
        return k.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    /**
     * Clicks the keys in order, then returns the text the display shows after the last one.
     */
    private String press(NumericKeypadView k, String... keys) {
        for (String key : keys) {
            view(k, key).performClick();
        }
        return ((TextView) view(k, "view_input_numeric_keypad")).getText().toString();
    }

    @Test
    public void keysKeepOnePointTwoDecimalsAndEightDigits() {
        NumericKeypadView k = keypad(false, "0");
        assertEquals("a lone 0 is replaced", "5", press(k, "view_five"));
        // The second point is ignored, so one point stays.
        assertEquals("one point only", "5.", press(k, "view_point", "view_point"));
        // The third decimal is dropped: "5.1", then "5.12", then still "5.12".
        assertEquals("two decimals", "5.12", press(k, "view_one", "view_two", "view_three"));
        // Four deletes take "5.12" to "5.1", "5.", "5" and then "0".
        assertEquals("deleting everything leaves 0", "0", press(k, "view_delete", "view_delete", "view_delete", "view_delete"));
        // With the amount at 0, the apply button stops taking clicks.
        assertFalse("no amount to apply", view(k, "view_apply_submit").isClickable());
        // Starting from "0", the first digit replaces it, and the ninth is refused once eight
        // digits stand.
        assertEquals("eight digits", "12345678", press(k, "view_one", "view_two", "view_three", "view_four", "view_five",
                "view_six", "view_seven", "view_eight", "view_nine"));
        assertTrue("digits allow it again", view(k, "view_apply_submit").isClickable());
        // a keypad opened in clean mode replaces the shown amount with the first digit, then appends
        NumericKeypadView clean = keypad(true, "500");
        assertEquals("3", press(clean, "view_three"));
        assertEquals("30", press(clean, "view_zero"));
    }

    @Test
    public void maxAmountLimitsTheQuickAmounts() {
        NumericKeypadView k = new NumericKeypadView(screen, false, false, 1);
        k.setListener(new KeypadInputListener(k));
        // The comma is removed before parsing, so the limit shows as 1000 with two decimals.
        k.setAmount_max("\u20b91,000", 1, new ArrayList<>(List.of("500", "1000", "2000")), null);
        assertEquals("\u20b91000.00", ((TextView) view(k, "amount_max")).getText().toString());
        assertEquals("\u20b9500", ((TextView) view(k, "view_amount01")).getText().toString());
        // 1000 equals the limit, so its slot gets no tag.
        assertTrue("only amounts below the limit", ((TextView) view(k, "view_amount02")).getTag() == null);
        assertEquals("a quick amount fills the field", "500", press(k, "view_amount01"));
        // a limit that is no number falls back to 5000 and is reported
        List<String> reported = new ArrayList<>();
        // The text can't be parsed: the keypad falls back to 5000 and reports the text followed by
        // a colon and the cause.
        k.setAmount_max("n/a", 1, new ArrayList<>(List.of("300")), reported::add);
        assertEquals("\u20b95000.00", ((TextView) view(k, "amount_max")).getText().toString());
        assertTrue(reported.get(0), reported.get(0).startsWith("n/a:"));
    }
}
