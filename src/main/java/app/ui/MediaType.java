package app.ui;

/**
 * The media type a fetch configuration names; it carries no members of its own.
 */
public final class MediaType {
}
