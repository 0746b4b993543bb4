package app.ui;

/**
 * The parameters a fetch request is made with.
 */
public class FetchParams {
}
