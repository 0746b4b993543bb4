// Stand-in for Kotlin's Random.
package randomness;

import java.util.Random;

public class RandomSource {
    public final Random random = new Random();

    public int nextInt(int from, int until) {
        return from + random.nextInt(until - from);
    }
}
