package app.render;

/**
 * The renderer an animation transform is handed to.
 */
public interface Renderer {
}
