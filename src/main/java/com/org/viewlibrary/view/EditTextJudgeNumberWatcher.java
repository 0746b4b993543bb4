/*
 * Watches text input, passes each new text to an optional callback, then trims it to at most two
 * digits after the first decimal point, or to eight characters when there is no point. Deleting
 * from the Editable inside afterTextChanged makes it run again, so pasted text is trimmed one
 * character per pass. The callback therefore also sees the text in between passes.
 */
package com.org.viewlibrary.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditTextJudgeNumberWatcher 判断限制输入为小数点后的两位的监听
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {
    private EditText editText;
    private TextChangeCall textChangeCall;//文本改变回调

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }
    public EditTextJudgeNumberWatcher(EditText editText,TextChangeCall textChangeCall) {
        this.editText = editText;
        this.textChangeCall = textChangeCall;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback runs before trimming, so it may get text that is shortened right after.
        if(textChangeCall != null) {
            textChangeCall.textChange(s.toString());
        }
        judgeNumber(s);
    }

    public interface TextChangeCall{
        void textChange(String content);
    }
    /**
     * 判断限制输入为小数点后的两位
     * @param s
     */
    public void judgeNumber(Editable s) {
        String input = s.toString();
        int index = input.indexOf(".");
        // A leading dot (index 0) is treated like any other decimal point, so the two-place
        // limit applies.
        if (index >= 0) {//有小数点
            int leftLen = input.length() - index - 1;
            // Removes the third character after the point: "1.2345" becomes "1.235", then "1.23"
            // on the next pass.
            if (leftLen > 2) {
                //删除小数点后的第三位字符
                s.delete(index + 3, index + 4);
            }
        } else {//没有小数点
            // Removes the ninth character: "1234567890" becomes "123456780", then "12345678" on
            // the next pass.
            if (input.length() > 8) {
                s.delete(8, 9);
            }
        }
    }
}
