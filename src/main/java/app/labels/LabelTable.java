package app.labels;

/**
 * Labels by index, for axis label formatters.
 */
public interface LabelTable {
    String labelAt(int index);
}
