package model;

/**
 * The order being paid with the customer's phone, which prefills the pay-later form.
 */
public class CheckoutDetails extends P1.b_2 {
    public String customerPhone;
}
