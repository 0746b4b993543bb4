package sdkpopup;

/**
 * A social SDK tooltip popup; a click on it dismisses it.
 */
public interface PopupController {
    void handleClick();
}
