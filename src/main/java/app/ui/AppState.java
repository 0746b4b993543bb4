package app.ui;

public abstract class AppState {

    /** Loads product icons for the product lists. */
    public final static TradeCache iconLoader = new TradeCache();

    /**
     * Built once when the class loads, starting with initialized false.
     */
    public final static TradeCache state;

    static {
        TradeCache stateTemp = new TradeCache();
        stateTemp.initialized = false;
        state = stateTemp;
    }
	
}
