package app.skeleton;

import java.util.Map;

/**
 * Placeholder settings keyed by their view.
 */
public final class SkeletonManager {
    public Map placeholders;
}
