package helper;

/**
 * The one shared amount-input helper of the trade page, made on first use.
 */
public class AmountInputHelper {
    public static AmountInputHelper instance;

    public final int kind;

    public AmountInputHelper(int kind) {
        this.kind = kind;
    }
}
