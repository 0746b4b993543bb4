// Stand-in for reCAPTCHA's RecaptchaException.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    private final RecaptchaErrorCode errorCode;

    public RecaptchaException(RecaptchaErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RecaptchaErrorCode getErrorCode() {
        return errorCode;
    }
}
