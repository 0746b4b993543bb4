// Stand-in for AppCompat's TwilightManager.TwilightState: whether it is night and until when that holds.
package daylight;

public class DaylightState {
    public boolean isNight;
    public long nextUpdate;
}
