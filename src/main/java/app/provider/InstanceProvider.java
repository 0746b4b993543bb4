package app.provider;

/**
 * Makes a new fetch request each time it is asked.
 */
public interface InstanceProvider {
    Object createFetchRequest();
}
