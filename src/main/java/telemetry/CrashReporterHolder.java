/*
 * Creating the instance installs the crash reporter as the default handler when this class
 * initializes.
 */
package telemetry;

public abstract class CrashReporterHolder {
    public static final CrashReporter instance = new CrashReporter();
}
