package ui;

/**
 * Registered with an AutofitHelper to hear that the text size of its view changed.
 */
public interface ActivityCallback {
}
