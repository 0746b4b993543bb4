package s3;

/**
 * Rethrows the errors no stream may swallow.
 */
public final class a_2 {

    private a_2() {
    }

    public static void i(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
