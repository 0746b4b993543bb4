// Stand-in for Kotlin's IntRange.random(Random).
package ranging;

import randomness.RandomSource;
import ranges.IntSpan;

public final class RangeRandom {
    private RangeRandom() {
    }

    public static int pick(RandomSource random, IntSpan range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return random.nextInt(range.first, range.last + 1);
    }
}
