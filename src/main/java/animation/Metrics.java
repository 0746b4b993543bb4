/*
 * Immutable name, start and length triple; the constructor takes start, length, then name.
 */
package animation;

public final class Metrics {
    public final String name;
    public final float length;
    public final float start;

    public Metrics(float start, float length, String name) {
        this.name = name;
        this.length = length;
        this.start = start;
    }
}
