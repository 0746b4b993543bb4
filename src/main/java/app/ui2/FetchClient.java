package app.ui2;

/**
 * The client a fetch goes through.
 */
public class FetchClient {
}
