// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm: the rule a direction heuristic applies (first strong character, as DataHandler.isRtlText runs it).
package app.text;

public interface DirectionHolder {
}
