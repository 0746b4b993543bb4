package app.fetch;

/**
 * Where a fetch request reads its data from.
 */
public interface FetchSource {
}
