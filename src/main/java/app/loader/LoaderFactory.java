package app.loader;

/**
 * Builds the loader for one kind of model.
 */
public interface LoaderFactory {
    ResourceLoader createLoader(LoaderRegistry options);
}
