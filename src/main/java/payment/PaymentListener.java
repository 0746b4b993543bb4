package payment;

/**
 * Told which bank the user picked for net banking: its id and the URL of its icon.
 */
public interface PaymentListener {
    void onBankSelected(int bankCode, String imageUrl);
}
