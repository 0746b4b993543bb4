package ui;

import android.text.method.PasswordTransformationMethod;

/**
 * Masks password input; one shared instance, made on first use.
 */
public class PasswordTransformation extends PasswordTransformationMethod {
    public static PasswordTransformation instance;
}
