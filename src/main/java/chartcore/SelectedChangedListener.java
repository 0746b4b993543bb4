package chartcore;

/**
 * Hears a change of the selected point.
 */
public interface SelectedChangedListener {
}
