package app.ui2;

/**
 * The media type a fetch configuration names; it carries no members of its own.
 */
public final class MediaType {
}
