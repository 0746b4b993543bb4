/*
 * Kinds of user interaction an InteractionEvent can describe.
 */
package app.interaction;

public enum InteractionType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
