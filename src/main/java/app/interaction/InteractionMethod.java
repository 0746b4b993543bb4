package app.interaction;

/**
 * How an InteractionEvent's target was matched: set by hand or inferred.
 */
public enum InteractionMethod {
    MANUAL,
    INFERENCE
}
