package profit;

/**
 * The last profit rate shown and the product symbol it belongs to.
 */
public final class ProfitCache {

    public double profit;

    public String symbol;
}
