/*
 * Left, top, right and bottom pixel insets in final fields. of() returns the one shared NONE
 * instance whenever all four sizes are zero and builds a new object otherwise.
 */
package graphics;

/**
 * Four inset sizes in pixels.
 */
public final class InsetValues {

    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For example, of(0, 0, 0, 0) returns NONE itself, while of(0, 4, 0, 0) returns a new
     * instance.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetValues(left, top, right, bottom);
    }
}
