package app.network;

import java.util.concurrent.ExecutorService;

/**
 * A named backend request: its content type, the parser of its answer and the executor it runs on.
 */
public class ApiRequest {
    public final String name;
    public final Object contentType;
    public final Object parser;
    public final ExecutorService executor;

    public ApiRequest(String name, Object contentType, Object parser, ExecutorService executor) {
        this.name = name;
        this.contentType = contentType;
        this.parser = parser;
        this.executor = executor;
    }
}
