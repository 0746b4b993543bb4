package app.ui2;

/**
 * The parameters a fetch request is made with.
 */
public class FetchParams {
}
