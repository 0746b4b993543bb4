package app.executor;

/**
 * What a pool thread of NamedThreadFactory does with a throwable its task lets escape.
 */
public interface UncaughtThrowableStrategy {
}
