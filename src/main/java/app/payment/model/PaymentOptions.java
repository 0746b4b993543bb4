package app.payment.model;

import java.util.ArrayList;

/**
 * The banks offered for net banking and for pay later.
 */
public class PaymentOptions {
    public final ArrayList<BankOption> netBank = new ArrayList<>();
    public final ArrayList<BankOption> payLater = new ArrayList<>();
}
