package animation;

public final class Metrics {
    public final String name;
    public final float length;
    public final float start;

    /**
     * Arguments come in the order start, length, name, not the field order.
     */
    public Metrics(float f, float f2, String str) {
        this.name = str;
        this.length = f2;
        this.start = f;
    }
}
