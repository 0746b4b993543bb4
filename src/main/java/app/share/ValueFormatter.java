package app.share;

/**
 * A value in its two forms: as a number (a) and as text (b).
 */
public interface ValueFormatter {
    Double a();

    String b();
}
