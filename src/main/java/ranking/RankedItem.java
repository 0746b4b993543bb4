package ranking;

/**
 * An item ordered by its rank, lowest first.
 */
public class RankedItem {
    public int rank;
}
