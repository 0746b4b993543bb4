// Stand-in for androidx.core's TextDirectionHeuristicsCompat: only its TextDirectionAlgorithm, the rule a direction heuristic applies (first strong character, as DataHandler.isRtlText runs it).
package androidx.core.text;

public final class TextDirectionHeuristicsCompat {
    private TextDirectionHeuristicsCompat() {
    }

    public interface TextDirectionAlgorithm {
    }
}
