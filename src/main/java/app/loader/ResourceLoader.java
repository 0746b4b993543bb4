package app.loader;

/**
 * Loads one kind of model: tells whether it can handle a given model.
 */
public interface ResourceLoader {
    boolean handles(Object model);
}
