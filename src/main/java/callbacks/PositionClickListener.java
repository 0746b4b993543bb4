package callbacks;

/**
 * Hears which row of a list was tapped.
 */
public interface PositionClickListener {
    void itemClick(int position);
}
