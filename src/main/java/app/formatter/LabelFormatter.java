package app.formatter;

/**
 * Turns an axis value into the label shown for it.
 */
public interface LabelFormatter {
    String formatLabel(Object value);
}
