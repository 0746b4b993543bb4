// Stand-in for Kotlin's Random.Default.
package randomness;

public final class RandomDefaults {
    public static final RandomSource source = new RandomSource();

    private RandomDefaults() {
    }
}
