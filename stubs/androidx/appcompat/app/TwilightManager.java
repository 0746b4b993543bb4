// Stand-in for AppCompat's TwilightManager: its TwilightState, whether it is night and until when that holds.
package androidx.appcompat.app;

public final class TwilightManager {
    private TwilightManager() {
    }

    public static class TwilightState {
        public boolean isNight;
        public long nextUpdate;
    }
}
