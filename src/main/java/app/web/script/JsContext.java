package app.web.script;

/**
 * The script state of one web screen, made fresh each time its web view is set up.
 */
public final class JsContext {
}
