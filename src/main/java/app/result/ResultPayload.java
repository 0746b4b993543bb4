package app.result;

/**
 * The result code a finished checkout task carries.
 */
public class ResultPayload {
    public int code;
}
