package app.log;

/**
 * The shared logger of the payment code.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }
}
