package indicator;

/**
 * Draws a progress value; AnimatorUpdateHandler mode 1 sets progress and asks for a refresh.
 */
public abstract class ProgressRenderer {
    public float progress;

    public abstract void refresh();
}
