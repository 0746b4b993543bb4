package session;

/**
 * The payment session a request is made for; config.environment is "SANDBOX" or "PRODUCTION".
 */
public class PaymentSession {
    public final Config config;

    public PaymentSession(Config config) {
        this.config = config;
    }

    /** Where the session's payments go. */
    public static class Config {
        public final String environment;

        public Config(String environment) {
            this.environment = environment;
        }
    }
}
