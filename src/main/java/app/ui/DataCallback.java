package app.ui;

/**
 * Confirm target of the log-out popup (LogoutDialogs); runs when the user confirms.
 */
public interface DataCallback {
    void logout();
}
