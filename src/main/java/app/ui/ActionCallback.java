package app.ui;

/**
 * An action with no arguments: a click target (ActionClickListener) or the text-change hook of
 * InputEmailCheckView.
 */
public interface ActionCallback {
    void onAction();
}
