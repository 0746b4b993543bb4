package app.paytm;

/**
 * What the Paytm payment page hands back; the deposit screen only checks that it parses.
 */
public class PaytmResponseBean {
}
