package checkout.modes;

/**
 * The bank picked in the net banking sheet, kept as the pay button's tag: its code and logo URL.
 */
public final class BankSelection {
    public final int code;
    public final String imageUrl;

    public BankSelection(int code, String imageUrl) {
        this.code = code;
        this.imageUrl = imageUrl;
    }
}
