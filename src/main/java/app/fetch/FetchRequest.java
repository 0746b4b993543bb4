package app.fetch;

import app.ui.FetchParams;

/**
 * One fetch: its source and its parameters.
 */
public final class FetchRequest {
    public final FetchSource source;
    public final FetchParams params;

    public FetchRequest(FetchSource source, FetchParams params) {
        this.source = source;
        this.params = params;
    }
}
