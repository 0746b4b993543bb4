/*
 * Asks the on-device model manager whether a piece of text is flagged by its integrity-detection
 * task, and turns the answer into a boolean. isTampered builds one all-zero dense feature row and
 * passes it with the text to ModelManager.predict. Any label other than "none" counts as a hit.
 * CrashShield guards every stage: when it reports this object as crashing, or when a throwable
 * escapes, the method answers false.
 */
package app.security;

import crash.CrashShield;

import com.facebook.appevents.ml.ModelManager;

/** Integrity verification of text through the detection model. */
public final class IntegrityChecker {
    public static final IntegrityChecker INSTANCE = new IntegrityChecker();
    public static boolean reported;
    public static boolean inProgress;

    public final boolean isTampered(String flowName) {
        if (CrashShield.isCrashing(this)) {
            return false;
        }
        boolean crashing;
        try {
            crashing = CrashShield.isCrashing(this);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return false;
        }
        String pkgName = null;
        if (!crashing) {
            try {
                // The dense input has 30 features per row. A single zero row pairs with the
                // one-element text array, so the batch holds one sample.
                float[] zeroArray = new float[30];
                for (int i = 0; i < 30; i++) {
                    zeroArray[i] = 0.0f;
                }
                ModelManager detector = ModelManager.INSTANCE;
                String[] detectTypeArray = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{zeroArray}, new String[]{flowName});
                // A null result array and a null first label both map to "none", so an unavailable
                // prediction reports not tampered.
                if (detectTypeArray != null) {
                    pkgName = detectTypeArray[0];
                    if (pkgName == null) {
                        pkgName = "none";
                    }
                } else {
                    pkgName = "none";
                }
            } catch (Throwable th) {
                try {
                    CrashShield.handleThrowable(th, this);
                    return false;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(th2, this);
                    return false;
                }
            }
        }
        try {
            // Example: label "none" gives false, and any other label gives true.
            return ("none".equals(pkgName)) ? false : true;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return false;
        }
    }
}
