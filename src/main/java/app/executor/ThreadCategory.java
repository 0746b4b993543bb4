package app.executor;

/**
 * Kind of pool a NamedThreadFactory serves.
 */
public enum ThreadCategory {
    DEFAULT
}
