package x4;

/**
 * The same checks as i_2, under the name some callers use.
 */
public final class Intrinsics extends i_2 {

    private Intrinsics() {
    }
}
