// Stand-in for the Facebook SDK's FetchedAppSettingsManager (shrunk name): no Facebook server is asked, so no app has fetched settings.
package p2;

public final class C_2 {

    private C_2() {
    }

    /** The settings fetched for the app id; none are fetched here, so null. */
    public static z_2 f(String applicationId, boolean forceRequery) {
        return null;
    }
}
