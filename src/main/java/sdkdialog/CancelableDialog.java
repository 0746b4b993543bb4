package sdkdialog;

/**
 * A social SDK dialog the user may cancel.
 */
public interface CancelableDialog {
    void cancel();
}
