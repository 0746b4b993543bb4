package app.ui;

/**
 * The client a fetch goes through.
 */
public class FetchClient {
}
