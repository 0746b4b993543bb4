package sdkbutton;

/**
 * Handles a click on a social SDK button.
 */
public interface ButtonController {
    void onClicked();
}
