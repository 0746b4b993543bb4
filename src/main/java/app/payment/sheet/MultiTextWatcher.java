/*
 * One TextWatcher class serving several inputs, chosen by type, with target cast to match. Type 0
 * refilters the net banking list on each edit. Types 1 and 2 handle ten-digit phone fields, with
 * onTextChanged guarding length and the pay button and afterTextChanged trimming longer input.
 * Type 3 refits text, and any other type validates an email field and updates its host screen.
 */
package app.payment.sheet;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.org.app2wintrade.activity.transaction.MultiPurposeCallback;
import com.org.app2wintrade.activity.transaction.InputContactEmailActivity;
import com.org.app2wintrade.util.InputEmailCheckView;

import app.chart.data.ChartDataTask;
import app.payment.handler.PaymentHandler;
import app.resources.ColorResources;
import app.ui.ActionCallback;
import app.ui.AppUtil;
import app.ui.AutofitHelper;

import checkout.modes.PayLaterSection;
import checkout.modes.WalletPaymentMode;

import netbanking.BankOption;

import java.util.ArrayList;
import java.util.Locale;

public final class MultiTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public MultiTextWatcher(Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int type = this.type;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            case 1: {
                PayLaterSection section = (PayLaterSection) target;
                // At exactly ten characters the filter blocks further typing. At any other length
                // the filters are cleared, so longer pasted text can reach afterTextChanged to be
                // trimmed.
                if (s.length() == 10) {
                    section.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    section.phoneInput.setFilters(new InputFilter[0]);
                }
                section.phoneLayout.setError("");
                section.phoneLayout.setErrorEnabled(false);
                // Pay needs both a full ten-character number and a tag on the pay button; a null
                // tag keeps it disabled even at ten characters.
                section.payButton.setEnabled(s.length() == 10 && section.payButton.getTag() != null);
                break;
            }
            case 2: {
                WalletPaymentMode wallet = (WalletPaymentMode) target;
                if (s.length() == 10) {
                    wallet.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    wallet.phoneInput.setFilters(new InputFilter[0]);
                }
                wallet.phoneLayout.setError("");
                wallet.phoneLayout.setErrorEnabled(false);
                wallet.payButton.setEnabled(s.length() == 10 && wallet.payButton.getTag() != null);
                break;
            }
            // Type 3 acts only here, refitting on each change; afterTextChanged does nothing for
            // it.
            case 3:
                ((AutofitHelper) this.target).autofit();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 0: {
                NetBankingSheet sheet = (NetBankingSheet) target;
                // The picked bank may be filtered out, so the selection is cleared and pay stays
                // disabled until a row is tapped again.
                sheet.bankAdapter.selectedCode = null;
                sheet.payButton.setEnabled(false);
                String query = s.toString();
                ArrayList filtered = new ArrayList<>();
                for (BankOption option : (ArrayList<BankOption>) sheet.banks) {
                    // Keeps a bank when the query is a substring of its name or code, ignoring
                    // case under the default locale. An empty query matches every bank, which
                    // restores the full list. For example, "alp" keeps "Alpha Bank".
                    if (option.name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))
                            || option.code.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                        filtered.add(option);
                    }
                }
                BankAppAdapter adapter = sheet.bankAdapter;
                ArrayList items = adapter.items;
                // The adapter's own list is refilled in place and notifyDataSetChanged redraws
                // every row; sheet.banks stays the full source list.
                items.clear();
                items.addAll(filtered);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                String text = s.toString();
                PayLaterSection section = (PayLaterSection) target;
                String phone = null;
                // strip a country or trunk prefix, otherwise keep the first ten digits
                if (text.length() > 10) {
                    // For example, "+911234567890" (13 characters) becomes "1234567890",
                    // "01234567890" becomes "1234567890", and "12345678901" keeps its first ten,
                    // "1234567890".
                    if (text.startsWith("+91")) {
                        phone = text.substring(3);
                    } else if (text.startsWith("0")) {
                        phone = text.substring(1);
                    } else {
                        phone = text.substring(0, 10);
                    }
                }
                // phone stays null for ten characters or fewer, so such text is never rewritten.
                if (phone != null) {
                    section.phoneInput.setText(phone);
                }
                break;
            }
            case 2: {
                String text = s.toString();
                WalletPaymentMode wallet = (WalletPaymentMode) target;
                String phone = null;
                if (text.length() > 10) {
                    if (text.startsWith("+91")) {
                        phone = text.substring(3);
                    } else if (text.startsWith("0")) {
                        phone = text.substring(1);
                    } else {
                        phone = text.substring(0, 10);
                    }
                }
                if (phone != null) {
                    wallet.phoneInput.setText(phone);
                }
                break;
            }
            case 3:
                break;
            default:
                Object callback = target;
                String text = s.toString();
                InputEmailCheckView view = (InputEmailCheckView) callback;
                // Each change refreshes the clear icon for the new text and removes any shown
                // error before validation runs again.
                InputEmailCheckView.updateClearIcon(view, text);
                view.hideError();
                String email = s.toString();
                // On every change, the view and the current email are handed to
                // emailValidator.switchType inside two new callback objects.
                view.emailValidator.switchType(new ChartDataTask(view, email, 1), new PaymentHandler(view, email, 27,  false));
                ActionCallback textChangeListener = view.textChangeListener;
                // This runs only when a text change listener was set. That listener must be a
                // MultiPurposeCallback whose target is an InputContactEmailActivity, or a
                // ClassCastException is thrown.
                if (textChangeListener != null) {
                    MultiPurposeCallback multiPurposeCallback = (MultiPurposeCallback) textChangeListener;

                    boolean isEmpty = TextUtils.isEmpty((CharSequence) s.toString());
                    InputContactEmailActivity activity = (InputContactEmailActivity) multiPurposeCallback.target;
                    // For an empty email, the binding's textView is deselected, loses its touch
                    // effects and takes a dimmed colour that depends on the theme setting. For a
                    // non-empty email it is selected, gets touch effects and turns white.
                    if (isEmpty) {
                        InputContactEmailActivity.getEmailLayoutBinding(activity).textView.setSelected(false);
                        activity.clearViewTouchEffects(InputContactEmailActivity.getEmailLayoutBinding(activity).textView);
                        if (AppUtil.getThemeSetting() == 1) {
                            InputContactEmailActivity.getEmailLayoutBinding(activity).textView.setTextColor(activity.getResources().getColor(ColorResources.color_8AA6BB));
                        } else {
                            InputContactEmailActivity.getEmailLayoutBinding(activity).textView.setTextColor(activity.getResources().getColor(ColorResources.color_90FFFFFF));
                        }
                    } else {
                        InputContactEmailActivity.getEmailLayoutBinding(activity).textView.setSelected(true);
                        activity.initViewTouchEffects(InputContactEmailActivity.getEmailLayoutBinding(activity).textView);
                        InputContactEmailActivity.getEmailLayoutBinding(activity).textView.setTextColor(activity.getResources().getColor(ColorResources.white));
                    }
                }
                break;
        }
    }
}
