package models;

/**
 * The order being paid with the phone number that prefills the wallet form.
 */
public class PaymentData extends P1.b_2 {
    public String prefill;
}
