package items;

/**
 * Builds the configuration object it provides.
 */
public interface ItemProvider {
    Object buildConfig();
}
