package app.fetch;

/**
 * Reads one part of a fetch configuration from its text form.
 */
public interface ConfigUrlParser {
}
