/*
 * Bundles the four executors, two parsers and media type of one fetch into a single value. Every
 * field is final and set only in the constructor, so the references a config holds never change
 * after it is built.
 */
package app.fetch;

import app.executor.DelegatingExecutorService;
import app.ui.MediaType;

/**
 * The executors, parsers and media type a fetch runs with. DEFAULT leaves every part unset, so
 * the defaults of the fetching code apply.
 */
public final class FetchConfig {
    public static final FetchConfig DEFAULT = new FetchConfig(null, null, null, null, null, null, null);

    public final DelegatingExecutorService sourceExecutor;
    public final DelegatingExecutorService diskExecutor;
    public final DelegatingExecutorService decodeExecutor;
    public final DelegatingExecutorService animationExecutor;
    public final ConfigUrlParser urlParser;
    public final ConfigUrlParser headerParser;
    public final MediaType mediaType;

    /**
     * Arguments come in field order: source, disk, decode and animation executors, then the url
     * parser, header parser and media type. Any of them may be null.
     */
    public FetchConfig(DelegatingExecutorService sourceExecutor, DelegatingExecutorService diskExecutor,
                       DelegatingExecutorService decodeExecutor, DelegatingExecutorService animationExecutor,
                       ConfigUrlParser urlParser, ConfigUrlParser headerParser, MediaType mediaType) {
        this.sourceExecutor = sourceExecutor;
        this.diskExecutor = diskExecutor;
        this.decodeExecutor = decodeExecutor;
        this.animationExecutor = animationExecutor;
        this.urlParser = urlParser;
        this.headerParser = headerParser;
        this.mediaType = mediaType;
    }
}
