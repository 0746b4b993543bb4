package app.payment;

/**
 * Card networks the card form tells apart; UNKNOWN is a number no network claims, EMPTY no number
 * yet.
 */
public enum CardType {
    VISA,
    MASTERCARD,
    RU_PAY,
    DISCOVER,
    AMEX,
    DINERS_CLUB,
    JCB,
    MAESTRO,
    UNKNOWN,
    EMPTY
}
