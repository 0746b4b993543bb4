// Stand-in for an event of the Facebook SDK's session dispatcher.
package appevents;

public final class SessionEvent {
}
