// Stand-in for the Facebook SDK's AppEvent: one logged app event.
package appevents;

public final class AppEvent {
}
