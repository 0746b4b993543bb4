/*
 * Corrects an amount field after each edit, making at most one change per call. That change fires
 * afterTextChanged again, and the next call applies the next rule.
 */
package com.org.viewlibrary.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入监听: 最多两位小数, 以"."开头时补"0", 整数部分不以多余的"0"开头
 */
public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString();
        if (input.startsWith(".")) {//".5" -> "0.5"
            s.insert(0, "0");
            return;
        }
        // Trace: "05.678" loses its leading "0" here, and the call that follows trims it to
        // "5.67". "0.5" passes this check because its second character is ".".
        if (input.length() > 1 && input.startsWith("0") && input.charAt(1) != '.') {//"05" -> "5"
            s.delete(0, 1);
            return;
        }
        int index = input.indexOf(".");
        if (index >= 0 && input.length() - index - 1 > 2) {//小数点后最多两位
            s.delete(index + 3, input.length());
        }
    }
}
