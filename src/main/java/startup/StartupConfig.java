/*
 * Holds the resource id of the marker string for startup metadata entries.
 */
package startup;

public abstract class StartupConfig {
    public static int androidx_startup = 2131820573;
}
