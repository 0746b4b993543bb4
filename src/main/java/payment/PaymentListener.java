package payment;

/**
 * The order a net-banking sheet pays for, told which bank the user picked: its id and the URL of
 * its icon.
 */
public abstract class PaymentListener extends P1.b_2 {

    public abstract void onBankSelected(int bankCode, String imageUrl);
}
